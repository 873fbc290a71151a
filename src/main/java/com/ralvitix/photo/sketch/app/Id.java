/*
 * Holds 225 public static final int constants with values from 2131361792 (standard) to 2131362016
 * (menu_loader). Being compile-time constants, they are inlined into each class that reads them
 * and can label switch cases; two fields of equal value in one switch would not compile. Fields
 * are sorted by name, not value, so neighbouring lines rarely hold neighbouring numbers.
 */
package com.ralvitix.photo.sketch.app;

public final class Id {
    /**
     * Buttons is listed first because names sort by character code: uppercase B is 66 and
     * lowercase a is 97, so Buttons comes before action0.
     */
    public static final int Buttons = 2131361942;
    /**
     * action0 (2131361969) and cancel_action (2131361970) differ by one even though they sit far
     * apart in this list, so value order and name order do not match.
     */
    public static final int action0 = 2131361969;
    public static final int action_bar = 2131361896;
    public static final int action_bar_activity_content = 2131361858;
    public static final int action_bar_container = 2131361895;
    public static final int action_bar_root = 2131361891;
    public static final int action_bar_spinner = 2131361857;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361864;
    public static final int action_context_bar = 2131361897;
    public static final int action_divider = 2131361973;
    public static final int action_menu_divider = 2131361860;
    public static final int action_menu_presenter = 2131361861;
    public static final int action_mode_bar = 2131361893;
    public static final int action_mode_bar_stub = 2131361892;
    public static final int action_mode_close_button = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int ad_txt = 2131361958;
    public static final int adjust_height = 2131361801;
    public static final int adjust_width = 2131361800;
    public static final int alertTitle = 2131361879;
    public static final int always = 2131361849;
    /**
     * android_pay is 2131361832, while the three fields below it hold 2131361826 to 2131361828, so
     * a longer name with the same prefix can have a smaller value.
     */
    public static final int android_pay = 2131361832;
    public static final int android_pay_dark = 2131361826;
    public static final int android_pay_light = 2131361827;
    public static final int android_pay_light_with_border = 2131361828;
    public static final int app_lay = 2131361960;
    public static final int auto = 2131361797;
    public static final int beginning = 2131361852;
    public static final int book_now = 2131361821;
    public static final int bottomHrz = 2131361926;
    public static final int bottom_gridview = 2131361959;
    public static final int bottom_icon = 2131361961;
    public static final int bottom_name = 2131361962;
    /**
     * btn_layout__myworkview (2131361936), imageView_myworkview (2131361937), btn_Share_myworkview
     * (2131361938), btn_Delete_myworkview (2131361939) and btn_Home_myworkview (2131361940) form
     * an unbroken run of values, although their names are spread through the list.
     */
    public static final int btn_Delete_myworkview = 2131361939;
    public static final int btn_Home_myworkview = 2131361940;
    public static final int btn_Share_myworkview = 2131361938;
    /**
     * btn_layout_home (2131361928), link_layout (2131361929), btn_start_home (2131361930),
     * btn_folder_home (2131361931) and btn_rate_home (2131361932) likewise hold five consecutive
     * values in an order unrelated to their names.
     */
    public static final int btn_folder_home = 2131361931;
    public static final int btn_layout__myworkview = 2131361936;
    public static final int btn_layout_home = 2131361928;
    public static final int btn_layout_sizemain = 2131361952;
    public static final int btn_rate_home = 2131361932;
    public static final int btn_start_home = 2131361930;
    /**
     * By value the order is btnyes (2131361943), btnno (2131361944), btnrate (2131361945), while
     * by name it is btnno, btnrate, btnyes.
     */
    public static final int btnno = 2131361944;
    public static final int btnrate = 2131361945;
    public static final int btnyes = 2131361943;
    public static final int buttonPanel = 2131361874;
    public static final int buyButton = 2131361812;
    public static final int buy_now = 2131361820;
    public static final int buy_with = 2131361816;
    public static final int buy_with_google = 2131361819;
    public static final int cancel_action = 2131361970;
    public static final int card_view1 = 2131361947;
    public static final int cast_notification_id = 2131361798;
    public static final int checkbox = 2131361888;
    public static final int chronometer = 2131361976;
    public static final int classic = 2131361829;
    public static final int collapseActionView = 2131361851;
    public static final int contentPanel = 2131361880;
    public static final int custom = 2131361886;
    public static final int customPanel = 2131361885;
    public static final int dark = 2131361795;
    public static final int decor_content_parent = 2131361894;
    public static final int default_activity_button = 2131361870;
    public static final int disableHome = 2131361841;
    public static final int donate_with = 2131361818;
    public static final int donate_with_google = 2131361822;
    public static final int edit_query = 2131361898;
    public static final int end = 2131361854;
    public static final int end_padder = 2131361980;
    public static final int exit_lay = 2131361948;
    public static final int expand_activities_button = 2131361868;
    public static final int expanded_menu = 2131361887;
    public static final int final_image = 2131361953;
    public static final int folder = 2131361955;
    public static final int free = 2131361951;
    public static final int google_ad_banner = 2131361916;
    public static final int google_wallet_classic = 2131361823;
    public static final int google_wallet_grayscale = 2131361824;
    public static final int google_wallet_monochrome = 2131361825;
    public static final int grayscale = 2131361830;
    public static final int gvAppList = 2131361946;
    public static final int holo_dark = 2131361806;
    public static final int holo_light = 2131361807;
    public static final int home = 2131361855;
    public static final int homeAsUp = 2131361838;
    public static final int hybrid = 2131361805;
    public static final int icon = 2131361872;
    public static final int icon_only = 2131361794;
    public static final int ifRoom = 2131361848;
    public static final int image = 2131361869;
    public static final int imageView1 = 2131361941;
    public static final int imageView2 = 2131361968;
    public static final int imageView6 = 2131361967;
    public static final int imageView_myworkview = 2131361937;
    public static final int image_view_crop = 2131362012;
    public static final int image_view_logo = 2131361994;
    public static final int image_view_state_aspect_ratio = 2131362003;
    public static final int image_view_state_rotate = 2131362005;
    public static final int image_view_state_scale = 2131362001;
    public static final int imgdownload = 2131361950;
    public static final int imglogo = 2131361949;
    public static final int info = 2131361979;
    public static final int ivDynamicForAdapter = 2131361914;
    public static final int ivMainForMainXml = 2131361919;
    public static final int layout_aspect_ratio = 2131361997;
    public static final int layout_grid_item = 2131361963;
    public static final int layout_rotate_wheel = 2131361998;
    public static final int layout_scale_wheel = 2131361999;
    public static final int light = 2131361796;
    public static final int line1 = 2131361974;
    public static final int line3 = 2131361978;
    public static final int linearLayout2 = 2131361966;
    public static final int link_layout = 2131361929;
    public static final int listMode = 2131361834;
    public static final int list_item = 2131361871;
    public static final int logo_only = 2131361817;
    public static final int main = 2131361911;
    public static final int match_parent = 2131361814;
    public static final int media_actions = 2131361972;
    /**
     * menu_crop (2131362015) and menu_loader (2131362016) hold the two highest values in this
     * class. They are separate fields from Menu.ucrop_menu_activity and Strings.ucrop_menu_crop,
     * which live in other classes with other values.
     */
    public static final int menu_crop = 2131362015;
    public static final int menu_loader = 2131362016;
    public static final int middle = 2131361853;
    public static final int monochrome = 2131361831;
    public static final int multiply = 2131361845;
    public static final int mywork_bar = 2131361933;
    public static final int mywork_gridView = 2131361935;
    public static final int mywork_grid_image = 2131361965;
    public static final int mywork_noimage = 2131361934;
    public static final int never = 2131361847;
    public static final int none = 2131361799;
    public static final int normal = 2131361802;
    public static final int parentPanel = 2131361876;
    /**
     * The eight place_autocomplete_ fields take each value from 2131361981 (search_button) to
     * 2131361988 (secondary_text) exactly once. This field shares its name with
     * Strings.place_autocomplete_clear_button, which holds 2131296297 rather than 2131361983, so
     * the class name is what tells the two apart.
     */
    public static final int place_autocomplete_clear_button = 2131361983;
    public static final int place_autocomplete_powered_by_google = 2131361985;
    public static final int place_autocomplete_prediction_primary_text = 2131361987;
    public static final int place_autocomplete_prediction_secondary_text = 2131361988;
    /**
     * Layout also has a field named place_autocomplete_progress, with the value 2130903089. Code
     * that reads Id.place_autocomplete_progress gets 2131361986.
     */
    public static final int place_autocomplete_progress = 2131361986;
    public static final int place_autocomplete_search_button = 2131361981;
    public static final int place_autocomplete_search_input = 2131361982;
    public static final int place_autocomplete_separator = 2131361984;
    public static final int production = 2131361808;
    public static final int progress_circular = 2131361862;
    public static final int progress_horizontal = 2131361863;
    public static final int radio = 2131361890;
    /**
     * rlImageLayoutForMainXml (2131361917), rlBottomForMainXml (2131361918) and ivMainForMainXml
     * (2131361919) are followed in value by sbSharpness (2131361920), sbContrast (2131361921),
     * sbHue (2131361922), sbLightening (2131361923) and sbSaturation (2131361924), giving eight
     * consecutive values.
     */
    public static final int rlBottomForMainXml = 2131361918;
    public static final int rlDynamicAdapter = 2131361913;
    public static final int rlImageLayoutForMainXml = 2131361917;
    public static final int rotate_scroll_wheel = 2131362007;
    public static final int sandbox = 2131361810;
    public static final int satellite = 2131361803;
    public static final int sbContrastForMainXml = 2131361921;
    public static final int sbHueForMainXml = 2131361922;
    public static final int sbLighteningForMainXml = 2131361923;
    public static final int sbSaturationForMainXml = 2131361924;
    public static final int sbSharpnessForMainXml = 2131361920;
    public static final int scale_scroll_wheel = 2131362011;
    public static final int screen = 2131361846;
    public static final int scrollIndicatorDown = 2131361884;
    public static final int scrollIndicatorUp = 2131361881;
    public static final int scrollView = 2131361882;
    /**
     * The ten search_ fields fill 2131361899 (search_bar) to 2131361909 (search_voice_btn). The
     * one value in that span that belongs to another name, 2131361907, is submit_area.
     */
    public static final int search_badge = 2131361900;
    public static final int search_bar = 2131361899;
    public static final int search_button = 2131361901;
    public static final int search_close_btn = 2131361906;
    public static final int search_edit_frame = 2131361902;
    public static final int search_go_btn = 2131361908;
    public static final int search_mag_icon = 2131361903;
    public static final int search_plate = 2131361904;
    public static final int search_src_text = 2131361905;
    public static final int search_voice_btn = 2131361909;
    public static final int select_dialog_listview = 2131361910;
    public static final int selectionDetails = 2131361813;
    public static final int shape_bacground = 2131362014;
    public static final int share = 2131361954;
    public static final int shortcut = 2131361889;
    public static final int showCustom = 2131361840;
    public static final int showHome = 2131361837;
    public static final int showTitle = 2131361839;
    public static final int sketch_save = 2131361925;
    public static final int slide = 2131361833;
    public static final int spacer = 2131361875;
    public static final int split_action_bar = 2131361859;
    public static final int src_atop = 2131361844;
    public static final int src_in = 2131361843;
    public static final int src_over = 2131361842;
    public static final int standard = 2131361792;
    /**
     * Each state_ field is exactly one below its image_view_state_ partner: scale is 2131362000
     * and 2131362001, aspect_ratio is 2131362002 and 2131362003, rotate is 2131362004 and
     * 2131362005.
     */
    public static final int state_aspect_ratio = 2131362002;
    public static final int state_rotate = 2131362004;
    public static final int state_scale = 2131362000;
    public static final int status_bar_latest_event_content = 2131361971;
    public static final int strict_sandbox = 2131361811;
    public static final int submit_area = 2131361907;
    public static final int tabMode = 2131361835;
    public static final int terrain = 2131361804;
    public static final int test = 2131361809;
    public static final int text = 2131361964;
    public static final int text2 = 2131361977;
    public static final int textSpacerNoButtons = 2131361883;
    public static final int text_view_rotate = 2131362006;
    public static final int text_view_scale = 2131362010;
    public static final int time = 2131361975;
    public static final int title = 2131361873;
    public static final int title_template = 2131361878;
    public static final int toolbar = 2131361990;
    public static final int toolbar_title = 2131361991;
    public static final int topPanel = 2131361877;
    public static final int try_txt = 2131361957;
    public static final int tvDynamicForAdapter = 2131361915;
    public static final int txt = 2131361927;
    public static final int txt_lay = 2131361956;
    public static final int ucrop = 2131361995;
    public static final int ucrop_frame = 2131361992;
    public static final int ucrop_photobox = 2131361989;
    public static final int up = 2131361856;
    public static final int useLogo = 2131361836;
    public static final int view_overlay = 2131362013;
    public static final int webView = 2131361912;
    public static final int wide = 2131361793;
    public static final int withText = 2131361850;
    public static final int wrap_content = 2131361815;
    public static final int wrapper_controls = 2131361993;
    public static final int wrapper_reset_rotate = 2131362008;
    public static final int wrapper_rotate_by_angle = 2131362009;
    /**
     * wrapper_states is last by name, but its value 2131361996 is not the highest; that is
     * menu_loader at 2131362016.
     */
    public static final int wrapper_states = 2131361996;
}
