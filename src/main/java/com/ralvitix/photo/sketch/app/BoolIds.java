/*
 * Groups integer constants, one per named boolean setting, as compile-time constants in a final
 * class. The values do not follow declaration order, so each one has to be read by name rather
 * than worked out from its position.
 */
package com.ralvitix.photo.sketch.app;

public final class BoolIds {
    public static final int abc_action_bar_embed_tabs = 2131492864;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131492865;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131492866;
    public static final int abc_allow_stacked_button_bar = 2131492868;
    public static final int abc_config_actionMenuItemAllCaps = 2131492870;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492869;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131492871;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
}
