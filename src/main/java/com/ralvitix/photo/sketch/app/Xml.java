/*
 * Holds one int constant, which the compiler inlines into each class that reads it.
 */
package com.ralvitix.photo.sketch.app;

public final class Xml {
    public static final int gtm_analytics = 2131034112;
}
