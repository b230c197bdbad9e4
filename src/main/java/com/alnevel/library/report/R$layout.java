/*
 * Maps names to int constants, so callers can refer to a value by field name instead of by a raw
 * number. Every field is public static final with a literal initializer, which makes each one a
 * compile-time constant: Java copies its value into any class that uses it, and the field may
 * serve as a switch case label. All values share the upper half 0x7f0c. Their lower half rises in
 * the same order as the names sort by character code, from 0x0000 for _xpopup_adapter_text up to
 * 0x042f for upush_notification_shade_layout. The class holds no state and has no methods.
 */
package com.alnevel.library.report;

/**
 * Final, with only a private constructor, so it can neither be subclassed nor instantiated from
 * outside. Because the constants are copied into callers, a class compiled against an older value
 * here keeps that old number until it is recompiled too.
 */
public final class R$layout {
  /**
   * Lowest value in the class. An underscore is 0x5F and every lowercase letter is 0x61 or higher,
   * so the underscore-prefixed names sort ahead of abc_ and take the first entries.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Its name extends _xpopup_adapter_text, and a name that is a prefix of another sorts first, so
   * this field comes one after it at 0x0001.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * Last of seventeen underscore-prefixed fields that fill 0x0000 to 0x0010 without a skip, so
   * here each value equals the field's position counted from zero: the seventeenth field is 16, or
   * 0x10.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * Continues one past 0x0010. The abc_ run of 28 fields covers 0x0011 through 0x002c with no
   * skip, so within it each value is the previous one plus one.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  public static final int activity_agent_web = 0x7f0c002d;

  /**
   * Numbers start to skip from here: activity_agent_web is 0x002d and this is 0x002f, so no field
   * holds 0x002e. A value cannot be found by adding an offset to a neighbour; read it from its own
   * field.
   */
  public static final int activity_base = 0x7f0c002f;

  /**
   * Three numbers, 0x0030 to 0x0032, sit between activity_base and this field, and none of them is
   * held by any field in the class.
   */
  public static final int activity_endisable_service = 0x7f0c0033;

  public static final int activity_repost_setting = 0x7f0c003f;

  public static final int activity_status = 0x7f0c0046;

  /**
   * Follows activity_status by exactly one (0x0046, then 0x0047) because a name that extends
   * another sorts directly after it.
   */
  public static final int activity_status_ktx = 0x7f0c0047;

  public static final int activity_web_view = 0x7f0c004f;

  /**
   * The names after activity_ sort by their third character, so adapter_ follows activity_web_view
   * (0x004f) at 0x0050.
   */
  public static final int adapter_item_base_popup_single = 0x7f0c0050;

  public static final int agentweb_error_page = 0x7f0c0051;

  /**
   * Jumps from agentweb_error_page at 0x0051 to 0x006c. That is 0x1b, or 27, higher, so the 26
   * values in between belong to no field here.
   */
  public static final int album_activity_album = 0x7f0c006c;

  public static final int album_activity_preview = 0x7f0c006d;

  public static final int album_fragment_album = 0x7f0c006e;

  public static final int album_item_album = 0x7f0c006f;

  public static final int album_item_finder = 0x7f0c0070;

  /**
   * Shares its ending with report_dialog_download_progress at 0x0337, but the two names differ, so
   * their values differ too; the value depends on the whole name, not on its suffix.
   */
  public static final int base_dialog_download_progress = 0x7f0c0071;

  public static final int base_popup_single = 0x7f0c0072;

  public static final int brvah_quick_view_load_more = 0x7f0c0073;

  /**
   * Sorted in place between brvah_quick_view_load_more (0x0073) and custom_dialog (0x007c). The
   * values 0x0075 through 0x007b are held by no field.
   */
  public static final int camera = 0x7f0c0074;

  public static final int custom_dialog = 0x7f0c007c;

  public static final int default_add_layout = 0x7f0c007d;

  public static final int default_close_layout = 0x7f0c007e;

  /**
   * 100 above default_close_layout (0xe2 minus 0x7e is 0x64), which leaves 99 numbers unused
   * between the two.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00e2;

  public static final int design_bottom_sheet_dialog = 0x7f0c00e3;

  public static final int design_layout_snackbar = 0x7f0c00e4;

  public static final int design_layout_snackbar_include = 0x7f0c00e5;

  public static final int design_layout_tab_icon = 0x7f0c00e6;

  public static final int design_layout_tab_text = 0x7f0c00e7;

  public static final int design_menu_item_action_area = 0x7f0c00e8;

  public static final int design_navigation_item = 0x7f0c00e9;

  public static final int design_navigation_item_header = 0x7f0c00ea;

  public static final int design_navigation_item_separator = 0x7f0c00eb;

  public static final int design_navigation_item_subheader = 0x7f0c00ec;

  public static final int design_navigation_menu = 0x7f0c00ed;

  public static final int design_navigation_menu_item = 0x7f0c00ee;

  public static final int design_text_input_end_icon = 0x7f0c00ef;

  public static final int design_text_input_start_icon = 0x7f0c00f0;

  /**
   * Comes after design_text_input_start_icon at 0x00f0, with 0x00f1 to 0x00f5 skipped. The next
   * eight fields then run without a gap to 0x00fd.
   */
  public static final int dkplayer_layout_complete_view = 0x7f0c00f6;

  public static final int dkplayer_layout_error_view = 0x7f0c00f7;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0c00f8;

  public static final int dkplayer_layout_live_control_view = 0x7f0c00f9;

  public static final int dkplayer_layout_prepare_view = 0x7f0c00fa;

  public static final int dkplayer_layout_standard_controller = 0x7f0c00fb;

  public static final int dkplayer_layout_title_view = 0x7f0c00fc;

  public static final int dkplayer_layout_vod_control_view = 0x7f0c00fd;

  public static final int feedback_web_activity = 0x7f0c00fe;

  /**
   * Skips from feedback_web_activity at 0x00fe to 0x0114, a step of 22.
   */
  public static final int fragment_capture = 0x7f0c0114;

  /**
   * 129 above fragment_capture (0x195 minus 0x114 is 0x81), one of the widest steps between
   * neighbouring fields.
   */
  public static final int hwpush_trans_activity = 0x7f0c0195;

  public static final int include_pickerview_topbar = 0x7f0c01a4;

  /**
   * The item_ fields start at 0x01e5, 0x41 (65) past include_pickerview_topbar.
   */
  public static final int item_pops_tab_view = 0x7f0c01e5;

  public static final int item_report_popup_semester = 0x7f0c01e8;

  public static final int item_report_popup_unified_right = 0x7f0c01e9;

  /**
   * Five above item_report_popup_unified_right (0x01e9 to 0x01ee). Fields with the same prefix are
   * therefore not always consecutive.
   */
  public static final int item_topic_group_big = 0x7f0c01ee;

  public static final int item_topic_group_child = 0x7f0c01ef;

  public static final int layout_action_sheet = 0x7f0c0203;

  public static final int layout_alert_dialog = 0x7f0c0204;

  public static final int layout_audio_float = 0x7f0c0205;

  public static final int layout_basepickerview = 0x7f0c0207;

  public static final int layout_count_badge = 0x7f0c0208;

  public static final int layout_custom_jetpack_progress_dialog_view = 0x7f0c0209;

  public static final int layout_custom_progress_dialog_view = 0x7f0c020a;

  public static final int layout_default_tip_view = 0x7f0c020b;

  public static final int layout_empty = 0x7f0c020c;

  public static final int layout_error = 0x7f0c020d;

  /**
   * layout_error is 0x020d and this is 0x0214, so the seven fields between 0x020d and 0x0214 are
   * all held by nothing here.
   */
  public static final int layout_load_more = 0x7f0c0214;

  /**
   * Ordered after layout_load_more because, at the first difference, '_' (0x5F) sorts before 'i'
   * (0x69).
   */
  public static final int layout_loading = 0x7f0c0215;

  public static final int layout_loading_dialog_custom = 0x7f0c0216;

  public static final int layout_operation_jetpack_progress_dialog_view = 0x7f0c021e;

  public static final int layout_operation_jetpack_progress_view = 0x7f0c021f;

  public static final int layout_popup_collect_folder = 0x7f0c0220;

  public static final int layout_popup_collect_folder_child = 0x7f0c0221;

  public static final int layout_progress = 0x7f0c0222;

  public static final int layout_report_home_nav_item = 0x7f0c0223;

  public static final int layout_report_home_single = 0x7f0c0224;

  public static final int layout_report_home_teacher = 0x7f0c0225;

  public static final int layout_report_home_top = 0x7f0c0226;

  public static final int layout_report_home_top_student = 0x7f0c0227;

  public static final int layout_report_popup_clazz = 0x7f0c0228;

  public static final int layout_report_popup_semester = 0x7f0c0229;

  public static final int layout_report_popup_unified = 0x7f0c022a;

  /**
   * layout_tool_bar sorts before layout_toolbar_root because '_' is lower than 'b', which gives
   * 0x022d and 0x022e.
   */
  public static final int layout_tool_bar = 0x7f0c022d;

  public static final int layout_toolbar_root = 0x7f0c022e;

  public static final int layout_topic_group_popup = 0x7f0c022f;

  /**
   * The digit '3' (0x33) sorts below every letter, so m3_ fields come before material_ at 0x023b.
   */
  public static final int m3_alert_dialog = 0x7f0c0238;

  public static final int m3_alert_dialog_actions = 0x7f0c0239;

  public static final int m3_alert_dialog_title = 0x7f0c023a;

  public static final int material_chip_input_combo = 0x7f0c023b;

  public static final int material_clock_display = 0x7f0c023c;

  public static final int material_clock_display_divider = 0x7f0c023d;

  public static final int material_clock_period_toggle = 0x7f0c023e;

  public static final int material_clock_period_toggle_land = 0x7f0c023f;

  public static final int material_clockface_textview = 0x7f0c0240;

  public static final int material_clockface_view = 0x7f0c0241;

  public static final int material_radial_view_group = 0x7f0c0242;

  public static final int material_textinput_timepicker = 0x7f0c0243;

  public static final int material_time_chip = 0x7f0c0244;

  public static final int material_time_input = 0x7f0c0245;

  public static final int material_timepicker = 0x7f0c0246;

  public static final int material_timepicker_dialog = 0x7f0c0247;

  public static final int material_timepicker_textinput_display = 0x7f0c0248;

  /**
   * md_ sits between material_ and mtrl_ because its second character 'd' falls between 'a' and
   * 't'.
   */
  public static final int md_dialog_basic = 0x7f0c0249;

  public static final int md_dialog_basic_check = 0x7f0c024a;

  public static final int md_dialog_custom = 0x7f0c024b;

  public static final int md_dialog_input = 0x7f0c024c;

  public static final int md_dialog_input_check = 0x7f0c024d;

  public static final int md_dialog_list = 0x7f0c024e;

  public static final int md_dialog_list_check = 0x7f0c024f;

  public static final int md_dialog_progress = 0x7f0c0250;

  public static final int md_dialog_progress_indeterminate = 0x7f0c0251;

  public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c0252;

  /**
   * md_listitem follows the longest md_dialog_ name at 0x0252 because 'l' sorts after 'd'. The md_
   * block from 0x0249 to 0x025b has no skip.
   */
  public static final int md_listitem = 0x7f0c0253;

  public static final int md_listitem_multichoice = 0x7f0c0254;

  public static final int md_listitem_singlechoice = 0x7f0c0255;

  public static final int md_stub_actionbuttons = 0x7f0c0256;

  public static final int md_stub_progress = 0x7f0c0257;

  public static final int md_stub_progress_indeterminate = 0x7f0c0258;

  public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c0259;

  public static final int md_stub_titleframe = 0x7f0c025a;

  public static final int md_stub_titleframe_lesspadding = 0x7f0c025b;

  public static final int mtrl_alert_dialog = 0x7f0c025c;

  public static final int mtrl_alert_dialog_actions = 0x7f0c025d;

  public static final int mtrl_alert_dialog_title = 0x7f0c025e;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c025f;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0260;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0261;

  public static final int mtrl_calendar_day = 0x7f0c0262;

  public static final int mtrl_calendar_day_of_week = 0x7f0c0263;

  public static final int mtrl_calendar_days_of_week = 0x7f0c0264;

  public static final int mtrl_calendar_horizontal = 0x7f0c0265;

  public static final int mtrl_calendar_month = 0x7f0c0266;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0267;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0268;

  public static final int mtrl_calendar_months = 0x7f0c0269;

  public static final int mtrl_calendar_vertical = 0x7f0c026a;

  public static final int mtrl_calendar_year = 0x7f0c026b;

  public static final int mtrl_layout_snackbar = 0x7f0c026c;

  public static final int mtrl_layout_snackbar_include = 0x7f0c026d;

  public static final int mtrl_navigation_rail_item = 0x7f0c026e;

  public static final int mtrl_picker_actions = 0x7f0c026f;

  public static final int mtrl_picker_dialog = 0x7f0c0270;

  public static final int mtrl_picker_fullscreen = 0x7f0c0271;

  public static final int mtrl_picker_header_dialog = 0x7f0c0272;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c0273;

  public static final int mtrl_picker_header_selection_text = 0x7f0c0274;

  public static final int mtrl_picker_header_title_text = 0x7f0c0275;

  public static final int mtrl_picker_header_toggle = 0x7f0c0276;

  public static final int mtrl_picker_text_input_date = 0x7f0c0277;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0278;

  /**
   * Three numbers above mtrl_picker_text_input_date_range (0x0278), so 0x0279 and 0x027a are
   * unused. The notification_ run then continues without a gap to 0x0289.
   */
  public static final int notification_action = 0x7f0c027b;

  public static final int notification_action_tombstone = 0x7f0c027c;

  public static final int notification_media_action = 0x7f0c027d;

  public static final int notification_media_cancel_action = 0x7f0c027e;

  public static final int notification_template_big_media = 0x7f0c027f;

  public static final int notification_template_big_media_custom = 0x7f0c0280;

  public static final int notification_template_big_media_narrow = 0x7f0c0281;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c0282;

  public static final int notification_template_custom_big = 0x7f0c0283;

  public static final int notification_template_icon_group = 0x7f0c0284;

  public static final int notification_template_lines_media = 0x7f0c0285;

  public static final int notification_template_media = 0x7f0c0286;

  public static final int notification_template_media_custom = 0x7f0c0287;

  public static final int notification_template_part_chronometer = 0x7f0c0288;

  public static final int notification_template_part_time = 0x7f0c0289;

  /**
   * Skips from 0x0289 to 0x0298, a step of 15.
   */
  public static final int pager_navigator_layout = 0x7f0c0298;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c0299;

  public static final int permission_description_popup = 0x7f0c029c;

  public static final int pickerview_options = 0x7f0c029d;

  public static final int pickerview_time = 0x7f0c029e;

  /**
   * pickerview_ sorts before picture_ because, after "pic", 'k' comes before 't'. That places this
   * field at 0x029f, right after pickerview_time.
   */
  public static final int picture_activity_external_preview = 0x7f0c029f;

  public static final int picture_activity_video_play = 0x7f0c02a0;

  public static final int picture_album_folder_item = 0x7f0c02a1;

  public static final int picture_alert_dialog = 0x7f0c02a2;

  public static final int picture_audio_dialog = 0x7f0c02a3;

  public static final int picture_bottom_bar = 0x7f0c02a4;

  public static final int picture_camera_view = 0x7f0c02a5;

  public static final int picture_dialog_camera_selected = 0x7f0c02a6;

  public static final int picture_empty = 0x7f0c02a7;

  public static final int picture_image_grid_item = 0x7f0c02a8;

  public static final int picture_image_preview = 0x7f0c02a9;

  public static final int picture_item_camera = 0x7f0c02aa;

  public static final int picture_new_bottom_bar = 0x7f0c02ab;

  public static final int picture_new_title_bar = 0x7f0c02ac;

  public static final int picture_play_audio = 0x7f0c02ad;

  public static final int picture_preview = 0x7f0c02ae;

  public static final int picture_prompt_dialog = 0x7f0c02af;

  public static final int picture_selector = 0x7f0c02b0;

  public static final int picture_title_bar = 0x7f0c02b1;

  public static final int picture_wechat_preview_gallery = 0x7f0c02b2;

  public static final int picture_wechat_style_preview = 0x7f0c02b3;

  public static final int picture_wechat_style_selector = 0x7f0c02b4;

  public static final int picture_wind_base_dialog = 0x7f0c02b5;

  public static final int picture_window_folder = 0x7f0c02b6;

  public static final int push_expandable_big_image_notification = 0x7f0c02bd;

  public static final int push_expandable_big_text_notification = 0x7f0c02be;

  /**
   * The fields ending f6 through f9 take 0x02bf to 0x02c2 in digit order.
   */
  public static final int push_pure_pic_notification_f6 = 0x7f0c02bf;

  public static final int push_pure_pic_notification_f7 = 0x7f0c02c0;

  public static final int push_pure_pic_notification_f8 = 0x7f0c02c1;

  public static final int push_pure_pic_notification_f9 = 0x7f0c02c2;

  /**
   * Extends push_pure_pic_notification_f9, so it follows that field at 0x02c3. The _275 and _337
   * suffixes then compare digit by digit, '2' before '3', which puts _337 at 0x02c4.
   */
  public static final int push_pure_pic_notification_f9_275 = 0x7f0c02c3;

  public static final int push_pure_pic_notification_f9_337 = 0x7f0c02c4;

  /**
   * 0x0333 minus 0x02c4 is 0x6f, so 110 values lie between push_pure_pic_notification_f9_337 and
   * the first report_ field.
   */
  public static final int report_activity_single_report = 0x7f0c0333;

  public static final int report_activity_teacher = 0x7f0c0334;

  public static final int report_activity_top_student = 0x7f0c0335;

  public static final int report_activity_unified_report = 0x7f0c0336;

  /**
   * The report_ run from 0x0333 to 0x0341 has no skip, so these fourteen neighbours differ by
   * exactly one each.
   */
  public static final int report_dialog_download_progress = 0x7f0c0337;

  public static final int report_flow_layout = 0x7f0c0338;

  public static final int report_fragment_home = 0x7f0c0339;

  public static final int report_fragment_report = 0x7f0c033a;

  public static final int report_fragment_teacher_web = 0x7f0c033b;

  public static final int report_home_single_item = 0x7f0c033c;

  public static final int report_home_teacher_item = 0x7f0c033d;

  public static final int report_home_unified_item = 0x7f0c033e;

  public static final int report_item_popup_unified_left = 0x7f0c033f;

  public static final int report_layout_setting_item = 0x7f0c0340;

  public static final int report_layout_toolbar_teacher = 0x7f0c0341;

  /**
   * Five values past report_layout_toolbar_teacher (0x0341 to 0x0346).
   */
  public static final int select_dialog_item_material = 0x7f0c0346;

  public static final int select_dialog_multichoice_material = 0x7f0c0347;

  public static final int select_dialog_singlechoice_material = 0x7f0c0348;

  public static final int simple_load_more = 0x7f0c0356;

  public static final int simple_refresh = 0x7f0c0357;

  public static final int srl_classics_footer = 0x7f0c0358;

  public static final int srl_classics_header = 0x7f0c0359;

  /**
   * Widest step in the class: 0x0406 minus srl_classics_header's 0x0359 is 0xad, or 173.
   */
  public static final int support_recycler_view_item = 0x7f0c0406;

  public static final int support_recycler_view_load_more = 0x7f0c0407;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0408;

  public static final int switch_view = 0x7f0c0409;

  /**
   * Extends switch_view, so it follows that field by one at 0x040a.
   */
  public static final int switch_view_slim = 0x7f0c040a;

  public static final int table_recyclerview_wide_item = 0x7f0c040b;

  public static final int table_recyclerview_wide_table = 0x7f0c040c;

  /**
   * The test_ run covers 0x040d through 0x0416, ten fields with no skip.
   */
  public static final int test_action_chip = 0x7f0c040d;

  public static final int test_chip_zero_corner_radius = 0x7f0c040e;

  public static final int test_design_checkbox = 0x7f0c040f;

  public static final int test_design_radiobutton = 0x7f0c0410;

  public static final int test_navigation_bar_item_layout = 0x7f0c0411;

  public static final int test_reflow_chipgroup = 0x7f0c0412;

  public static final int test_toolbar = 0x7f0c0413;

  public static final int test_toolbar_custom_background = 0x7f0c0414;

  public static final int test_toolbar_elevation = 0x7f0c0415;

  public static final int test_toolbar_surface = 0x7f0c0416;

  /**
   * text_view_ comes after test_ because 'x' sorts after 's'.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0417;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0418;

  public static final int text_view_with_line_height_from_style = 0x7f0c0419;

  public static final int text_view_with_theme_line_height = 0x7f0c041a;

  public static final int text_view_without_line_height = 0x7f0c041b;

  /**
   * Skips from 0x041b to 0x0425, so ten numbers are unused.
   */
  public static final int ucrop_activity_photobox = 0x7f0c0425;

  public static final int ucrop_aspect_ratio = 0x7f0c0426;

  public static final int ucrop_controls = 0x7f0c0427;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0428;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0429;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c042a;

  public static final int ucrop_view = 0x7f0c042b;

  public static final int upush_bar_image_notification = 0x7f0c042c;

  public static final int upush_notification = 0x7f0c042d;

  public static final int upush_notification_banner_layout = 0x7f0c042e;

  /**
   * Highest value in the class. Since the values strictly rise in declaration order, no two fields
   * share one, which a switch needs of its case labels.
   */
  public static final int upush_notification_shade_layout = 0x7f0c042f;

  /**
   * Empty, and never called inside the class. Being private, it stops code elsewhere from creating
   * instances.
   */
  private R$layout() {
  }
}
