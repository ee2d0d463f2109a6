/*
 * Holds one int id per layout as public static final fields, with no methods, so callers read each
 * value by name. Most fields have their value inline and are compile-time constants, which javac
 * copies into every class that reads them. The twelve blank finals from activity_image_crop to
 * tab_item get their values in the static block when the class is initialized. Values rise
 * strictly in declaration order, so no two layouts here share an id.
 */
package com.obratra.base;

/** Layout resource id constants. */
public final class LayoutIds {
    /**
     * The abc_ entries down to abc_tooltip form a run of 27 consecutive values, each one above the
     * previous: abc_action_bar_title_item is 2131427328 and abc_tooltip is 2131427354.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    /**
     * Blank final: it has no initializer here, so the static block must assign it exactly once,
     * and dropping that assignment or also adding an initializer on this line fails to compile.
     * The jump from abc_tooltip (2131427354) to this field (2131427390) is 36, so an id cannot be
     * derived by adding an offset to its neighbour.
     */
    public static final int activity_image_crop;
    public static final int activity_image_grid;
    public static final int activity_image_preview;
    public static final int adapter_camera_item;
    public static final int adapter_folder_list_item;
    public static final int adapter_image_list_item;
    /**
     * These return to inline values, so unlike the blank finals just above they can be used as
     * switch case labels or annotation values.
     */
    public static final int app_loading_layout = 2131427451;
    public static final int app_loading_message_layout = 2131427452;
    public static final int common_alert_dialogs = 2131427453;
    public static final int common_base_dialog = 2131427454;
    public static final int common_brevity_toast = 2131427455;
    public static final int common_header;
    public static final int cube_ptr_classic_default_header;
    public static final int cube_ptr_simple_loading = 2131427458;
    public static final int custom_tip_layout;
    /**
     * The design_ entries down to design_text_input_password_icon form 14 consecutive values,
     * 2131427462 through 2131427475.
     */
    public static final int design_bottom_navigation_item = 2131427462;
    public static final int design_bottom_sheet_dialog = 2131427463;
    public static final int design_layout_snackbar = 2131427464;
    public static final int design_layout_snackbar_include = 2131427465;
    public static final int design_layout_tab_icon = 2131427466;
    public static final int design_layout_tab_text = 2131427467;
    public static final int design_menu_item_action_area = 2131427468;
    public static final int design_navigation_item = 2131427469;
    public static final int design_navigation_item_header = 2131427470;
    public static final int design_navigation_item_separator = 2131427471;
    public static final int design_navigation_item_subheader = 2131427472;
    public static final int design_navigation_menu = 2131427473;
    public static final int design_navigation_menu_item = 2131427474;
    public static final int design_text_input_password_icon = 2131427475;
    public static final int dialog_ios_layout;
    public static final int divider = 2131427480;
    public static final int gridpasswordview = 2131427505;
    public static final int include_top_bar = 2131427509;
    public static final int load_more = 2131427572;
    /**
     * The notification_ entries form 15 consecutive values, 2131427574 through 2131427588;
     * pop_folder then skips one, to 2131427590.
     */
    public static final int notification_action = 2131427574;
    public static final int notification_action_tombstone = 2131427575;
    public static final int notification_media_action = 2131427576;
    public static final int notification_media_cancel_action = 2131427577;
    public static final int notification_template_big_media = 2131427578;
    public static final int notification_template_big_media_custom = 2131427579;
    public static final int notification_template_big_media_narrow = 2131427580;
    public static final int notification_template_big_media_narrow_custom = 2131427581;
    public static final int notification_template_custom_big = 2131427582;
    public static final int notification_template_icon_group = 2131427583;
    public static final int notification_template_lines_media = 2131427584;
    public static final int notification_template_media = 2131427585;
    public static final int notification_template_media_custom = 2131427586;
    public static final int notification_template_part_chronometer = 2131427587;
    public static final int notification_template_part_time = 2131427588;
    public static final int pop_folder;
    public static final int select_dialog_item_material = 2131427605;
    public static final int select_dialog_multichoice_material = 2131427606;
    public static final int select_dialog_singlechoice_material = 2131427607;
    public static final int support_simple_spinner_dropdown_item = 2131427613;
    public static final int tab_item;
    public static final int textview = 2131427616;
    public static final int toast_successful_layout = 2131427617;
    public static final int view_tips = 2131427619;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, at class initialization, which the first read of any of these twelve fields
        // triggers; reading only an inline constant does not trigger it, since its value is
        // already in the reader's class file. Each value still fits the ascending order of the
        // field list, e.g. activity_image_crop (2131427390) lies between abc_tooltip (2131427354)
        // and adapter_camera_item (2131427441).
        activity_image_crop = 2131427390;
        activity_image_grid = 2131427391;
        activity_image_preview = 2131427392;
        adapter_camera_item = 2131427441;
        adapter_folder_list_item = 2131427442;
        adapter_image_list_item = 2131427443;
        common_header = 2131427456;
        cube_ptr_classic_default_header = 2131427457;
        custom_tip_layout = 2131427459;
        dialog_ios_layout = 2131427477;
        pop_folder = 2131427590;
        tab_item = 2131427614;
    }
}
