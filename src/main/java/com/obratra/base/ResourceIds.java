/*
 * Holds a flat table of named int constants and nothing else: no methods and no state that
 * changes. Every field is public static final and set from an int literal, so each is a
 * compile-time constant that javac copies into any class that refers to it. A changed value here
 * only reaches such callers once they are recompiled too. Values rise strictly in declaration
 * order, so all of them are distinct and any of them can serve as a switch case label.
 */
package com.obratra.base;

/**
 * Declared final so no subclass can add to the table or hide one of its fields; callers reach the
 * fields only through the class name.
 */
public final class ResourceIds {
    /**
     * Start of a run that climbs by exactly one per field: from 2131230726 here to 2131230808 at
     * abc_vector_test is a rise of 82 over 82 steps, so no value in that range is skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    /**
     * End of the contiguous run; the next constant jumps to 2131230812, so 2131230809 through
     * 2131230811 belong to no name here.
     */
    public static final int abc_vector_test = 2131230808;
    /**
     * From here on values keep rising but are no longer contiguous; app_normal_white_selector
     * follows at 2131230814 with 2131230813 unused, so no value can be worked out from a
     * neighbour's by adding one.
     */
    public static final int app_loading = 2131230812;
    public static final int app_normal_white_selector = 2131230814;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    /**
     * The three bg_btn constants take the consecutive values 2131230824, 2131230825 and
     * 2131230826, after a gap from 2131230816.
     */
    public static final int bg_btn_dis = 2131230824;
    public static final int bg_btn_nor = 2131230825;
    public static final int bg_btn_pre = 2131230826;
    public static final int bg_gray_stroke = 2131230835;
    public static final int bg_gray_strokerect = 2131230837;
    public static final int bg_green_stroke = 2131230845;
    public static final int bottom = 2131230868;
    public static final int btn_pressed = 2131230870;
    public static final int btn_unpressed = 2131230871;
    public static final int common_toast_frame = 2131230874;
    /**
     * The six design constants form an unbroken run from 2131230880 to 2131230885.
     */
    public static final int design_bottom_navigation_item_background = 2131230880;
    public static final int design_fab_background = 2131230881;
    public static final int design_ic_visibility = 2131230882;
    public static final int design_ic_visibility_off = 2131230883;
    public static final int design_password_eye = 2131230884;
    public static final int design_snackbar_background = 2131230885;
    public static final int frame = 2131230917;
    public static final int ic_close_white_18dp = 2131230928;
    public static final int ic_expand_less_black_12dp = 2131230933;
    public static final int ic_expand_less_black_16dp = 2131230934;
    public static final int ic_expand_more_black_12dp = 2131230935;
    public static final int ic_expand_more_black_16dp = 2131230936;
    public static final int ic_flip_white_18dp = 2131230937;
    public static final int ic_scale_white_18dp = 2131230945;
    /**
     * The icon constants are widely spaced, for example icon_copy_link at 2131230996 and
     * icon_expanddrawable at 2131231017, a gap of 21.
     */
    public static final int icon_collapsedrawable = 2131230994;
    public static final int icon_copy_link = 2131230996;
    public static final int icon_expanddrawable = 2131231017;
    public static final int icon_saveqr = 2131231080;
    public static final int icon_sharelink = 2131231090;
    public static final int icon_shareqr = 2131231091;
    /**
     * The twelve loading constants are numbered in the text order of their names, not by the digit
     * in the name: loading1 is 2131231123, loading10 to loading12 take 2131231124 to 2131231126,
     * loading2 only comes at 2131231127, and loading9 ends the run at 2131231134. Code that builds
     * a sequence from them must list the names in the wanted order rather than take the values in
     * ascending order.
     */
    public static final int loading1 = 2131231123;
    public static final int loading10 = 2131231124;
    public static final int loading11 = 2131231125;
    public static final int loading12 = 2131231126;
    public static final int loading2 = 2131231127;
    public static final int loading3 = 2131231128;
    public static final int loading4 = 2131231129;
    public static final int loading5 = 2131231130;
    public static final int loading6 = 2131231131;
    public static final int loading7 = 2131231132;
    public static final int loading8 = 2131231133;
    public static final int loading9 = 2131231134;
    public static final int mask = 2131231135;
    public static final int mcv_action_next = 2131231136;
    public static final int mcv_action_previous = 2131231137;
    /**
     * my_selector and myselecter are separate fields with separate values, 2131231138 and
     * 2131231139, not two names for one value.
     */
    public static final int my_selector = 2131231138;
    public static final int myselecter = 2131231139;
    public static final int navigation_empty_icon = 2131231140;
    /**
     * The notification constants run from 2131231142 to 2131231149, then skip 2131231150 before
     * notification_template_icon_bg at 2131231151.
     */
    public static final int notification_action_background = 2131231142;
    public static final int notification_bg = 2131231143;
    public static final int notification_bg_low = 2131231144;
    public static final int notification_bg_low_normal = 2131231145;
    public static final int notification_bg_low_pressed = 2131231146;
    public static final int notification_bg_normal = 2131231147;
    public static final int notification_bg_normal_pressed = 2131231148;
    public static final int notification_icon_background = 2131231149;
    public static final int notification_template_icon_bg = 2131231151;
    public static final int notification_template_icon_low_bg = 2131231152;
    public static final int notification_tile_bg = 2131231153;
    public static final int notify_panel_notification_icon_bg = 2131231154;
    public static final int ptr_rotate_arrow = 2131231164;
    public static final int red_point = 2131231167;
    public static final int selector_back_press = 2131231173;
    public static final int selector_grid_camera_bg = 2131231174;
    public static final int selector_item_checked = 2131231175;
    public static final int selector_top_ok = 2131231178;
    public static final int shape_green_nor = 2131231184;
    public static final int shape_green_press = 2131231185;
    public static final int shape_green_selector = 2131231187;
    public static final int shape_white_range = 2131231191;
    /**
     * The tab constants come in groups of three, an icon_nor, an icon_press and a selector,
     * together taking the twelve consecutive values 2131231198 to 2131231209; the last group's
     * selector is named tab_personal_selector while its icons use tab_person.
     */
    public static final int tab_circle_icon_nor = 2131231198;
    public static final int tab_circle_icon_press = 2131231199;
    public static final int tab_circle_selector = 2131231200;
    public static final int tab_discover_icon_nor = 2131231201;
    public static final int tab_discover_icon_press = 2131231202;
    public static final int tab_discover_selector = 2131231203;
    public static final int tab_index_icon_nor = 2131231204;
    public static final int tab_index_icon_press = 2131231205;
    public static final int tab_index_selector = 2131231206;
    public static final int tab_person_icon_nor = 2131231207;
    public static final int tab_person_icon_press = 2131231208;
    public static final int tab_personal_selector = 2131231209;
    /**
     * textcolor_grayselect at 2131231211 and textcolor_greenselect at 2131231214 leave two values
     * between them unnamed.
     */
    public static final int textcolor_grayselect = 2131231211;
    public static final int textcolor_greenselect = 2131231214;
    public static final int tips_bg = 2131231215;
    public static final int tooltip_frame_dark = 2131231216;
    public static final int tooltip_frame_light = 2131231217;
    public static final int transparent_background = 2131231218;
    /**
     * Each _gray constant sits exactly one above its plain counterpart, such as
     * umeng_socialize_wechat at 2131231219 and umeng_socialize_wechat_gray at 2131231220.
     */
    public static final int umeng_socialize_wechat = 2131231219;
    public static final int umeng_socialize_wechat_gray = 2131231220;
    public static final int umeng_socialize_wxcircle = 2131231221;
    /**
     * Largest value in the table; from 2131230726 to 2131231222 there are 497 possible values, but
     * only 179 names are declared, so most numbers in that span carry no name here.
     */
    public static final int umeng_socialize_wxcircle_gray = 2131231222;
}
