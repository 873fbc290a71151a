/*
 * Declares an empty final class with no members in this package.
 */
package com.ralvitix.photo.sketch.app;

public final class ResourceStub {
}
