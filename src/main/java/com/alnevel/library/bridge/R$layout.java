/*
 * Maps each layout name to a fixed int, so code can pass a layout by number to Android calls that
 * take a layout id, such as LayoutInflater.inflate or Activity.setContentView. The class is final,
 * has a private constructor, and has no state or methods. Every member is a static final int set
 * from a literal, which makes it a compile-time constant that javac copies into each class that
 * reads it. Changing a value here has no effect on callers that are already compiled until they
 * are rebuilt.
 */
package com.alnevel.library.bridge;

public final class R$layout {
  /**
   * All values are distinct and rise in declaration order, and this one is the smallest in the
   * class. In this first run each value is one more than the last, so _xpopup_adapter_text_match
   * is 2131492864 + 1 = 2131492865.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_impl_list = 2131492868;

  public static final int _xpopup_bottom_popup_view = 2131492869;

  public static final int _xpopup_bubble_attach_popup_view = 2131492870;

  public static final int _xpopup_center_impl_confirm = 2131492871;

  public static final int _xpopup_center_impl_list = 2131492872;

  public static final int _xpopup_center_impl_loading = 2131492873;

  public static final int _xpopup_center_popup_view = 2131492874;

  public static final int _xpopup_divider = 2131492875;

  public static final int _xpopup_drawer_popup_view = 2131492876;

  public static final int _xpopup_fullscreen_popup_view = 2131492877;

  public static final int _xpopup_image_viewer_popup_view = 2131492878;

  public static final int _xpopup_partshadow_popup_view = 2131492879;

  public static final int _xpopup_position_popup_view = 2131492880;

  /**
   * The abc_ names keep the same step of one from the names above: _xpopup_position_popup_view is
   * 2131492880 and abc_action_bar_title_item is 2131492881.
   */
  public static final int abc_action_bar_title_item = 2131492881;

  public static final int abc_action_bar_up_container = 2131492882;

  public static final int abc_action_menu_item_layout = 2131492883;

  public static final int abc_action_menu_layout = 2131492884;

  public static final int abc_action_mode_bar = 2131492885;

  public static final int abc_action_mode_close_item_material = 2131492886;

  public static final int abc_activity_chooser_view = 2131492887;

  public static final int abc_activity_chooser_view_list_item = 2131492888;

  public static final int abc_alert_dialog_button_bar_material = 2131492889;

  public static final int abc_alert_dialog_material = 2131492890;

  public static final int abc_alert_dialog_title_material = 2131492891;

  public static final int abc_cascading_menu_item_layout = 2131492892;

  public static final int abc_dialog_title_material = 2131492893;

  public static final int abc_expanded_menu_layout = 2131492894;

  public static final int abc_list_menu_item_checkbox = 2131492895;

  public static final int abc_list_menu_item_icon = 2131492896;

  public static final int abc_list_menu_item_layout = 2131492897;

  public static final int abc_list_menu_item_radio = 2131492898;

  public static final int abc_popup_menu_header_item_layout = 2131492899;

  public static final int abc_popup_menu_item_layout = 2131492900;

  public static final int abc_screen_content_include = 2131492901;

  public static final int abc_screen_simple = 2131492902;

  public static final int abc_screen_simple_overlay_action_mode = 2131492903;

  public static final int abc_screen_toolbar = 2131492904;

  public static final int abc_search_dropdown_item_icons_2line = 2131492905;

  public static final int abc_search_view = 2131492906;

  public static final int abc_select_dialog_material = 2131492907;

  public static final int abc_tooltip = 2131492908;

  /**
   * From here the step is not always one. activity_agent_web is 2131492909 and activity_base is
   * 2131492911, two apart. Code must therefore name each constant directly and never derive one id
   * by adding an offset to another.
   */
  public static final int activity_agent_web = 2131492909;

  public static final int activity_base = 2131492911;

  public static final int activity_endisable_service = 2131492915;

  public static final int activity_status = 2131492934;

  public static final int activity_status_ktx = 2131492935;

  public static final int activity_web_view = 2131492943;

  public static final int adapter_item_base_popup_single = 2131492944;

  public static final int agentweb_error_page = 2131492945;

  public static final int album_activity_album = 2131492972;

  public static final int album_activity_preview = 2131492973;

  public static final int album_fragment_album = 2131492974;

  public static final int album_item_album = 2131492975;

  public static final int album_item_finder = 2131492976;

  public static final int base_dialog_download_progress = 2131492977;

  public static final int base_popup_single = 2131492978;

  public static final int brvah_quick_view_load_more = 2131492979;

  public static final int camera = 2131492980;

  public static final int custom_dialog = 2131492988;

  public static final int default_add_layout = 2131492989;

  public static final int default_close_layout = 2131492990;

  /**
   * This value is 100 more than default_close_layout (2131492990). Order by value still matches
   * declaration order, but neighbouring names do not imply neighbouring numbers.
   */
  public static final int design_bottom_navigation_item = 2131493090;

  public static final int design_bottom_sheet_dialog = 2131493091;

  public static final int design_layout_snackbar = 2131493092;

  public static final int design_layout_snackbar_include = 2131493093;

  public static final int design_layout_tab_icon = 2131493094;

  public static final int design_layout_tab_text = 2131493095;

  public static final int design_menu_item_action_area = 2131493096;

  public static final int design_navigation_item = 2131493097;

  public static final int design_navigation_item_header = 2131493098;

  public static final int design_navigation_item_separator = 2131493099;

  public static final int design_navigation_item_subheader = 2131493100;

  public static final int design_navigation_menu = 2131493101;

  public static final int design_navigation_menu_item = 2131493102;

  public static final int design_text_input_end_icon = 2131493103;

  public static final int design_text_input_start_icon = 2131493104;

  /**
   * The dkplayer_ names take eight consecutive values, 2131493110 through 2131493117.
   */
  public static final int dkplayer_layout_complete_view = 2131493110;

  public static final int dkplayer_layout_error_view = 2131493111;

  public static final int dkplayer_layout_gesture_control_view = 2131493112;

  public static final int dkplayer_layout_live_control_view = 2131493113;

  public static final int dkplayer_layout_prepare_view = 2131493114;

  public static final int dkplayer_layout_standard_controller = 2131493115;

  public static final int dkplayer_layout_title_view = 2131493116;

  public static final int dkplayer_layout_vod_control_view = 2131493117;

  public static final int feedback_web_activity = 2131493118;

  public static final int fragment_capture = 2131493140;

  /**
   * This value is 129 more than fragment_capture (2131493140), another jump between adjacent
   * declarations.
   */
  public static final int hwpush_trans_activity = 2131493269;

  public static final int include_pickerview_topbar = 2131493284;

  public static final int item_pops_tab_view = 2131493349;

  public static final int item_topic_group_big = 2131493358;

  public static final int item_topic_group_child = 2131493359;

  public static final int layout_action_sheet = 2131493379;

  public static final int layout_alert_dialog = 2131493380;

  public static final int layout_audio_float = 2131493381;

  public static final int layout_basepickerview = 2131493383;

  public static final int layout_count_badge = 2131493384;

  public static final int layout_custom_jetpack_progress_dialog_view = 2131493385;

  public static final int layout_custom_progress_dialog_view = 2131493386;

  public static final int layout_default_tip_view = 2131493387;

  public static final int layout_empty = 2131493388;

  public static final int layout_error = 2131493389;

  public static final int layout_load_more = 2131493396;

  public static final int layout_loading = 2131493397;

  public static final int layout_loading_dialog_custom = 2131493398;

  public static final int layout_operation_jetpack_progress_dialog_view = 2131493406;

  public static final int layout_operation_jetpack_progress_view = 2131493407;

  public static final int layout_popup_collect_folder = 2131493408;

  public static final int layout_popup_collect_folder_child = 2131493409;

  public static final int layout_progress = 2131493410;

  public static final int layout_tool_bar = 2131493421;

  public static final int layout_toolbar_root = 2131493422;

  public static final int layout_topic_group_popup = 2131493423;

  /**
   * The m3_, material_, md_ and mtrl_ names form one unbroken run of 65 values, from 2131493432
   * here to 2131493496 at mtrl_picker_text_input_date_range (2131493496 - 2131493432 + 1 = 65).
   */
  public static final int m3_alert_dialog = 2131493432;

  public static final int m3_alert_dialog_actions = 2131493433;

  public static final int m3_alert_dialog_title = 2131493434;

  public static final int material_chip_input_combo = 2131493435;

  public static final int material_clock_display = 2131493436;

  public static final int material_clock_display_divider = 2131493437;

  public static final int material_clock_period_toggle = 2131493438;

  public static final int material_clock_period_toggle_land = 2131493439;

  public static final int material_clockface_textview = 2131493440;

  public static final int material_clockface_view = 2131493441;

  public static final int material_radial_view_group = 2131493442;

  public static final int material_textinput_timepicker = 2131493443;

  public static final int material_time_chip = 2131493444;

  public static final int material_time_input = 2131493445;

  public static final int material_timepicker = 2131493446;

  public static final int material_timepicker_dialog = 2131493447;

  public static final int material_timepicker_textinput_display = 2131493448;

  public static final int md_dialog_basic = 2131493449;

  public static final int md_dialog_basic_check = 2131493450;

  public static final int md_dialog_custom = 2131493451;

  public static final int md_dialog_input = 2131493452;

  public static final int md_dialog_input_check = 2131493453;

  public static final int md_dialog_list = 2131493454;

  public static final int md_dialog_list_check = 2131493455;

  public static final int md_dialog_progress = 2131493456;

  public static final int md_dialog_progress_indeterminate = 2131493457;

  public static final int md_dialog_progress_indeterminate_horizontal = 2131493458;

  public static final int md_listitem = 2131493459;

  public static final int md_listitem_multichoice = 2131493460;

  public static final int md_listitem_singlechoice = 2131493461;

  public static final int md_stub_actionbuttons = 2131493462;

  public static final int md_stub_progress = 2131493463;

  public static final int md_stub_progress_indeterminate = 2131493464;

  public static final int md_stub_progress_indeterminate_horizontal = 2131493465;

  public static final int md_stub_titleframe = 2131493466;

  public static final int md_stub_titleframe_lesspadding = 2131493467;

  public static final int mtrl_alert_dialog = 2131493468;

  public static final int mtrl_alert_dialog_actions = 2131493469;

  public static final int mtrl_alert_dialog_title = 2131493470;

  public static final int mtrl_alert_select_dialog_item = 2131493471;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493472;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493473;

  public static final int mtrl_calendar_day = 2131493474;

  public static final int mtrl_calendar_day_of_week = 2131493475;

  public static final int mtrl_calendar_days_of_week = 2131493476;

  public static final int mtrl_calendar_horizontal = 2131493477;

  public static final int mtrl_calendar_month = 2131493478;

  public static final int mtrl_calendar_month_labeled = 2131493479;

  public static final int mtrl_calendar_month_navigation = 2131493480;

  public static final int mtrl_calendar_months = 2131493481;

  public static final int mtrl_calendar_vertical = 2131493482;

  public static final int mtrl_calendar_year = 2131493483;

  public static final int mtrl_layout_snackbar = 2131493484;

  public static final int mtrl_layout_snackbar_include = 2131493485;

  public static final int mtrl_navigation_rail_item = 2131493486;

  public static final int mtrl_picker_actions = 2131493487;

  public static final int mtrl_picker_dialog = 2131493488;

  public static final int mtrl_picker_fullscreen = 2131493489;

  public static final int mtrl_picker_header_dialog = 2131493490;

  public static final int mtrl_picker_header_fullscreen = 2131493491;

  public static final int mtrl_picker_header_selection_text = 2131493492;

  public static final int mtrl_picker_header_title_text = 2131493493;

  public static final int mtrl_picker_header_toggle = 2131493494;

  public static final int mtrl_picker_text_input_date = 2131493495;

  public static final int mtrl_picker_text_input_date_range = 2131493496;

  /**
   * The notification_ names take fifteen consecutive values, 2131493499 through 2131493513.
   */
  public static final int notification_action = 2131493499;

  public static final int notification_action_tombstone = 2131493500;

  public static final int notification_media_action = 2131493501;

  public static final int notification_media_cancel_action = 2131493502;

  public static final int notification_template_big_media = 2131493503;

  public static final int notification_template_big_media_custom = 2131493504;

  public static final int notification_template_big_media_narrow = 2131493505;

  public static final int notification_template_big_media_narrow_custom = 2131493506;

  public static final int notification_template_custom_big = 2131493507;

  public static final int notification_template_icon_group = 2131493508;

  public static final int notification_template_lines_media = 2131493509;

  public static final int notification_template_media = 2131493510;

  public static final int notification_template_media_custom = 2131493511;

  public static final int notification_template_part_chronometer = 2131493512;

  public static final int notification_template_part_time = 2131493513;

  public static final int pager_navigator_layout = 2131493528;

  public static final int pager_navigator_layout_no_scroll = 2131493529;

  public static final int permission_description_popup = 2131493532;

  /**
   * The pickerview_ and picture_ names take 26 consecutive values, 2131493533 through 2131493558.
   */
  public static final int pickerview_options = 2131493533;

  public static final int pickerview_time = 2131493534;

  public static final int picture_activity_external_preview = 2131493535;

  public static final int picture_activity_video_play = 2131493536;

  public static final int picture_album_folder_item = 2131493537;

  public static final int picture_alert_dialog = 2131493538;

  public static final int picture_audio_dialog = 2131493539;

  public static final int picture_bottom_bar = 2131493540;

  public static final int picture_camera_view = 2131493541;

  public static final int picture_dialog_camera_selected = 2131493542;

  public static final int picture_empty = 2131493543;

  public static final int picture_image_grid_item = 2131493544;

  public static final int picture_image_preview = 2131493545;

  public static final int picture_item_camera = 2131493546;

  public static final int picture_new_bottom_bar = 2131493547;

  public static final int picture_new_title_bar = 2131493548;

  public static final int picture_play_audio = 2131493549;

  public static final int picture_preview = 2131493550;

  public static final int picture_prompt_dialog = 2131493551;

  public static final int picture_selector = 2131493552;

  public static final int picture_title_bar = 2131493553;

  public static final int picture_wechat_preview_gallery = 2131493554;

  public static final int picture_wechat_style_preview = 2131493555;

  public static final int picture_wechat_style_selector = 2131493556;

  public static final int picture_wind_base_dialog = 2131493557;

  public static final int picture_window_folder = 2131493558;

  /**
   * The push_ names take eight consecutive values, 2131493565 through 2131493572. The next
   * declaration, select_dialog_item_material, jumps by 130 to 2131493702.
   */
  public static final int push_expandable_big_image_notification = 2131493565;

  public static final int push_expandable_big_text_notification = 2131493566;

  public static final int push_pure_pic_notification_f6 = 2131493567;

  public static final int push_pure_pic_notification_f7 = 2131493568;

  public static final int push_pure_pic_notification_f8 = 2131493569;

  public static final int push_pure_pic_notification_f9 = 2131493570;

  public static final int push_pure_pic_notification_f9_275 = 2131493571;

  public static final int push_pure_pic_notification_f9_337 = 2131493572;

  public static final int select_dialog_item_material = 2131493702;

  public static final int select_dialog_multichoice_material = 2131493703;

  public static final int select_dialog_singlechoice_material = 2131493704;

  public static final int simple_load_more = 2131493718;

  public static final int simple_refresh = 2131493719;

  public static final int srl_classics_footer = 2131493720;

  public static final int srl_classics_header = 2131493721;

  /**
   * This begins an unbroken run of 22 values, 2131493894 through 2131493915, that ends at
   * text_view_without_line_height.
   */
  public static final int support_recycler_view_item = 2131493894;

  public static final int support_recycler_view_load_more = 2131493895;

  public static final int support_simple_spinner_dropdown_item = 2131493896;

  public static final int switch_view = 2131493897;

  public static final int switch_view_slim = 2131493898;

  public static final int table_recyclerview_wide_item = 2131493899;

  public static final int table_recyclerview_wide_table = 2131493900;

  /**
   * The test_ names are plain constants like all the others; nothing in this class handles them
   * differently.
   */
  public static final int test_action_chip = 2131493901;

  public static final int test_chip_zero_corner_radius = 2131493902;

  public static final int test_design_checkbox = 2131493903;

  public static final int test_design_radiobutton = 2131493904;

  public static final int test_navigation_bar_item_layout = 2131493905;

  public static final int test_reflow_chipgroup = 2131493906;

  public static final int test_toolbar = 2131493907;

  public static final int test_toolbar_custom_background = 2131493908;

  public static final int test_toolbar_elevation = 2131493909;

  public static final int test_toolbar_surface = 2131493910;

  public static final int text_view_with_line_height_from_appearance = 2131493911;

  public static final int text_view_with_line_height_from_layout = 2131493912;

  public static final int text_view_with_line_height_from_style = 2131493913;

  public static final int text_view_with_theme_line_height = 2131493914;

  public static final int text_view_without_line_height = 2131493915;

  /**
   * The ucrop_ and upush_ names take the final eleven values, 2131493925 through 2131493935. The
   * largest, 2131493935, is well below Integer.MAX_VALUE (2147483647), so every value fits in an
   * int without overflow.
   */
  public static final int ucrop_activity_photobox = 2131493925;

  public static final int ucrop_aspect_ratio = 2131493926;

  public static final int ucrop_controls = 2131493927;

  public static final int ucrop_layout_rotate_wheel = 2131493928;

  public static final int ucrop_layout_scale_wheel = 2131493929;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131493930;

  public static final int ucrop_view = 2131493931;

  public static final int upush_bar_image_notification = 2131493932;

  public static final int upush_notification = 2131493933;

  public static final int upush_notification_banner_layout = 2131493934;

  public static final int upush_notification_shade_layout = 2131493935;

  /**
   * The empty private constructor stops other classes from creating instances. With no instance
   * members, the constants are only ever read through the class name.
   */
  private R$layout() {
  }
}
