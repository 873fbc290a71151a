/*
 * Holds one int constant. Code that also imports android.view.Menu must fully qualify one of the
 * two.
 */
package com.ralvitix.photo.sketch.app;

public final class Menu {
    public static final int ucrop_menu_activity = 2131558400;
}
