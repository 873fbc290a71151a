/*
 * Holds 75 public static final int constants with values from 2131296256 (store_picture_title) to
 * 2131296330 (ucrop_mutate_exception_hint). Fields are sorted by name, with uppercase before
 * lowercase, while values follow another order, so adjacent lines need not hold adjacent numbers.
 * As compile-time constants they are inlined into each class that reads them.
 */
package com.ralvitix.photo.sketch.app;

public final class Strings {
    /**
     * AccountName, FolderName and Folder_slog come first because A (65) and F (70) sort below a
     * (97). FolderName precedes Folder_slog because N (78) is below the underscore (95).
     */
    public static final int AccountName = 2131296321;
    public static final int FolderName = 2131296322;
    public static final int Folder_slog = 2131296323;
    /**
     * The 19 abc_ fields hold values from 2131296299 (abc_action_mode_done) to 2131296318
     * (abc_capital_off). The only other field in that span is
     * status_bar_notification_info_overflow at 2131296316.
     */
    public static final int abc_action_bar_home_description = 2131296300;
    public static final int abc_action_bar_home_description_format = 2131296304;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296305;
    public static final int abc_action_bar_up_description = 2131296301;
    public static final int abc_action_menu_overflow_description = 2131296302;
    public static final int abc_action_mode_done = 2131296299;
    public static final int abc_activity_chooser_view_see_all = 2131296313;
    public static final int abc_activitychooserview_choose_application = 2131296312;
    public static final int abc_capital_off = 2131296318;
    public static final int abc_capital_on = 2131296317;
    public static final int abc_search_hint = 2131296307;
    public static final int abc_searchview_description_clear = 2131296309;
    public static final int abc_searchview_description_query = 2131296308;
    public static final int abc_searchview_description_search = 2131296306;
    public static final int abc_searchview_description_submit = 2131296310;
    public static final int abc_searchview_description_voice = 2131296311;
    public static final int abc_shareactionprovider_share_with = 2131296315;
    public static final int abc_shareactionprovider_share_with_application = 2131296314;
    public static final int abc_toolbar_collapse_description = 2131296303;
    /**
     * The six lowest values, 2131296256 to 2131296261, go to store_picture_title,
     * store_picture_message, accept, decline, create_calendar_title and create_calendar_message,
     * in that order of value.
     */
    public static final int accept = 2131296258;
    public static final int app_name = 2131296319;
    public static final int auth_google_play_services_client_facebook_display_name = 2131296263;
    public static final int auth_google_play_services_client_google_display_name = 2131296262;
    /**
     * The three cast_notification_ fields hold 2131296292 (connecting), 2131296293 (connected) and
     * 2131296294 (disconnect). Id.cast_notification_id is an unrelated field in another class.
     */
    public static final int cast_notification_connected_message = 2131296293;
    public static final int cast_notification_connecting_message = 2131296292;
    public static final int cast_notification_disconnect = 2131296294;
    /**
     * The 29 common_ fields fill 2131296264 to 2131296291 without gaps, except
     * common_google_play_services_unknown_issue, which sits apart at 2131296295. For example,
     * install_title is 2131296265, one below install_text_phone at 2131296266.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131296285;
    public static final int common_google_play_services_enable_button = 2131296271;
    public static final int common_google_play_services_enable_text = 2131296270;
    public static final int common_google_play_services_enable_title = 2131296269;
    public static final int common_google_play_services_install_button = 2131296268;
    public static final int common_google_play_services_install_text_phone = 2131296266;
    public static final int common_google_play_services_install_text_tablet = 2131296267;
    public static final int common_google_play_services_install_title = 2131296265;
    public static final int common_google_play_services_invalid_account_text = 2131296280;
    public static final int common_google_play_services_invalid_account_title = 2131296279;
    public static final int common_google_play_services_network_error_text = 2131296278;
    public static final int common_google_play_services_network_error_title = 2131296277;
    public static final int common_google_play_services_notification_ticker = 2131296264;
    public static final int common_google_play_services_restricted_profile_text = 2131296289;
    public static final int common_google_play_services_restricted_profile_title = 2131296288;
    public static final int common_google_play_services_sign_in_failed_text = 2131296287;
    public static final int common_google_play_services_sign_in_failed_title = 2131296286;
    public static final int common_google_play_services_unknown_issue = 2131296295;
    public static final int common_google_play_services_unsupported_text = 2131296282;
    public static final int common_google_play_services_unsupported_title = 2131296281;
    public static final int common_google_play_services_update_button = 2131296283;
    public static final int common_google_play_services_update_text = 2131296273;
    public static final int common_google_play_services_update_title = 2131296272;
    public static final int common_google_play_services_updating_text = 2131296276;
    public static final int common_google_play_services_updating_title = 2131296275;
    public static final int common_google_play_services_wear_update_text = 2131296274;
    public static final int common_open_on_phone = 2131296284;
    public static final int common_signin_button_text = 2131296290;
    public static final int common_signin_button_text_long = 2131296291;
    public static final int create_calendar_message = 2131296261;
    public static final int create_calendar_title = 2131296260;
    public static final int decline = 2131296259;
    /**
     * app_name (2131296319), effect_text (2131296320), the three capitalised fields at the top
     * (2131296321 to 2131296323), then google_banner_id and google_full_id (2131296324 and
     * 2131296325) hold seven consecutive values.
     */
    public static final int effect_text = 2131296320;
    public static final int google_banner_id = 2131296324;
    public static final int google_full_id = 2131296325;
    /**
     * Shares its name with Id.place_autocomplete_clear_button (2131361983). This field is
     * 2131296297, one above place_autocomplete_search_hint at 2131296296.
     */
    public static final int place_autocomplete_clear_button = 2131296297;
    public static final int place_autocomplete_search_hint = 2131296296;
    public static final int status_bar_notification_info_overflow = 2131296316;
    public static final int store_picture_message = 2131296257;
    public static final int store_picture_title = 2131296256;
    /**
     * The five ucrop_ fields hold the five highest values, 2131296326 to 2131296330. In name order
     * they read 2131296329, 2131296327, 2131296326, 2131296328, 2131296330.
     */
    public static final int ucrop_error_input_data_is_absent = 2131296329;
    public static final int ucrop_label_edit_photo = 2131296327;
    public static final int ucrop_label_original = 2131296326;
    public static final int ucrop_menu_crop = 2131296328;
    public static final int ucrop_mutate_exception_hint = 2131296330;
    public static final int wallet_buy_button_place_holder = 2131296298;
}
