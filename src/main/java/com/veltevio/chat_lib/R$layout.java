/*
 * Maps layout names to the int IDs that Android layout APIs such as setContentView or
 * LayoutInflater.inflate take, so code can name a layout by a field instead of a raw number. Every
 * member is a public static final int set from a literal, so each is a compile-time constant that
 * javac copies into any class that reads it. If a value here changes, classes compiled against the
 * old value keep the old number until they are rebuilt. There are no methods and no mutable state,
 * and declaration order has no effect on any value.
 */
package com.veltevio.chat_lib;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one; nothing needs an instance because every member is static. Callers read fields directly, for
 * example R$layout.top_bar.
 */
public final class R$layout {
	/**
	 * The _xpopup_ run begins at 2131492864, the lowest value in the class, and rises by one per
	 * line: _xpopup_adapter_text_match is 2131492865 and _xpopup_partshadow_popup_view on the
	 * sixteenth line is 2131492879.
	 */
	public final static int _xpopup_adapter_text = 2131492864;
	public final static int _xpopup_adapter_text_match = 2131492865;
	public final static int _xpopup_attach_impl_list = 2131492866;
	public final static int _xpopup_attach_popup_view = 2131492867;
	public final static int _xpopup_bottom_impl_list = 2131492868;
	public final static int _xpopup_bottom_popup_view = 2131492869;
	public final static int _xpopup_center_impl_confirm = 2131492870;
	public final static int _xpopup_center_impl_list = 2131492871;
	public final static int _xpopup_center_impl_loading = 2131492872;
	public final static int _xpopup_center_popup_view = 2131492873;
	public final static int _xpopup_divider = 2131492874;
	public final static int _xpopup_drawer_popup_view = 2131492875;
	public final static int _xpopup_fullscreen_popup_view = 2131492876;
	public final static int _xpopup_image_viewer_popup_view = 2131492877;
	public final static int _xpopup_part_shadow_popup_view = 2131492878;
	public final static int _xpopup_partshadow_popup_view = 2131492879;
	/**
	 * The abc_ entries continue straight after the _xpopup_ run: 2131492879 + 1 = 2131492880 here,
	 * rising to 2131492907 at abc_tooltip, twenty-eight consecutive values.
	 */
	public final static int abc_action_bar_title_item = 2131492880;
	public final static int abc_action_bar_up_container = 2131492881;
	public final static int abc_action_menu_item_layout = 2131492882;
	public final static int abc_action_menu_layout = 2131492883;
	public final static int abc_action_mode_bar = 2131492884;
	public final static int abc_action_mode_close_item_material = 2131492885;
	public final static int abc_activity_chooser_view = 2131492886;
	public final static int abc_activity_chooser_view_list_item = 2131492887;
	public final static int abc_alert_dialog_button_bar_material = 2131492888;
	public final static int abc_alert_dialog_material = 2131492889;
	public final static int abc_alert_dialog_title_material = 2131492890;
	public final static int abc_cascading_menu_item_layout = 2131492891;
	public final static int abc_dialog_title_material = 2131492892;
	public final static int abc_expanded_menu_layout = 2131492893;
	public final static int abc_list_menu_item_checkbox = 2131492894;
	public final static int abc_list_menu_item_icon = 2131492895;
	public final static int abc_list_menu_item_layout = 2131492896;
	public final static int abc_list_menu_item_radio = 2131492897;
	public final static int abc_popup_menu_header_item_layout = 2131492898;
	public final static int abc_popup_menu_item_layout = 2131492899;
	public final static int abc_screen_content_include = 2131492900;
	public final static int abc_screen_simple = 2131492901;
	public final static int abc_screen_simple_overlay_action_mode = 2131492902;
	public final static int abc_screen_toolbar = 2131492903;
	public final static int abc_search_dropdown_item_icons_2line = 2131492904;
	public final static int abc_search_view = 2131492905;
	public final static int abc_select_dialog_material = 2131492906;
	public final static int abc_tooltip = 2131492907;
	/**
	 * Values jump from 2131492907 to 2131493296 here. The snackbar pair lies numerically between
	 * mtrl_calendar_year (2131493295) and mtrl_navigation_rail_item (2131493298), even though both
	 * are declared further down.
	 */
	public final static int mtrl_layout_snackbar = 2131493296;
	public final static int mtrl_layout_snackbar_include = 2131493297;
	/**
	 * Values run 2131493321 to 2131493324 and then resume at 2131493328. The three values in
	 * between belong to nim_emoji_item (2131493325), nim_emoji_layout (2131493326) and
	 * nim_image_preview_item (2131493327), which are declared near the end of the class.
	 */
	public final static int nim_custom_dialog_list_item = 2131493321;
	public final static int nim_easy_alert_dialog_title = 2131493322;
	public final static int nim_easy_alert_dialog_with_listview = 2131493323;
	public final static int nim_easy_progress_dialog = 2131493324;
	public final static int nim_include_top_bar_cancel = 2131493328;
	public final static int nim_include_top_bar_ok = 2131493329;
	public final static int nim_include_top_bar_select = 2131493330;
	/**
	 * These design_ values (2131492997 through 2131493011) are lower than the nim_ values just
	 * above them. The position of a field therefore says nothing about its number, and any value
	 * lookup has to compare fields rather than rely on order.
	 */
	public final static int design_bottom_navigation_item = 2131492997;
	public final static int design_bottom_sheet_dialog = 2131492998;
	public final static int design_layout_snackbar = 2131492999;
	public final static int design_layout_snackbar_include = 2131493000;
	public final static int design_layout_tab_icon = 2131493001;
	public final static int design_layout_tab_text = 2131493002;
	public final static int design_menu_item_action_area = 2131493003;
	public final static int design_navigation_item = 2131493004;
	public final static int design_navigation_item_header = 2131493005;
	public final static int design_navigation_item_separator = 2131493006;
	public final static int design_navigation_item_subheader = 2131493007;
	public final static int design_navigation_menu = 2131493008;
	public final static int design_navigation_menu_item = 2131493009;
	public final static int design_text_input_end_icon = 2131493010;
	public final static int design_text_input_start_icon = 2131493011;
	/**
	 * The ten mtrl_calendar_ entries take 2131493286 through 2131493295. The value just below
	 * them, 2131493285, belongs to mtrl_alert_select_dialog_singlechoice, which is declared later.
	 */
	public final static int mtrl_calendar_day = 2131493286;
	public final static int mtrl_calendar_day_of_week = 2131493287;
	public final static int mtrl_calendar_days_of_week = 2131493288;
	public final static int mtrl_calendar_horizontal = 2131493289;
	public final static int mtrl_calendar_month = 2131493290;
	public final static int mtrl_calendar_month_labeled = 2131493291;
	public final static int mtrl_calendar_month_navigation = 2131493292;
	public final static int mtrl_calendar_months = 2131493293;
	public final static int mtrl_calendar_vertical = 2131493294;
	public final static int mtrl_calendar_year = 2131493295;
	public final static int mtrl_navigation_rail_item = 2131493298;
	public final static int mtrl_picker_actions = 2131493299;
	public final static int mtrl_picker_dialog = 2131493300;
	public final static int mtrl_picker_fullscreen = 2131493301;
	public final static int mtrl_picker_header_dialog = 2131493302;
	public final static int mtrl_picker_header_fullscreen = 2131493303;
	public final static int mtrl_picker_header_selection_text = 2131493304;
	public final static int mtrl_picker_header_title_text = 2131493305;
	public final static int mtrl_picker_header_toggle = 2131493306;
	public final static int mtrl_picker_text_input_date = 2131493307;
	public final static int mtrl_picker_text_input_date_range = 2131493308;
	/**
	 * In the entries traced in these comments, values rise with the alphabetical order of the
	 * names. For example, activity_test (2131492968) sits below chat_group_session_activity
	 * (2131492987), which sits below complain_upload_pic_item (2131492994).
	 */
	public final static int activity_test = 2131492968;
	/**
	 * chat_message_activity_bottom_layout (2131492989) fits into the chat_ group declared further
	 * down: chat_group_session_activity is 987, chat_group_setting_activity 988, this entry 989,
	 * chat_message_long_click_pop_up 990 and chat_session_fragment 991.
	 */
	public final static int chat_message_activity_bottom_layout = 2131492989;
	public final static int complain_upload_pic_item = 2131492994;
	public final static int custom_dialog = 2131492996;
	public final static int float_top_bar = 2131493029;
	/**
	 * large_image_view_item (2131493246) and layout_group_setting (2131493247, declared later)
	 * come just before layout_tab at 2131493248, so the six layout_tab entries take 2131493248 to
	 * 2131493253.
	 */
	public final static int large_image_view_item = 2131493246;
	public final static int layout_tab = 2131493248;
	public final static int layout_tab_bottom = 2131493249;

	public final static int layout_tab_left = 2131493250;

	public final static int layout_tab_right = 2131493251;
	public final static int layout_tab_segment = 2131493252;

	public final static int layout_tab_top = 2131493253;
	public final static int layout_toast = 2131493254;

	/**
	 * The material_ entries run from 2131493263 to 2131493276 in declaration order, and the next
	 * value, mtrl_alert_dialog, is 2131493280.
	 */
	public final static int material_chip_input_combo = 2131493263;
	public final static int material_clock_display = 2131493264;
	public final static int material_clock_display_divider = 2131493265;
	public final static int material_clock_period_toggle = 2131493266;
	public final static int material_clock_period_toggle_land = 2131493267;
	public final static int material_clockface_textview = 2131493268;
	public final static int material_clockface_view = 2131493269;

	public final static int material_radial_view_group = 2131493270;
	public final static int material_textinput_timepicker = 2131493271;
	public final static int material_time_chip = 2131493272;

	public final static int material_time_input = 2131493273;
	public final static int material_timepicker = 2131493274;
	public final static int material_timepicker_dialog = 2131493275;
	public final static int material_timepicker_textinput_display = 2131493276;
	/**
	 * The six mtrl_alert_ entries take 2131493280 to 2131493285 without a break. They lead
	 * directly into mtrl_calendar_day at 2131493286.
	 */
	public final static int mtrl_alert_dialog = 2131493280;

	public final static int mtrl_alert_dialog_actions = 2131493281;
	public final static int mtrl_alert_dialog_title = 2131493282;
	public final static int mtrl_alert_select_dialog_item = 2131493283;

	public final static int mtrl_alert_select_dialog_multichoice = 2131493284;
	public final static int mtrl_alert_select_dialog_singlechoice = 2131493285;

	/**
	 * nim_msg_list_fetch_load_more (2131493332) sits just above nim_message_item_unknown
	 * (2131493331), which is declared later. The nim_ numbers are spread across several parts of
	 * the class.
	 */
	public final static int nim_msg_list_fetch_load_more = 2131493332;
	public final static int nim_simple_load_more = 2131493333;
	public final static int nim_sticker_picker_view = 2131493334;
	public final static int nim_widget_video_view_default = 2131493335;

	/**
	 * The notification_ block has fifteen names and fifteen consecutive values, 2131493336 through
	 * 2131493350, declared in the same order as their values.
	 */
	public final static int notification_action = 2131493336;
	public final static int notification_action_tombstone = 2131493337;
	public final static int notification_media_action = 2131493338;
	public final static int notification_media_cancel_action = 2131493339;
	public final static int notification_template_big_media = 2131493340;
	public final static int notification_template_big_media_custom = 2131493341;
	public final static int notification_template_big_media_narrow = 2131493342;
	public final static int notification_template_big_media_narrow_custom = 2131493343;
	public final static int notification_template_custom_big = 2131493344;
	public final static int notification_template_icon_group = 2131493345;
	public final static int notification_template_lines_media = 2131493346;
	public final static int notification_template_media = 2131493347;
	public final static int notification_template_media_custom = 2131493348;
	public final static int notification_template_part_chronometer = 2131493349;
	public final static int notification_template_part_time = 2131493350;
	/**
	 * pop_folder (2131493353) and the two quick_view_ entries (2131493354, 2131493355) follow the
	 * notification_ block numerically, in line with the alphabetical pattern noted above.
	 */
	public final static int pop_folder = 2131493353;

	public final static int quick_view_load_more = 2131493354;
	public final static int quick_view_load_status = 2131493355;
	public final static int select_dialog_item_material = 2131493362;
	public final static int select_dialog_multichoice_material = 2131493363;
	public final static int select_dialog_singlechoice_material = 2131493364;
	public final static int support_simple_spinner_dropdown_item = 2131493367;
	/**
	 * Neighbouring names do not always get neighbouring numbers. test_design_radiobutton is
	 * 2131493372 while test_navigation_bar_item_layout is 2131493374, so code must not compute one
	 * ID from another by adding an offset.
	 */
	public final static int test_action_chip = 2131493369;
	public final static int test_chip_zero_corner_radius = 2131493370;
	public final static int test_design_checkbox = 2131493371;
	public final static int test_design_radiobutton = 2131493372;
	public final static int test_navigation_bar_item_layout = 2131493374;
	public final static int test_reflow_chipgroup = 2131493375;
	public final static int test_toolbar = 2131493376;
	public final static int test_toolbar_custom_background = 2131493377;
	public final static int test_toolbar_elevation = 2131493378;
	public final static int test_toolbar_surface = 2131493379;

	/**
	 * The five text_view_ entries take 2131493380 to 2131493384. toast_task_tip (2131493385) and
	 * top_bar (2131493386) follow directly, ahead of the view_ entries that begin at 2131493390.
	 */
	public final static int text_view_with_line_height_from_appearance = 2131493380;
	public final static int text_view_with_line_height_from_layout = 2131493381;
	public final static int text_view_with_line_height_from_style = 2131493382;
	public final static int text_view_with_theme_line_height = 2131493383;
	public final static int text_view_without_line_height = 2131493384;
	public final static int toast_task_tip = 2131493385;
	public final static int top_bar = 2131493386;
	/**
	 * The view_ entries here and the view_ entries declared further down share one numeric range.
	 * view_active_pop_up at 2131493390 is the lowest of them, and view_vertical_scroll at
	 * 2131493456 is the highest.
	 */
	public final static int view_active_pop_up = 2131493390;
	public final static int view_ait_contact = 2131493391;

	public final static int view_announcement_and_rules = 2131493393;
	public final static int view_base_chat_item = 2131493395;
	public final static int view_group_chat_block_setting = 2131493424;
	public final static int view_group_chat_list = 2131493425;

	public final static int view_red_package_bottom_remind = 2131493441;
	public final static int view_red_package_rule = 2131493442;

	/**
	 * These chat_ constants are declared apart from the earlier chat_ line. They are still only
	 * names for fixed numbers, so moving or regrouping declarations changes no value and no
	 * caller.
	 */
	public final static int chat_group_session_activity = 2131492987;
	public final static int chat_group_setting_activity = 2131492988;
	public final static int chat_session_fragment = 2131492991;
	/**
	 * view_big_image_pop_up (2131493397) and chat_message_long_click_pop_up (2131492990) sit next
	 * to each other in the source even though their values are far apart.
	 */
	public final static int view_big_image_pop_up = 2131493397;
	public final static int chat_message_long_click_pop_up = 2131492990;
	public final static int layout_group_setting = 2131493247;

	/**
	 * The holder_ IDs start at 2131493089 with the ait entries; holder_block_group_list_item is
	 * 2131493095 and the three holder_chat_message_ entries are 2131493097 to 2131493100.
	 */
	public final static int holder_ait_account = 2131493089;
	public final static int holder_ait_index = 2131493090;
	public final static int holder_ait_search_no_data = 2131493091;
	public final static int holder_block_group_list_item = 2131493095;
	public final static int holder_chat_message_notification = 2131493097;
	public final static int holder_chat_message_picture = 2131493098;
	public final static int holder_chat_message_text = 2131493099;
	public final static int holder_chat_message_tip = 2131493100;
	/**
	 * view_common_loading_pop_up (2131493400) is declared before view_common_center_pop_up
	 * (2131493399), the reverse of their numeric order, which again shows that source order
	 * carries no meaning.
	 */
	public final static int view_common_loading_pop_up = 2131493400;
	public final static int view_common_center_pop_up = 2131493399;
	public final static int holder_group_chat_list_item = 2131493159;
	public final static int nim_activity_camera = 2131493310;
	public final static int holder_group_announcement_and_rule = 2131493158;
	public final static int view_bottom_group_msg_setting = 2131493398;
	/**
	 * activity_red_package_group (2131492957) sits just below activity_red_package_list
	 * (2131492958, declared later), and both are below activity_test (2131492968).
	 */
	public final static int activity_red_package_group = 2131492957;
	public final static int holder_red_package_group_collapse = 2131493207;
	public final static int holder_red_package_group_no_data = 2131493208;
	public final static int holder_red_package_group = 2131493206;
	public final static int holder_red_package_game_card = 2131493205;
	public final static int holder_user_red_package = 2131493232;
	public final static int view_red_envelope_notify = 2131493440;
	public final static int view_red_package_send = 2131493443;
	public final static int view_pick_image_row = 2131493435;
	public final static int view_pick_image = 2131493434;
	public final static int nim_message_item_unknown = 2131493331;
	/**
	 * The holder_game_ entries scattered from here to the end form one unbroken run from
	 * 2131493144 to 2131493154. For example, holder_game_red_package_item is 144,
	 * holder_game_sdk_msg_text is 147, holder_game_sdk_share_account is 152 and
	 * holder_game_sdk_user_red_package is 154.
	 */
	public final static int holder_game_sdk_share_account = 2131493152;
	public final static int nim_emoji_layout = 2131493326;
	public final static int holder_game_sdk_msg_unknow = 2131493148;
	public final static int view_sdk_chat_session = 2131493446;
	public final static int view_announce_list_page = 2131493392;
	public final static int view_large_image_activity = 2131493428;

	public final static int nim_emoji_item = 2131493325;
	public final static int holder_image_album_item = 2131493162;
	public final static int nim_activity_gl_video = 2131493311;
	/**
	 * The nim_adapter_ entries take 2131493316 to 2131493320 and the nim_activity_ entries take
	 * 2131493310 to 2131493315, but both are declared in no particular order across this part of
	 * the class.
	 */
	public final static int nim_adapter_image_list_camera = 2131493317;
	public final static int nim_activity_image_preview_retake = 2131493315;
	public final static int nim_adapter_preview_item = 2131493320;
	public final static int nim_image_preview_item = 2131493327;
	public final static int view_game_sdk_at_account_list = 2131493420;
	public final static int holder_game_sdk_msg_text = 2131493147;
	public final static int nim_activity_image_crop = 2131493312;
	public final static int nim_adapter_folder_list_item = 2131493316;
	public final static int holder_game_sdk_notification = 2131493149;
	public final static int holder_game_sdk_user_red_package = 2131493154;
	public final static int holder_red_package = 2131493203;
	public final static int holder_red_package_gain_record = 2131493204;
	public final static int view_official_red_package_cover = 2131493432;
	public final static int view_user_red_package_cover = 2131493454;
	public final static int holder_game_sdk_red_package_reservation = 2131493151;
	public final static int view_official_red_package_result = 2131493433;
	public final static int view_user_red_package_result = 2131493455;
	public final static int activity_red_package_list = 2131492958;
	public final static int holder_red_package_item = 2131493209;
	/**
	 * The view_status entries show the pattern clearly: view_status 447, view_status_load_fail
	 * 448, view_status_loading 449, view_status_no_data 450, view_status_no_login 451 and
	 * view_status_no_net 452, with the 2131493 prefix left off. That is alphabetical order even
	 * though the lines are declared in a different order.
	 */
	public final static int view_status = 2131493447;
	public final static int view_status_loading = 2131493449;
	public final static int holder_red_package_reservation = 2131493210;
	public final static int view_status_no_login = 2131493451;
	public final static int view_status_no_net = 2131493452;
	public final static int view_status_no_data = 2131493450;
	public final static int view_status_load_fail = 2131493448;
	/**
	 * view_tab_indicator (2131493453) continues the view_status run, followed by
	 * view_user_red_package_cover (454), view_user_red_package_result (455) and
	 * view_vertical_scroll (456).
	 */
	public final static int view_tab_indicator = 2131493453;
	public final static int view_vertical_scroll = 2131493456;
	public final static int view_game_sdk_chat_announce = 2131493421;
	public final static int holder_game_sdk_tip = 2131493153;
	public final static int holder_game_red_package_no_data = 2131493145;
	public final static int holder_game_red_package_item = 2131493144;
	public final static int holder_game_sdk_msg_pic = 2131493146;
	public final static int nim_activity_image_preview = 2131493314;
	public final static int nim_adapter_image_list_section = 2131493319;
	/**
	 * nim_adapter_image_list_item (2131493318) is declared after nim_adapter_image_list_section
	 * (2131493319) but has the lower value, and nim_adapter_image_list_camera (2131493317) sits
	 * just below it.
	 */
	public final static int nim_adapter_image_list_item = 2131493318;
	public final static int holder_msg_share_account = 2131493179;
	public final static int holder_game_sdk_official_red_pkg = 2131493150;
	public final static int nim_activity_image_grid = 2131493313;
	/**
	 * widget_game_input_view at 2131493470 is the highest value in the class. A number outside the
	 * span from 2131492864 up to this value does not match any field declared here.
	 */
	public final static int widget_game_input_view = 2131493470;
}
