/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.ralvitix.photo.sketch.app.utilities;

public class ImageHolder {
}
