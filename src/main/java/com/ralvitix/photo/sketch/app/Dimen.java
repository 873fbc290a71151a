/*
 * Holds nine public static final int constants with values 2131427328 to 2131427336, though not in
 * name order. As compile-time constants they are copied into each class that reads them, so a
 * changed value reaches those classes only after they are recompiled.
 */
package com.ralvitix.photo.sketch.app;

public final class Dimen {
    public static final int abc_config_activityDefaultDur = 2131427330;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int abc_max_action_buttons = 2131427333;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int google_play_services_version = 2131427328;
    public static final int hide_password_duration = 2131427334;
    public static final int show_password_duration = 2131427335;
    public static final int status_bar_notification_info_maxnum = 2131427331;
    public static final int ucrop_progress_loading_anim_time = 2131427336;
}
