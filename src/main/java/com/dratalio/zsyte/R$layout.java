/*
 * Holds a fixed table of 1188 named int constants, one per layout name, with values running from
 * 0x7f0c0000 to 0x7f0c04a3. Each value is exactly one more than the value of the field before it,
 * in the order listed. There is no state, no method and no required call order, since callers only
 * read the static fields. Every field is a static final int set from a literal, so the Java
 * compiler copies the number into each class that names it. A changed value therefore reaches only
 * callers that are recompiled against this class.
 */
package com.dratalio.zsyte;

/**
 * Final, with a private constructor, so the class serves only as a namespace for the constants
 * below and no instance is needed to read them.
 */
public final class R$layout {
  /**
   * A field's position in the listing fixes its value: the field at zero-based position n holds
   * 0x7f0c0000 + n. For example, activity_main sits at position 61 (0x3d) and so holds 0x7f0c003d.
   * Because the values rise strictly by one, no two fields share a value, and all stay positive
   * ints below 0x80000000. The names appear in ascending character order, and the _xpopup_ names
   * lead because '_' sorts before every lowercase letter. Inserting or removing a name here shifts
   * every later value by one.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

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

  public static final int _xpopup_position_popup_view = 0x7f0c0010;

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

  public static final int activity_audio = 0x7f0c002e;

  public static final int activity_base = 0x7f0c002f;

  public static final int activity_bind_phone = 0x7f0c0030;

  public static final int activity_collect_jump = 0x7f0c0031;

  public static final int activity_collection_search = 0x7f0c0032;

  public static final int activity_endisable_service = 0x7f0c0033;

  public static final int activity_forget_password = 0x7f0c0034;

  public static final int activity_home_work_arrange = 0x7f0c0035;

  public static final int activity_home_work_create_answer = 0x7f0c0036;

  public static final int activity_home_work_create_card = 0x7f0c0037;

  public static final int activity_home_work_create_score = 0x7f0c0038;

  public static final int activity_home_work_list = 0x7f0c0039;

  public static final int activity_home_work_release = 0x7f0c003a;

  public static final int activity_horizontalbarchart = 0x7f0c003b;

  public static final int activity_login = 0x7f0c003c;

  public static final int activity_main = 0x7f0c003d;

  public static final int activity_pairs_blank_topic = 0x7f0c003e;

  public static final int activity_repost_setting = 0x7f0c003f;

  public static final int activity_scan = 0x7f0c0040;

  public static final int activity_scan_login = 0x7f0c0041;

  public static final int activity_set_password = 0x7f0c0042;

  public static final int activity_splash = 0x7f0c0043;

  public static final int activity_sqb_select_topic = 0x7f0c0044;

  public static final int activity_statement = 0x7f0c0045;

  public static final int activity_status = 0x7f0c0046;

  public static final int activity_status_ktx = 0x7f0c0047;

  public static final int activity_test_jetpack = 0x7f0c0048;

  public static final int activity_test_paper = 0x7f0c0049;

  public static final int activity_test_paper_new = 0x7f0c004a;

  public static final int activity_true_topic = 0x7f0c004b;

  public static final int activity_true_topic_details = 0x7f0c004c;

  public static final int activity_true_topic_qxk_details = 0x7f0c004d;

  public static final int activity_update_password = 0x7f0c004e;

  public static final int activity_web_view = 0x7f0c004f;

  public static final int adapter_item_base_popup_single = 0x7f0c0050;

  public static final int agentweb_error_page = 0x7f0c0051;

  /**
   * The double underscore puts this name ahead of ai_job_activity_collect_select_topic, because
   * '_' sorts before 'a'. That is why it holds 0x7f0c0052 and that one holds 0x7f0c0053.
   */
  public static final int ai_job__activity_topic_details = 0x7f0c0052;

  public static final int ai_job_activity_collect_select_topic = 0x7f0c0053;

  public static final int ai_job_activity_course_range = 0x7f0c0054;

  public static final int ai_job_activity_create_job = 0x7f0c0055;

  public static final int ai_job_activity_create_topic = 0x7f0c0056;

  public static final int ai_job_activity_school_select_topic = 0x7f0c0057;

  public static final int ai_job_activity_topic_replacement = 0x7f0c0058;

  public static final int ai_job_activity_upload_work = 0x7f0c0059;

  public static final int ai_job_collect_chapter_tree_view = 0x7f0c005a;

  public static final int ai_job_fragment_collect_based_question_bank = 0x7f0c005b;

  public static final int ai_job_fragment_collect_folder = 0x7f0c005c;

  public static final int ai_job_fragment_collect_know_points = 0x7f0c005d;

  public static final int ai_job_fragment_intellect_topic = 0x7f0c005e;

  public static final int ai_job_fragment_level_mode = 0x7f0c005f;

  public static final int ai_job_fragment_level_mode_breakthrough = 0x7f0c0060;

  public static final int ai_job_fragment_level_mode_qualify = 0x7f0c0061;

  public static final int ai_job_fragment_school_based_question_bank = 0x7f0c0062;

  public static final int ai_job_fragment_topic_group_mode = 0x7f0c0063;

  public static final int ai_job_item_collect_folder = 0x7f0c0064;

  public static final int ai_job_item_group_questions = 0x7f0c0065;

  public static final int ai_job_item_popwindow_select_create_type = 0x7f0c0066;

  public static final int ai_job_item_replace_topic = 0x7f0c0067;

  public static final int ai_job_item_topic_child = 0x7f0c0068;

  public static final int ai_job_item_topic_group = 0x7f0c0069;

  public static final int ai_job_popup_topic_group = 0x7f0c006a;

  public static final int ai_job_select_create_type = 0x7f0c006b;

  public static final int album_activity_album = 0x7f0c006c;

  public static final int album_activity_preview = 0x7f0c006d;

  public static final int album_fragment_album = 0x7f0c006e;

  public static final int album_item_album = 0x7f0c006f;

  public static final int album_item_finder = 0x7f0c0070;

  public static final int base_dialog_download_progress = 0x7f0c0071;

  public static final int base_popup_single = 0x7f0c0072;

  public static final int brvah_quick_view_load_more = 0x7f0c0073;

  public static final int camera = 0x7f0c0074;

  public static final int collect_activity_folder_info = 0x7f0c0075;

  public static final int collect_layout_item = 0x7f0c0076;

  public static final int collect_layout_popup = 0x7f0c0077;

  public static final int collect_layout_popup_create = 0x7f0c0078;

  public static final int collect_layout_popup_item = 0x7f0c0079;

  public static final int collect_layout_update_popup = 0x7f0c007a;

  public static final int collection_layout_chapter_tree_view = 0x7f0c007b;

  public static final int custom_dialog = 0x7f0c007c;

  public static final int default_add_layout = 0x7f0c007d;

  public static final int default_close_layout = 0x7f0c007e;

  public static final int definition_activity_basket = 0x7f0c007f;

  public static final int definition_activity_exam_paper_analysis = 0x7f0c0080;

  public static final int definition_activity_exam_paper_select_topic = 0x7f0c0081;

  public static final int definition_activity_exam_point = 0x7f0c0082;

  public static final int definition_activity_exam_select_topic_detail = 0x7f0c0083;

  public static final int definition_activity_exam_topic_order_adjust = 0x7f0c0084;

  public static final int definition_activity_main_debug = 0x7f0c0085;

  public static final int definition_activity_paper_selection = 0x7f0c0086;

  public static final int definition_activity_preview_paper = 0x7f0c0087;

  public static final int definition_activity_reuse_select_paper = 0x7f0c0088;

  public static final int definition_activity_score_setting = 0x7f0c0089;

  public static final int definition_activity_score_setting_temp = 0x7f0c008a;

  public static final int definition_activity_search_topic = 0x7f0c008b;

  public static final int definition_activity_select_test_paper = 0x7f0c008c;

  public static final int definition_activity_selected_topic = 0x7f0c008d;

  public static final int definition_activity_setting_exam_paper_attribute = 0x7f0c008e;

  public static final int definition_activity_teaching_material_select = 0x7f0c008f;

  public static final int definition_activity_text_book = 0x7f0c0090;

  public static final int definition_activity_topic_detail = 0x7f0c0091;

  public static final int definition_activity_video_play = 0x7f0c0092;

  public static final int definition_activity_webview = 0x7f0c0093;

  public static final int definition_base_popup = 0x7f0c0094;

  public static final int definition_dialog_choose_to_do_topic_hint = 0x7f0c0095;

  public static final int definition_dialog_error_correction = 0x7f0c0096;

  public static final int definition_dialog_filter_template = 0x7f0c0097;

  public static final int definition_dialog_multiple = 0x7f0c0098;

  public static final int definition_dialog_score_setting_format = 0x7f0c0099;

  public static final int definition_dialog_score_setting_format_item = 0x7f0c009a;

  public static final int definition_dialog_single = 0x7f0c009b;

  public static final int definition_dialog_template = 0x7f0c009c;

  public static final int definition_filter_more_item = 0x7f0c009d;

  public static final int definition_filter_more_item_header = 0x7f0c009e;

  public static final int definition_filter_more_item_line = 0x7f0c009f;

  public static final int definition_filter_view = 0x7f0c00a0;

  public static final int definition_fragment_basket_topic = 0x7f0c00a1;

  public static final int definition_fragment_collection_select_topic = 0x7f0c00a2;

  public static final int definition_fragment_collection_select_topic_new = 0x7f0c00a3;

  public static final int definition_fragment_create_exam_paper = 0x7f0c00a4;

  public static final int definition_fragment_knowledge_points = 0x7f0c00a5;

  public static final int definition_fragment_paper_tab = 0x7f0c00a6;

  public static final int definition_fragment_paper_tab_child = 0x7f0c00a7;

  public static final int definition_fragment_select_test_paper_child = 0x7f0c00a8;

  public static final int definition_fragment_setting_exam_paper_info = 0x7f0c00a9;

  public static final int definition_fragment_setting_exam_paper_model = 0x7f0c00aa;

  public static final int definition_fragment_setting_exam_paper_object = 0x7f0c00ab;

  public static final int definition_fragment_sqb_select_topic = 0x7f0c00ac;

  public static final int definition_fragment_test_paper = 0x7f0c00ad;

  public static final int definition_fragment_test_paper_record = 0x7f0c00ae;

  public static final int definition_fragment_topic_type_difficulty = 0x7f0c00af;

  public static final int definition_fragment_web_test_paper = 0x7f0c00b0;

  public static final int definition_item_basket_topic = 0x7f0c00b1;

  public static final int definition_item_collection_select_topic = 0x7f0c00b2;

  public static final int definition_item_create_exam_pager_ipad = 0x7f0c00b3;

  public static final int definition_item_create_exam_paper = 0x7f0c00b4;

  public static final int definition_item_exam_moudle = 0x7f0c00b5;

  public static final int definition_item_exam_paper_select_topic = 0x7f0c00b6;

  public static final int definition_item_exam_point = 0x7f0c00b7;

  public static final int definition_item_exam_topic_order_adjust = 0x7f0c00b8;

  public static final int definition_item_exam_topic_order_adjust_child = 0x7f0c00b9;

  public static final int definition_item_exam_topic_order_adjust_child_delete = 0x7f0c00ba;

  public static final int definition_item_exam_topic_order_record_child = 0x7f0c00bb;

  public static final int definition_item_filter_collect = 0x7f0c00bc;

  public static final int definition_item_filter_province = 0x7f0c00bd;

  public static final int definition_item_filter_template = 0x7f0c00be;

  public static final int definition_item_knowledge_points = 0x7f0c00bf;

  public static final int definition_item_knowledge_points_topic_num = 0x7f0c00c0;

  public static final int definition_item_paper_tab = 0x7f0c00c1;

  public static final int definition_item_popup_default = 0x7f0c00c2;

  public static final int definition_item_popup_left_region = 0x7f0c00c3;

  public static final int definition_item_popup_test_paper_record = 0x7f0c00c4;

  public static final int definition_item_recycler_tab = 0x7f0c00c5;

  public static final int definition_item_score_setting = 0x7f0c00c6;

  public static final int definition_item_score_setting_child = 0x7f0c00c7;

  public static final int definition_item_score_setting_format = 0x7f0c00c8;

  public static final int definition_item_score_setting_header = 0x7f0c00c9;

  public static final int definition_item_score_setting_header_multiple_choice = 0x7f0c00ca;

  public static final int definition_item_score_setting_item = 0x7f0c00cb;

  public static final int definition_item_score_setting_line = 0x7f0c00cc;

  public static final int definition_item_selected_topic = 0x7f0c00cd;

  public static final int definition_item_setting_exam_paper = 0x7f0c00ce;

  public static final int definition_item_setting_exam_paper_child = 0x7f0c00cf;

  public static final int definition_item_setting_exam_paper_model_left = 0x7f0c00d0;

  public static final int definition_item_setting_paper_info = 0x7f0c00d1;

  public static final int definition_item_teaching_material_type = 0x7f0c00d2;

  public static final int definition_item_test_paper_record = 0x7f0c00d3;

  public static final int definition_item_topic_type_difficulty = 0x7f0c00d4;

  public static final int definition_layout_chapter_tree_view = 0x7f0c00d5;

  public static final int definition_layout_dialog_right_tips = 0x7f0c00d6;

  public static final int definition_layout_dialog_tips = 0x7f0c00d7;

  public static final int definition_layout_paper_tab_title = 0x7f0c00d8;

  public static final int definition_layout_school_tree_view = 0x7f0c00d9;

  public static final int definition_layout_search_topic_toolbar = 0x7f0c00da;

  public static final int definition_layout_select_paper_bottom_view = 0x7f0c00db;

  public static final int definition_layout_select_topic_num_bottom_view = 0x7f0c00dc;

  public static final int definition_layout_toolbar_pager = 0x7f0c00dd;

  public static final int definition_popup_default = 0x7f0c00de;

  public static final int definition_popup_more = 0x7f0c00df;

  public static final int definition_popup_paper_module = 0x7f0c00e0;

  public static final int definition_popup_province = 0x7f0c00e1;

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

  public static final int dialog_agree_service = 0x7f0c00f1;

  public static final int dialog_bottom_true_topic = 0x7f0c00f2;

  public static final int dialog_login_privacy = 0x7f0c00f3;

  public static final int dialog_login_warning = 0x7f0c00f4;

  public static final int dialog_top_home_work_arrange = 0x7f0c00f5;

  public static final int dkplayer_layout_complete_view = 0x7f0c00f6;

  public static final int dkplayer_layout_error_view = 0x7f0c00f7;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0c00f8;

  public static final int dkplayer_layout_live_control_view = 0x7f0c00f9;

  public static final int dkplayer_layout_prepare_view = 0x7f0c00fa;

  public static final int dkplayer_layout_standard_controller = 0x7f0c00fb;

  public static final int dkplayer_layout_title_view = 0x7f0c00fc;

  public static final int dkplayer_layout_vod_control_view = 0x7f0c00fd;

  public static final int feedback_web_activity = 0x7f0c00fe;

  public static final int fifty_activity_finish = 0x7f0c00ff;

  public static final int fifty_activity_home = 0x7f0c0100;

  public static final int fifty_activity_info = 0x7f0c0101;

  public static final int fifty_activity_info_detail = 0x7f0c0102;

  public static final int fifty_activity_upload = 0x7f0c0103;

  public static final int fifty_dialog_download_progress = 0x7f0c0104;

  public static final int fifty_fragment_finish = 0x7f0c0105;

  public static final int fifty_fragment_home = 0x7f0c0106;

  public static final int fifty_fragment_info = 0x7f0c0107;

  public static final int fifty_include_info_top_layout = 0x7f0c0108;

  public static final int fifty_item_finish = 0x7f0c0109;

  public static final int fifty_item_popop_download = 0x7f0c010a;

  public static final int fifty_layout_home_item = 0x7f0c010b;

  public static final int fifty_layout_subject_home_item = 0x7f0c010c;

  public static final int fifty_popup_download = 0x7f0c010d;

  public static final int fifty_popup_item_clazz = 0x7f0c010e;

  public static final int fifty_popup_select_clazz = 0x7f0c010f;

  public static final int fifty_subject_activity_info_detail = 0x7f0c0110;

  public static final int fifty_subject_include_info_top_layout = 0x7f0c0111;

  public static final int fragment_add_word = 0x7f0c0112;

  public static final int fragment_ai_job_class_hours = 0x7f0c0113;

  public static final int fragment_capture = 0x7f0c0114;

  public static final int fragment_examination_true_topic = 0x7f0c0115;

  public static final int fragment_situation_true_topic = 0x7f0c0116;

  public static final int fragment_subject_situation_true_topic = 0x7f0c0117;

  public static final int fragment_subject_test_paper_record = 0x7f0c0118;

  /**
   * The grade_ names run from 0x7f0c0119 through 0x7f0c0166, which is 78 entries. The
   * subject_grade_ block further down repeats the same suffixes in the same order. Matching pairs
   * stay exactly 613 (0x265) apart only while both lists keep identical suffixes.
   */
  public static final int grade_activity_annotation = 0x7f0c0119;

  public static final int grade_activity_look_answer = 0x7f0c011a;

  public static final int grade_activity_marking_curve = 0x7f0c011b;

  public static final int grade_activity_marking_metric = 0x7f0c011c;

  public static final int grade_activity_marking_record = 0x7f0c011d;

  public static final int grade_activity_original_volume = 0x7f0c011e;

  public static final int grade_activity_paper_topic_detail = 0x7f0c011f;

  public static final int grade_activity_score = 0x7f0c0120;

  public static final int grade_activity_score_keyboard = 0x7f0c0121;

  public static final int grade_activity_score_old = 0x7f0c0122;

  public static final int grade_dialog_answer_score_auto_detail = 0x7f0c0123;

  public static final int grade_dialog_answer_score_more = 0x7f0c0124;

  public static final int grade_dialog_look_answer = 0x7f0c0125;

  public static final int grade_fragment_answer_score = 0x7f0c0126;

  public static final int grade_fragment_answer_score_old = 0x7f0c0127;

  public static final int grade_fragment_fill_child_score = 0x7f0c0128;

  public static final int grade_fragment_fill_score = 0x7f0c0129;

  public static final int grade_item_annotation = 0x7f0c012a;

  public static final int grade_item_answer_score_land_bottom_recycler = 0x7f0c012b;

  public static final int grade_item_answer_score_port_bottom_recycler = 0x7f0c012c;

  public static final int grade_item_answer_topic = 0x7f0c012d;

  public static final int grade_item_dialog_answer_score = 0x7f0c012e;

  public static final int grade_item_fill_score_bottom_recycler = 0x7f0c012f;

  public static final int grade_item_fill_score_bottom_recycler_old = 0x7f0c0130;

  public static final int grade_item_fill_score_detail = 0x7f0c0131;

  public static final int grade_item_fill_score_detail_old = 0x7f0c0132;

  public static final int grade_item_fill_score_height_view = 0x7f0c0133;

  public static final int grade_item_fill_score_land_recycler = 0x7f0c0134;

  public static final int grade_item_key_board = 0x7f0c0135;

  public static final int grade_item_key_board_sort = 0x7f0c0136;

  public static final int grade_item_marking_info = 0x7f0c0137;

  public static final int grade_item_marking_record = 0x7f0c0138;

  public static final int grade_item_score_annotation = 0x7f0c0139;

  public static final int grade_item_score_auto_detail_desc = 0x7f0c013a;

  public static final int grade_item_score_auto_detail_header = 0x7f0c013b;

  public static final int grade_item_score_auto_detail_item = 0x7f0c013c;

  public static final int grade_item_score_auto_detail_line = 0x7f0c013d;

  public static final int grade_item_score_auto_detail_progress = 0x7f0c013e;

  public static final int grade_item_score_auto_detail_progress_child = 0x7f0c013f;

  public static final int grade_item_score_auto_detail_sentence_child = 0x7f0c0140;

  public static final int grade_item_score_auto_detail_sentence_title = 0x7f0c0141;

  public static final int grade_item_score_auto_detail_sys_score = 0x7f0c0142;

  public static final int grade_item_score_menu = 0x7f0c0143;

  public static final int grade_item_score_menu_decoration = 0x7f0c0144;

  public static final int grade_item_score_menu_footer = 0x7f0c0145;

  public static final int grade_item_score_menu_header = 0x7f0c0146;

  public static final int grade_item_step_score = 0x7f0c0147;

  public static final int grade_layout_answer_annotation = 0x7f0c0148;

  public static final int grade_layout_answer_annotation_old = 0x7f0c0149;

  public static final int grade_layout_answer_image = 0x7f0c014a;

  public static final int grade_layout_answer_land_keyboard = 0x7f0c014b;

  public static final int grade_layout_answer_land_toolbar_old = 0x7f0c014c;

  public static final int grade_layout_answer_port_keyboard = 0x7f0c014d;

  public static final int grade_layout_answer_rotate_keyboard = 0x7f0c014e;

  public static final int grade_layout_answer_step_score = 0x7f0c014f;

  public static final int grade_layout_fill_land_keyboard = 0x7f0c0150;

  public static final int grade_layout_fill_port_keyboard = 0x7f0c0151;

  public static final int grade_layout_fill_port_keyboard_old = 0x7f0c0152;

  public static final int grade_layout_grid_step_score = 0x7f0c0153;

  public static final int grade_layout_keyboard_space_amount = 0x7f0c0154;

  public static final int grade_layout_land_right_and_wrong = 0x7f0c0155;

  public static final int grade_layout_land_right_and_wrong_hide = 0x7f0c0156;

  public static final int grade_layout_land_right_and_wrong_show = 0x7f0c0157;

  public static final int grade_layout_marker_view = 0x7f0c0158;

  public static final int grade_layout_right_and_wrong = 0x7f0c0159;

  public static final int grade_layout_right_and_wrong_old = 0x7f0c015a;

  public static final int grade_layout_score_bridge = 0x7f0c015b;

  public static final int grade_layout_score_guide = 0x7f0c015c;

  public static final int grade_layout_score_header = 0x7f0c015d;

  public static final int grade_layout_score_header_old = 0x7f0c015e;

  public static final int grade_layout_score_land_keyboard = 0x7f0c015f;

  public static final int grade_layout_score_land_toolbar = 0x7f0c0160;

  public static final int grade_layout_score_port_keyboard = 0x7f0c0161;

  public static final int grade_layout_score_port_keyboard_old = 0x7f0c0162;

  public static final int grade_layout_score_port_toolbar = 0x7f0c0163;

  public static final int grade_layout_score_port_toolbar_old = 0x7f0c0164;

  public static final int grade_layout_score_progress = 0x7f0c0165;

  public static final int grade_popup_window_scribble = 0x7f0c0166;

  public static final int home_activity_analysis = 0x7f0c0167;

  public static final int home_activity_english_topic_detail = 0x7f0c0168;

  public static final int home_activity_exam_topic = 0x7f0c0169;

  public static final int home_activity_exam_topic_new = 0x7f0c016a;

  public static final int home_activity_main_debug = 0x7f0c016b;

  public static final int home_activity_micro_detail = 0x7f0c016c;

  public static final int home_activity_micro_detail_new = 0x7f0c016d;

  public static final int home_activity_micro_topics = 0x7f0c016e;

  public static final int home_activity_microtopics_paper_details = 0x7f0c016f;

  public static final int home_activity_test_paper_detail = 0x7f0c0170;

  public static final int home_dialog_download_config = 0x7f0c0171;

  public static final int home_dialog_download_progress = 0x7f0c0172;

  public static final int home_filter = 0x7f0c0173;

  public static final int home_fragment_analysisinfo = 0x7f0c0174;

  public static final int home_fragment_difficulty_analysis = 0x7f0c0175;

  public static final int home_fragment_math_analysis = 0x7f0c0176;

  public static final int home_fragment_math_guide_detail = 0x7f0c0177;

  public static final int home_fragment_math_train_detail = 0x7f0c0178;

  public static final int home_fragment_mian = 0x7f0c0179;

  public static final int home_fragment_micro_detail = 0x7f0c017a;

  public static final int home_fragment_micro_detail_new = 0x7f0c017b;

  public static final int home_item_analysis_info_rating = 0x7f0c017c;

  public static final int home_item_analysis_info_text = 0x7f0c017d;

  public static final int home_item_exam = 0x7f0c017e;

  public static final int home_item_exam_topic = 0x7f0c017f;

  public static final int home_item_filter_tab = 0x7f0c0180;

  public static final int home_item_img_banner = 0x7f0c0181;

  public static final int home_item_line = 0x7f0c0182;

  public static final int home_item_math_micro_bottom = 0x7f0c0183;

  public static final int home_item_math_micro_bottom_new = 0x7f0c0184;

  public static final int home_item_math_micro_top = 0x7f0c0185;

  public static final int home_item_notification_banner = 0x7f0c0186;

  public static final int home_item_popup_default = 0x7f0c0187;

  public static final int home_item_tab_nav = 0x7f0c0188;

  public static final int home_item_tab_nav_child = 0x7f0c0189;

  public static final int home_item_test_paper_detail = 0x7f0c018a;

  public static final int home_item_test_paper_header = 0x7f0c018b;

  public static final int home_item_title = 0x7f0c018c;

  public static final int home_item_topic_type_difficulty = 0x7f0c018d;

  public static final int home_layout_micro_topics_tree_view = 0x7f0c018e;

  public static final int home_math_layout_popup_download = 0x7f0c018f;

  public static final int home_math_layout_popup_download_item = 0x7f0c0190;

  public static final int home_micro_topics_dialog_error_correction = 0x7f0c0191;

  public static final int home_popup_default = 0x7f0c0192;

  public static final int home_tab_wide_table_filter = 0x7f0c0193;

  public static final int home_work_list_item = 0x7f0c0194;

  public static final int hwpush_trans_activity = 0x7f0c0195;

  public static final int hxb_activity_class = 0x7f0c0196;

  public static final int hxb_activity_module_details = 0x7f0c0197;

  public static final int hxb_activity_screen_time = 0x7f0c0198;

  public static final int hxb_dialog_select_tag = 0x7f0c0199;

  public static final int hxb_item_class = 0x7f0c019a;

  public static final int hxb_item_dialog_select_tag = 0x7f0c019b;

  public static final int hxb_item_module_details = 0x7f0c019c;

  public static final int hxb_item_module_details_child = 0x7f0c019d;

  public static final int hxb_item_screen_time_rank = 0x7f0c019e;

  public static final int hxb_item_screen_time_used = 0x7f0c019f;

  public static final int hxb_layout_charts_marker = 0x7f0c01a0;

  public static final int hxb_layout_screen_time_details = 0x7f0c01a1;

  public static final int hxb_layout_screen_time_rank = 0x7f0c01a2;

  public static final int hxb_layout_screen_time_used = 0x7f0c01a3;

  public static final int include_pickerview_topbar = 0x7f0c01a4;

  public static final int intellect_activity_bilateral_table = 0x7f0c01a5;

  public static final int intellect_activity_change_text_book = 0x7f0c01a6;

  public static final int intellect_activity_exam_class = 0x7f0c01a7;

  public static final int intellect_activity_exam_create = 0x7f0c01a8;

  public static final int intellect_activity_exam_info_setting = 0x7f0c01a9;

  public static final int intellect_activity_exam_range = 0x7f0c01aa;

  public static final int intellect_activity_exam_type = 0x7f0c01ab;

  public static final int intellect_activity_favorite_manager = 0x7f0c01ac;

  public static final int intellect_activity_intellect_paper = 0x7f0c01ad;

  public static final int intellect_activity_search_question = 0x7f0c01ae;

  public static final int intellect_activity_topics_details = 0x7f0c01af;

  public static final int intellect_custom_tag_view = 0x7f0c01b0;

  public static final int intellect_dialog_bottom_layout = 0x7f0c01b1;

  public static final int intellect_dialog_item_difficulty = 0x7f0c01b2;

  public static final int intellect_dialog_item_topic_config = 0x7f0c01b3;

  public static final int intellect_dialog_topics_error_correction = 0x7f0c01b4;

  public static final int intellect_fragment_collection_select_topic = 0x7f0c01b5;

  public static final int intellect_fragment_home = 0x7f0c01b6;

  public static final int intellect_fragment_home_suggest = 0x7f0c01b7;

  public static final int intellect_fragment_intellect_paper_child = 0x7f0c01b8;

  public static final int intellect_fragment_select_topic = 0x7f0c01b9;

  public static final int intellect_item_bilateral_table_header = 0x7f0c01ba;

  public static final int intellect_item_bilateral_table_points = 0x7f0c01bb;

  public static final int intellect_item_bilateral_table_topic_difficulty = 0x7f0c01bc;

  public static final int intellect_item_bilateral_table_topic_format = 0x7f0c01bd;

  public static final int intellect_item_bilateral_table_topic_info = 0x7f0c01be;

  public static final int intellect_item_bilateral_table_topic_type = 0x7f0c01bf;

  public static final int intellect_item_exam_class = 0x7f0c01c0;

  public static final int intellect_item_exam_paper_select_topic = 0x7f0c01c1;

  public static final int intellect_item_exam_range = 0x7f0c01c2;

  public static final int intellect_item_exam_type_test = 0x7f0c01c3;

  public static final int intellect_item_exam_type_topic_number = 0x7f0c01c4;

  public static final int intellect_item_favorite_content = 0x7f0c01c5;

  public static final int intellect_item_favorite_local_content = 0x7f0c01c6;

  public static final int intellect_item_favorite_manager_school = 0x7f0c01c7;

  public static final int intellect_item_favorite_manager_tips = 0x7f0c01c8;

  public static final int intellect_item_favorite_manager_title = 0x7f0c01c9;

  public static final int intellect_item_filter_template = 0x7f0c01ca;

  public static final int intellect_item_home_botom_line = 0x7f0c01cb;

  public static final int intellect_item_home_exam = 0x7f0c01cc;

  public static final int intellect_item_home_img_banner = 0x7f0c01cd;

  public static final int intellect_item_home_line = 0x7f0c01ce;

  public static final int intellect_item_home_notification_banner = 0x7f0c01cf;

  public static final int intellect_item_home_tab_nav = 0x7f0c01d0;

  public static final int intellect_item_home_tab_nav_child = 0x7f0c01d1;

  public static final int intellect_item_home_title = 0x7f0c01d2;

  public static final int intellect_item_intellect_paper_topic_format = 0x7f0c01d3;

  public static final int intellect_item_intellect_paper_topic_info = 0x7f0c01d4;

  public static final int intellect_item_intellect_subject = 0x7f0c01d5;

  public static final int intellect_item_intellect_text_book = 0x7f0c01d6;

  public static final int intellect_item_search_child_lable = 0x7f0c01d7;

  public static final int intellect_layout_exam_info_setting_header = 0x7f0c01d8;

  public static final int intellect_layout_exam_info_setting_marking = 0x7f0c01d9;

  public static final int intellect_layout_exam_info_setting_print = 0x7f0c01da;

  public static final int intellect_layout_exam_info_setting_secret = 0x7f0c01db;

  public static final int intellect_layout_tree_view = 0x7f0c01dc;

  public static final int intellect_main_home = 0x7f0c01dd;

  public static final int item_allot_task_error = 0x7f0c01de;

  public static final int item_home_math_train_detail_new = 0x7f0c01df;

  public static final int item_home_work_arrange = 0x7f0c01e0;

  public static final int item_home_work_popup_semester = 0x7f0c01e1;

  public static final int item_list_popup = 0x7f0c01e2;

  public static final int item_math_exam_popup = 0x7f0c01e3;

  public static final int item_pairs_blank_topic = 0x7f0c01e4;

  public static final int item_pops_tab_view = 0x7f0c01e5;

  public static final int item_popup_marking_record = 0x7f0c01e6;

  public static final int item_popup_marking_topic_num = 0x7f0c01e7;

  public static final int item_report_popup_semester = 0x7f0c01e8;

  public static final int item_report_popup_unified_right = 0x7f0c01e9;

  public static final int item_subject_popup_semester = 0x7f0c01ea;

  public static final int item_subject_preview_paper = 0x7f0c01eb;

  public static final int item_subject_preview_paper_item = 0x7f0c01ec;

  public static final int item_test_paper = 0x7f0c01ed;

  public static final int item_topic_group_big = 0x7f0c01ee;

  public static final int item_topic_group_child = 0x7f0c01ef;

  public static final int item_wrong_topic_popup = 0x7f0c01f0;

  public static final int journal_activity_basket = 0x7f0c01f1;

  public static final int journal_activity_filter = 0x7f0c01f2;

  public static final int journal_activity_read = 0x7f0c01f3;

  public static final int journal_activity_read_detail = 0x7f0c01f4;

  public static final int journal_dialog_download_progress = 0x7f0c01f5;

  public static final int journal_fragment_read_child = 0x7f0c01f6;

  public static final int journal_fragment_read_childnew = 0x7f0c01f7;

  public static final int journal_fragment_read_detail_child = 0x7f0c01f8;

  public static final int journal_item_basket_content = 0x7f0c01f9;

  public static final int journal_item_child_lable = 0x7f0c01fa;

  public static final int journal_item_filter_difficulty = 0x7f0c01fb;

  public static final int journal_item_filter_difficulty_content = 0x7f0c01fc;

  public static final int journal_item_filter_first_label = 0x7f0c01fd;

  public static final int journal_item_filter_line = 0x7f0c01fe;

  public static final int journal_item_filter_second_content = 0x7f0c01ff;

  public static final int journal_item_filter_second_label = 0x7f0c0200;

  public static final int journal_item_filter_title = 0x7f0c0201;

  public static final int journal_layout_child_card = 0x7f0c0202;

  public static final int layout_action_sheet = 0x7f0c0203;

  public static final int layout_alert_dialog = 0x7f0c0204;

  public static final int layout_audio_float = 0x7f0c0205;

  public static final int layout_audio_speed = 0x7f0c0206;

  public static final int layout_basepickerview = 0x7f0c0207;

  public static final int layout_count_badge = 0x7f0c0208;

  public static final int layout_custom_jetpack_progress_dialog_view = 0x7f0c0209;

  public static final int layout_custom_progress_dialog_view = 0x7f0c020a;

  public static final int layout_default_tip_view = 0x7f0c020b;

  public static final int layout_empty = 0x7f0c020c;

  public static final int layout_error = 0x7f0c020d;

  public static final int layout_home_work_create_data_item = 0x7f0c020e;

  public static final int layout_home_work_image_item = 0x7f0c020f;

  public static final int layout_home_work_popup_semester = 0x7f0c0210;

  public static final int layout_home_work_score_child_item = 0x7f0c0211;

  public static final int layout_item_tag = 0x7f0c0212;

  public static final int layout_list_popup = 0x7f0c0213;

  public static final int layout_load_more = 0x7f0c0214;

  public static final int layout_loading = 0x7f0c0215;

  public static final int layout_loading_dialog_custom = 0x7f0c0216;

  public static final int layout_main_home_banner = 0x7f0c0217;

  public static final int layout_main_home_gride = 0x7f0c0218;

  public static final int layout_main_home_gride_item = 0x7f0c0219;

  public static final int layout_main_home_mark = 0x7f0c021a;

  public static final int layout_main_home_paper = 0x7f0c021b;

  public static final int layout_main_home_top = 0x7f0c021c;

  public static final int layout_math_exam_popup = 0x7f0c021d;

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

  public static final int layout_scan_camera = 0x7f0c022b;

  public static final int layout_subject_popup_semester = 0x7f0c022c;

  public static final int layout_tool_bar = 0x7f0c022d;

  public static final int layout_toolbar_root = 0x7f0c022e;

  public static final int layout_topic_group_popup = 0x7f0c022f;

  public static final int layout_two_lines_tag_view = 0x7f0c0230;

  public static final int layout_work_answer_parse_root_item = 0x7f0c0231;

  public static final int layout_work_answer_root_item = 0x7f0c0232;

  public static final int layout_work_answer_select_child_item = 0x7f0c0233;

  public static final int layout_work_answer_select_root_item = 0x7f0c0234;

  public static final int layout_work_create_down_item = 0x7f0c0235;

  public static final int layout_work_score_root_item = 0x7f0c0236;

  public static final int layout_wrong_topic_popup = 0x7f0c0237;

  /**
   * m3_ names come before material_ names because the character '3' sorts ahead of 'a'. So
   * m3_alert_dialog gets 0x7f0c0238, three places before material_chip_input_combo at 0x7f0c023b.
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

  public static final int my_download_activity = 0x7f0c0279;

  public static final int my_download_item = 0x7f0c027a;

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

  public static final int operation_activity_home = 0x7f0c028a;

  public static final int operation_activity_home_work = 0x7f0c028b;

  public static final int operation_activity_recommend = 0x7f0c028c;

  public static final int operation_activity_upload = 0x7f0c028d;

  public static final int operation_activity_upload_success = 0x7f0c028e;

  public static final int operation_activity_web_view = 0x7f0c028f;

  public static final int operation_item_home = 0x7f0c0290;

  public static final int operation_item_popop_singel = 0x7f0c0291;

  public static final int operation_item_popup_module_left = 0x7f0c0292;

  public static final int operation_item_popup_module_right = 0x7f0c0293;

  public static final int operation_layout_home_top = 0x7f0c0294;

  public static final int operation_popup_choose = 0x7f0c0295;

  public static final int operation_popup_moudle = 0x7f0c0296;

  public static final int operation_popup_singel = 0x7f0c0297;

  public static final int pager_navigator_layout = 0x7f0c0298;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c0299;

  public static final int paper_dialog_download_progress = 0x7f0c029a;

  public static final int paper_dialog_item_true_topic = 0x7f0c029b;

  public static final int permission_description_popup = 0x7f0c029c;

  public static final int pickerview_options = 0x7f0c029d;

  public static final int pickerview_time = 0x7f0c029e;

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

  public static final int popip_home_work_release_mode = 0x7f0c02b7;

  public static final int popup_home_work_set_time = 0x7f0c02b8;

  public static final int popup_look_fill_image = 0x7f0c02b9;

  public static final int popup_marking_record = 0x7f0c02ba;

  public static final int popup_top_original_volume = 0x7f0c02bb;

  public static final int popup_top_select_topic = 0x7f0c02bc;

  public static final int push_expandable_big_image_notification = 0x7f0c02bd;

  public static final int push_expandable_big_text_notification = 0x7f0c02be;

  public static final int push_pure_pic_notification_f6 = 0x7f0c02bf;

  public static final int push_pure_pic_notification_f7 = 0x7f0c02c0;

  public static final int push_pure_pic_notification_f8 = 0x7f0c02c1;

  public static final int push_pure_pic_notification_f9 = 0x7f0c02c2;

  public static final int push_pure_pic_notification_f9_275 = 0x7f0c02c3;

  public static final int push_pure_pic_notification_f9_337 = 0x7f0c02c4;

  public static final int read_activity_allot_task = 0x7f0c02c5;

  public static final int read_activity_class_blend_read = 0x7f0c02c6;

  public static final int read_activity_exam_and_topic_details = 0x7f0c02c7;

  public static final int read_activity_pairs_allot_task = 0x7f0c02c8;

  public static final int read_activity_pairs_auto_mark = 0x7f0c02c9;

  public static final int read_activity_pairs_auto_read = 0x7f0c02ca;

  public static final int read_activity_pairs_class_blend_read = 0x7f0c02cb;

  public static final int read_activity_pairs_notification = 0x7f0c02cc;

  public static final int read_activity_pairs_review_detail = 0x7f0c02cd;

  public static final int read_activity_pairs_see_review_progress = 0x7f0c02ce;

  public static final int read_activity_pairs_select_read_people = 0x7f0c02cf;

  public static final int read_activity_select_read_people = 0x7f0c02d0;

  public static final int read_activity_start_pairs_correct = 0x7f0c02d1;

  public static final int read_activity_start_used_correct = 0x7f0c02d2;

  public static final int read_activity_submit_detail = 0x7f0c02d3;

  public static final int read_blank_topic_switch_top = 0x7f0c02d4;

  public static final int read_dialog_delete_monitoring = 0x7f0c02d5;

  public static final int read_dialog_item_true_topic = 0x7f0c02d6;

  public static final int read_dialog_pairs_review = 0x7f0c02d7;

  public static final int read_dialog_paris_notification = 0x7f0c02d8;

  public static final int read_dialog_select_tag = 0x7f0c02d9;

  public static final int read_dialog_task_back = 0x7f0c02da;

  public static final int read_dialog_top_subject = 0x7f0c02db;

  public static final int read_fragment_comment_progress = 0x7f0c02dc;

  public static final int read_fragment_exam_details = 0x7f0c02dd;

  public static final int read_fragment_pairs_arbitration_progress = 0x7f0c02de;

  public static final int read_fragment_pairs_auto_read_child = 0x7f0c02df;

  public static final int read_fragment_pairs_auto_read_child_new = 0x7f0c02e0;

  public static final int read_fragment_pairs_question_volume = 0x7f0c02e1;

  public static final int read_fragment_pairs_review_progress = 0x7f0c02e2;

  public static final int read_fragment_pairs_review_progress_head = 0x7f0c02e3;

  public static final int read_fragment_pairs_review_progress_old = 0x7f0c02e4;

  public static final int read_fragment_pairs_see_review_progress = 0x7f0c02e5;

  public static final int read_fragment_pairs_typical_volume = 0x7f0c02e6;

  public static final int read_fragment_progress_monitoring = 0x7f0c02e7;

  public static final int read_fragment_question_volume = 0x7f0c02e8;

  public static final int read_fragment_read = 0x7f0c02e9;

  public static final int read_fragment_recycler_view_base = 0x7f0c02ea;

  public static final int read_fragment_subject_detail_child = 0x7f0c02eb;

  public static final int read_fragment_topic_details = 0x7f0c02ec;

  public static final int read_fragment_topic_details_child = 0x7f0c02ed;

  public static final int read_item_allot_task = 0x7f0c02ee;

  public static final int read_item_already_complete = 0x7f0c02ef;

  public static final int read_item_already_hide = 0x7f0c02f0;

  public static final int read_item_autonomy_teacher = 0x7f0c02f1;

  public static final int read_item_class_blend_read = 0x7f0c02f2;

  public static final int read_item_class_blend_tagflow = 0x7f0c02f3;

  public static final int read_item_comment_progress = 0x7f0c02f4;

  public static final int read_item_dialog_select_tag = 0x7f0c02f5;

  public static final int read_item_grade_name = 0x7f0c02f6;

  public static final int read_item_layout_popup_bottom_batch = 0x7f0c02f7;

  public static final int read_item_my_progress_blend = 0x7f0c02f8;

  public static final int read_item_my_progress_single = 0x7f0c02f9;

  public static final int read_item_my_progress_single_old = 0x7f0c02fa;

  public static final int read_item_pairs_allot_task = 0x7f0c02fb;

  public static final int read_item_pairs_allot_task_arbitration = 0x7f0c02fc;

  public static final int read_item_pairs_allot_task_auto_mark = 0x7f0c02fd;

  public static final int read_item_pairs_already_complete = 0x7f0c02fe;

  public static final int read_item_pairs_already_hide = 0x7f0c02ff;

  public static final int read_item_pairs_arbitration_progress = 0x7f0c0300;

  public static final int read_item_pairs_auto_read = 0x7f0c0301;

  public static final int read_item_pairs_class_blend_ordinary_mode = 0x7f0c0302;

  public static final int read_item_pairs_class_blend_pairs_mode = 0x7f0c0303;

  public static final int read_item_pairs_class_blend_read = 0x7f0c0304;

  public static final int read_item_pairs_comment_progress = 0x7f0c0305;

  public static final int read_item_pairs_my_progress_blend = 0x7f0c0306;

  public static final int read_item_pairs_my_progress_single = 0x7f0c0307;

  public static final int read_item_pairs_popup_marking_people = 0x7f0c0308;

  public static final int read_item_pairs_popup_marking_progress = 0x7f0c0309;

  public static final int read_item_pairs_question_volume = 0x7f0c030a;

  public static final int read_item_pairs_review_progress_blend = 0x7f0c030b;

  public static final int read_item_pairs_review_progress_blend_child = 0x7f0c030c;

  public static final int read_item_pairs_review_progress_single = 0x7f0c030d;

  public static final int read_item_pairs_select_read = 0x7f0c030e;

  public static final int read_item_pairs_typical_volume = 0x7f0c030f;

  public static final int read_item_pairs_wait_complete = 0x7f0c0310;

  public static final int read_item_pairs_wait_complete_new = 0x7f0c0311;

  public static final int read_item_progress_monitoring = 0x7f0c0312;

  public static final int read_item_question_volume = 0x7f0c0313;

  public static final int read_item_see_comment_progress = 0x7f0c0314;

  public static final int read_item_select_read = 0x7f0c0315;

  public static final int read_item_select_read_people = 0x7f0c0316;

  public static final int read_item_subject_my_progress_blend = 0x7f0c0317;

  public static final int read_item_subject_submit_detail = 0x7f0c0318;

  public static final int read_item_subject_submit_detail_head = 0x7f0c0319;

  public static final int read_item_topic_num = 0x7f0c031a;

  public static final int read_item_user_name = 0x7f0c031b;

  public static final int read_item_wait_complete = 0x7f0c031c;

  public static final int read_layout_custom_fixedtab = 0x7f0c031d;

  public static final int read_layout_custom_scrolltab = 0x7f0c031e;

  public static final int read_layout_custom_tab_oval = 0x7f0c031f;

  public static final int read_layout_pairs_task = 0x7f0c0320;

  public static final int read_layout_popup_bottom_batch = 0x7f0c0321;

  public static final int read_layout_popup_bottom_check = 0x7f0c0322;

  public static final int read_layout_tab_host_bottom = 0x7f0c0323;

  public static final int read_layout_tab_host_child = 0x7f0c0324;

  public static final int read_layout_tab_host_top = 0x7f0c0325;

  public static final int read_pairs_select_review_read_head = 0x7f0c0326;

  public static final int read_popup_blank_topic = 0x7f0c0327;

  public static final int read_popup_look_fill_image = 0x7f0c0328;

  public static final int read_popup_pairs_auto_read = 0x7f0c0329;

  public static final int read_popup_pairs_marking_people = 0x7f0c032a;

  public static final int read_popup_pairs_marking_progress = 0x7f0c032b;

  public static final int read_popup_pairs_see_typical_topic = 0x7f0c032c;

  public static final int read_popup_pairs_typical_topic_info = 0x7f0c032d;

  public static final int read_popup_pairs_typical_type = 0x7f0c032e;

  public static final int read_recycer_new_view = 0x7f0c032f;

  public static final int read_recycer_view = 0x7f0c0330;

  public static final int read_view_empty_pairs_auto_read_child = 0x7f0c0331;

  public static final int read_wrong_layout_popwindow_review_allotask = 0x7f0c0332;

  public static final int report_activity_single_report = 0x7f0c0333;

  public static final int report_activity_teacher = 0x7f0c0334;

  public static final int report_activity_top_student = 0x7f0c0335;

  public static final int report_activity_unified_report = 0x7f0c0336;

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

  public static final int school_activity_home = 0x7f0c0342;

  public static final int school_fragment_custom_folder = 0x7f0c0343;

  public static final int school_fragment_know_points = 0x7f0c0344;

  public static final int section_item_filter_template = 0x7f0c0345;

  public static final int select_dialog_item_material = 0x7f0c0346;

  public static final int select_dialog_multichoice_material = 0x7f0c0347;

  public static final int select_dialog_singlechoice_material = 0x7f0c0348;

  public static final int selection_activity_subject_topics_details = 0x7f0c0349;

  public static final int selection_activity_topics_details = 0x7f0c034a;

  public static final int selection_dialog_download_config = 0x7f0c034b;

  public static final int selection_fragment_child = 0x7f0c034c;

  public static final int selection_fragment_child_new = 0x7f0c034d;

  public static final int selection_item_child = 0x7f0c034e;

  public static final int selection_item_filter = 0x7f0c034f;

  public static final int selection_item_selection_paper_head = 0x7f0c0350;

  public static final int selection_item_selection_paper_topic_format = 0x7f0c0351;

  public static final int selection_item_selection_paper_topic_info = 0x7f0c0352;

  public static final int selection_layout_filter = 0x7f0c0353;

  public static final int selection_layout_filter_new = 0x7f0c0354;

  public static final int selection_top_item_filter = 0x7f0c0355;

  public static final int simple_load_more = 0x7f0c0356;

  public static final int simple_refresh = 0x7f0c0357;

  public static final int srl_classics_footer = 0x7f0c0358;

  public static final int srl_classics_header = 0x7f0c0359;

  public static final int stage_activity_home = 0x7f0c035a;

  public static final int stage_activity_select = 0x7f0c035b;

  public static final int stage_activity_setting = 0x7f0c035c;

  public static final int stage_activity_variant = 0x7f0c035d;

  public static final int stage_fragment_select_site = 0x7f0c035e;

  public static final int stage_fragment_wrong_analyze = 0x7f0c035f;

  public static final int stage_item_select_site = 0x7f0c0360;

  public static final int stage_item_select_topic = 0x7f0c0361;

  public static final int stage_item_variant_topic = 0x7f0c0362;

  public static final int stage_item_wrong_site = 0x7f0c0363;

  public static final int stage_item_wrong_topic_type = 0x7f0c0364;

  public static final int stage_item_wrong_variant_footer_null = 0x7f0c0365;

  public static final int stage_layout_analyze_setting = 0x7f0c0366;

  public static final int subject_activity_basket = 0x7f0c0367;

  public static final int subject_activity_collection = 0x7f0c0368;

  public static final int subject_activity_exam_paper_analysis = 0x7f0c0369;

  public static final int subject_activity_intellect_exam_range = 0x7f0c036a;

  public static final int subject_activity_new_paper_record = 0x7f0c036b;

  public static final int subject_activity_paper_record = 0x7f0c036c;

  public static final int subject_activity_preview_paper = 0x7f0c036d;

  public static final int subject_activity_resemblance_topic = 0x7f0c036e;

  public static final int subject_activity_select_chapter = 0x7f0c036f;

  public static final int subject_activity_select_point = 0x7f0c0370;

  public static final int subject_activity_select_topic = 0x7f0c0371;

  public static final int subject_activity_selection_details = 0x7f0c0372;

  public static final int subject_activity_selection_paper = 0x7f0c0373;

  public static final int subject_activity_selection_topic = 0x7f0c0374;

  public static final int subject_activity_send_print_success = 0x7f0c0375;

  public static final int subject_activity_setting_exam_paper_attribute = 0x7f0c0376;

  public static final int subject_fragment_basket_topic = 0x7f0c0377;

  public static final int subject_fragment_exam_clazz_child = 0x7f0c0378;

  public static final int subject_fragment_record_me = 0x7f0c0379;

  public static final int subject_fragment_record_me_exam = 0x7f0c037a;

  public static final int subject_fragment_record_me_paper = 0x7f0c037b;

  public static final int subject_fragment_school_record = 0x7f0c037c;

  public static final int subject_fragment_topic_type_difficulty = 0x7f0c037d;

  /**
   * Each subject_grade_ name matches a grade_ name above at a value 613 (0x265) higher. For
   * example, grade_activity_annotation is 0x7f0c0119 and subject_grade_activity_annotation is
   * 0x7f0c037e. Likewise grade_layout_marker_view 0x7f0c0158 pairs with
   * subject_grade_layout_marker_view 0x7f0c03bd.
   */
  public static final int subject_grade_activity_annotation = 0x7f0c037e;

  public static final int subject_grade_activity_look_answer = 0x7f0c037f;

  public static final int subject_grade_activity_marking_curve = 0x7f0c0380;

  public static final int subject_grade_activity_marking_metric = 0x7f0c0381;

  public static final int subject_grade_activity_marking_record = 0x7f0c0382;

  public static final int subject_grade_activity_original_volume = 0x7f0c0383;

  public static final int subject_grade_activity_paper_topic_detail = 0x7f0c0384;

  public static final int subject_grade_activity_score = 0x7f0c0385;

  public static final int subject_grade_activity_score_keyboard = 0x7f0c0386;

  public static final int subject_grade_activity_score_old = 0x7f0c0387;

  public static final int subject_grade_dialog_answer_score_auto_detail = 0x7f0c0388;

  public static final int subject_grade_dialog_answer_score_more = 0x7f0c0389;

  public static final int subject_grade_dialog_look_answer = 0x7f0c038a;

  public static final int subject_grade_fragment_answer_score = 0x7f0c038b;

  public static final int subject_grade_fragment_answer_score_old = 0x7f0c038c;

  public static final int subject_grade_fragment_fill_child_score = 0x7f0c038d;

  public static final int subject_grade_fragment_fill_score = 0x7f0c038e;

  public static final int subject_grade_item_annotation = 0x7f0c038f;

  public static final int subject_grade_item_answer_score_land_bottom_recycler = 0x7f0c0390;

  public static final int subject_grade_item_answer_score_port_bottom_recycler = 0x7f0c0391;

  public static final int subject_grade_item_answer_topic = 0x7f0c0392;

  public static final int subject_grade_item_dialog_answer_score = 0x7f0c0393;

  public static final int subject_grade_item_fill_score_bottom_recycler = 0x7f0c0394;

  public static final int subject_grade_item_fill_score_bottom_recycler_old = 0x7f0c0395;

  public static final int subject_grade_item_fill_score_detail = 0x7f0c0396;

  public static final int subject_grade_item_fill_score_detail_old = 0x7f0c0397;

  public static final int subject_grade_item_fill_score_height_view = 0x7f0c0398;

  public static final int subject_grade_item_fill_score_land_recycler = 0x7f0c0399;

  public static final int subject_grade_item_key_board = 0x7f0c039a;

  public static final int subject_grade_item_key_board_sort = 0x7f0c039b;

  public static final int subject_grade_item_marking_info = 0x7f0c039c;

  public static final int subject_grade_item_marking_record = 0x7f0c039d;

  public static final int subject_grade_item_score_annotation = 0x7f0c039e;

  public static final int subject_grade_item_score_auto_detail_desc = 0x7f0c039f;

  public static final int subject_grade_item_score_auto_detail_header = 0x7f0c03a0;

  public static final int subject_grade_item_score_auto_detail_item = 0x7f0c03a1;

  public static final int subject_grade_item_score_auto_detail_line = 0x7f0c03a2;

  public static final int subject_grade_item_score_auto_detail_progress = 0x7f0c03a3;

  public static final int subject_grade_item_score_auto_detail_progress_child = 0x7f0c03a4;

  public static final int subject_grade_item_score_auto_detail_sentence_child = 0x7f0c03a5;

  public static final int subject_grade_item_score_auto_detail_sentence_title = 0x7f0c03a6;

  public static final int subject_grade_item_score_auto_detail_sys_score = 0x7f0c03a7;

  public static final int subject_grade_item_score_menu = 0x7f0c03a8;

  public static final int subject_grade_item_score_menu_decoration = 0x7f0c03a9;

  public static final int subject_grade_item_score_menu_footer = 0x7f0c03aa;

  public static final int subject_grade_item_score_menu_header = 0x7f0c03ab;

  public static final int subject_grade_item_step_score = 0x7f0c03ac;

  public static final int subject_grade_layout_answer_annotation = 0x7f0c03ad;

  public static final int subject_grade_layout_answer_annotation_old = 0x7f0c03ae;

  public static final int subject_grade_layout_answer_image = 0x7f0c03af;

  public static final int subject_grade_layout_answer_land_keyboard = 0x7f0c03b0;

  public static final int subject_grade_layout_answer_land_toolbar_old = 0x7f0c03b1;

  public static final int subject_grade_layout_answer_port_keyboard = 0x7f0c03b2;

  public static final int subject_grade_layout_answer_rotate_keyboard = 0x7f0c03b3;

  public static final int subject_grade_layout_answer_step_score = 0x7f0c03b4;

  public static final int subject_grade_layout_fill_land_keyboard = 0x7f0c03b5;

  public static final int subject_grade_layout_fill_port_keyboard = 0x7f0c03b6;

  public static final int subject_grade_layout_fill_port_keyboard_old = 0x7f0c03b7;

  public static final int subject_grade_layout_grid_step_score = 0x7f0c03b8;

  public static final int subject_grade_layout_keyboard_space_amount = 0x7f0c03b9;

  public static final int subject_grade_layout_land_right_and_wrong = 0x7f0c03ba;

  public static final int subject_grade_layout_land_right_and_wrong_hide = 0x7f0c03bb;

  public static final int subject_grade_layout_land_right_and_wrong_show = 0x7f0c03bc;

  public static final int subject_grade_layout_marker_view = 0x7f0c03bd;

  public static final int subject_grade_layout_right_and_wrong = 0x7f0c03be;

  public static final int subject_grade_layout_right_and_wrong_old = 0x7f0c03bf;

  public static final int subject_grade_layout_score_bridge = 0x7f0c03c0;

  public static final int subject_grade_layout_score_guide = 0x7f0c03c1;

  public static final int subject_grade_layout_score_header = 0x7f0c03c2;

  public static final int subject_grade_layout_score_header_old = 0x7f0c03c3;

  public static final int subject_grade_layout_score_land_keyboard = 0x7f0c03c4;

  public static final int subject_grade_layout_score_land_toolbar = 0x7f0c03c5;

  public static final int subject_grade_layout_score_port_keyboard = 0x7f0c03c6;

  public static final int subject_grade_layout_score_port_keyboard_old = 0x7f0c03c7;

  public static final int subject_grade_layout_score_port_toolbar = 0x7f0c03c8;

  public static final int subject_grade_layout_score_port_toolbar_old = 0x7f0c03c9;

  public static final int subject_grade_layout_score_progress = 0x7f0c03ca;

  public static final int subject_grade_popup_window_scribble = 0x7f0c03cb;

  public static final int subject_item_basket_topic = 0x7f0c03cc;

  public static final int subject_item_popup_marking_record = 0x7f0c03cd;

  public static final int subject_item_popup_marking_topic_num = 0x7f0c03ce;

  public static final int subject_item_popup_school_user = 0x7f0c03cf;

  public static final int subject_item_popup_select_topic_diff = 0x7f0c03d0;

  public static final int subject_item_popup_select_topic_more_left = 0x7f0c03d1;

  public static final int subject_item_popup_select_topic_more_right = 0x7f0c03d2;

  public static final int subject_item_popup_select_topic_question_type = 0x7f0c03d3;

  public static final int subject_item_popwindow_select_site = 0x7f0c03d4;

  public static final int subject_item_score_setting_child_drawer = 0x7f0c03d5;

  public static final int subject_item_score_setting_drawer = 0x7f0c03d6;

  public static final int subject_item_score_setting_question_child_drawer = 0x7f0c03d7;

  public static final int subject_item_select_topic = 0x7f0c03d8;

  public static final int subject_item_selection_topic = 0x7f0c03d9;

  public static final int subject_item_selection_topic_head = 0x7f0c03da;

  public static final int subject_item_setting_exam_item_content = 0x7f0c03db;

  public static final int subject_item_setting_exam_item_line = 0x7f0c03dc;

  public static final int subject_item_setting_exam_item_small_line = 0x7f0c03dd;

  public static final int subject_item_setting_exam_paper_clazz_child = 0x7f0c03de;

  public static final int subject_item_subject_paper_topic_info = 0x7f0c03df;

  public static final int subject_item_test_paper_record = 0x7f0c03e0;

  public static final int subject_item_type_difficulty_topic_type_child = 0x7f0c03e1;

  public static final int subject_item_type_difficulty_topic_type_child_topic = 0x7f0c03e2;

  public static final int subject_layout_ai_job_tree_view = 0x7f0c03e3;

  public static final int subject_layout_chapter_tree_view = 0x7f0c03e4;

  public static final int subject_layout_collect_toast = 0x7f0c03e5;

  public static final int subject_layout_paper_record_toolbar = 0x7f0c03e6;

  public static final int subject_layout_popup_download = 0x7f0c03e7;

  public static final int subject_layout_popup_exam_clazz = 0x7f0c03e8;

  public static final int subject_layout_popup_exam_clazz_child = 0x7f0c03e9;

  public static final int subject_layout_popup_exam_secret = 0x7f0c03ea;

  public static final int subject_layout_popup_exam_type = 0x7f0c03eb;

  public static final int subject_layout_popup_exam_type_child = 0x7f0c03ec;

  public static final int subject_layout_popup_mark_type = 0x7f0c03ed;

  public static final int subject_layout_popup_paper_print = 0x7f0c03ee;

  public static final int subject_layout_popup_paper_style = 0x7f0c03ef;

  public static final int subject_layout_popup_paper_style_child = 0x7f0c03f0;

  public static final int subject_layout_popup_questionnaire = 0x7f0c03f1;

  public static final int subject_layout_record_me_exam_item = 0x7f0c03f2;

  public static final int subject_layout_record_me_paper_item = 0x7f0c03f3;

  public static final int subject_layout_school_tree_view = 0x7f0c03f4;

  public static final int subject_layout_score_setting_drawer = 0x7f0c03f5;

  public static final int subject_popup_check_topic = 0x7f0c03f6;

  public static final int subject_popup_look_fill_image = 0x7f0c03f7;

  public static final int subject_popup_marking_record = 0x7f0c03f8;

  public static final int subject_popup_school_user = 0x7f0c03f9;

  public static final int subject_popup_select_site = 0x7f0c03fa;

  public static final int subject_popup_select_topic_diff = 0x7f0c03fb;

  public static final int subject_popup_select_topic_more = 0x7f0c03fc;

  public static final int subject_popup_select_topic_question_type = 0x7f0c03fd;

  public static final int subject_popup_top_original_volume = 0x7f0c03fe;

  public static final int subject_popup_top_select_topic = 0x7f0c03ff;

  public static final int subject_popup_topic_filter = 0x7f0c0400;

  public static final int subject_read_fragment_pairs_question_volume = 0x7f0c0401;

  public static final int subject_read_item_pairs_review_progress_blend = 0x7f0c0402;

  public static final int subject_test_basket = 0x7f0c0403;

  public static final int subject_user_feedback_activity = 0x7f0c0404;

  public static final int subject_user_feedback_item = 0x7f0c0405;

  public static final int support_recycler_view_item = 0x7f0c0406;

  public static final int support_recycler_view_load_more = 0x7f0c0407;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0408;

  public static final int switch_view = 0x7f0c0409;

  public static final int switch_view_slim = 0x7f0c040a;

  public static final int table_recyclerview_wide_item = 0x7f0c040b;

  public static final int table_recyclerview_wide_table = 0x7f0c040c;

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

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0417;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0418;

  public static final int text_view_with_line_height_from_style = 0x7f0c0419;

  public static final int text_view_with_theme_line_height = 0x7f0c041a;

  public static final int text_view_without_line_height = 0x7f0c041b;

  public static final int true_topic_layout_analysis_item = 0x7f0c041c;

  public static final int true_topic_layout_change_add_item = 0x7f0c041d;

  public static final int true_topic_layout_change_div_item = 0x7f0c041e;

  public static final int true_topic_layout_click_pop_view = 0x7f0c041f;

  public static final int true_topic_layout_history_bottom_item = 0x7f0c0420;

  public static final int true_topic_layout_history_flox_item = 0x7f0c0421;

  public static final int true_topic_layout_history_item = 0x7f0c0422;

  public static final int true_topic_layout_popup_download = 0x7f0c0423;

  public static final int true_topic_layout_popup_download_item = 0x7f0c0424;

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

  public static final int upush_notification_shade_layout = 0x7f0c042f;

  public static final int user_activity_about = 0x7f0c0430;

  public static final int user_activity_course_analysis = 0x7f0c0431;

  public static final int user_activity_feed_back = 0x7f0c0432;

  public static final int user_activity_live_course = 0x7f0c0433;

  public static final int user_activity_live_course_detail = 0x7f0c0434;

  public static final int user_activity_logout = 0x7f0c0435;

  public static final int user_activity_push_manger = 0x7f0c0436;

  public static final int user_activity_safety = 0x7f0c0437;

  public static final int user_activity_scan_code = 0x7f0c0438;

  public static final int user_activity_user_change_pw = 0x7f0c0439;

  public static final int user_activity_user_permission = 0x7f0c043a;

  public static final int user_apk_main = 0x7f0c043b;

  public static final int user_dialog_logout_warning = 0x7f0c043c;

  public static final int user_dialog_share = 0x7f0c043d;

  public static final int user_fragment_bridge_course_analysis = 0x7f0c043e;

  public static final int user_fragment_live_child = 0x7f0c043f;

  public static final int user_fragment_live_clazz_analysis = 0x7f0c0440;

  public static final int user_fragment_live_detail = 0x7f0c0441;

  public static final int user_fragment_live_detail_analysis = 0x7f0c0442;

  public static final int user_fragment_student_list = 0x7f0c0443;

  public static final int user_fragment_user = 0x7f0c0444;

  public static final int user_item_feedback = 0x7f0c0445;

  public static final int user_item_live_clazz_analysis = 0x7f0c0446;

  public static final int user_item_live_course_child = 0x7f0c0447;

  public static final int user_item_live_course_detail = 0x7f0c0448;

  public static final int user_item_live_course_detail_video_list = 0x7f0c0449;

  public static final int user_item_live_course_student_list = 0x7f0c044a;

  public static final int user_item_live_detail_analysis = 0x7f0c044b;

  public static final int user_item_permission = 0x7f0c044c;

  public static final int user_item_user = 0x7f0c044d;

  public static final int user_item_user_footer = 0x7f0c044e;

  public static final int user_item_user_header = 0x7f0c044f;

  public static final int user_layout_user_image = 0x7f0c0450;

  public static final int user_layout_user_line = 0x7f0c0451;

  public static final int user_layout_user_small_line = 0x7f0c0452;

  public static final int word_activity_complete_word_group = 0x7f0c0453;

  public static final int word_activity_create_word_group = 0x7f0c0454;

  public static final int word_activity_create_word_group_subject = 0x7f0c0455;

  public static final int word_activity_edit_word_group = 0x7f0c0456;

  public static final int word_activity_home = 0x7f0c0457;

  public static final int word_activity_search_word = 0x7f0c0458;

  public static final int word_activity_search_word_group = 0x7f0c0459;

  public static final int word_activity_see_word_group = 0x7f0c045a;

  public static final int word_activity_setting = 0x7f0c045b;

  public static final int word_activity_setting_subject = 0x7f0c045c;

  public static final int word_adapter_selected = 0x7f0c045d;

  public static final int word_adapter_selected_qxk = 0x7f0c045e;

  public static final int word_fragment_add_word = 0x7f0c045f;

  public static final int word_fragment_add_word_child_subject = 0x7f0c0460;

  public static final int word_fragment_add_word_subject = 0x7f0c0461;

  public static final int word_item_edit_word_group_detail = 0x7f0c0462;

  public static final int word_item_home_pager = 0x7f0c0463;

  public static final int word_item_popup_more_choice = 0x7f0c0464;

  public static final int word_item_popup_more_choice_1 = 0x7f0c0465;

  public static final int word_item_popup_taching_material = 0x7f0c0466;

  public static final int word_item_popup_taching_material_subject = 0x7f0c0467;

  public static final int word_item_popup_theme_context = 0x7f0c0468;

  public static final int word_item_search_word = 0x7f0c0469;

  public static final int word_item_search_word_group = 0x7f0c046a;

  public static final int word_item_see_word_group_detail = 0x7f0c046b;

  public static final int word_item_see_word_group_mean = 0x7f0c046c;

  public static final int word_layout_popup_filter_time = 0x7f0c046d;

  public static final int word_layout_word_add_item = 0x7f0c046e;

  public static final int word_layout_word_add_item_word_class_item = 0x7f0c046f;

  public static final int word_layout_word_add_subject_item = 0x7f0c0470;

  public static final int word_layout_word_edit_item_word_class_item = 0x7f0c0471;

  public static final int word_popup_create_word_group = 0x7f0c0472;

  public static final int word_popup_delete_word_group = 0x7f0c0473;

  public static final int word_popup_edit_word_group = 0x7f0c0474;

  public static final int word_popup_more_choice = 0x7f0c0475;

  public static final int word_popup_more_choice_subject = 0x7f0c0476;

  public static final int word_popup_teaching_material = 0x7f0c0477;

  public static final int word_popup_theme_context = 0x7f0c0478;

  public static final int word_qxk_activity_edit_word_group = 0x7f0c0479;

  public static final int write_activity_create_third_write_group = 0x7f0c047a;

  public static final int write_activity_create_third_write_group2 = 0x7f0c047b;

  public static final int write_activity_create_write_group = 0x7f0c047c;

  public static final int write_activity_home = 0x7f0c047d;

  public static final int write_activity_search_write_group = 0x7f0c047e;

  public static final int write_activity_select_site = 0x7f0c047f;

  public static final int write_adapter_image = 0x7f0c0480;

  public static final int write_group_layout_site_tree_view = 0x7f0c0481;

  public static final int write_item_home_pager = 0x7f0c0482;

  public static final int write_item_search_word_group = 0x7f0c0483;

  public static final int write_item_write_group = 0x7f0c0484;

  public static final int write_item_write_group_three = 0x7f0c0485;

  public static final int write_item_write_group_two = 0x7f0c0486;

  public static final int write_layout_custom_empty = 0x7f0c0487;

  public static final int write_layout_site_tree_view = 0x7f0c0488;

  public static final int write_popup_create_write_group = 0x7f0c0489;

  public static final int write_third_template_item = 0x7f0c048a;

  public static final int wrong_activity_create_detail = 0x7f0c048b;

  public static final int wrong_activity_create_detail_drawer = 0x7f0c048c;

  public static final int wrong_activity_exam = 0x7f0c048d;

  public static final int wrong_activity_topic_detail = 0x7f0c048e;

  public static final int wrong_activity_topic_practice = 0x7f0c048f;

  public static final int wrong_dialog_bottom_layout = 0x7f0c0490;

  public static final int wrong_dialog_clazz = 0x7f0c0491;

  public static final int wrong_fragment_exam_analysis = 0x7f0c0492;

  public static final int wrong_fragment_exam_detail = 0x7f0c0493;

  public static final int wrong_fragment_statistics_analysis = 0x7f0c0494;

  public static final int wrong_fragment_topic_analysis = 0x7f0c0495;

  public static final int wrong_item_create_detail = 0x7f0c0496;

  public static final int wrong_item_create_detail_drawer = 0x7f0c0497;

  public static final int wrong_item_dialog_topic_num = 0x7f0c0498;

  public static final int wrong_item_exam_analysis_footer = 0x7f0c0499;

  public static final int wrong_item_exam_analysis_header = 0x7f0c049a;

  public static final int wrong_item_exam_detail = 0x7f0c049b;

  public static final int wrong_item_popup_default = 0x7f0c049c;

  public static final int wrong_item_popwindow_variant_topic = 0x7f0c049d;

  public static final int wrong_item_select_topic = 0x7f0c049e;

  public static final int wrong_item_statistics_exam_detail = 0x7f0c049f;

  public static final int wrong_item_topic_practice = 0x7f0c04a0;

  public static final int wrong_layout_popwindow_topic_notips = 0x7f0c04a1;

  public static final int wrong_popup_variant_topic = 0x7f0c04a2;

  /**
   * This is the highest value in the table, at zero-based position 1187 (0x4a3), so the class
   * declares 1188 constants in all.
   */
  public static final int wrong_rader_markerview = 0x7f0c04a3;

  /**
   * The constructor is private and nothing in the class calls it, so no instance is ever created.
   * Combined with final, this leaves the static fields as the only way to use the class.
   */
  private R$layout() {}
}
