/*
 * Declares 1098 public static final int constants and nothing else: there are no methods, no
 * mutable state and no order of calls to respect. Each value is exactly one greater than the one
 * above it, running from 2131296256 to 2131297353. The names are listed in case-sensitive
 * character-code order, so numeric order matches name order and each value belongs to exactly one
 * name. Each field is a constant variable initialized by a literal, so code that reads one gets
 * the number copied in at compile time and can use it as a switch case label without a
 * duplicate-label clash.
 */
package com.velritec.app;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers read a constant
 * as ViewIds.NAME without creating an instance. A class that uses one of these values holds its
 * own copy of the literal, so changing a number here reaches that class only after it is
 * recompiled as well.
 */
public final class ViewIds {
    /**
     * Base of the sequence: each constant's value equals 2131296256 plus its zero-based position
     * in the name list. Going the other way, subtracting this base from a value gives the position
     * of its name. For example, 2131296512 minus 2131296256 is 256, and the constant at position
     * 256 is ghost_view, whose value is indeed 2131296512. The sixteen names that start with an
     * uppercase letter take positions 0 to 15.
     */
    public static final int ALT = 2131296256;
    /**
     * CENTER and center are separate fields because Java names are case-sensitive, and they hold
     * different numbers. CENTER is 2131296257 while center is 2131296357, one hundred higher.
     * Passing one where the other is meant compiles without complaint, since both are plain int,
     * but it yields a different value.
     */
    public static final int CENTER = 2131296257;
    public static final int CORNER_RECTANGLE = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int DRAWABLE_RESOURCE = 2131296260;
    public static final int FUNCTION = 2131296261;
    /**
     * FixedBehind sorts after FUNCTION because names are compared character by character by code.
     * Both start with F, and the second characters are 'i' (105) and 'U' (85), so the uppercase U
     * comes first. That is why mixed-case names such as FixedBehind, MatchLayout and Scale sit
     * among the all-caps names rather than in a block of their own.
     */
    public static final int FixedBehind = 2131296262;
    public static final int FixedFront = 2131296263;
    /**
     * LEFT (2131296264) and left (2131296639) differ by 375, while RIGHT and right further down
     * differ by 555. No fixed offset links an uppercase name to its lowercase twin, so one can
     * never be computed from the other.
     */
    public static final int LEFT = 2131296264;
    public static final int META = 2131296265;
    public static final int MatchLayout = 2131296266;
    public static final int RIGHT = 2131296267;
    public static final int SHIFT = 2131296268;
    public static final int SYM = 2131296269;
    public static final int Scale = 2131296270;
    public static final int Translate = 2131296271;
    /**
     * First lowercase-initial name, at position 16, so its value is 2131296256 + 16 = 2131296272.
     * Every lowercase-initial name sorts after every uppercase-initial one because all lowercase
     * letters have higher character codes than all uppercase letters.
     */
    public static final int achievementFragment = 2131296272;
    /**
     * action0 comes before action_bar because the digit '0' (48) is below the underscore (95).
     * action_text in turn precedes actions because the underscore is below 's' (115). As a result,
     * the nineteen names from action0 to actions hold the consecutive values 2131296273 to
     * 2131296291.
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
    public static final int add_button = 2131296294;
    public static final int aditorflowlayout = 2131296295;
    public static final int again_ship = 2131296296;
    public static final int agency_level = 2131296297;
    public static final int agentFragment = 2131296298;
    public static final int alertTitle = 2131296299;
    public static final int align = 2131296300;
    public static final int all = 2131296301;
    public static final int all_position_tv = 2131296302;
    public static final int always = 2131296303;
    public static final int app_progress_layout = 2131296304;
    public static final int app_progressbar = 2131296305;
    public static final int app_progressbar_hint = 2131296306;
    public static final int async = 2131296307;
    public static final int auto = 2131296308;
    public static final int auto_focus = 2131296309;
    public static final int bank_num = 2131296310;
    public static final int bank_num_tag = 2131296311;
    public static final int barChart = 2131296312;
    public static final int barrier = 2131296313;
    public static final int beginning = 2131296314;
    public static final int bg = 2131296315;
    public static final int blocking = 2131296316;
    public static final int bottom = 2131296317;
    public static final int bottom_bar = 2131296318;
    /**
     * The six bt_ names (2131296319 to 2131296324) all come before the btn_ names, because at the
     * third character the underscore (95) is lower than 'n' (110). bt_ys is therefore immediately
     * followed by btn_affirm at 2131296325.
     */
    public static final int bt_exit = 2131296319;
    public static final int bt_next = 2131296320;
    public static final int bt_no = 2131296321;
    public static final int bt_ok = 2131296322;
    public static final int bt_update = 2131296323;
    public static final int bt_ys = 2131296324;
    /**
     * The btn_ block holds nineteen constants, from btn_affirm (2131296325) to btn_yesterday
     * (2131296343). Inserting a new btn_ name in sorted position while keeping the one-step
     * pattern would shift the value of every constant after it, from buttonPanel to the end of the
     * class, and every class holding copied literals would then need recompiling.
     */
    public static final int btn_affirm = 2131296325;
    public static final int btn_back = 2131296326;
    public static final int btn_cancel = 2131296327;
    public static final int btn_del = 2131296328;
    public static final int btn_dir = 2131296329;
    public static final int btn_emoji = 2131296330;
    public static final int btn_get = 2131296331;
    public static final int btn_ok = 2131296332;
    /**
     * btn_operation_1 to btn_operation_3 are adjacent, so btn_operation_n equals 2131296332 + n
     * for n from 1 to 3. For n = 2 that gives 2131296334, which matches the field below.
     */
    public static final int btn_operation_1 = 2131296333;
    public static final int btn_operation_2 = 2131296334;
    public static final int btn_operation_3 = 2131296335;
    public static final int btn_petty_cash = 2131296336;
    public static final int btn_pick = 2131296337;
    public static final int btn_preview = 2131296338;
    public static final int btn_search = 2131296339;
    public static final int btn_set = 2131296340;
    public static final int btn_share = 2131296341;
    public static final int btn_share_rp = 2131296342;
    public static final int btn_yesterday = 2131296343;
    public static final int buttonPanel = 2131296344;
    public static final int calendar_isShow = 2131296345;
    public static final int calendarview = 2131296346;
    public static final int camera = 2131296347;
    public static final int camera_btn = 2131296348;
    public static final int cancel_action = 2131296349;
    public static final int cancel_btn = 2131296350;
    public static final int cancle_tv = 2131296351;
    public static final int carriage_price = 2131296352;
    public static final int cb_all = 2131296353;
    public static final int cb_authorization = 2131296354;
    public static final int cb_check = 2131296355;
    public static final int cb_origin = 2131296356;
    /**
     * center (2131296357) precedes center_horizontal (2131296358), center_layout (2131296359) and
     * center_vertical (2131296360). A name that is a prefix of another always sorts first, and
     * after the shared underscore the longer names are ordered by their next letter: h, then l,
     * then v.
     */
    public static final int center = 2131296357;
    public static final int center_horizontal = 2131296358;
    public static final int center_layout = 2131296359;
    public static final int center_vertical = 2131296360;
    public static final int chains = 2131296361;
    public static final int chart_face_gv = 2131296362;
    public static final int chat_bottom = 2131296363;
    public static final int chat_emotion = 2131296364;
    public static final int chat_list = 2131296365;
    public static final int chat_more = 2131296366;
    public static final int chat_rudio = 2131296367;
    public static final int chat_send = 2131296368;
    public static final int chat_sendmessage = 2131296369;
    public static final int checkbox = 2131296370;
    public static final int chronometer = 2131296371;
    public static final int ci_person = 2131296372;
    public static final int ci_photo = 2131296373;
    public static final int circle = 2131296374;
    public static final int circleImageView = 2131296375;
    public static final int circleview = 2131296376;
    /**
     * circleview1 and circleview2 follow circleview directly, at 2131296377 and 2131296378 after
     * its 2131296376. The shorter name is a prefix of both, and '1' is below '2'.
     */
    public static final int circleview1 = 2131296377;
    public static final int circleview2 = 2131296378;
    /**
     * cl1 through cl4 hold 2131296379 to 2131296382, so within that range the name cl followed by
     * digit d has the value 2131296378 + d.
     */
    public static final int cl1 = 2131296379;
    public static final int cl2 = 2131296380;
    public static final int cl3 = 2131296381;
    public static final int cl4 = 2131296382;
    public static final int clip_horizontal = 2131296383;
    public static final int clip_vertical = 2131296384;
    public static final int code_iv = 2131296385;
    public static final int collapseActionView = 2131296386;
    public static final int collphone = 2131296387;
    public static final int colorbar = 2131296388;
    public static final int commodity_num_tv = 2131296389;
    public static final int commodity_pic_iv = 2131296390;
    public static final int commodity_price = 2131296391;
    public static final int commodity_title_tv = 2131296392;
    public static final int common_toast_message = 2131296393;
    public static final int container = 2131296394;
    public static final int content = 2131296395;
    public static final int contentPanel = 2131296396;
    public static final int content_view_text1 = 2131296397;
    public static final int coordinator = 2131296398;
    public static final int current_position_tv = 2131296399;
    public static final int custom = 2131296400;
    public static final int customPanel = 2131296401;
    public static final int cut_off_rule = 2131296402;
    public static final int cv_crop_image = 2131296403;
    public static final int cv_lowerorder = 2131296404;
    public static final int cv_lowerpick = 2131296405;
    public static final int cv_lowershipping = 2131296406;
    public static final int dateselect = 2131296407;
    public static final int day = 2131296408;
    public static final int day_view = 2131296409;
    /**
     * decode, decode_failed and decode_succeeded are adjacent (2131296410 to 2131296412). The same
     * adjacency holds for encode_failed and encode_succeeded (2131296452, 2131296453) and for
     * search_book_contents_failed and search_book_contents_succeeded (2131296890, 2131296891). In
     * each pair, succeeded is one above failed only because 'f' sorts before 's' and no other name
     * falls between them.
     */
    public static final int decode = 2131296410;
    public static final int decode_failed = 2131296411;
    public static final int decode_succeeded = 2131296412;
    public static final int decor_content_parent = 2131296413;
    public static final int decorated_disabled = 2131296414;
    public static final int default_activity_button = 2131296415;
    public static final int defaults = 2131296416;
    public static final int delete_tv = 2131296417;
    public static final int deliver_info = 2131296418;
    public static final int deliver_ll = 2131296419;
    public static final int deliveryFragment = 2131296420;
    public static final int delivery_num = 2131296421;
    public static final int delivery_phone = 2131296422;
    public static final int deliviery_name = 2131296423;
    public static final int deliviery_tag = 2131296424;
    public static final int design_bottom_sheet = 2131296425;
    public static final int design_menu_item_action_area = 2131296426;
    public static final int design_menu_item_action_area_stub = 2131296427;
    public static final int design_menu_item_text = 2131296428;
    public static final int design_navigation_view = 2131296429;
    /**
     * The dialog_generic_ group holds twelve constants, from 2131296430 to 2131296441.
     * dialog_generic_view_titleline and dialog_generic_view_titlelinse differ by one letter and
     * sit side by side at 2131296440 and 2131296441. They are distinct fields, so a reference to
     * either spelling compiles and yields its own number.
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
    public static final int dimensions = 2131296442;
    public static final int direct = 2131296443;
    public static final int disableHome = 2131296444;
    public static final int dot_container = 2131296445;
    public static final int download_time = 2131296446;
    public static final int edit_query = 2131296447;
    public static final int emoji_image = 2131296448;
    public static final int emoji_panel = 2131296449;
    public static final int emoji_view = 2131296450;
    public static final int emoji_viewPager = 2131296451;
    public static final int encode_failed = 2131296452;
    public static final int encode_succeeded = 2131296453;
    public static final int end = 2131296454;
    public static final int end_padder = 2131296455;
    public static final int enterAlways = 2131296456;
    public static final int enterAlwaysCollapsed = 2131296457;
    /**
     * The et_ group holds twenty-four constants, from et_againpsw (2131296458) to et_wx
     * (2131296481). et_order (2131296471) sits just before et_orderNum because a prefix sorts
     * first. et_paw (2131296474) follows et_password because at the fifth character 's' (115) is
     * below 'w' (119).
     */
    public static final int et_againpsw = 2131296458;
    public static final int et_amount = 2131296459;
    public static final int et_cellphone = 2131296460;
    public static final int et_code = 2131296461;
    public static final int et_confirmpaw = 2131296462;
    public static final int et_description = 2131296463;
    /**
     * Names that share a suffix but differ in prefix are unrelated numerically. et_groupName is
     * 2131296464 and tv_groupName is 2131297107, 643 apart, with hundreds of other names in
     * between.
     */
    public static final int et_groupName = 2131296464;
    public static final int et_input = 2131296465;
    public static final int et_key = 2131296466;
    public static final int et_mobile = 2131296467;
    public static final int et_name = 2131296468;
    public static final int et_newpsw = 2131296469;
    public static final int et_nickname = 2131296470;
    public static final int et_order = 2131296471;
    public static final int et_orderNum = 2131296472;
    public static final int et_password = 2131296473;
    public static final int et_paw = 2131296474;
    public static final int et_qq = 2131296475;
    public static final int et_search = 2131296476;
    public static final int et_shippingNo = 2131296477;
    public static final int et_title = 2131296478;
    public static final int et_vericode = 2131296479;
    public static final int et_verification = 2131296480;
    public static final int et_wx = 2131296481;
    /**
     * ev_ has four constants, 2131296482 to 2131296485. They are placed right after the et_ group
     * because 'v' follows 't'.
     */
    public static final int ev_amount = 2131296482;
    public static final int ev_name = 2131296483;
    public static final int ev_threshold = 2131296484;
    public static final int ev_yzm = 2131296485;
    public static final int example_list = 2131296486;
    public static final int exception_layout = 2131296487;
    public static final int exception_no_data_hint_tv = 2131296488;
    public static final int exception_no_data_layout = 2131296489;
    public static final int exception_reload_layout = 2131296490;
    public static final int exception_reload_tv = 2131296491;
    public static final int exitUntilCollapsed = 2131296492;
    public static final int expand_activities_button = 2131296493;
    public static final int expand_collapse = 2131296494;
    public static final int expand_text_view = 2131296495;
    /**
     * expandableListView (2131296496) and expandable_listview (2131296497) differ in case and in
     * an underscore, yet they are adjacent. The uppercase 'L' (76) is below the underscore (95),
     * and no other name sorts between the two.
     */
    public static final int expandableListView = 2131296496;
    public static final int expandable_listview = 2131296497;
    public static final int expandable_text = 2131296498;
    public static final int expanded_menu = 2131296499;
    public static final int express_freight = 2131296500;
    public static final int express_tv = 2131296501;
    public static final int express_tv_id = 2131296502;
    public static final int fill = 2131296503;
    public static final int fill_horizontal = 2131296504;
    public static final int fill_vertical = 2131296505;
    public static final int fixed = 2131296506;
    public static final int flowlayout = 2131296507;
    public static final int footer_bar = 2131296508;
    public static final int forever = 2131296509;
    public static final int framelayout = 2131296510;
    /**
     * The seven weekday names are spread through the list by spelling, not by calendar: friday
     * 2131296511, monday 2131296717, saturday 2131296875, sunday 2131296934, thursday 2131296958,
     * tuesday 2131296989, wednesday 2131297346. No arithmetic on one day's value gives another's.
     */
    public static final int friday = 2131296511;
    public static final int ghost_view = 2131296512;
    public static final int gone = 2131296513;
    public static final int good_banner = 2131296514;
    public static final int gridview = 2131296515;
    public static final int group_pic = 2131296516;
    public static final int groups = 2131296517;
    public static final int h5_title = 2131296518;
    public static final int head_img = 2131296519;
    public static final int head_photo = 2131296520;
    public static final int head_view = 2131296521;
    public static final int header_htv_righttext = 2131296522;
    public static final int header_title = 2131296523;
    public static final int headview = 2131296524;
    public static final int home = 2131296525;
    public static final int homeAsUp = 2131296526;
    public static final int horizontalBarChart = 2131296527;
    public static final int ic_car = 2131296528;
    public static final int ic_creat = 2131296529;
    public static final int ic_select = 2131296530;
    public static final int icon = 2131296531;
    public static final int icon_bank = 2131296532;
    public static final int icon_delivery = 2131296533;
    public static final int icon_flag = 2131296534;
    public static final int icon_group = 2131296535;
    public static final int icon_right = 2131296536;
    public static final int icon_rp_state = 2131296537;
    public static final int icon_trumpet = 2131296538;
    public static final int ifRoom = 2131296539;
    public static final int im = 2131296540;
    /**
     * The im_ group holds thirty constants, from im_action (2131296541) to im_type (2131296570).
     * The underscore is below every lowercase letter, so the whole group precedes image and
     * imageView.
     */
    public static final int im_action = 2131296541;
    public static final int im_addTip = 2131296542;
    public static final int im_back = 2131296543;
    public static final int im_bg = 2131296544;
    public static final int im_bk = 2131296545;
    public static final int im_call = 2131296546;
    public static final int im_choose = 2131296547;
    public static final int im_delete = 2131296548;
    public static final int im_detail = 2131296549;
    public static final int im_drop = 2131296550;
    public static final int im_edittag = 2131296551;
    public static final int im_enddate = 2131296552;
    public static final int im_icon = 2131296553;
    public static final int im_logo = 2131296554;
    public static final int im_msg = 2131296555;
    public static final int im_pc = 2131296556;
    public static final int im_photo = 2131296557;
    public static final int im_product = 2131296558;
    public static final int im_psw = 2131296559;
    public static final int im_publish = 2131296560;
    public static final int im_question = 2131296561;
    public static final int im_question_child = 2131296562;
    public static final int im_right = 2131296563;
    public static final int im_startdate = 2131296564;
    public static final int im_switch = 2131296565;
    public static final int im_tag = 2131296566;
    public static final int im_textcolor = 2131296567;
    public static final int im_textsize = 2131296568;
    public static final int im_tips = 2131296569;
    public static final int im_type = 2131296570;
    public static final int image = 2131296571;
    public static final int imageView = 2131296572;
    public static final int img_bg = 2131296573;
    public static final int img_next = 2131296574;
    public static final int indicate_img = 2131296575;
    public static final int info = 2131296576;
    public static final int inputView = 2131296577;
    public static final int invisible = 2131296578;
    public static final int inviter = 2131296579;
    public static final int italic = 2131296580;
    public static final int item_key = 2131296581;
    public static final int item_name = 2131296582;
    public static final int item_touch_helper_previous_elevation = 2131296583;
    public static final int item_value = 2131296584;
    /**
     * The iv_ group holds thirty-nine constants, from iv_arrows (2131296585) to iv_withdraw_right
     * (2131296623). Each x_right name follows its base name directly, as iv_orders at 2131296603
     * and iv_orders_right at 2131296604 show.
     */
    public static final int iv_arrows = 2131296585;
    public static final int iv_commodity_cover = 2131296586;
    public static final int iv_cover = 2131296587;
    public static final int iv_delete = 2131296588;
    public static final int iv_example_color = 2131296589;
    public static final int iv_expandlist_group = 2131296590;
    public static final int iv_folder_check = 2131296591;
    public static final int iv_head = 2131296592;
    public static final int iv_ic = 2131296593;
    public static final int iv_icon = 2131296594;
    /**
     * iv_img is 2131296595, and iv_img1 to iv_img3 follow at 2131296596 to 2131296598. For that
     * range, iv_imgN is 2131296595 + N.
     */
    public static final int iv_img = 2131296595;
    public static final int iv_img1 = 2131296596;
    public static final int iv_img2 = 2131296597;
    public static final int iv_img3 = 2131296598;
    public static final int iv_logo = 2131296599;
    public static final int iv_member = 2131296600;
    public static final int iv_member_tag = 2131296601;
    public static final int iv_op = 2131296602;
    public static final int iv_orders = 2131296603;
    public static final int iv_orders_right = 2131296604;
    public static final int iv_pic = 2131296605;
    public static final int iv_product = 2131296606;
    public static final int iv_product_right = 2131296607;
    public static final int iv_question = 2131296608;
    public static final int iv_recharge = 2131296609;
    public static final int iv_recharge_right = 2131296610;
    public static final int iv_right = 2131296611;
    public static final int iv_sales_logo = 2131296612;
    public static final int iv_search = 2131296613;
    public static final int iv_select = 2131296614;
    public static final int iv_tag = 2131296615;
    public static final int iv_thumb = 2131296616;
    public static final int iv_user_head_photo = 2131296617;
    public static final int iv_user_name = 2131296618;
    public static final int iv_userlogo = 2131296619;
    public static final int iv_wallet = 2131296620;
    public static final int iv_wallet_right = 2131296621;
    public static final int iv_withdraw = 2131296622;
    public static final int iv_withdraw_right = 2131296623;
    public static final int largeLabel = 2131296624;
    public static final int launch_product_query = 2131296625;
    public static final int layout = 2131296626;
    public static final int layout_commodity = 2131296627;
    public static final int layout_content = 2131296628;
    public static final int layout_express = 2131296629;
    public static final int layout_no_data = 2131296630;
    public static final int layout_radio_express = 2131296631;
    public static final int layout_radio_own = 2131296632;
    public static final int layout_select_pruduct = 2131296633;
    public static final int layout_specified_time = 2131296634;
    public static final int layout_tips = 2131296635;
    public static final int layout_valid_days = 2131296636;
    public static final int layout_voice = 2131296637;
    public static final int ld_listview = 2131296638;
    public static final int left = 2131296639;
    public static final int left_chatcontent = 2131296640;
    public static final int left_sendtime = 2131296641;
    public static final int left_userhead = 2131296642;
    /**
     * line1 (2131296643) and line3 (2131296644) are adjacent because no line2 exists. Consecutive
     * values therefore never imply consecutive digit suffixes.
     */
    public static final int line1 = 2131296643;
    public static final int line3 = 2131296644;
    public static final int line_chart = 2131296645;
    public static final int line_select_pruduct = 2131296646;
    public static final int line_view = 2131296647;
    public static final int linearLayout = 2131296648;
    public static final int linearLayout_bgd = 2131296649;
    public static final int linearRightView = 2131296650;
    public static final int listMode = 2131296651;
    /**
     * listView (2131296652) and listview (2131296656) are four apart, not one. The underscore (95)
     * falls between 'V' (86) and 'v' (118), so list_item, list_line_view and list_voucher sort
     * into the gap.
     */
    public static final int listView = 2131296652;
    public static final int list_item = 2131296653;
    public static final int list_line_view = 2131296654;
    public static final int list_voucher = 2131296655;
    public static final int listview = 2131296656;
    /**
     * The ll_ group holds thirty-six constants, from ll_1 (2131296657) to ll_withdrawing
     * (2131296692). ll_1 to ll_3 lead the group because digit codes are below letter codes.
     */
    public static final int ll_1 = 2131296657;
    public static final int ll_2 = 2131296658;
    public static final int ll_3 = 2131296659;
    public static final int ll_action = 2131296660;
    public static final int ll_add = 2131296661;
    public static final int ll_auditor = 2131296662;
    public static final int ll_bank = 2131296663;
    public static final int ll_bottom = 2131296664;
    public static final int ll_brand = 2131296665;
    public static final int ll_bt = 2131296666;
    public static final int ll_button = 2131296667;
    public static final int ll_chart = 2131296668;
    public static final int ll_chart_title = 2131296669;
    public static final int ll_chat_action = 2131296670;
    public static final int ll_delete = 2131296671;
    public static final int ll_edit = 2131296672;
    public static final int ll_emotion_dashboard = 2131296673;
    public static final int ll_frozen = 2131296674;
    public static final int ll_group = 2131296675;
    public static final int ll_manual = 2131296676;
    public static final int ll_middle = 2131296677;
    public static final int ll_order = 2131296678;
    public static final int ll_preview = 2131296679;
    public static final int ll_product = 2131296680;
    public static final int ll_recycleview = 2131296681;
    public static final int ll_scan = 2131296682;
    public static final int ll_select_date = 2131296683;
    public static final int ll_status = 2131296684;
    public static final int ll_tag = 2131296685;
    public static final int ll_tag3 = 2131296686;
    public static final int ll_textstyle = 2131296687;
    public static final int ll_tip = 2131296688;
    public static final int ll_user = 2131296689;
    public static final int ll_vaucher_img = 2131296690;
    public static final int ll_viewpager = 2131296691;
    public static final int ll_withdrawing = 2131296692;
    public static final int lm_list = 2131296693;
    public static final int load_more_tv = 2131296694;
    public static final int loading = 2131296695;
    public static final int loadmore = 2131296696;
    public static final int lsitview = 2131296697;
    /**
     * The lv_ group holds eight constants, from 2131296698 to 2131296705. lsitview, just above at
     * 2131296697, sorts before them because 's' (115) is below 'v' (118).
     */
    public static final int lv_agentlevel = 2131296698;
    public static final int lv_all = 2131296699;
    public static final int lv_bill = 2131296700;
    public static final int lv_chat = 2131296701;
    public static final int lv_group = 2131296702;
    public static final int lv_list = 2131296703;
    public static final int lv_member = 2131296704;
    public static final int lv_person = 2131296705;
    public static final int margin = 2131296706;
    public static final int mask = 2131296707;
    public static final int masked = 2131296708;
    public static final int masker = 2131296709;
    public static final int mcv_pager = 2131296710;
    public static final int media_actions = 2131296711;
    public static final int message = 2131296712;
    public static final int mian_head_view = 2131296713;
    public static final int mid_img = 2131296714;
    public static final int middle = 2131296715;
    public static final int mini = 2131296716;
    public static final int monday = 2131296717;
    public static final int month_view = 2131296718;
    public static final int more_panel = 2131296719;
    public static final int multiply = 2131296720;
    public static final int my_toggle_btn = 2131296721;
    public static final int name = 2131296722;
    public static final int name1_tv = 2131296723;
    public static final int name2_tv = 2131296724;
    public static final int name3_tv = 2131296725;
    public static final int name_tv = 2131296726;
    public static final int navigation_header_container = 2131296727;
    public static final int never = 2131296728;
    public static final int news_describe = 2131296729;
    public static final int news_title = 2131296730;
    public static final int nickname_tv = 2131296731;
    public static final int no_data = 2131296732;
    public static final int no_data_t = 2131296733;
    public static final int none = 2131296734;
    public static final int normal = 2131296735;
    public static final int notibanner = 2131296736;
    public static final int notification_background = 2131296737;
    public static final int notification_main_column = 2131296738;
    public static final int notification_main_column_container = 2131296739;
    public static final int numberPassword = 2131296740;
    public static final int number_edittext = 2131296741;
    public static final int number_tv = 2131296742;
    public static final int opt_icon = 2131296743;
    public static final int opt_txt = 2131296744;
    public static final int other_months = 2131296745;
    public static final int out_of_range = 2131296746;
    public static final int packed = 2131296747;
    public static final int pager = 2131296748;
    public static final int panel_content = 2131296749;
    public static final int panel_root = 2131296750;
    public static final int parallax = 2131296751;
    /**
     * parent (2131296752) is followed by parentId, parentLongId and parentPanel, ordered I, L, P
     * by uppercase letter. parent_matrix comes last at 2131296756 because the underscore is above
     * every uppercase letter.
     */
    public static final int parent = 2131296752;
    public static final int parentId = 2131296753;
    public static final int parentLongId = 2131296754;
    public static final int parentPanel = 2131296755;
    public static final int parent_matrix = 2131296756;
    public static final int percent = 2131296757;
    public static final int pf_all = 2131296758;
    public static final int pf_bill = 2131296759;
    public static final int pf_chat = 2131296760;
    public static final int pf_refresh = 2131296761;
    public static final int photoview = 2131296762;
    public static final int pieView = 2131296763;
    public static final int pin = 2131296764;
    public static final int plus_iv = 2131296765;
    public static final int popu_list = 2131296766;
    public static final int popu_number = 2131296767;
    public static final int popu_text = 2131296768;
    public static final int preview_view = 2131296769;
    public static final int price_layout = 2131296770;
    public static final int product_img = 2131296771;
    public static final int product_inventory = 2131296772;
    public static final int product_name = 2131296773;
    public static final int product_price = 2131296774;
    public static final int product_purchase_price = 2131296775;
    public static final int product_tv = 2131296776;
    public static final int progress = 2131296777;
    public static final int progress_circular = 2131296778;
    public static final int progress_horizontal = 2131296779;
    public static final int pswView = 2131296780;
    public static final int ptr_classic_header_rotate_view = 2131296781;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131296782;
    public static final int ptr_classic_header_rotate_view_header_text = 2131296783;
    public static final int ptr_classic_header_rotate_view_header_title = 2131296784;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131296785;
    /**
     * publics (2131296786) and publiscs (2131296787) are separate adjacent fields. At the sixth
     * character 'c' (99) is below 's' (115), which puts publics first.
     */
    public static final int publics = 2131296786;
    public static final int publiscs = 2131296787;
    public static final int qTitleLayout = 2131296788;
    public static final int qlistview = 2131296789;
    public static final int qlv = 2131296790;
    public static final int qpic = 2131296791;
    public static final int quit = 2131296792;
    public static final int radio = 2131296793;
    public static final int radio_express = 2131296794;
    public static final int radio_group = 2131296795;
    public static final int radio_own = 2131296796;
    /**
     * rb_1 to rb_5 are consecutive, so rb_n equals 2131296796 + n for n from 1 to 5. This holds
     * only because every suffix is a single digit; a two-digit suffix would sort among them by
     * character, not by number.
     */
    public static final int rb_1 = 2131296797;
    public static final int rb_2 = 2131296798;
    public static final int rb_3 = 2131296799;
    public static final int rb_4 = 2131296800;
    public static final int rb_5 = 2131296801;
    /**
     * The rd_ group holds eight constants, from rd_document (2131296802) to rd_topic (2131296809).
     * They sit between rb_5 and rdgroup because the underscore is below 'g'.
     */
    public static final int rd_document = 2131296802;
    public static final int rd_lowerorder = 2131296803;
    public static final int rd_lowerpick = 2131296804;
    public static final int rd_lowershipping = 2131296805;
    public static final int rd_manual = 2131296806;
    public static final int rd_recommand = 2131296807;
    public static final int rd_scan = 2131296808;
    public static final int rd_topic = 2131296809;
    public static final int rdgroup = 2131296810;
    public static final int recharge_tv = 2131296811;
    public static final int rectangle = 2131296812;
    /**
     * recyclerView (2131296813) and recyclerview (2131296814) are adjacent. The uppercase 'V'
     * sorts before the lowercase 'v', and no name starts with recycler followed by a character
     * between them.
     */
    public static final int recyclerView = 2131296813;
    public static final int recyclerview = 2131296814;
    public static final int redpacket_price = 2131296815;
    public static final int reduction_button = 2131296816;
    public static final int refreshLayout = 2131296817;
    public static final int relative_root = 2131296818;
    public static final int restart_preview = 2131296819;
    public static final int return_scan_result = 2131296820;
    public static final int rg_scan = 2131296821;
    public static final int right = 2131296822;
    public static final int right_chatcontent = 2131296823;
    public static final int right_icon = 2131296824;
    public static final int right_sendtime = 2131296825;
    public static final int right_side = 2131296826;
    public static final int right_userhead = 2131296827;
    /**
     * rlSearchFrameDelete (2131296828) precedes all thirty-five rl_ constants (2131296829 to
     * 2131296863) because the uppercase 'S' (83) is below the underscore (95).
     */
    public static final int rlSearchFrameDelete = 2131296828;
    public static final int rl_aboutus = 2131296829;
    public static final int rl_all = 2131296830;
    public static final int rl_auditor = 2131296831;
    public static final int rl_bank_info = 2131296832;
    public static final int rl_bankcard = 2131296833;
    public static final int rl_call = 2131296834;
    public static final int rl_chat = 2131296835;
    public static final int rl_delivery = 2131296836;
    public static final int rl_ems = 2131296837;
    public static final int rl_end_time = 2131296838;
    public static final int rl_filter = 2131296839;
    public static final int rl_forgetpaw = 2131296840;
    public static final int rl_freight = 2131296841;
    public static final int rl_get_ed = 2131296842;
    public static final int rl_head = 2131296843;
    public static final int rl_load = 2131296844;
    public static final int rl_modifypaw = 2131296845;
    public static final int rl_no_data = 2131296846;
    public static final int rl_payment = 2131296847;
    public static final int rl_paymentcode = 2131296848;
    public static final int rl_photo = 2131296849;
    public static final int rl_productname = 2131296850;
    public static final int rl_recharge = 2131296851;
    public static final int rl_reject = 2131296852;
    public static final int rl_richtext = 2131296853;
    public static final int rl_select = 2131296854;
    public static final int rl_send = 2131296855;
    public static final int rl_share = 2131296856;
    public static final int rl_start_time = 2131296857;
    public static final int rl_subordinate = 2131296858;
    public static final int rl_superior = 2131296859;
    public static final int rl_tip = 2131296860;
    public static final int rl_used = 2131296861;
    public static final int rl_withdraw = 2131296862;
    public static final int rl_withdrawal = 2131296863;
    public static final int rootview = 2131296864;
    /**
     * The rr_ group holds nine constants, from 2131296865 to 2131296873. rr_textc (2131296869)
     * precedes rr_textcolor (2131296870) because it is a prefix, and rr_textsize follows at
     * 2131296871.
     */
    public static final int rr_add = 2131296865;
    public static final int rr_delivery = 2131296866;
    public static final int rr_im = 2131296867;
    public static final int rr_order = 2131296868;
    public static final int rr_textc = 2131296869;
    public static final int rr_textcolor = 2131296870;
    public static final int rr_textsize = 2131296871;
    public static final int rr_tx = 2131296872;
    public static final int rr_yy = 2131296873;
    public static final int rt_delete = 2131296874;
    public static final int saturday = 2131296875;
    public static final int save_image_matrix = 2131296876;
    public static final int save_non_transition_alpha = 2131296877;
    public static final int save_scale_type = 2131296878;
    public static final int sb_filter = 2131296879;
    public static final int scanning = 2131296880;
    public static final int screen = 2131296881;
    public static final int scroll = 2131296882;
    public static final int scrollIndicatorDown = 2131296883;
    public static final int scrollIndicatorUp = 2131296884;
    /**
     * scrollView (2131296885), scrollable (2131296886) and scrollview (2131296887) show the same
     * case rule as above. 'V' is below 'a', and 'a' is below 'v', so the lowercase-a name lands
     * between the two case variants.
     */
    public static final int scrollView = 2131296885;
    public static final int scrollable = 2131296886;
    public static final int scrollview = 2131296887;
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
    public static final int select_delivery = 2131296900;
    public static final int select_dialog_listview = 2131296901;
    public static final int sendMsgLayout = 2131296902;
    public static final int send_btn = 2131296903;
    public static final int send_edt = 2131296904;
    public static final int send_voice_btn = 2131296905;
    public static final int separate_tv = 2131296906;
    public static final int share_text = 2131296907;
    public static final int shortcut = 2131296908;
    public static final int showCustom = 2131296909;
    public static final int showHome = 2131296910;
    public static final int showTitle = 2131296911;
    public static final int smallLabel = 2131296912;
    public static final int smart_refresh_ll = 2131296913;
    public static final int smartrefresh = 2131296914;
    public static final int snackbar_action = 2131296915;
    public static final int snackbar_text = 2131296916;
    public static final int snap = 2131296917;
    public static final int spacer = 2131296918;
    public static final int specification_tv = 2131296919;
    public static final int split_action_bar = 2131296920;
    public static final int spread = 2131296921;
    public static final int spread_inside = 2131296922;
    public static final int spring_view = 2131296923;
    public static final int src_atop = 2131296924;
    public static final int src_in = 2131296925;
    public static final int src_over = 2131296926;
    public static final int standard = 2131296927;
    public static final int start = 2131296928;
    public static final int status_bar_latest_event_content = 2131296929;
    public static final int stickerView = 2131296930;
    public static final int stockFragment = 2131296931;
    public static final int submenuarrow = 2131296932;
    public static final int submit_area = 2131296933;
    public static final int sunday = 2131296934;
    public static final int superior = 2131296935;
    public static final int supplement_freight = 2131296936;
    public static final int sure = 2131296937;
    public static final int swipe_refresh = 2131296938;
    public static final int tabMode = 2131296939;
    public static final int tabWidget = 2131296940;
    public static final int tab_top = 2131296941;
    public static final int tag_layout = 2131296942;
    public static final int tag_transition_group = 2131296943;
    public static final int text = 2131296944;
    public static final int text2 = 2131296945;
    public static final int textPassword = 2131296946;
    public static final int textSpacerNoButtons = 2131296947;
    public static final int textSpacerNoTitle = 2131296948;
    /**
     * textView, textView2 and textView3 run from 2131296949 to 2131296951. textVisiblePassword
     * follows because 's' is above 'e', and textWebPassword follows that. text_bank (2131296954)
     * comes after all of them because the underscore is above every uppercase letter.
     */
    public static final int textView = 2131296949;
    public static final int textView2 = 2131296950;
    public static final int textView3 = 2131296951;
    public static final int textVisiblePassword = 2131296952;
    public static final int textWebPassword = 2131296953;
    public static final int text_bank = 2131296954;
    public static final int text_input_password_toggle = 2131296955;
    public static final int textinput_counter = 2131296956;
    public static final int textinput_error = 2131296957;
    public static final int thursday = 2131296958;
    public static final int time = 2131296959;
    public static final int time_marker = 2131296960;
    public static final int tipView = 2131296961;
    public static final int tip_bt = 2131296962;
    public static final int tip_img = 2131296963;
    public static final int tips1 = 2131296964;
    public static final int tipsView = 2131296965;
    public static final int tips_icon = 2131296966;
    public static final int tips_msg = 2131296967;
    public static final int tips_tv = 2131296968;
    public static final int title = 2131296969;
    public static final int titleCenterView = 2131296970;
    public static final int titleDividerNoCustom = 2131296971;
    public static final int titleLeftView = 2131296972;
    public static final int titleRightView = 2131296973;
    public static final int titleView = 2131296974;
    public static final int title_layout = 2131296975;
    public static final int title_template = 2131296976;
    public static final int top = 2131296977;
    public static final int topPanel = 2131296978;
    public static final int top_bar = 2131296979;
    public static final int top_layout = 2131296980;
    public static final int total_count = 2131296981;
    public static final int touch = 2131296982;
    public static final int touch_outside = 2131296983;
    public static final int transition_current_scene = 2131296984;
    public static final int transition_layout_save = 2131296985;
    public static final int transition_position = 2131296986;
    public static final int transition_scene_layoutid_cache = 2131296987;
    public static final int transition_transform = 2131296988;
    public static final int tuesday = 2131296989;
    public static final int tv = 2131296990;
    /**
     * The tv_ block is the largest group: 321 constants, from tv_Num (2131296991) to tv_yzm
     * (2131297311), about 29 percent of all 1098. tv_Num comes first because the uppercase 'N'
     * (78) is below every lowercase letter.
     */
    public static final int tv_Num = 2131296991;
    public static final int tv_account = 2131296992;
    public static final int tv_accounttag = 2131296993;
    /**
     * tv_acount (2131296994) comes after tv_accounttag (2131296993) despite being shorter. The
     * names first differ at the fifth character, where 'c' (99) is below 'o' (111), so prefix
     * length plays no part.
     */
    public static final int tv_acount = 2131296994;
    public static final int tv_acountName_value = 2131296995;
    public static final int tv_action = 2131296996;
    public static final int tv_add = 2131296997;
    public static final int tv_addTag = 2131296998;
    public static final int tv_address = 2131296999;
    public static final int tv_addressbook = 2131297000;
    public static final int tv_agency_level = 2131297001;
    public static final int tv_agent = 2131297002;
    public static final int tv_agentlevel = 2131297003;
    public static final int tv_agree = 2131297004;
    public static final int tv_alert_message = 2131297005;
    public static final int tv_all = 2131297006;
    public static final int tv_allsalePrice = 2131297007;
    public static final int tv_amount = 2131297008;
    public static final int tv_amount_tip = 2131297009;
    public static final int tv_amountofToday = 2131297010;
    public static final int tv_amountofTotal = 2131297011;
    public static final int tv_analysis = 2131297012;
    public static final int tv_article_type = 2131297013;
    public static final int tv_auditing = 2131297014;
    public static final int tv_auditor = 2131297015;
    public static final int tv_auditorstatu = 2131297016;
    public static final int tv_authorization = 2131297017;
    public static final int tv_averageamount = 2131297018;
    public static final int tv_axis = 2131297019;
    public static final int tv_balance = 2131297020;
    public static final int tv_balancetip = 2131297021;
    public static final int tv_bank = 2131297022;
    public static final int tv_bankAccountName = 2131297023;
    public static final int tv_bankAccountNumber = 2131297024;
    public static final int tv_bankName = 2131297025;
    public static final int tv_brandname = 2131297026;
    public static final int tv_brandtime = 2131297027;
    public static final int tv_callphone = 2131297028;
    public static final int tv_camara = 2131297029;
    public static final int tv_cancel = 2131297030;
    public static final int tv_cancle = 2131297031;
    public static final int tv_canclerecommand = 2131297032;
    public static final int tv_canwithdraw = 2131297033;
    public static final int tv_carriage_price = 2131297034;
    public static final int tv_cash = 2131297035;
    public static final int tv_cellphone = 2131297036;
    public static final int tv_cellphone_tag = 2131297037;
    public static final int tv_chart_tip = 2131297038;
    public static final int tv_chat = 2131297039;
    public static final int tv_check_rule = 2131297040;
    public static final int tv_checkstatus = 2131297041;
    public static final int tv_clear = 2131297042;
    public static final int tv_code = 2131297043;
    public static final int tv_collection = 2131297044;
    public static final int tv_collphone = 2131297045;
    public static final int tv_commodity_img = 2131297046;
    public static final int tv_commodity_name = 2131297047;
    public static final int tv_commodity_price = 2131297048;
    public static final int tv_commodity_spec = 2131297049;
    public static final int tv_commodity_title = 2131297050;
    public static final int tv_condition_date = 2131297051;
    public static final int tv_condition_momey = 2131297052;
    public static final int tv_consignee = 2131297053;
    public static final int tv_copy = 2131297054;
    public static final int tv_copylink = 2131297055;
    public static final int tv_coumnt = 2131297056;
    public static final int tv_count = 2131297057;
    public static final int tv_creat = 2131297058;
    public static final int tv_createTime = 2131297059;
    public static final int tv_creatorlook = 2131297060;
    public static final int tv_crp_count_get = 2131297061;
    public static final int tv_crp_count_used = 2131297062;
    public static final int tv_crp_money = 2131297063;
    public static final int tv_crp_name = 2131297064;
    public static final int tv_crp_rule = 2131297065;
    public static final int tv_crp_time = 2131297066;
    public static final int tv_current = 2131297067;
    public static final int tv_customservice = 2131297068;
    public static final int tv_datatime = 2131297069;
    public static final int tv_date = 2131297070;
    public static final int tv_decription = 2131297071;
    public static final int tv_delete = 2131297072;
    public static final int tv_delivery = 2131297073;
    public static final int tv_deliveryCompany = 2131297074;
    public static final int tv_deliveryinfor = 2131297075;
    public static final int tv_deliverynum = 2131297076;
    public static final int tv_deliverytime = 2131297077;
    public static final int tv_des = 2131297078;
    public static final int tv_description = 2131297079;
    public static final int tv_down = 2131297080;
    public static final int tv_download = 2131297081;
    public static final int tv_downright = 2131297082;
    public static final int tv_drop = 2131297083;
    public static final int tv_duration = 2131297084;
    public static final int tv_editor = 2131297085;
    public static final int tv_emscompany = 2131297086;
    public static final int tv_end_time = 2131297087;
    public static final int tv_enddate = 2131297088;
    public static final int tv_endtime = 2131297089;
    public static final int tv_entity_saleroom = 2131297090;
    public static final int tv_entity_salescount = 2131297091;
    public static final int tv_eventNote = 2131297092;
    public static final int tv_example_name = 2131297093;
    public static final int tv_example_value = 2131297094;
    public static final int tv_experience = 2131297095;
    public static final int tv_extType = 2131297096;
    public static final int tv_filter = 2131297097;
    public static final int tv_filterTag = 2131297098;
    public static final int tv_first_psw = 2131297099;
    public static final int tv_fogetpsw = 2131297100;
    public static final int tv_folder_name = 2131297101;
    public static final int tv_frozen = 2131297102;
    public static final int tv_get_or_use = 2131297103;
    public static final int tv_goauditor = 2131297104;
    public static final int tv_good = 2131297105;
    public static final int tv_groupImg = 2131297106;
    public static final int tv_groupName = 2131297107;
    public static final int tv_group_count = 2131297108;
    public static final int tv_havecollect = 2131297109;
    public static final int tv_id = 2131297110;
    public static final int tv_identity_value = 2131297111;
    public static final int tv_idtag = 2131297112;
    public static final int tv_image_count = 2131297113;
    public static final int tv_income = 2131297114;
    public static final int tv_info = 2131297115;
    public static final int tv_inputtype = 2131297116;
    public static final int tv_inviter = 2131297117;
    public static final int tv_level = 2131297118;
    public static final int tv_list = 2131297119;
    public static final int tv_loadmore = 2131297120;
    public static final int tv_login = 2131297121;
    public static final int tv_look = 2131297122;
    public static final int tv_lowercount = 2131297123;
    public static final int tv_lowernum = 2131297124;
    public static final int tv_lowerpickNum = 2131297125;
    public static final int tv_lowershippingNum = 2131297126;
    public static final int tv_manname = 2131297127;
    public static final int tv_membername = 2131297128;
    public static final int tv_mesg = 2131297129;
    public static final int tv_mian_totalgoods_count = 2131297130;
    public static final int tv_mian_totalgoods_moeny = 2131297131;
    public static final int tv_middle_key = 2131297132;
    public static final int tv_mobile = 2131297133;
    public static final int tv_money = 2131297134;
    public static final int tv_more = 2131297135;
    public static final int tv_msg = 2131297136;
    public static final int tv_msg_txt = 2131297137;
    public static final int tv_myself = 2131297138;
    /**
     * tv_name (2131297139) is followed by tv_name1, tv_name_value, tv_nametag and tv_nametip, up
     * to 2131297143. After the shared prefix, '1' (49) sorts below '_' (95), which in turn sorts
     * below 't' (116).
     */
    public static final int tv_name = 2131297139;
    public static final int tv_name1 = 2131297140;
    public static final int tv_name_value = 2131297141;
    public static final int tv_nametag = 2131297142;
    public static final int tv_nametip = 2131297143;
    public static final int tv_next = 2131297144;
    public static final int tv_nickname = 2131297145;
    public static final int tv_no_data = 2131297146;
    public static final int tv_num = 2131297147;
    public static final int tv_oemname = 2131297148;
    public static final int tv_one_title = 2131297149;
    public static final int tv_order = 2131297150;
    public static final int tv_orderid = 2131297151;
    public static final int tv_ordernum = 2131297152;
    public static final int tv_orderstats = 2131297153;
    public static final int tv_ordertime = 2131297154;
    public static final int tv_ordertip = 2131297155;
    public static final int tv_pass = 2131297156;
    public static final int tv_password_tag = 2131297157;
    public static final int tv_pay = 2131297158;
    public static final int tv_payPassword = 2131297159;
    public static final int tv_paymentBookId = 2131297160;
    /**
     * tv_paymentEvent_text (2131297161) and tv_paymentevent_text (2131297162) differ only in the
     * case of one letter. They are two fields with two values.
     */
    public static final int tv_paymentEvent_text = 2131297161;
    public static final int tv_paymentevent_text = 2131297162;
    public static final int tv_paystatus = 2131297163;
    public static final int tv_petty_cash = 2131297164;
    public static final int tv_phone = 2131297165;
    public static final int tv_phone_value = 2131297166;
    public static final int tv_photograf = 2131297167;
    public static final int tv_physical = 2131297168;
    public static final int tv_physicalNum = 2131297169;
    public static final int tv_physicals = 2131297170;
    public static final int tv_price = 2131297171;
    public static final int tv_productName = 2131297172;
    public static final int tv_publish = 2131297173;
    public static final int tv_qq = 2131297174;
    public static final int tv_quantity = 2131297175;
    public static final int tv_questionDay = 2131297176;
    public static final int tv_questionUnpay = 2131297177;
    public static final int tv_recommand = 2131297178;
    public static final int tv_redpacket = 2131297179;
    public static final int tv_redpacket_price = 2131297180;
    public static final int tv_redpacketnum = 2131297181;
    public static final int tv_register = 2131297182;
    public static final int tv_registernum = 2131297183;
    public static final int tv_reject = 2131297184;
    public static final int tv_rejectreson = 2131297185;
    public static final int tv_rejecttag = 2131297186;
    public static final int tv_remain_time = 2131297187;
    public static final int tv_requestType = 2131297188;
    public static final int tv_requestagentlevel = 2131297189;
    public static final int tv_requestname = 2131297190;
    public static final int tv_requesttag = 2131297191;
    public static final int tv_requesttime = 2131297192;
    public static final int tv_rp_describe = 2131297193;
    public static final int tv_rp_money = 2131297194;
    public static final int tv_rp_name = 2131297195;
    public static final int tv_saleOrderAmount = 2131297196;
    public static final int tv_saleamount = 2131297197;
    public static final int tv_saler_count = 2131297198;
    public static final int tv_sales_count = 2131297199;
    public static final int tv_sales_money = 2131297200;
    public static final int tv_sales_people = 2131297201;
    public static final int tv_sales_title = 2131297202;
    public static final int tv_saveqr = 2131297203;
    public static final int tv_scan = 2131297204;
    public static final int tv_search = 2131297205;
    public static final int tv_second = 2131297206;
    public static final int tv_second_psw = 2131297207;
    public static final int tv_select_pruduct = 2131297208;
    public static final int tv_sepc = 2131297209;
    public static final int tv_set_pay_psw = 2131297210;
    public static final int tv_setting = 2131297211;
    public static final int tv_share = 2131297212;
    public static final int tv_sharelink = 2131297213;
    public static final int tv_shareqr = 2131297214;
    public static final int tv_shipped = 2131297215;
    public static final int tv_shippednum = 2131297216;
    public static final int tv_size = 2131297217;
    public static final int tv_spec = 2131297218;
    public static final int tv_start_time = 2131297219;
    public static final int tv_startdate = 2131297220;
    public static final int tv_startime = 2131297221;
    public static final int tv_state = 2131297222;
    public static final int tv_stockname = 2131297223;
    public static final int tv_sumamount = 2131297224;
    public static final int tv_sup = 2131297225;
    public static final int tv_superior = 2131297226;
    public static final int tv_sure = 2131297227;
    /**
     * tv_tag (2131297228), tv_tag1 to tv_tag3 and tv_tags (2131297232) are consecutive. tv_tags
     * comes last because '3' is below 's'.
     */
    public static final int tv_tag = 2131297228;
    public static final int tv_tag1 = 2131297229;
    public static final int tv_tag2 = 2131297230;
    public static final int tv_tag3 = 2131297231;
    public static final int tv_tags = 2131297232;
    public static final int tv_teamcount = 2131297233;
    public static final int tv_text = 2131297234;
    public static final int tv_textcolor = 2131297235;
    public static final int tv_textsize = 2131297236;
    public static final int tv_time = 2131297237;
    public static final int tv_timePicker = 2131297238;
    public static final int tv_tip = 2131297239;
    /**
     * tv_tip1 is 2131297240, but tv_tip2 is 2131297244, four higher. tv_tip10, tv_tip11 and
     * tv_tip12 sort between them character by character, because '0' follows nothing and '1' is
     * below '2'. A tv_tipN value therefore cannot be computed from N.
     */
    public static final int tv_tip1 = 2131297240;
    public static final int tv_tip10 = 2131297241;
    public static final int tv_tip11 = 2131297242;
    public static final int tv_tip12 = 2131297243;
    public static final int tv_tip2 = 2131297244;
    public static final int tv_tip3 = 2131297245;
    public static final int tv_tip4 = 2131297246;
    public static final int tv_tip5 = 2131297247;
    public static final int tv_tip6 = 2131297248;
    public static final int tv_tips = 2131297249;
    public static final int tv_title = 2131297250;
    public static final int tv_today_shell = 2131297251;
    public static final int tv_today_shell_value = 2131297252;
    public static final int tv_todelivers = 2131297253;
    /**
     * tv_total_count (2131297254) and total_count (2131296981) are unrelated fields 273 apart. A
     * shared stem says nothing about how far apart two values are.
     */
    public static final int tv_total_count = 2131297254;
    public static final int tv_total_money = 2131297255;
    public static final int tv_total_price = 2131297256;
    public static final int tv_total_price_txt = 2131297257;
    public static final int tv_total_saleroom = 2131297258;
    public static final int tv_total_salescount = 2131297259;
    public static final int tv_totalgoods_count = 2131297260;
    public static final int tv_totalgoods_moeny = 2131297261;
    public static final int tv_two_title = 2131297262;
    public static final int tv_type = 2131297263;
    public static final int tv_type_time = 2131297264;
    public static final int tv_unAudit = 2131297265;
    public static final int tv_unAuditNum = 2131297266;
    public static final int tv_united = 2131297267;
    public static final int tv_unitedNum = 2131297268;
    public static final int tv_unpay = 2131297269;
    public static final int tv_unpaytip = 2131297270;
    public static final int tv_unreadNum = 2131297271;
    public static final int tv_unreadmsg = 2131297272;
    public static final int tv_unshipping = 2131297273;
    public static final int tv_unshippingnum = 2131297274;
    public static final int tv_up = 2131297275;
    public static final int tv_update = 2131297276;
    public static final int tv_upright = 2131297277;
    public static final int tv_userBankCardId = 2131297278;
    public static final int tv_user_name = 2131297279;
    public static final int tv_useraccount = 2131297280;
    public static final int tv_userbrand = 2131297281;
    public static final int tv_userinvite = 2131297282;
    public static final int tv_userinviter = 2131297283;
    public static final int tv_userleave = 2131297284;
    public static final int tv_userlevel = 2131297285;
    public static final int tv_username = 2131297286;
    public static final int tv_usersuperior = 2131297287;
    public static final int tv_usertime = 2131297288;
    public static final int tv_value = 2131297289;
    public static final int tv_value1 = 2131297290;
    public static final int tv_value2 = 2131297291;
    public static final int tv_value3 = 2131297292;
    public static final int tv_vaucher_count = 2131297293;
    public static final int tv_vaucher_describe = 2131297294;
    public static final int tv_vericode = 2131297295;
    public static final int tv_verification = 2131297296;
    public static final int tv_version = 2131297297;
    public static final int tv_virtual_saleroom = 2131297298;
    public static final int tv_virtual_salescount = 2131297299;
    public static final int tv_virtual_salescount_txt = 2131297300;
    public static final int tv_voucher = 2131297301;
    public static final int tv_wechat = 2131297302;
    public static final int tv_wechat_value = 2131297303;
    public static final int tv_wechattag = 2131297304;
    public static final int tv_welcome = 2131297305;
    public static final int tv_withdraw = 2131297306;
    public static final int tv_withdrawing = 2131297307;
    public static final int tv_withdrawingTip = 2131297308;
    public static final int tv_wx = 2131297309;
    public static final int tv_yesterday_value = 2131297310;
    public static final int tv_yzm = 2131297311;
    public static final int tx_name = 2131297312;
    public static final int txt_content = 2131297313;
    public static final int txt_description = 2131297314;
    public static final int txt_index = 2131297315;
    public static final int txt_money_mark = 2131297316;
    public static final int txt_state = 2131297317;
    public static final int uniform = 2131297318;
    public static final int unread_num = 2131297319;
    public static final int up = 2131297320;
    public static final int useLogo = 2131297321;
    public static final int userScroreRe = 2131297322;
    /**
     * The v_ group holds seven constants, from 2131297323 to 2131297329. v_diver, v_dliver and
     * v_driver are distinct neighbours ordered by their third letter.
     */
    public static final int v_diver = 2131297323;
    public static final int v_dliver = 2131297324;
    public static final int v_driver = 2131297325;
    public static final int v_left = 2131297326;
    public static final int v_line1 = 2131297327;
    public static final int v_line2 = 2131297328;
    public static final int v_right = 2131297329;
    /**
     * value1_tv to value3_tv (2131297330 to 2131297332) sit exactly 40 above tv_value1 to
     * tv_value3 (2131297290 to 2131297292). The gap comes from the forty names that sort between
     * them, not from any rule linking the two sets.
     */
    public static final int value1_tv = 2131297330;
    public static final int value2_tv = 2131297331;
    public static final int value3_tv = 2131297332;
    public static final int vessel = 2131297333;
    /**
     * view (2131297334), view1 and view2 come before view_click (2131297337) because digit codes
     * are below the underscore.
     */
    public static final int view = 2131297334;
    public static final int view1 = 2131297335;
    public static final int view2 = 2131297336;
    public static final int view_click = 2131297337;
    public static final int view_nine_grid = 2131297338;
    public static final int view_offset_helper = 2131297339;
    public static final int viewfinder_view = 2131297340;
    public static final int viewpager = 2131297341;
    /**
     * Comparing these values numerically reflects spelling only: gone (2131296513) is below
     * invisible (2131296578), which is below visible (2131297342). The ordering comes purely from
     * name order.
     */
    public static final int visible = 2131297342;
    public static final int voice_text_switch_iv = 2131297343;
    public static final int vp_emotion_dashboard = 2131297344;
    public static final int webView = 2131297345;
    public static final int wednesday = 2131297346;
    public static final int wheelView = 2131297347;
    public static final int withText = 2131297348;
    public static final int withdraw_tv = 2131297349;
    /**
     * wrap (2131297350) sits directly before wrap_content (2131297351) because it is a prefix.
     */
    public static final int wrap = 2131297350;
    public static final int wrap_content = 2131297351;
    public static final int year_view = 2131297352;
    /**
     * Last constant: 2131297353, which is 2131296256 + 1097, confirming 1098 values with no gaps.
     * Every value is positive and below Integer.MAX_VALUE by 16186294, so 0 or any negative int
     * never equals one of these constants.
     */
    public static final int zoom = 2131297353;
}
