/*
 * Holds one int view id per field as public static final constants, with no methods, so callers
 * read each value by name. The lower-case names are declared in strictly ascending value order,
 * and the five upper-case names at the end form a separate group with lower values that are not in
 * order. Forty-nine of the fields are blank finals whose values the static block assigns at class
 * initialization; the rest are compile-time constants that javac copies into reading classes.
 * Every value lies between 2131296257 and 2131297351, below LayoutIds' lowest (2131427328), so an
 * id from one class never equals one from the other, even for the shared name
 * design_menu_item_action_area.
 */
package com.obratra.base;

/**
 * View id constants.
 */
public final class ResourceIds2 {
    /**
     * The entries from action0 to add form a run of 21 consecutive values, 2131296273 through
     * 2131296293.
     */
    public static final int action0 = 2131296273;
    public static final int action_bar = 2131296274;
    public static final int action_bar_activity_content = 2131296275;
    public static final int action_bar_container = 2131296276;
    public static final int action_bar_root = 2131296277;
    public static final int action_bar_spinner = 2131296278;
    public static final int action_bar_subtitle = 2131296279;
    public static final int action_bar_title = 2131296280;
    public static final int action_container = 2131296281;
    public static final int action_context_bar = 2131296282;
    public static final int action_divider = 2131296283;
    public static final int action_image = 2131296284;
    public static final int action_menu_divider = 2131296285;
    public static final int action_menu_presenter = 2131296286;
    public static final int action_mode_bar = 2131296287;
    public static final int action_mode_bar_stub = 2131296288;
    public static final int action_mode_close_button = 2131296289;
    public static final int action_text = 2131296290;
    public static final int actions = 2131296291;
    public static final int activity_chooser_view_content = 2131296292;
    public static final int add = 2131296293;
    public static final int alertTitle = 2131296299;
    public static final int align = 2131296300;
    public static final int always = 2131296303;
    public static final int app_progress_layout = 2131296304;
    public static final int app_progressbar = 2131296305;
    public static final int app_progressbar_hint = 2131296306;
    public static final int async = 2131296307;
    public static final int auto = 2131296308;
    public static final int auto_focus = 2131296309;
    public static final int beginning = 2131296314;
    public static final int blocking = 2131296316;
    public static final int bottom = 2131296317;
    /**
     * Blank final, assigned once in the static block, where it gets 2131296318, one above bottom
     * (2131296317), so declaration order still tracks value order; removing that assignment or
     * adding an initializer here fails to compile.
     */
    public static final int bottom_bar;
    public static final int bt_no;
    public static final int bt_ys;
    public static final int btn_back;
    public static final int btn_del;
    public static final int btn_dir;
    public static final int btn_ok;
    public static final int btn_preview;
    public static final int buttonPanel = 2131296344;
    public static final int camera = 2131296347;
    public static final int cancel_action = 2131296349;
    /**
     * Blank final, while cb_origin just below is inline, so only cb_origin can appear as a switch
     * case label or annotation value.
     */
    public static final int cb_check;
    public static final int cb_origin = 2131296356;
    public static final int center = 2131296357;
    public static final int checkbox = 2131296370;
    public static final int chronometer = 2131296371;
    public static final int circle = 2131296374;
    public static final int collapseActionView = 2131296386;
    public static final int common_toast_message = 2131296393;
    public static final int container = 2131296394;
    /**
     * Blank final whose value, 2131296395, fills the slot between container (2131296394) and
     * contentPanel (2131296396).
     */
    public static final int content;
    public static final int contentPanel = 2131296396;
    public static final int coordinator = 2131296398;
    public static final int custom = 2131296400;
    public static final int customPanel = 2131296401;
    public static final int cv_crop_image;
    public static final int decode = 2131296410;
    public static final int decode_failed = 2131296411;
    public static final int decode_succeeded = 2131296412;
    public static final int decor_content_parent = 2131296413;
    public static final int default_activity_button = 2131296415;
    public static final int design_bottom_sheet = 2131296425;
    public static final int design_menu_item_action_area = 2131296426;
    public static final int design_menu_item_action_area_stub = 2131296427;
    public static final int design_menu_item_text = 2131296428;
    public static final int design_navigation_view = 2131296429;
    /**
     * The dialog_generic_ entries form 12 consecutive values, 2131296430 through 2131296441.
     */
    public static final int dialog_generic_btn_button1 = 2131296430;
    public static final int dialog_generic_btn_button2 = 2131296431;
    public static final int dialog_generic_btn_button3 = 2131296432;
    public static final int dialog_generic_htv_message = 2131296433;
    public static final int dialog_generic_htv_title = 2131296434;
    public static final int dialog_generic_layout_bottom = 2131296435;
    public static final int dialog_generic_layout_content = 2131296436;
    public static final int dialog_generic_layout_root = 2131296437;
    public static final int dialog_generic_layout_title = 2131296438;
    public static final int dialog_generic_layout_top = 2131296439;
    public static final int dialog_generic_view_titleline = 2131296440;
    public static final int dialog_generic_view_titlelinse = 2131296441;
    public static final int disableHome = 2131296444;
    public static final int edit_query = 2131296447;
    public static final int encode_failed = 2131296452;
    public static final int encode_succeeded = 2131296453;
    public static final int end = 2131296454;
    public static final int end_padder = 2131296455;
    public static final int exception_layout = 2131296487;
    public static final int exception_no_data_hint_tv = 2131296488;
    public static final int exception_no_data_layout = 2131296489;
    public static final int exception_reload_layout = 2131296490;
    public static final int exception_reload_tv = 2131296491;
    public static final int expand_activities_button = 2131296493;
    public static final int expand_collapse;
    public static final int expandable_text;
    public static final int expanded_menu = 2131296499;
    public static final int fill = 2131296503;
    public static final int fixed = 2131296506;
    public static final int footer_bar;
    public static final int forever = 2131296509;
    public static final int friday = 2131296511;
    public static final int ghost_view = 2131296512;
    public static final int gone = 2131296513;
    public static final int gridview;
    public static final int header_htv_righttext;
    public static final int home = 2131296525;
    public static final int homeAsUp = 2131296526;
    public static final int icon = 2131296531;
    public static final int icon_group = 2131296535;
    public static final int ifRoom = 2131296539;
    public static final int image = 2131296571;
    public static final int indicate_img;
    public static final int info = 2131296576;
    public static final int inputView = 2131296577;
    public static final int invisible = 2131296578;
    public static final int italic = 2131296580;
    public static final int item_name;
    public static final int item_touch_helper_previous_elevation = 2131296583;
    public static final int iv_cover;
    public static final int iv_folder_check;
    public static final int iv_thumb;
    public static final int largeLabel = 2131296624;
    public static final int launch_product_query = 2131296625;
    /**
     * Distinct from the upper-case LEFT declared below: the names differ only in case, and the
     * values are 2131296639 here versus 2131296264 there.
     */
    public static final int left = 2131296639;
    public static final int line1 = 2131296643;
    public static final int line3 = 2131296644;
    public static final int linearRightView;
    public static final int listMode = 2131296651;
    public static final int listView;
    public static final int list_item = 2131296653;
    public static final int ll_add;
    public static final int ll_bt;
    public static final int loadmore = 2131296696;
    public static final int margin;
    public static final int mask;
    public static final int masked = 2131296708;
    public static final int masker;
    public static final int mcv_pager = 2131296710;
    public static final int media_actions = 2131296711;
    public static final int message = 2131296712;
    public static final int middle = 2131296715;
    public static final int mini = 2131296716;
    public static final int monday = 2131296717;
    public static final int multiply = 2131296720;
    public static final int navigation_header_container = 2131296727;
    public static final int never = 2131296728;
    public static final int none = 2131296734;
    public static final int normal = 2131296735;
    public static final int notification_background = 2131296737;
    public static final int notification_main_column = 2131296738;
    public static final int notification_main_column_container = 2131296739;
    public static final int numberPassword = 2131296740;
    public static final int packed = 2131296747;
    public static final int parallax = 2131296751;
    public static final int parent = 2131296752;
    /**
     * Blank final, assigned 2131296753 in the static block, which lies between parent (2131296752)
     * and parentLongId (2131296754).
     */
    public static final int parentId;
    public static final int parentLongId = 2131296754;
    public static final int parentPanel = 2131296755;
    public static final int parent_matrix = 2131296756;
    public static final int percent = 2131296757;
    public static final int pin = 2131296764;
    public static final int progress = 2131296777;
    public static final int progress_circular = 2131296778;
    public static final int progress_horizontal = 2131296779;
    /**
     * The five ptr_classic_header_rotate_view entries take consecutive values 2131296781 through
     * 2131296785, but only the one ending in header_text (2131296783) is inline; the other four
     * are blank finals.
     */
    public static final int ptr_classic_header_rotate_view;
    public static final int ptr_classic_header_rotate_view_header_last_update;
    public static final int ptr_classic_header_rotate_view_header_text = 2131296783;
    public static final int ptr_classic_header_rotate_view_header_title;
    public static final int ptr_classic_header_rotate_view_progressbar;
    public static final int quit = 2131296792;
    public static final int radio = 2131296793;
    public static final int rectangle = 2131296812;
    public static final int relative_root;
    public static final int restart_preview = 2131296819;
    public static final int return_scan_result = 2131296820;
    /**
     * Distinct from upper-case RIGHT below: 2131296822 here versus 2131296267 there; likewise
     * center (2131296357) versus CENTER (2131296257).
     */
    public static final int right = 2131296822;
    public static final int right_icon = 2131296824;
    public static final int right_side = 2131296826;
    public static final int rl_load;
    public static final int saturday = 2131296875;
    public static final int save_image_matrix = 2131296876;
    public static final int save_non_transition_alpha = 2131296877;
    public static final int save_scale_type = 2131296878;
    public static final int screen = 2131296881;
    public static final int scrollIndicatorDown = 2131296883;
    public static final int scrollIndicatorUp = 2131296884;
    public static final int scrollView = 2131296885;
    public static final int scrollable = 2131296886;
    public static final int scrollview = 2131296887;
    /**
     * The search_ entries from search_badge to search_voice_btn form 12 consecutive values,
     * 2131296888 through 2131296899.
     */
    public static final int search_badge = 2131296888;
    public static final int search_bar = 2131296889;
    public static final int search_book_contents_failed = 2131296890;
    public static final int search_book_contents_succeeded = 2131296891;
    public static final int search_button = 2131296892;
    public static final int search_close_btn = 2131296893;
    public static final int search_edit_frame = 2131296894;
    public static final int search_go_btn = 2131296895;
    public static final int search_mag_icon = 2131296896;
    public static final int search_plate = 2131296897;
    public static final int search_src_text = 2131296898;
    public static final int search_voice_btn = 2131296899;
    public static final int select_dialog_listview = 2131296901;
    public static final int shortcut = 2131296908;
    public static final int showCustom = 2131296909;
    public static final int showHome = 2131296910;
    public static final int showTitle = 2131296911;
    public static final int smallLabel = 2131296912;
    public static final int snackbar_action = 2131296915;
    public static final int snackbar_text = 2131296916;
    public static final int spacer = 2131296918;
    public static final int split_action_bar = 2131296920;
    public static final int spread = 2131296921;
    public static final int spread_inside = 2131296922;
    public static final int spring_view;
    public static final int src_atop = 2131296924;
    public static final int src_in = 2131296925;
    public static final int src_over = 2131296926;
    public static final int start = 2131296928;
    public static final int status_bar_latest_event_content = 2131296929;
    public static final int submenuarrow = 2131296932;
    public static final int submit_area = 2131296933;
    public static final int sunday = 2131296934;
    public static final int tabMode = 2131296939;
    public static final int tag_transition_group = 2131296943;
    public static final int text = 2131296944;
    public static final int text2 = 2131296945;
    public static final int textPassword = 2131296946;
    public static final int textSpacerNoButtons = 2131296947;
    public static final int textSpacerNoTitle = 2131296948;
    public static final int textVisiblePassword = 2131296952;
    public static final int textWebPassword = 2131296953;
    public static final int text_input_password_toggle = 2131296955;
    public static final int textinput_counter = 2131296956;
    public static final int textinput_error = 2131296957;
    public static final int thursday = 2131296958;
    public static final int time = 2131296959;
    public static final int tip_bt;
    public static final int tip_img;
    public static final int tips_icon = 2131296966;
    public static final int tips_msg = 2131296967;
    public static final int tips_tv;
    /**
     * Blank final; with titleCenterView, titleLeftView and titleRightView it takes values
     * 2131296969, 2131296970, 2131296972 and 2131296973, around the inline titleDividerNoCustom
     * (2131296971).
     */
    public static final int title;
    public static final int titleCenterView;
    public static final int titleDividerNoCustom = 2131296971;
    public static final int titleLeftView;
    public static final int titleRightView;
    public static final int title_template = 2131296976;
    public static final int top = 2131296977;
    public static final int topPanel = 2131296978;
    public static final int top_bar;
    public static final int touch_outside = 2131296983;
    public static final int transition_current_scene = 2131296984;
    public static final int transition_layout_save = 2131296985;
    public static final int transition_position = 2131296986;
    public static final int transition_scene_layoutid_cache = 2131296987;
    public static final int transition_transform = 2131296988;
    public static final int tuesday = 2131296989;
    public static final int tv = 2131296990;
    public static final int tv_alert_message = 2131297005;
    public static final int tv_des;
    public static final int tv_folder_name;
    public static final int tv_image_count;
    public static final int tv_tip;
    /**
     * The gap before this value is the widest in the lower-case list: tv_tip gets 2131297239 in
     * the static block, and uniform is 2131297318.
     */
    public static final int uniform = 2131297318;
    public static final int up = 2131297320;
    public static final int useLogo = 2131297321;
    public static final int view_offset_helper = 2131297339;
    public static final int viewpager;
    public static final int visible = 2131297342;
    public static final int wednesday = 2131297346;
    public static final int withText = 2131297348;
    public static final int wrap = 2131297350;
    public static final int wrap_content = 2131297351;

    /**
     * These five are inline and lie below every lower-case value (lowest lower-case is action0,
     * 2131296273), from CENTER at 2131296257 to RIGHT at 2131296267. They are not in ascending
     * order: DRAWABLE_RESOURCE (2131296260) is declared before CORNER_RECTANGLE (2131296258).
     */
    public static final int LEFT = 2131296264;
    public static final int DRAWABLE_RESOURCE = 2131296260;
    public static final int CORNER_RECTANGLE = 2131296258;
    public static final int RIGHT = 2131296267;
    public static final int CENTER = 2131296257;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, at class initialization, triggered by the first read of any of the 49 blank
        // finals; reading an inline constant alone does not trigger it, because its value is
        // already compiled into the reader. Each field must be assigned here exactly once, and
        // each value keeps the ascending order of the declarations above.
        bottom_bar = 2131296318;
        bt_no = 2131296321;
        bt_ys = 2131296324;
        btn_back = 2131296326;
        btn_del = 2131296328;
        btn_dir = 2131296329;
        btn_ok = 2131296332;
        btn_preview = 2131296338;
        cb_check = 2131296355;
        content = 2131296395;
        cv_crop_image = 2131296403;
        expand_collapse = 2131296494;
        expandable_text = 2131296498;
        footer_bar = 2131296508;
        gridview = 2131296515;
        header_htv_righttext = 2131296522;
        indicate_img = 2131296575;
        item_name = 2131296582;
        iv_cover = 2131296587;
        iv_folder_check = 2131296591;
        iv_thumb = 2131296616;
        linearRightView = 2131296650;
        listView = 2131296652;
        ll_add = 2131296661;
        ll_bt = 2131296666;
        margin = 2131296706;
        mask = 2131296707;
        masker = 2131296709;
        parentId = 2131296753;
        ptr_classic_header_rotate_view = 2131296781;
        ptr_classic_header_rotate_view_header_last_update = 2131296782;
        ptr_classic_header_rotate_view_header_title = 2131296784;
        ptr_classic_header_rotate_view_progressbar = 2131296785;
        relative_root = 2131296818;
        rl_load = 2131296844;
        spring_view = 2131296923;
        tip_bt = 2131296962;
        tip_img = 2131296963;
        tips_tv = 2131296968;
        title = 2131296969;
        titleCenterView = 2131296970;
        titleLeftView = 2131296972;
        titleRightView = 2131296973;
        top_bar = 2131296979;
        // These four tv_ values, 2131297078 through 2131297239, sit above the inline
        // tv_alert_message (2131297005) and below uniform (2131297318), matching their place in
        // the declaration order.
        tv_des = 2131297078;
        tv_folder_name = 2131297101;
        tv_image_count = 2131297113;
        tv_tip = 2131297239;
        // viewpager's value, 2131297341, lies between view_offset_helper (2131297339) and visible
        // (2131297342).
        viewpager = 2131297341;
    }
}
