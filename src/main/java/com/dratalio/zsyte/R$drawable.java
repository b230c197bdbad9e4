/*
 * Gives every drawable name of the app one fixed int, so other code can hand a number instead of a
 * name to resource lookups and layout code. Nothing here changes at run time and the class has no
 * methods: each field is a static final int set from a literal, which makes it a compile-time
 * constant. javac copies such a constant into every class that reads it, and reading one does not
 * run this class's initializer. A changed value therefore reaches a reader only after that reader
 * is compiled again, and a stale reader keeps the old number.
 */
package com.dratalio.zsyte;

/**
 * Holds one int constant per drawable resource of package com.dratalio.zsyte; the class has no
 * behaviour, only the numbers that Resources, views and layouts use to find an image. Every value
 * has the shape 0xPPTTEEEE: the top byte 0x7f is the package, the next byte 0x08 is the type
 * shared by all fields here, and the low 16 bits are the entry. For example, 0x7f080006 splits
 * into package 0x7f, type 0x08, entry 0x0006 = 6, and 0x7f0805b3 gives entry 0x05b3 = 1459. Each
 * number must equal the entry for the same name in the resource table packaged with the app. A
 * number that matches no entry makes a Resources lookup throw Resources.NotFoundException, and a
 * number that matches another entry silently shows the wrong image.
 */
public final class R$drawable {
  /**
   * _xpopup_shadow stands ahead of the abc_ names because the names here follow character-code
   * order, and '_' (0x5F) is lower than 'a' (0x61); its entry 6 sits one below the 7 of the next
   * field. As a signed int the value is 2131230726, which is positive because a top byte of 0x7f
   * leaves the sign bit clear.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ run takes entries 0x0007 to 0x0055, that is 7 to 85: there are 79 abc_ fields and 79
   * numbers in that span. Because every field shares package 0x7f and type 0x08, subtracting two
   * values gives the distance between their entries. For example, abc_vector_test −
   * abc_ab_share_pack_mtrl_alpha = 0x55 − 0x07 = 78.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material (0x0a = 10) comes just before abc_btn_check_material_anim (0x0b = 11)
   * because a name that is a prefix of another sorts first. The same rule puts
   * abc_btn_radio_material (0x10) before abc_btn_radio_material_anim (0x11).
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 suffixes are zero-padded, so their character order matches their numeric
   * order: _000 holds entry 12 and _015 holds entry 13. The same holds for _00001 (0x14 = 20) and
   * _00012 (0x15 = 21) on the abc_btn_switch_to_on_mtrl_ pair below.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * The abc_ic_ icons run from 0x1c = 28 to 0x28 = 40; the full value of abc_ic_ab_back_material
   * is 0x7f08001c = 2131230748. The int equality that decides whether a lookup hits this icon uses
   * that whole number, not just the entry.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * At each holo pair the _dark name comes before the _light name because 'd' is lower than 'l'.
   * For example, abc_list_selector_background_transition_holo_dark is 0x31 = 49 and the _light one
   * is 0x32 = 50. Swapping the two numbers would silently swap the images, with no error from any
   * lookup.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  /**
   * abc_text_cursor_material (0x4c) and the three abc_text_select_handle_ fields (0x4d to 0x4f)
   * precede abc_textfield_activated_mtrl_alpha (0x50). After the shared "abc_text", '_' (0x5F) is
   * lower than 'f' (0x66).
   */
  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Reading the parts back out of 0x7f080055: shifting right by 24 gives 0x7f = 127, shifting
   * right by 16 and masking with 0xff gives 8, and masking with 0xffff gives 85. Since the sign
   * bit is 0, >> and >>> give the same result for these values.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The twelve action_sheet_ fields take entries 86 to 97 in four blocks of three. The blocks come
   * in the order bottom, middle, single, top, which is plain character order. Inside each block,
   * normal, pressed and selector follow one another, so action_sheet_top_selector −
   * action_sheet_top_normal = 0x61 − 0x5f = 2.
   */
  public static final int action_sheet_bottom_normal = 0x7f080056;

  public static final int action_sheet_bottom_pressed = 0x7f080057;

  public static final int action_sheet_bottom_selector = 0x7f080058;

  public static final int action_sheet_middle_normal = 0x7f080059;

  public static final int action_sheet_middle_pressed = 0x7f08005a;

  public static final int action_sheet_middle_selector = 0x7f08005b;

  public static final int action_sheet_single_normal = 0x7f08005c;

  public static final int action_sheet_single_pressed = 0x7f08005d;

  public static final int action_sheet_single_selector = 0x7f08005e;

  public static final int action_sheet_top_normal = 0x7f08005f;

  public static final int action_sheet_top_pressed = 0x7f080060;

  public static final int action_sheet_top_selector = 0x7f080061;

  /**
   * add_normal (98) and add_selected (99) come before the six add_word_group_ fields (100 to 105),
   * because 'n' and 's' are both lower than 'w'.
   */
  public static final int add_normal = 0x7f080062;

  public static final int add_selected = 0x7f080063;

  public static final int add_word_group_commonly = 0x7f080064;

  public static final int add_word_group_edit = 0x7f080065;

  public static final int add_word_group_order_select = 0x7f080066;

  public static final int add_word_group_search = 0x7f080067;

  public static final int add_word_group_set = 0x7f080068;

  public static final int add_word_group_stage = 0x7f080069;

  /**
   * The ai_job_ fields take 0x6a to 0x85, that is 106 to 133, which is 28 entries for 28 fields.
   * They sort ahead of album_ because 'i' (0x69) is lower than 'l' (0x6c). The first full value is
   * 0x7f08006a = 2131230826.
   */
  public static final int ai_job_arrow_position_scrubber = 0x7f08006a;

  public static final int ai_job_create_job_null = 0x7f08006b;

  public static final int ai_job_group_questions = 0x7f08006c;

  public static final int ai_job_group_questions_add = 0x7f08006d;

  /**
   * The _figure_1 and _figure_2 pair hold entries 0x6e = 110 and 0x6f = 111. Single-digit suffixes
   * keep numeric and character order the same here; this no longer holds once a suffix reaches two
   * digits, as the definition_ic_setting_score_ fields show.
   */
  public static final int ai_job_group_questions_figure_1 = 0x7f08006e;

  public static final int ai_job_group_questions_figure_2 = 0x7f08006f;

  public static final int ai_job_group_questions_select = 0x7f080070;

  public static final int ai_job_group_questions_subtract = 0x7f080071;

  public static final int ai_job_ic_add = 0x7f080072;

  public static final int ai_job_ic_intellect_topic = 0x7f080073;

  public static final int ai_job_ic_level_mode = 0x7f080074;

  public static final int ai_job_ic_level_mode_banner = 0x7f080075;

  public static final int ai_job_ic_net_empty = 0x7f080076;

  public static final int ai_job_ic_replace = 0x7f080077;

  public static final int ai_job_ic_topic_group_add = 0x7f080078;

  public static final int ai_job_ic_topic_group_mode = 0x7f080079;

  public static final int ai_job_ic_topic_group_mode_banner = 0x7f08007a;

  public static final int ai_job_ic_topic_group_more = 0x7f08007b;

  public static final int ai_job_item_collect_selector = 0x7f08007c;

  public static final int ai_job_item_school_selector = 0x7f08007d;

  /**
   * The ai_job_item_topic_child_ names run change, collect, delete, school, uncollect, unschool,
   * at 0x7e to 0x83. A name and its un- form are not neighbours: collect is 0x7f and uncollect is
   * 0x82. Adding 1 to the collect value gives delete (0x80), not the un- image.
   */
  public static final int ai_job_item_topic_child_change = 0x7f08007e;

  public static final int ai_job_item_topic_child_collect = 0x7f08007f;

  public static final int ai_job_item_topic_child_delete = 0x7f080080;

  public static final int ai_job_item_topic_child_school = 0x7f080081;

  public static final int ai_job_item_topic_child_uncollect = 0x7f080082;

  public static final int ai_job_item_topic_child_unschool = 0x7f080083;

  public static final int ai_job_selector_create_type = 0x7f080084;

  public static final int ai_job_shape_btn_green_f3 = 0x7f080085;

  /**
   * The nine album_ fields take entries 134 to 142 (0x86 to 0x8e); album_ic_action_back_day's full
   * value is 0x7f080086 = 2131230854.
   */
  public static final int album_ic_action_back_day = 0x7f080086;

  public static final int album_ic_action_check_false = 0x7f080087;

  public static final int album_ic_action_check_true = 0x7f080088;

  public static final int album_ic_action_finder_day = 0x7f080089;

  public static final int album_ic_action_preview_check = 0x7f08008a;

  public static final int album_ic_camera_alt_black_24dp = 0x7f08008b;

  public static final int album_ic_launcher_background = 0x7f08008c;

  public static final int album_selector_album_item_check = 0x7f08008d;

  public static final int album_toolbar_dropshadow = 0x7f08008e;

  /**
   * The alert_ group runs 143 to 149: alert_bg, then three _pressed fields, then three _selector
   * fields. Left, right and single keep the same order in both sets, so the distance between
   * matching members is 3, for example 0x93 − 0x90.
   */
  public static final int alert_bg = 0x7f08008f;

  public static final int alert_btn_left_pressed = 0x7f080090;

  public static final int alert_btn_right_pressed = 0x7f080091;

  public static final int alert_btn_single_pressed = 0x7f080092;

  public static final int alert_dialog_left_selector = 0x7f080093;

  public static final int alert_dialog_right_selector = 0x7f080094;

  public static final int alert_dialog_single_selector = 0x7f080095;

  /**
   * allot_task_autonomy_delete_teacher, allot_task_autonomy_null and allot_task_topic_image hold
   * 150, 151 and 152. They follow alert_ because after "al" the 'l' of allot is higher than the
   * 'e' of alert.
   */
  public static final int allot_task_autonomy_delete_teacher = 0x7f080096;

  public static final int allot_task_autonomy_null = 0x7f080097;

  public static final int allot_task_topic_image = 0x7f080098;

  /**
   * avd_hide_password (0x99 = 153) comes before avd_show_password (0x9a = 154) because 'h' is
   * lower than 's'. The two values differ by exactly 1.
   */
  public static final int avd_hide_password = 0x7f080099;

  public static final int avd_show_password = 0x7f08009a;

  /**
   * bg_gray_round and bg_round hold 155 and 156. The shorter name comes second because its 'r' is
   * compared against the 'g' of gray, not because of its length.
   */
  public static final int bg_gray_round = 0x7f08009b;

  public static final int bg_round = 0x7f08009c;

  /**
   * The four blank_topic_ fields take 157 to 160 (0x9d to 0xa0): open, popup_window, see, shut, in
   * character order.
   */
  public static final int blank_topic_open = 0x7f08009d;

  public static final int blank_topic_popup_window = 0x7f08009e;

  public static final int blank_topic_see = 0x7f08009f;

  public static final int blank_topic_shut = 0x7f0800a0;

  /**
   * The btn_ fields take 161 to 168: four btn_checkbox_ values (0xa1 to 0xa4), then four
   * btn_radio_ values (0xa5 to 0xa8). Each _animation name follows the plain state name it starts
   * from, so btn_radio_off_mtrl (0xa5) is directly followed by btn_radio_off_to_on_mtrl_animation
   * (0xa6).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_off_mtrl = 0x7f0800a5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a6;

  public static final int btn_radio_on_mtrl = 0x7f0800a7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a8;

  /**
   * The twelve collect_ fields take 169 to 180 (0xa9 to 0xb4). collect_ic_un_collect (0xaf) sits
   * after the collect_ic_folder_ fields, six entries away from collect_ic_collect (0xa9).
   */
  public static final int collect_ic_collect = 0x7f0800a9;

  public static final int collect_ic_down = 0x7f0800aa;

  public static final int collect_ic_folder = 0x7f0800ab;

  public static final int collect_ic_folder_clear = 0x7f0800ac;

  public static final int collect_ic_folder_delete = 0x7f0800ad;

  public static final int collect_ic_folder_edit = 0x7f0800ae;

  public static final int collect_ic_un_collect = 0x7f0800af;

  public static final int collect_selector_folder = 0x7f0800b0;

  public static final int collect_selector_image = 0x7f0800b1;

  public static final int collect_shape_folder_create = 0x7f0800b2;

  public static final int collect_shape_folder_create_input = 0x7f0800b3;

  public static final int collect_shape_triangle = 0x7f0800b4;

  /**
   * collection_layout_chapter_tree_next (0xb5 = 181) follows every collect_ field because, after
   * the shared "collect", the next characters are '_' (0x5F) and 'i' (0x69).
   */
  public static final int collection_layout_chapter_tree_next = 0x7f0800b5;

  /**
   * custom_dialog_shap holds entry 0xb6 = 182, giving a full value of 2131230902. Lookups match
   * this exact spelling and no other.
   */
  public static final int custom_dialog_shap = 0x7f0800b6;

  /**
   * The definition_ group is the second largest block here, with 127 fields from 0xb7 = 183 to
   * 0x135 = 309. Its first full value is 0x7f0800b7 = 2131230903.
   */
  public static final int definition_ic_add_paper = 0x7f0800b7;

  public static final int definition_ic_add_paper_true = 0x7f0800b8;

  public static final int definition_ic_checked_false = 0x7f0800b9;

  public static final int definition_ic_checked_true = 0x7f0800ba;

  public static final int definition_ic_collect_false = 0x7f0800bb;

  public static final int definition_ic_collect_true = 0x7f0800bc;

  public static final int definition_ic_complte_read = 0x7f0800bd;

  public static final int definition_ic_course_self_taught_time = 0x7f0800be;

  public static final int definition_ic_create_pager = 0x7f0800bf;

  public static final int definition_ic_create_wen = 0x7f0800c0;

  public static final int definition_ic_custom_template_add = 0x7f0800c1;

  public static final int definition_ic_custom_template_arrow = 0x7f0800c2;

  /**
   * definition_ic_custom_template_arrow_old (0xc3) follows arrow (0xc2) by the prefix rule. The
   * _old_left_ipad (0xc7) and _old_right_ipad (0xc8) fields come after _min (0xc6), because 'm' is
   * lower than 'o'.
   */
  public static final int definition_ic_custom_template_arrow_old = 0x7f0800c3;

  public static final int definition_ic_custom_template_bg = 0x7f0800c4;

  public static final int definition_ic_custom_template_left_ipad = 0x7f0800c5;

  public static final int definition_ic_custom_template_min = 0x7f0800c6;

  public static final int definition_ic_custom_template_old_left_ipad = 0x7f0800c7;

  public static final int definition_ic_custom_template_old_right_ipad = 0x7f0800c8;

  public static final int definition_ic_custom_template_oldbg = 0x7f0800c9;

  public static final int definition_ic_custom_template_right_ipad = 0x7f0800ca;

  public static final int definition_ic_deleted = 0x7f0800cb;

  public static final int definition_ic_down_arrow = 0x7f0800cc;

  public static final int definition_ic_down_move = 0x7f0800cd;

  public static final int definition_ic_down_white_arrow = 0x7f0800ce;

  public static final int definition_ic_edit = 0x7f0800cf;

  public static final int definition_ic_error_correction = 0x7f0800d0;

  public static final int definition_ic_exam_end = 0x7f0800d1;

  public static final int definition_ic_files = 0x7f0800d2;

  public static final int definition_ic_filter_more_reverse = 0x7f0800d3;

  public static final int definition_ic_filter_more_sort = 0x7f0800d4;

  public static final int definition_ic_filter_more_up = 0x7f0800d5;

  public static final int definition_ic_fixed_template_arrow = 0x7f0800d6;

  public static final int definition_ic_fixed_template_bg = 0x7f0800d7;

  public static final int definition_ic_fixed_template_left_ipad = 0x7f0800d8;

  public static final int definition_ic_fixed_template_right_ipad = 0x7f0800d9;

  public static final int definition_ic_folder = 0x7f0800da;

  public static final int definition_ic_hide = 0x7f0800db;

  public static final int definition_ic_intellect_paper_arrow = 0x7f0800dc;

  public static final int definition_ic_intellect_paper_bg = 0x7f0800dd;

  public static final int definition_ic_intellect_paper_left_ipad = 0x7f0800de;

  public static final int definition_ic_intellect_paper_right_ipad = 0x7f0800df;

  public static final int definition_ic_my_template_arrow = 0x7f0800e0;

  public static final int definition_ic_my_template_bg = 0x7f0800e1;

  public static final int definition_ic_my_template_left_ipad = 0x7f0800e2;

  public static final int definition_ic_my_template_right_ipad = 0x7f0800e3;

  public static final int definition_ic_online_home_work_arrow = 0x7f0800e4;

  public static final int definition_ic_online_home_work_bg = 0x7f0800e5;

  public static final int definition_ic_online_home_work_left_ipad = 0x7f0800e6;

  public static final int definition_ic_online_home_work_right_ipad = 0x7f0800e7;

  public static final int definition_ic_paper_analyze = 0x7f0800e8;

  public static final int definition_ic_paper_analyze_new = 0x7f0800e9;

  public static final int definition_ic_paper_basket = 0x7f0800ea;

  public static final int definition_ic_paper_difficulty = 0x7f0800eb;

  public static final int definition_ic_paper_download = 0x7f0800ec;

  public static final int definition_ic_recycler_tab_false = 0x7f0800ed;

  public static final int definition_ic_recycler_tab_true = 0x7f0800ee;

  public static final int definition_ic_right_orange_arrow = 0x7f0800ef;

  public static final int definition_ic_score_setting_format = 0x7f0800f0;

  public static final int definition_ic_search = 0x7f0800f1;

  public static final int definition_ic_send_print = 0x7f0800f2;

  public static final int definition_ic_setting_exam_paper_info = 0x7f0800f3;

  public static final int definition_ic_setting_exam_paper_model = 0x7f0800f4;

  public static final int definition_ic_setting_exam_paper_object = 0x7f0800f5;

  public static final int definition_ic_setting_paper_object_clazz_true = 0x7f0800f6;

  /**
   * The score suffixes sort by character, not by number: _15 is 0xf7 = 247, _16 is 248, _29 is
   * 249, _4 is 250, _49 is 251, _5 is 252, _6 is 253 and _custom is 254. So _4 sits above _29,
   * because '2' is compared with '4'. Code that picks one of these by a computed score cannot add
   * an offset to a base value.
   */
  public static final int definition_ic_setting_score_15 = 0x7f0800f7;

  public static final int definition_ic_setting_score_16 = 0x7f0800f8;

  public static final int definition_ic_setting_score_29 = 0x7f0800f9;

  public static final int definition_ic_setting_score_4 = 0x7f0800fa;

  public static final int definition_ic_setting_score_49 = 0x7f0800fb;

  public static final int definition_ic_setting_score_5 = 0x7f0800fc;

  public static final int definition_ic_setting_score_6 = 0x7f0800fd;

  public static final int definition_ic_setting_score_custom = 0x7f0800fe;

  public static final int definition_ic_textbook_module = 0x7f0800ff;

  public static final int definition_ic_tree_chapter = 0x7f080100;

  public static final int definition_ic_tree_checked_false = 0x7f080101;

  public static final int definition_ic_tree_checked_true = 0x7f080102;

  public static final int definition_ic_tree_kps = 0x7f080103;

  public static final int definition_ic_tree_sections = 0x7f080104;

  public static final int definition_ic_up_move = 0x7f080105;

  public static final int definition_paper_selection_switch = 0x7f080106;

  /**
   * The six definition_paper_title_ pairs run five, four, one, six, three, two, which is
   * alphabetical order, from 0x107 = 263 to 0x112 = 274. In each pair, _selected is one below
   * _unselected, so five_unselected − five_selected = 1. Word order, not counting order, decides
   * the distances between pairs.
   */
  public static final int definition_paper_title_five_selected = 0x7f080107;

  public static final int definition_paper_title_five_unselected = 0x7f080108;

  public static final int definition_paper_title_four_selected = 0x7f080109;

  public static final int definition_paper_title_four_unselected = 0x7f08010a;

  public static final int definition_paper_title_one_selected = 0x7f08010b;

  public static final int definition_paper_title_one_unselected = 0x7f08010c;

  public static final int definition_paper_title_six_selected = 0x7f08010d;

  public static final int definition_paper_title_six_unselected = 0x7f08010e;

  public static final int definition_paper_title_three_selected = 0x7f08010f;

  public static final int definition_paper_title_three_unselected = 0x7f080110;

  public static final int definition_paper_title_two_selected = 0x7f080111;

  public static final int definition_paper_title_two_unselected = 0x7f080112;

  public static final int definition_selector_add_selected = 0x7f080113;

  public static final int definition_selector_btn_add_paper_bg = 0x7f080114;

  public static final int definition_selector_collect_selected = 0x7f080115;

  public static final int definition_selector_dialog_error_correction_text = 0x7f080116;

  public static final int definition_selector_exam_pager_select_topic_bg = 0x7f080117;

  public static final int definition_selector_exam_pager_select_topic_color = 0x7f080118;

  public static final int definition_selector_exam_pager_select_topic_left = 0x7f080119;

  public static final int definition_selector_exam_pager_select_topic_right = 0x7f08011a;

  public static final int definition_selector_knowledge_points_tab_bg = 0x7f08011b;

  public static final int definition_selector_popup_selected = 0x7f08011c;

  public static final int definition_selector_recycler_tab_selected = 0x7f08011d;

  public static final int definition_selector_score_setting_multiple_choice_tv_left_bg = 0x7f08011e;

  public static final int definition_selector_score_setting_multiple_choice_tv_right_bg = 0x7f08011f;

  public static final int definition_selector_select_filter = 0x7f080120;

  public static final int definition_selector_setting_test_paper_tag = 0x7f080121;

  public static final int definition_selector_test_paper = 0x7f080122;

  public static final int definition_selector_top_tab_bg = 0x7f080123;

  public static final int definition_selector_tree_checkbox_checked = 0x7f080124;

  public static final int definition_shape_basket_red_bubble = 0x7f080125;

  public static final int definition_shape_btn_topic_order = 0x7f080126;

  public static final int definition_shape_circle_blue = 0x7f080127;

  public static final int definition_shape_create_exam_paper_btn = 0x7f080128;

  public static final int definition_shape_create_paper_bg = 0x7f080129;

  public static final int definition_shape_dotted_line = 0x7f08012a;

  public static final int definition_shape_fill_score_divider = 0x7f08012b;

  public static final int definition_shape_filter_item = 0x7f08012c;

  public static final int definition_shape_filter_item_enb = 0x7f08012d;

  public static final int definition_shape_item_divider = 0x7f08012e;

  public static final int definition_shape_item_score_setting_bg = 0x7f08012f;

  public static final int definition_shape_item_score_setting_divider = 0x7f080130;

  public static final int definition_shape_score_setting_header = 0x7f080131;

  public static final int definition_shape_score_topic_edit = 0x7f080132;

  public static final int definition_shape_search_bg = 0x7f080133;

  public static final int definition_shape_select_topic_btn_bg = 0x7f080134;

  public static final int definition_shape_setting_filter_item = 0x7f080135;

  /**
   * defintion_paper_selection_switch (0x136 = 310) and definition_paper_selection_switch (0x106 =
   * 262) are separate entries, 48 apart. The one-letter difference in spelling is part of the key,
   * so each name reaches only its own number.
   */
  public static final int defintion_paper_selection_switch = 0x7f080136;

  /**
   * The five design_ fields take 311 to 315 (0x137 to 0x13b). design_ic_visibility (0x138) comes
   * before design_ic_visibility_off (0x139) by the prefix rule.
   */
  public static final int design_fab_background = 0x7f080137;

  public static final int design_ic_visibility = 0x7f080138;

  public static final int design_ic_visibility_off = 0x7f080139;

  public static final int design_password_eye = 0x7f08013a;

  public static final int design_snackbar_background = 0x7f08013b;

  /**
   * The dkplayer_ group takes 39 entries, 0x13c = 316 to 0x162 = 354, and sorts after design_
   * because 'k' is higher than 'e'. The full value of dkplayer_battery_level is 0x7f08013c =
   * 2131231036.
   */
  public static final int dkplayer_battery_level = 0x7f08013c;

  public static final int dkplayer_ic_action_arrow_back = 0x7f08013d;

  public static final int dkplayer_ic_action_autorenew = 0x7f08013e;

  /**
   * dkplayer_ic_action_battery is 0x13f. Its _10 to _90 forms follow directly, at 0x140 to 0x148,
   * so here battery_N − battery = N / 10; for example battery_60 − battery = 0x145 − 0x13f = 6.
   * That arithmetic comes only from these numbers and would not survive a name being added inside
   * the run.
   */
  public static final int dkplayer_ic_action_battery = 0x7f08013f;

  public static final int dkplayer_ic_action_battery_10 = 0x7f080140;

  public static final int dkplayer_ic_action_battery_20 = 0x7f080141;

  public static final int dkplayer_ic_action_battery_30 = 0x7f080142;

  public static final int dkplayer_ic_action_battery_40 = 0x7f080143;

  public static final int dkplayer_ic_action_battery_50 = 0x7f080144;

  public static final int dkplayer_ic_action_battery_60 = 0x7f080145;

  public static final int dkplayer_ic_action_battery_70 = 0x7f080146;

  public static final int dkplayer_ic_action_battery_80 = 0x7f080147;

  public static final int dkplayer_ic_action_battery_90 = 0x7f080148;

  public static final int dkplayer_ic_action_brightness = 0x7f080149;

  public static final int dkplayer_ic_action_close = 0x7f08014a;

  public static final int dkplayer_ic_action_fast_forward = 0x7f08014b;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f08014c;

  public static final int dkplayer_ic_action_fullscreen = 0x7f08014d;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f08014e;

  public static final int dkplayer_ic_action_lock_close = 0x7f08014f;

  public static final int dkplayer_ic_action_lock_open = 0x7f080150;

  public static final int dkplayer_ic_action_pause = 0x7f080151;

  public static final int dkplayer_ic_action_play_arrow = 0x7f080152;

  public static final int dkplayer_ic_action_replay = 0x7f080153;

  public static final int dkplayer_ic_action_volume_off = 0x7f080154;

  public static final int dkplayer_ic_action_volume_up = 0x7f080155;

  public static final int dkplayer_layer_progress_bar = 0x7f080156;

  public static final int dkplayer_progress_loading = 0x7f080157;

  /**
   * dkplayer_seekbar_thumb (0x158) precedes its _normal (0x159) and _pressed (0x15a) forms by the
   * prefix rule. dkplayer_shape_stardard_controller_bottom_bg (0x161) comes after
   * dkplayer_shape_standard_controller_top_bg (0x160), because at the first difference 'n' is
   * lower than 'r'.
   */
  public static final int dkplayer_seekbar_thumb = 0x7f080158;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f080159;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f08015a;

  public static final int dkplayer_selector_full_screen_button = 0x7f08015b;

  public static final int dkplayer_selector_lock_button = 0x7f08015c;

  public static final int dkplayer_selector_play_button = 0x7f08015d;

  public static final int dkplayer_shape_back_bg = 0x7f08015e;

  public static final int dkplayer_shape_play_bg = 0x7f08015f;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080160;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080161;

  public static final int dkplayer_shape_status_view_btn = 0x7f080162;

  /**
   * The 21 fifty_ fields take 0x163 = 355 to 0x177 = 375. fifty_ic_info_thumb (0x16f) and
   * fifty_ic_info_un_thumb (0x170) are adjacent here only because no other name falls between
   * them.
   */
  public static final int fifty_ic_finish_wen = 0x7f080163;

  public static final int fifty_ic_home_child_left_icon = 0x7f080164;

  public static final int fifty_ic_home_end = 0x7f080165;

  public static final int fifty_ic_home_icon = 0x7f080166;

  public static final int fifty_ic_home_info = 0x7f080167;

  public static final int fifty_ic_home_top = 0x7f080168;

  public static final int fifty_ic_info_alade_download_img = 0x7f080169;

  public static final int fifty_ic_info_download = 0x7f08016a;

  public static final int fifty_ic_info_download_img = 0x7f08016b;

  public static final int fifty_ic_info_download_pdf = 0x7f08016c;

  public static final int fifty_ic_info_download_word = 0x7f08016d;

  public static final int fifty_ic_info_right = 0x7f08016e;

  public static final int fifty_ic_info_thumb = 0x7f08016f;

  public static final int fifty_ic_info_un_thumb = 0x7f080170;

  public static final int fifty_ic_info_wen = 0x7f080171;

  public static final int fifty_selector_thumb = 0x7f080172;

  public static final int fifty_shape_home_item_btn = 0x7f080173;

  public static final int fifty_shape_home_item_center = 0x7f080174;

  public static final int fifty_shape_home_item_left = 0x7f080175;

  public static final int fifty_shape_info_submit = 0x7f080176;

  public static final int fifty_shape_info_top_bg = 0x7f080177;

  /**
   * The four fill_score_ fields take 376 to 379: _land_ before _port_, and _hide before _show
   * within each. So the port pair sits exactly 2 above the land pair.
   */
  public static final int fill_score_land_score_hide = 0x7f080178;

  public static final int fill_score_land_score_show = 0x7f080179;

  public static final int fill_score_port_score_hide = 0x7f08017a;

  public static final int fill_score_port_score_show = 0x7f08017b;

  /**
   * forget_ic_back holds 0x17c = 380, one below grade_ic_land.
   */
  public static final int forget_ic_back = 0x7f08017c;

  /**
   * The grade_ group has 100 fields, 0x17d = 381 to 0x1e0 = 480. Its first full value is
   * 0x7f08017d = 2131231101 and its last is 0x7f0801e0 = 2131231200.
   */
  public static final int grade_ic_land = 0x7f08017d;

  public static final int grade_ic_marker_bottom = 0x7f08017e;

  public static final int grade_ic_marker_top = 0x7f08017f;

  public static final int grade_ic_pairs_auto_read = 0x7f080180;

  public static final int grade_ic_port_rotate = 0x7f080181;

  public static final int grade_ic_record_turn_page_gray = 0x7f080182;

  public static final int grade_ic_record_turn_page_green = 0x7f080183;

  public static final int grade_ic_score_already_review = 0x7f080184;

  /**
   * The grade_ic_score_annotation_ fields hold 0x185 to 0x18d. The bare annotation name (0x185)
   * sorts first, then collapse, delete, error, excellent, scribble, text, undo and unfold, in
   * letter order, 0x186 to 0x18d.
   */
  public static final int grade_ic_score_annotation = 0x7f080185;

  public static final int grade_ic_score_annotation_collapse = 0x7f080186;

  public static final int grade_ic_score_annotation_delete = 0x7f080187;

  public static final int grade_ic_score_annotation_error = 0x7f080188;

  public static final int grade_ic_score_annotation_excellent = 0x7f080189;

  public static final int grade_ic_score_annotation_scribble = 0x7f08018a;

  public static final int grade_ic_score_annotation_text = 0x7f08018b;

  public static final int grade_ic_score_annotation_undo = 0x7f08018c;

  public static final int grade_ic_score_annotation_unfold = 0x7f08018d;

  public static final int grade_ic_score_automatic_page = 0x7f08018e;

  public static final int grade_ic_score_automatic_submit = 0x7f08018f;

  public static final int grade_ic_score_detail = 0x7f080190;

  public static final int grade_ic_score_grading_step_by_step = 0x7f080191;

  public static final int grade_ic_score_guide_big_question_setting = 0x7f080192;

  public static final int grade_ic_score_guide_keyboard_setting = 0x7f080193;

  public static final int grade_ic_score_guide_minor_setting = 0x7f080194;

  public static final int grade_ic_score_guide_ok = 0x7f080195;

  public static final int grade_ic_score_guide_switch = 0x7f080196;

  public static final int grade_ic_score_guide_zoom = 0x7f080197;

  public static final int grade_ic_score_helper = 0x7f080198;

  public static final int grade_ic_score_image_enlarge = 0x7f080199;

  public static final int grade_ic_score_image_enlarge_rotate = 0x7f08019a;

  public static final int grade_ic_score_image_rotate = 0x7f08019b;

  /**
   * grade_ic_score_image_rotate_90 (0x19c = 412) follows grade_ic_score_image_rotate (0x19b = 411)
   * by the prefix rule. grade_ic_score_image_enlarge_rotate (0x19a) sorts earlier because
   * "enlarge" is lower than "rotate".
   */
  public static final int grade_ic_score_image_rotate_90 = 0x7f08019c;

  /**
   * grade_ic_score_keybaord_setting (0x19d = 413) comes before grade_ic_score_keyboard (0x19e =
   * 414) because, after "keyb", 'a' is lower than 'o'. The two spellings are separate keys, 1
   * apart.
   */
  public static final int grade_ic_score_keybaord_setting = 0x7f08019d;

  public static final int grade_ic_score_keyboard = 0x7f08019e;

  public static final int grade_ic_score_keyboard_issues = 0x7f08019f;

  public static final int grade_ic_score_keyboard_issues_gray = 0x7f0801a0;

  public static final int grade_ic_score_keyboard_right = 0x7f0801a1;

  public static final int grade_ic_score_keyboard_wrong = 0x7f0801a2;

  public static final int grade_ic_score_land_keyboard_right = 0x7f0801a3;

  public static final int grade_ic_score_land_keyboard_wrong = 0x7f0801a4;

  public static final int grade_ic_score_mark_review = 0x7f0801a5;

  public static final int grade_ic_score_next_page = 0x7f0801a6;

  public static final int grade_ic_score_num = 0x7f0801a7;

  public static final int grade_ic_score_picture_layout = 0x7f0801a8;

  public static final int grade_ic_score_prev_page = 0x7f0801a9;

  public static final int grade_ic_score_read_record = 0x7f0801aa;

  public static final int grade_ic_score_scripture_error = 0x7f0801ab;

  public static final int grade_ic_score_scripture_excellent = 0x7f0801ac;

  public static final int grade_ic_score_see_answer = 0x7f0801ad;

  public static final int grade_ic_score_sentence_error = 0x7f0801ae;

  public static final int grade_ic_score_sentence_info = 0x7f0801af;

  public static final int grade_ic_score_sentence_wran = 0x7f0801b0;

  public static final int grade_ic_score_toolbar_more = 0x7f0801b1;

  public static final int grade_ic_score_wait_review = 0x7f0801b2;

  public static final int grade_ic_score_wait_score = 0x7f0801b3;

  public static final int grade_ic_step_score_checked_false = 0x7f0801b4;

  public static final int grade_ic_step_score_checked_true = 0x7f0801b5;

  public static final int grade_ic_step_score_down_arrow = 0x7f0801b6;

  public static final int grade_ic_step_score_up_arrow = 0x7f0801b7;

  public static final int grade_ic_un_score = 0x7f0801b8;

  public static final int grade_ic_wait_score_net_empty = 0x7f0801b9;

  public static final int grade_item_switch_thumb_off = 0x7f0801ba;

  public static final int grade_item_switch_thumb_on = 0x7f0801bb;

  /**
   * The four grade_layer_auto_detail_progress fields hold 0x1bc to 0x1bf. The unsuffixed name
   * comes first, then _orange, _red and _yellow in letter order.
   */
  public static final int grade_layer_auto_detail_progress = 0x7f0801bc;

  public static final int grade_layer_auto_detail_progress_orange = 0x7f0801bd;

  public static final int grade_layer_auto_detail_progress_red = 0x7f0801be;

  public static final int grade_layer_auto_detail_progress_yellow = 0x7f0801bf;

  public static final int grade_selector_annotation_check = 0x7f0801c0;

  public static final int grade_selector_answer_score_annotation = 0x7f0801c1;

  public static final int grade_selector_continue_marking_bg = 0x7f0801c2;

  public static final int grade_selector_continue_marking_color = 0x7f0801c3;

  public static final int grade_selector_dialog_score_more_btn = 0x7f0801c4;

  public static final int grade_selector_fill_score_bg = 0x7f0801c5;

  public static final int grade_selector_fill_score_btn = 0x7f0801c6;

  public static final int grade_selector_keyboard_again_reverse_btn = 0x7f0801c7;

  public static final int grade_selector_keyboard_bg = 0x7f0801c8;

  public static final int grade_selector_keyboard_save_btn = 0x7f0801c9;

  public static final int grade_selector_keyboard_sort_bg = 0x7f0801ca;

  public static final int grade_selector_score_btn = 0x7f0801cb;

  public static final int grade_selector_score_fraction = 0x7f0801cc;

  public static final int grade_selector_score_header_answer_fraction_et = 0x7f0801cd;

  public static final int grade_selector_score_header_text_btn_false = 0x7f0801ce;

  public static final int grade_selector_score_header_text_btn_true = 0x7f0801cf;

  public static final int grade_selector_scribble_bg = 0x7f0801d0;

  public static final int grade_selector_step_score_arrow = 0x7f0801d1;

  public static final int grade_selector_step_score_bg = 0x7f0801d2;

  public static final int grade_selector_step_score_dashes_bg = 0x7f0801d3;

  public static final int grade_selector_switch_rectangle_thumb = 0x7f0801d4;

  public static final int grade_shape_answer_auto_sentence_index = 0x7f0801d5;

  public static final int grade_shape_answer_dashes_bg = 0x7f0801d6;

  public static final int grade_shape_answer_step_score_divider = 0x7f0801d7;

  public static final int grade_shape_continue_marking_bg = 0x7f0801d8;

  public static final int grade_shape_fill_score_divider = 0x7f0801d9;

  public static final int grade_shape_fill_step_score_divider = 0x7f0801da;

  public static final int grade_shape_line_green_left = 0x7f0801db;

  public static final int grade_shape_oval_red = 0x7f0801dc;

  public static final int grade_shape_rectangle_gray = 0x7f0801dd;

  public static final int grade_shape_score_annotation = 0x7f0801de;

  public static final int grade_shape_scribble_bg = 0x7f0801df;

  public static final int grade_shape_transparent_bg = 0x7f0801e0;

  /**
   * halo_background holds 0x1e1 = 481, between the grade_ and home_ groups.
   */
  public static final int halo_background = 0x7f0801e1;

  /**
   * The home_ group, ending at home_shape_math_analysis_progress, has 55 fields, 0x1e2 = 482 to
   * 0x218 = 536. home_ic_math_analysis_ratingbar_check, _half and _uncheck hold 0x1f3, 0x1f4 and
   * 0x1f5 in letter order.
   */
  public static final int home_ic_checked_false = 0x7f0801e2;

  public static final int home_ic_checked_true = 0x7f0801e3;

  public static final int home_ic_collect_false = 0x7f0801e4;

  public static final int home_ic_collect_true = 0x7f0801e5;

  public static final int home_ic_down_arrow = 0x7f0801e6;

  public static final int home_ic_download_num = 0x7f0801e7;

  public static final int home_ic_download_test_paper = 0x7f0801e8;

  public static final int home_ic_english_banner = 0x7f0801e9;

  public static final int home_ic_english_journal = 0x7f0801ea;

  public static final int home_ic_error_correction = 0x7f0801eb;

  public static final int home_ic_exam_prediction = 0x7f0801ec;

  public static final int home_ic_home_work = 0x7f0801ed;

  public static final int home_ic_intellect_paper = 0x7f0801ee;

  public static final int home_ic_journal_read = 0x7f0801ef;

  public static final int home_ic_math_analysis_down_check = 0x7f0801f0;

  public static final int home_ic_math_analysis_down_uncheck = 0x7f0801f1;

  public static final int home_ic_math_analysis_info_bg = 0x7f0801f2;

  public static final int home_ic_math_analysis_ratingbar_check = 0x7f0801f3;

  public static final int home_ic_math_analysis_ratingbar_half = 0x7f0801f4;

  public static final int home_ic_math_analysis_ratingbar_uncheck = 0x7f0801f5;

  public static final int home_ic_math_analysis_up_check = 0x7f0801f6;

  public static final int home_ic_math_analysis_up_uncheck = 0x7f0801f7;

  public static final int home_ic_math_banner = 0x7f0801f8;

  public static final int home_ic_micro_download = 0x7f0801f9;

  public static final int home_ic_micro_topics = 0x7f0801fa;

  public static final int home_ic_new_paper = 0x7f0801fb;

  public static final int home_ic_notification = 0x7f0801fc;

  public static final int home_ic_paper_analyze = 0x7f0801fd;

  public static final int home_ic_paper_difficulty = 0x7f0801fe;

  public static final int home_ic_proposition_paper = 0x7f0801ff;

  public static final int home_ic_read = 0x7f080200;

  public static final int home_ic_read_num = 0x7f080201;

  public static final int home_ic_recycler_tab_false = 0x7f080202;

  public static final int home_ic_recycler_tab_true = 0x7f080203;

  public static final int home_ic_tab_nav_tag = 0x7f080204;

  public static final int home_ic_thumbs_false = 0x7f080205;

  public static final int home_ic_thumbs_true = 0x7f080206;

  public static final int home_ic_topic_count = 0x7f080207;

  public static final int home_ic_up_arrow = 0x7f080208;

  public static final int home_ic_vacation_work = 0x7f080209;

  public static final int home_micro_shape_score_topic_edit = 0x7f08020a;

  public static final int home_selector_btn_bg = 0x7f08020b;

  public static final int home_selector_dialog_error_correction_text = 0x7f08020c;

  public static final int home_selector_download_selected = 0x7f08020d;

  public static final int home_selector_math_analysis_ratingbar = 0x7f08020e;

  public static final int home_selector_micro_topics_collect_selected = 0x7f08020f;

  public static final int home_selector_popup_selected = 0x7f080210;

  public static final int home_selector_recycler_tab_selected = 0x7f080211;

  public static final int home_selector_thumbs_selected = 0x7f080212;

  public static final int home_selector_tree_checkbox_checked = 0x7f080213;

  public static final int home_shape_dotted_line = 0x7f080214;

  public static final int home_shape_download_btn = 0x7f080215;

  public static final int home_shape_edit_btn_bg = 0x7f080216;

  public static final int home_shape_immediacy_btn = 0x7f080217;

  public static final int home_shape_math_analysis_progress = 0x7f080218;

  /**
   * The five home_work_ fields take 537 to 541 (0x219 to 0x21d). They follow home_shape_ because
   * 'w' is higher than 's', and they precede hxb_ because 'o' is lower than 'x'.
   */
  public static final int home_work_list_complete = 0x7f080219;

  public static final int home_work_list_set = 0x7f08021a;

  public static final int home_work_set_time_check = 0x7f08021b;

  public static final int home_work_set_time_into = 0x7f08021c;

  public static final int home_work_set_time_uncheck = 0x7f08021d;

  /**
   * The 13 hxb_ fields take 0x21e = 542 to 0x22a = 554. hxb_layer_class_progress (0x228) and
   * hxb_layer_class_time_progress (0x229) differ by 1.
   */
  public static final int hxb_ic_class_down_arrow = 0x7f08021e;

  public static final int hxb_ic_course = 0x7f08021f;

  public static final int hxb_ic_error = 0x7f080220;

  public static final int hxb_ic_game = 0x7f080221;

  public static final int hxb_ic_improve = 0x7f080222;

  public static final int hxb_ic_knowledge_graph = 0x7f080223;

  public static final int hxb_ic_menu_down_arrow = 0x7f080224;

  public static final int hxb_ic_real_ques = 0x7f080225;

  public static final int hxb_ic_sync = 0x7f080226;

  public static final int hxb_ic_zhil = 0x7f080227;

  public static final int hxb_layer_class_progress = 0x7f080228;

  public static final int hxb_layer_class_time_progress = 0x7f080229;

  public static final int hxb_shape_dialog_select_tag = 0x7f08022a;

  /**
   * The bare ic_ group has 91 fields, 0x22b = 555 to 0x285 = 645. Its first full value is
   * 0x7f08022b = 2131231275. The name differences ic_ and icon_ keep the two groups apart; see
   * icon_delete_normal.
   */
  public static final int ic_aijob_right = 0x7f08022b;

  public static final int ic_album_default_loading = 0x7f08022c;

  public static final int ic_app_splash_img = 0x7f08022d;

  public static final int ic_arrow_forward_light = 0x7f08022e;

  public static final int ic_arrow_forward_light_detail = 0x7f08022f;

  public static final int ic_arrow_forward_right = 0x7f080230;

  public static final int ic_audio_back = 0x7f080231;

  public static final int ic_audio_bg = 0x7f080232;

  public static final int ic_audio_center = 0x7f080233;

  public static final int ic_audio_close = 0x7f080234;

  public static final int ic_audio_down = 0x7f080235;

  public static final int ic_audio_down_small = 0x7f080236;

  public static final int ic_audio_download = 0x7f080237;

  public static final int ic_audio_pause = 0x7f080238;

  public static final int ic_audio_play = 0x7f080239;

  public static final int ic_audio_progress = 0x7f08023a;

  public static final int ic_audio_run = 0x7f08023b;

  public static final int ic_audio_stop = 0x7f08023c;

  /**
   * ic_checked_false (0x23d) and ic_checked_true (0x23e) sort before ic_checkout_false (0x23f),
   * because "checked" is lower than "checkout" ('e' below 'o'). The true/false pairs lie one apart
   * only because _false is lower than _true.
   */
  public static final int ic_checked_false = 0x7f08023d;

  public static final int ic_checked_true = 0x7f08023e;

  public static final int ic_checkout_false = 0x7f08023f;

  public static final int ic_checkout_true = 0x7f080240;

  public static final int ic_clock_black_24dp = 0x7f080241;

  public static final int ic_close = 0x7f080242;

  public static final int ic_deleted = 0x7f080243;

  public static final int ic_down_arrow = 0x7f080244;

  public static final int ic_down_green_arrow = 0x7f080245;

  public static final int ic_edit_image_add = 0x7f080246;

  public static final int ic_edit_image_delete = 0x7f080247;

  public static final int ic_edit_image_minus = 0x7f080248;

  public static final int ic_edit_image_rotate = 0x7f080249;

  public static final int ic_grade_right_cancel = 0x7f08024a;

  public static final int ic_home_check_false = 0x7f08024b;

  public static final int ic_home_check_true = 0x7f08024c;

  public static final int ic_home_work = 0x7f08024d;

  public static final int ic_home_work_add = 0x7f08024e;

  public static final int ic_home_work_add_un = 0x7f08024f;

  public static final int ic_home_work_class = 0x7f080250;

  public static final int ic_home_work_del = 0x7f080251;

  public static final int ic_home_work_down = 0x7f080252;

  public static final int ic_home_work_edit = 0x7f080253;

  public static final int ic_home_work_empty_view = 0x7f080254;

  public static final int ic_home_work_min = 0x7f080255;

  public static final int ic_home_work_off = 0x7f080256;

  public static final int ic_home_work_on = 0x7f080257;

  public static final int ic_home_work_release_calendar = 0x7f080258;

  public static final int ic_home_work_release_mode = 0x7f080259;

  public static final int ic_home_work_release_set_submit = 0x7f08025a;

  public static final int ic_home_work_right = 0x7f08025b;

  public static final int ic_home_work_score_add = 0x7f08025c;

  public static final int ic_home_work_score_min = 0x7f08025d;

  /**
   * ic_home_work_step_1, _2 and _3 hold 0x25e, 0x25f and 0x260, that is 606, 607 and 608. Here
   * step_1 + k − 1 gives step_k for k from 1 to 3, and no further.
   */
  public static final int ic_home_work_step_1 = 0x7f08025e;

  public static final int ic_home_work_step_2 = 0x7f08025f;

  public static final int ic_home_work_step_3 = 0x7f080260;

  public static final int ic_home_work_up = 0x7f080261;

  public static final int ic_keyboard_black_24dp = 0x7f080262;

  public static final int ic_loading = 0x7f080263;

  public static final int ic_login_header = 0x7f080264;

  public static final int ic_login_pwd = 0x7f080265;

  public static final int ic_login_user = 0x7f080266;

  /**
   * ic_m3_chip_ names (0x267 to 0x269) come before ic_mtrl_ names (0x26a to 0x26d), because the
   * digit '3' (0x33) is lower than 't' (0x74).
   */
  public static final int ic_m3_chip_check = 0x7f080267;

  public static final int ic_m3_chip_checked_circle = 0x7f080268;

  public static final int ic_m3_chip_close = 0x7f080269;

  public static final int ic_mtrl_checked_circle = 0x7f08026a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08026b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08026c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08026d;

  public static final int ic_net_empty = 0x7f08026e;

  public static final int ic_net_error = 0x7f08026f;

  public static final int ic_organize_paper_false = 0x7f080270;

  public static final int ic_organize_paper_true = 0x7f080271;

  public static final int ic_popup_school_empty = 0x7f080272;

  public static final int ic_progress_bg = 0x7f080273;

  public static final int ic_read_check_false = 0x7f080274;

  public static final int ic_read_check_true = 0x7f080275;

  public static final int ic_report_check_false = 0x7f080276;

  public static final int ic_report_check_true = 0x7f080277;

  public static final int ic_right_green_arrow = 0x7f080278;

  public static final int ic_scan_login = 0x7f080279;

  public static final int ic_school_tree_right = 0x7f08027a;

  public static final int ic_splash = 0x7f08027b;

  public static final int ic_subject_basket_cancel = 0x7f08027c;

  public static final int ic_subject_basket_edit = 0x7f08027d;

  public static final int ic_subject_replace = 0x7f08027e;

  public static final int ic_subject_replace_empty = 0x7f08027f;

  public static final int ic_subject_school_down_check = 0x7f080280;

  public static final int ic_subject_school_folder = 0x7f080281;

  public static final int ic_subject_school_up_check = 0x7f080282;

  public static final int ic_tag_del = 0x7f080283;

  public static final int ic_user_check_false = 0x7f080284;

  public static final int ic_user_check_true = 0x7f080285;

  /**
   * icon_delete_normal (0x286 = 646) comes after every ic_ field: after the shared "ic", '_'
   * (0x5F) is lower than 'o' (0x6F). icon_delete_selected and icon_subject_english_audio follow at
   * 647 and 648.
   */
  public static final int icon_delete_normal = 0x7f080286;

  public static final int icon_delete_selected = 0x7f080287;

  public static final int icon_subject_english_audio = 0x7f080288;

  /**
   * The intellect_ group has 67 fields, from 0x289 = 649 to 0x2cb = 715. The first full value is
   * 0x7f080289 = 2131231369.
   */
  public static final int intellect_exam_info_setting_text_bg = 0x7f080289;

  public static final int intellect_exam_info_setting_topic_card_first_bg = 0x7f08028a;

  public static final int intellect_exam_info_setting_topic_card_second_bg = 0x7f08028b;

  public static final int intellect_ic_bilateral_table = 0x7f08028c;

  public static final int intellect_ic_english_banner = 0x7f08028d;

  public static final int intellect_ic_error_correction = 0x7f08028e;

  public static final int intellect_ic_exam_ai = 0x7f08028f;

  public static final int intellect_ic_exam_class_down = 0x7f080290;

  public static final int intellect_ic_exam_ovel = 0x7f080291;

  public static final int intellect_ic_exam_prediction = 0x7f080292;

  public static final int intellect_ic_exam_range_close = 0x7f080293;

  public static final int intellect_ic_exam_right = 0x7f080294;

  public static final int intellect_ic_exam_selection_paper = 0x7f080295;

  public static final int intellect_ic_exam_topic = 0x7f080296;

  /**
   * The intellect_ic_exam_type_ click pairs hold 0x297/0x298 for add and 0x29a/0x29b for min, with
   * _left (0x299) between them. So add_click and min_click are 3 apart, not 2.
   */
  public static final int intellect_ic_exam_type_add_click = 0x7f080297;

  public static final int intellect_ic_exam_type_add_unclick = 0x7f080298;

  public static final int intellect_ic_exam_type_left = 0x7f080299;

  public static final int intellect_ic_exam_type_min_click = 0x7f08029a;

  public static final int intellect_ic_exam_type_min_unclick = 0x7f08029b;

  public static final int intellect_ic_exam_type_right = 0x7f08029c;

  public static final int intellect_ic_home_work = 0x7f08029d;

  public static final int intellect_ic_intellect_fifty = 0x7f08029e;

  public static final int intellect_ic_intellect_paper = 0x7f08029f;

  public static final int intellect_ic_math_banner = 0x7f0802a0;

  public static final int intellect_ic_micro_topics = 0x7f0802a1;

  public static final int intellect_ic_new_paper = 0x7f0802a2;

  public static final int intellect_ic_notification = 0x7f0802a3;

  public static final int intellect_ic_paper_collect = 0x7f0802a4;

  public static final int intellect_ic_paper_more = 0x7f0802a5;

  public static final int intellect_ic_paper_next = 0x7f0802a6;

  public static final int intellect_ic_paper_score_setting = 0x7f0802a7;

  public static final int intellect_ic_paper_send_print = 0x7f0802a8;

  public static final int intellect_ic_paper_switch_topic = 0x7f0802a9;

  public static final int intellect_ic_paper_topic_basket = 0x7f0802aa;

  public static final int intellect_ic_paper_topic_replace = 0x7f0802ab;

  public static final int intellect_ic_paper_up = 0x7f0802ac;

  public static final int intellect_ic_proposition_paper = 0x7f0802ad;

  public static final int intellect_ic_read = 0x7f0802ae;

  public static final int intellect_ic_school_paper = 0x7f0802af;

  public static final int intellect_ic_tab_nav_tag = 0x7f0802b0;

  /**
   * intellect_ic_top1, top2 and top3 hold 0x2b1, 0x2b2 and 0x2b3 (689 to 691).
   * intellect_ic_top_banner (0x2b4) follows them because the digits '1' to '3' are lower than '_'.
   */
  public static final int intellect_ic_top1 = 0x7f0802b1;

  public static final int intellect_ic_top2 = 0x7f0802b2;

  public static final int intellect_ic_top3 = 0x7f0802b3;

  public static final int intellect_ic_top_banner = 0x7f0802b4;

  public static final int intellect_ic_wrong = 0x7f0802b5;

  public static final int intellect_layer_bilateral_table_header = 0x7f0802b6;

  public static final int intellect_layer_list_bottom_border_line = 0x7f0802b7;

  public static final int intellect_selector_btn_text_book_bg = 0x7f0802b8;

  public static final int intellect_selector_dialog_error_correction_text = 0x7f0802b9;

  public static final int intellect_selector_exam_create_right_background = 0x7f0802ba;

  public static final int intellect_selector_exam_create_right_color = 0x7f0802bb;

  public static final int intellect_selector_exam_type_add = 0x7f0802bc;

  public static final int intellect_selector_exam_type_min = 0x7f0802bd;

  public static final int intellect_selector_exam_type_test = 0x7f0802be;

  public static final int intellect_selector_exam_type_test_color = 0x7f0802bf;

  public static final int intellect_selector_grade_text = 0x7f0802c0;

  public static final int intellect_selector_topics_collect_selected = 0x7f0802c1;

  /**
   * intellect_shap_exam_paper_select_topic (0x2c2) sorts before the intellect_shape_ fields (0x2c3
   * onward), because '_' (0x5F) is lower than 'e' (0x65). Both spellings are kept as their own
   * keys.
   */
  public static final int intellect_shap_exam_paper_select_topic = 0x7f0802c2;

  public static final int intellect_shape_bilateral_table_topic_index = 0x7f0802c3;

  public static final int intellect_shape_btn_setting_false_bg = 0x7f0802c4;

  public static final int intellect_shape_btn_setting_true_bg = 0x7f0802c5;

  public static final int intellect_shape_exam_create_submit = 0x7f0802c6;

  public static final int intellect_shape_exam_range = 0x7f0802c7;

  public static final int intellect_shape_home_search_bg = 0x7f0802c8;

  public static final int intellect_shape_home_suggest_basket = 0x7f0802c9;

  public static final int intellect_shape_score_topic_edit = 0x7f0802ca;

  public static final int intellect_shape_search_child_lable_bg = 0x7f0802cb;

  /**
   * item_selector and item_wrong_exam_detail_item hold 716 and 717 (0x2cc and 0x2cd), right after
   * the intellect_ block.
   */
  public static final int item_selector = 0x7f0802cc;

  public static final int item_wrong_exam_detail_item = 0x7f0802cd;

  /**
   * The 17 journal_ fields take 0x2ce = 718 to 0x2de = 734. journal_ic_basket (0x2ce) precedes its
   * _add, _del and _tips forms (0x2cf to 0x2d1) by the prefix rule.
   */
  public static final int journal_ic_basket = 0x7f0802ce;

  public static final int journal_ic_basket_add = 0x7f0802cf;

  public static final int journal_ic_basket_del = 0x7f0802d0;

  public static final int journal_ic_basket_tips = 0x7f0802d1;

  public static final int journal_ic_checked_false = 0x7f0802d2;

  public static final int journal_ic_checked_true = 0x7f0802d3;

  public static final int journal_ic_filter = 0x7f0802d4;

  public static final int journal_ic_list_bg = 0x7f0802d5;

  public static final int journal_selector_basket_btn = 0x7f0802d6;

  public static final int journal_selector_basket_item = 0x7f0802d7;

  public static final int journal_selector_child_detail_btn = 0x7f0802d8;

  public static final int journal_selector_child_lable_bg = 0x7f0802d9;

  public static final int journal_selector_child_lable_color = 0x7f0802da;

  public static final int journal_selector_read_item = 0x7f0802db;

  public static final int journal_shape_basket_orange_bubble = 0x7f0802dc;

  public static final int journal_shape_card_bg = 0x7f0802dd;

  public static final int journal_shape_green_btn = 0x7f0802de;

  /**
   * list_selector_item_popup holds 0x2df = 735, one below loading_01.
   */
  public static final int list_selector_item_popup = 0x7f0802df;

  /**
   * loading_01 to loading_12 take 0x2e0 to 0x2eb, that is 736 to 747. With two-digit padding their
   * order is numeric, so loading_01 + (k − 1) equals loading_k for k from 1 to 12; for example,
   * loading_12 − loading_01 = 11. This holds only for the numbers as written here.
   */
  public static final int loading_01 = 0x7f0802e0;

  public static final int loading_02 = 0x7f0802e1;

  public static final int loading_03 = 0x7f0802e2;

  public static final int loading_04 = 0x7f0802e3;

  public static final int loading_05 = 0x7f0802e4;

  public static final int loading_06 = 0x7f0802e5;

  public static final int loading_07 = 0x7f0802e6;

  public static final int loading_08 = 0x7f0802e7;

  public static final int loading_09 = 0x7f0802e8;

  public static final int loading_10 = 0x7f0802e9;

  public static final int loading_11 = 0x7f0802ea;

  public static final int loading_12 = 0x7f0802eb;

  /**
   * The nine login_ fields take 748 to 756 (0x2ec to 0x2f4). login_selector_code sorts last
   * because 's' is higher than 'i'.
   */
  public static final int login_ic_app = 0x7f0802ec;

  public static final int login_ic_code = 0x7f0802ed;

  public static final int login_ic_phone = 0x7f0802ee;

  public static final int login_ic_pwd = 0x7f0802ef;

  public static final int login_ic_top_bg = 0x7f0802f0;

  public static final int login_ic_verification_code = 0x7f0802f1;

  public static final int login_ic_warning = 0x7f0802f2;

  public static final int login_ic_wx = 0x7f0802f3;

  public static final int login_selector_code = 0x7f0802f4;

  /**
   * The eight m3_ fields take 0x2f5 = 757 to 0x2fc = 764. They sit before main_ because the digit
   * '3' is lower than 'a'.
   */
  public static final int m3_appbar_background = 0x7f0802f5;

  public static final int m3_popupmenu_background_overlay = 0x7f0802f6;

  public static final int m3_radiobutton_ripple = 0x7f0802f7;

  public static final int m3_selection_control_ripple = 0x7f0802f8;

  public static final int m3_tabs_background = 0x7f0802f9;

  public static final int m3_tabs_line_indicator = 0x7f0802fa;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802fb;

  public static final int m3_tabs_transparent_background = 0x7f0802fc;

  /**
   * The ten main_ fields take 765 to 774. main_ic_home_features_img1 to img3 are 0x2fd, 0x2fe and
   * 0x2ff. main_shap_home_search_bg (0x304) and main_shap_home_search_text_bg (0x305) come before
   * main_shape_home_top_bg (0x306), because '_' is lower than 'e'.
   */
  public static final int main_ic_home_features_img1 = 0x7f0802fd;

  public static final int main_ic_home_features_img2 = 0x7f0802fe;

  public static final int main_ic_home_features_img3 = 0x7f0802ff;

  public static final int main_ic_home_top_bg = 0x7f080300;

  public static final int main_ic_home_top_expend = 0x7f080301;

  public static final int main_ic_home_top_search = 0x7f080302;

  public static final int main_ic_homenotification = 0x7f080303;

  public static final int main_shap_home_search_bg = 0x7f080304;

  public static final int main_shap_home_search_text_bg = 0x7f080305;

  public static final int main_shape_home_top_bg = 0x7f080306;

  /**
   * The ten material_ fields take 0x307 = 775 to 0x310 = 784. The keyboard arrows run left, next,
   * previous, right, in letter order, at 0x30b to 0x30e.
   */
  public static final int material_cursor_drawable = 0x7f080307;

  public static final int material_ic_calendar_black_24dp = 0x7f080308;

  public static final int material_ic_clear_black_24dp = 0x7f080309;

  public static final int material_ic_edit_black_24dp = 0x7f08030a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08030b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08030c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08030d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08030e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08030f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080310;

  /**
   * The 13 md_ fields take 785 to 797 (0x311 to 0x31d). Each _dark form comes right after its
   * plain form by the prefix rule, for example md_btn_selected at 0x311 and md_btn_selected_dark
   * at 0x312.
   */
  public static final int md_btn_selected = 0x7f080311;

  public static final int md_btn_selected_dark = 0x7f080312;

  public static final int md_btn_selector = 0x7f080313;

  public static final int md_btn_selector_dark = 0x7f080314;

  public static final int md_btn_selector_ripple = 0x7f080315;

  public static final int md_btn_selector_ripple_dark = 0x7f080316;

  public static final int md_btn_shape = 0x7f080317;

  public static final int md_item_selected = 0x7f080318;

  public static final int md_item_selected_dark = 0x7f080319;

  public static final int md_nav_back = 0x7f08031a;

  public static final int md_selector = 0x7f08031b;

  public static final int md_selector_dark = 0x7f08031c;

  public static final int md_transparent = 0x7f08031d;

  /**
   * The ten mtrl_ fields take 0x31e = 798 to 0x327 = 807. They come after md_ because 't' is
   * higher than 'd' in the second place.
   */
  public static final int mtrl_dialog_background = 0x7f08031e;

  public static final int mtrl_dropdown_arrow = 0x7f08031f;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080320;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080321;

  public static final int mtrl_ic_cancel = 0x7f080322;

  public static final int mtrl_ic_error = 0x7f080323;

  public static final int mtrl_navigation_bar_item_background = 0x7f080324;

  public static final int mtrl_popupmenu_background = 0x7f080325;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080326;

  public static final int mtrl_tabs_default_indicator = 0x7f080327;

  /**
   * The three my_download_item_ fields take 808 to 810, with delete, play and suspend in letter
   * order.
   */
  public static final int my_download_item_delete = 0x7f080328;

  public static final int my_download_item_play = 0x7f080329;

  public static final int my_download_item_suspend = 0x7f08032a;

  /**
   * navigation_empty_icon holds 0x32b = 811; its full value is 0x7f08032b = 2131231531.
   */
  public static final int navigation_empty_icon = 0x7f08032b;

  /**
   * The eleven notification_ fields take 812 to 822 (0x32c to 0x336).
   * notify_panel_notification_icon_bg (0x337 = 823) follows, because after "notif" the 'i' is
   * lower than 'y'.
   */
  public static final int notification_action_background = 0x7f08032c;

  public static final int notification_bg = 0x7f08032d;

  public static final int notification_bg_low = 0x7f08032e;

  public static final int notification_bg_low_normal = 0x7f08032f;

  public static final int notification_bg_low_pressed = 0x7f080330;

  public static final int notification_bg_normal = 0x7f080331;

  public static final int notification_bg_normal_pressed = 0x7f080332;

  public static final int notification_icon_background = 0x7f080333;

  public static final int notification_template_icon_bg = 0x7f080334;

  public static final int notification_template_icon_low_bg = 0x7f080335;

  public static final int notification_tile_bg = 0x7f080336;

  public static final int notify_panel_notification_icon_bg = 0x7f080337;

  /**
   * The operation_ group has 37 fields, 0x338 = 824 to 0x35c = 860. operation_ic_home_work (0x338)
   * is followed by its _new and _top_img forms by the prefix rule.
   */
  public static final int operation_ic_home_work = 0x7f080338;

  public static final int operation_ic_home_work_new = 0x7f080339;

  public static final int operation_ic_home_work_top_img = 0x7f08033a;

  public static final int operation_ic_key_point = 0x7f08033b;

  public static final int operation_ic_left_img1 = 0x7f08033c;

  public static final int operation_ic_left_img2 = 0x7f08033d;

  public static final int operation_ic_left_img3 = 0x7f08033e;

  public static final int operation_ic_left_img4 = 0x7f08033f;

  public static final int operation_ic_left_img5 = 0x7f080340;

  /**
   * operation_ic_loading_1 to _6 hold 0x341 to 0x346 (833 to 838). operation_ic_loading_view
   * (0x347) sorts after them because digits are lower than 'v'.
   */
  public static final int operation_ic_loading_1 = 0x7f080341;

  public static final int operation_ic_loading_2 = 0x7f080342;

  public static final int operation_ic_loading_3 = 0x7f080343;

  public static final int operation_ic_loading_4 = 0x7f080344;

  public static final int operation_ic_loading_5 = 0x7f080345;

  public static final int operation_ic_loading_6 = 0x7f080346;

  public static final int operation_ic_loading_view = 0x7f080347;

  public static final int operation_ic_right_img1 = 0x7f080348;

  public static final int operation_ic_right_img2 = 0x7f080349;

  public static final int operation_ic_right_img3 = 0x7f08034a;

  public static final int operation_ic_right_img4 = 0x7f08034b;

  public static final int operation_ic_true_topic = 0x7f08034c;

  public static final int operation_ic_true_topic_label = 0x7f08034d;

  public static final int operation_ic_upload_success = 0x7f08034e;

  public static final int operation_left = 0x7f08034f;

  public static final int operation_list_loading_view = 0x7f080350;

  public static final int operation_recommend_1 = 0x7f080351;

  public static final int operation_recommend_2 = 0x7f080352;

  public static final int operation_recommend_class = 0x7f080353;

  public static final int operation_recommend_date = 0x7f080354;

  public static final int operation_recommend_date_select = 0x7f080355;

  public static final int operation_recommend_right = 0x7f080356;

  public static final int operation_recommend_subject = 0x7f080357;

  public static final int operation_selector_item_popup_module = 0x7f080358;

  public static final int operation_selector_item_popup_module_background = 0x7f080359;

  public static final int operation_selector_item_popup_module_more = 0x7f08035a;

  public static final int operation_selector_singel_text_color = 0x7f08035b;

  public static final int operation_top_img = 0x7f08035c;

  /**
   * pairs_review_progress_batch holds 0x35d = 861 and sits between operation_top_img and
   * paper_selector_btn_bg, because "pai" is lower than "pap".
   */
  public static final int pairs_review_progress_batch = 0x7f08035d;

  /**
   * paper_selector_btn_bg and paper_shape_btn_light_grey hold 862 and 863.
   * permission_description_popup_bg takes 864 next.
   */
  public static final int paper_selector_btn_bg = 0x7f08035e;

  public static final int paper_shape_btn_light_grey = 0x7f08035f;

  public static final int permission_description_popup_bg = 0x7f080360;

  /**
   * The picture_ group has 80 fields, from 0x361 = 865 to 0x3b0 = 944. The first full value is
   * 0x7f080361 = 2131231585.
   */
  public static final int picture_album_bg = 0x7f080361;

  public static final int picture_anim_progress = 0x7f080362;

  public static final int picture_audio_placeholder = 0x7f080363;

  public static final int picture_btn_bottom_selector = 0x7f080364;

  public static final int picture_btn_left_bottom_selector = 0x7f080365;

  public static final int picture_btn_left_false = 0x7f080366;

  public static final int picture_btn_left_true = 0x7f080367;

  public static final int picture_btn_music_shape = 0x7f080368;

  public static final int picture_btn_right_bottom_selector = 0x7f080369;

  public static final int picture_btn_right_false = 0x7f08036a;

  public static final int picture_btn_right_true = 0x7f08036b;

  public static final int picture_check_green = 0x7f08036c;

  public static final int picture_checkbox_num_selector = 0x7f08036d;

  public static final int picture_checkbox_selector = 0x7f08036e;

  public static final int picture_dialog_custom_bg = 0x7f08036f;

  public static final int picture_dialog_shadow = 0x7f080370;

  public static final int picture_gif_tag = 0x7f080371;

  public static final int picture_ic_camera = 0x7f080372;

  public static final int picture_ic_flash_auto = 0x7f080373;

  public static final int picture_ic_flash_off = 0x7f080374;

  public static final int picture_ic_flash_on = 0x7f080375;

  public static final int picture_icon_arrow_down = 0x7f080376;

  public static final int picture_icon_arrow_up = 0x7f080377;

  public static final int picture_icon_audio = 0x7f080378;

  public static final int picture_icon_audio_bg = 0x7f080379;

  public static final int picture_icon_back = 0x7f08037a;

  public static final int picture_icon_back_arrow = 0x7f08037b;

  public static final int picture_icon_black_delete = 0x7f08037c;

  public static final int picture_icon_blue_org_normal = 0x7f08037d;

  public static final int picture_icon_camera = 0x7f08037e;

  public static final int picture_icon_check = 0x7f08037f;

  public static final int picture_icon_checked = 0x7f080380;

  public static final int picture_icon_close = 0x7f080381;

  public static final int picture_icon_data_error = 0x7f080382;

  /**
   * picture_icon_def (0x383) and picture_icon_def_qq (0x384) follow the prefix rule, and the same
   * holds for picture_icon_sel (0x390) and picture_icon_sel_qq (0x391). Each _qq form is exactly
   * one above its plain form here.
   */
  public static final int picture_icon_def = 0x7f080383;

  public static final int picture_icon_def_qq = 0x7f080384;

  public static final int picture_icon_delete = 0x7f080385;

  public static final int picture_icon_delete_photo = 0x7f080386;

  public static final int picture_icon_grey_org_normal = 0x7f080387;

  public static final int picture_icon_more = 0x7f080388;

  public static final int picture_icon_no_data = 0x7f080389;

  public static final int picture_icon_orange_arrow_down = 0x7f08038a;

  public static final int picture_icon_orange_arrow_up = 0x7f08038b;

  public static final int picture_icon_org_normal = 0x7f08038c;

  public static final int picture_icon_org_selected = 0x7f08038d;

  public static final int picture_icon_placeholder = 0x7f08038e;

  public static final int picture_icon_progress = 0x7f08038f;

  public static final int picture_icon_sel = 0x7f080390;

  public static final int picture_icon_sel_qq = 0x7f080391;

  public static final int picture_icon_shadow_bg = 0x7f080392;

  public static final int picture_icon_video = 0x7f080393;

  public static final int picture_icon_video_play = 0x7f080394;

  public static final int picture_icon_warning = 0x7f080395;

  public static final int picture_icon_wechat_check = 0x7f080396;

  public static final int picture_icon_wechat_down = 0x7f080397;

  public static final int picture_icon_wechat_up = 0x7f080398;

  public static final int picture_image_placeholder = 0x7f080399;

  public static final int picture_item_select_bg = 0x7f08039a;

  public static final int picture_layer_progress = 0x7f08039b;

  /**
   * picture_num_oval (0x39c) precedes picture_num_oval_blue (0x39d), which precedes
   * picture_num_oval_blue_def (0x39e): each longer name extends the one before it.
   */
  public static final int picture_num_oval = 0x7f08039c;

  public static final int picture_num_oval_blue = 0x7f08039d;

  public static final int picture_num_oval_blue_def = 0x7f08039e;

  public static final int picture_orange_oval = 0x7f08039f;

  public static final int picture_original_blue_checkbox = 0x7f0803a0;

  public static final int picture_original_checkbox = 0x7f0803a1;

  public static final int picture_original_wechat_checkbox = 0x7f0803a2;

  public static final int picture_original_wechat_normal = 0x7f0803a3;

  public static final int picture_original_wechat_selected = 0x7f0803a4;

  public static final int picture_preview_gallery_border_bg = 0x7f0803a5;

  public static final int picture_sb_thumb = 0x7f0803a6;

  public static final int picture_seek_bar_thumb_normal = 0x7f0803a7;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0803a8;

  public static final int picture_send_button_bg = 0x7f0803a9;

  public static final int picture_send_button_default_bg = 0x7f0803aa;

  public static final int picture_view_normal = 0x7f0803ab;

  public static final int picture_view_press = 0x7f0803ac;

  public static final int picture_wechat_num_oval_normal = 0x7f0803ad;

  public static final int picture_wechat_num_oval_selected = 0x7f0803ae;

  public static final int picture_wechat_num_selector = 0x7f0803af;

  public static final int picture_wechat_select_cb = 0x7f0803b0;

  /**
   * popup_item_top_bg_round, progressbar and push_pure_close hold 945, 946 and 947. These are
   * three one-field names between the picture_ and read_ groups.
   */
  public static final int popup_item_top_bg_round = 0x7f0803b1;

  public static final int progressbar = 0x7f0803b2;

  public static final int push_pure_close = 0x7f0803b3;

  /**
   * The read_ group is the third largest, with 103 fields from 0x3b4 = 948 to 0x41a = 1050.
   * read_green_over comes first, because 'g' is lower than 'i'.
   */
  public static final int read_green_over = 0x7f0803b4;

  public static final int read_ic_add_composition = 0x7f0803b5;

  public static final int read_ic_auto_score_already_review = 0x7f0803b6;

  public static final int read_ic_auto_score_wait_review = 0x7f0803b7;

  public static final int read_ic_auto_score_wait_score = 0x7f0803b8;

  public static final int read_ic_class_date = 0x7f0803b9;

  public static final int read_ic_composition_after_read = 0x7f0803ba;

  public static final int read_ic_composition_apply = 0x7f0803bb;

  public static final int read_ic_correct_paper_details = 0x7f0803bc;

  public static final int read_ic_dialog_notification = 0x7f0803bd;

  public static final int read_ic_lower = 0x7f0803be;

  public static final int read_ic_pairs_add_teacher = 0x7f0803bf;

  public static final int read_ic_pairs_allot = 0x7f0803c0;

  public static final int read_ic_pairs_allot_detail = 0x7f0803c1;

  public static final int read_ic_pairs_auto_read = 0x7f0803c2;

  public static final int read_ic_pairs_auto_tips = 0x7f0803c3;

  public static final int read_ic_pairs_checked = 0x7f0803c4;

  public static final int read_ic_pairs_date = 0x7f0803c5;

  public static final int read_ic_pairs_detail = 0x7f0803c6;

  public static final int read_ic_pairs_grading = 0x7f0803c7;

  public static final int read_ic_pairs_not_optional = 0x7f0803c8;

  public static final int read_ic_pairs_progress_problem = 0x7f0803c9;

  public static final int read_ic_pairs_progress_see = 0x7f0803ca;

  public static final int read_ic_pairs_return_task = 0x7f0803cb;

  public static final int read_ic_pairs_take_avg = 0x7f0803cc;

  /**
   * The read_ic_pairs_take_back_ fields hold add (0x3cd), add_unclick (0x3ce), min (0x3cf) and
   * min_unclick (0x3d0). Each _unclick form is one above its plain form.
   */
  public static final int read_ic_pairs_take_back_add = 0x7f0803cd;

  public static final int read_ic_pairs_take_back_add_unclick = 0x7f0803ce;

  public static final int read_ic_pairs_take_back_min = 0x7f0803cf;

  public static final int read_ic_pairs_take_back_min_unclick = 0x7f0803d0;

  public static final int read_ic_pairs_task_delete = 0x7f0803d1;

  public static final int read_ic_pairs_task_hide = 0x7f0803d2;

  public static final int read_ic_pairs_task_take_back = 0x7f0803d3;

  public static final int read_ic_pairs_un_checked = 0x7f0803d4;

  public static final int read_ic_read_tab_host_true = 0x7f0803d5;

  public static final int read_ic_right_gray_arrow = 0x7f0803d6;

  public static final int read_ic_round = 0x7f0803d7;

  public static final int read_ic_score_error = 0x7f0803d8;

  public static final int read_ic_score_excellent = 0x7f0803d9;

  public static final int read_ic_screen_select = 0x7f0803da;

  public static final int read_ic_screen_unselect = 0x7f0803db;

  public static final int read_ic_search = 0x7f0803dc;

  public static final int read_ic_slices = 0x7f0803dd;

  public static final int read_ic_thumb_score_bg = 0x7f0803de;

  public static final int read_ic_typical_down_arrow = 0x7f0803df;

  public static final int read_ic_upper = 0x7f0803e0;

  public static final int read_ic_wait_for = 0x7f0803e1;

  public static final int read_ic_wait_review_net_empty = 0x7f0803e2;

  public static final int read_ic_wait_score_net_empty = 0x7f0803e3;

  /**
   * read_item_layer_background_batch (0x3e4) comes after every read_ic_ field, because 'c' is
   * lower than 't'. read_layer_ (0x3e5 onward) then follows, because 'i' is lower than 'l'.
   */
  public static final int read_item_layer_background_batch = 0x7f0803e4;

  public static final int read_layer_all_progress = 0x7f0803e5;

  public static final int read_layer_assigned_progress = 0x7f0803e6;

  public static final int read_layer_background_batch = 0x7f0803e7;

  public static final int read_layer_marked_progress = 0x7f0803e8;

  /**
   * read_layout_pairs_ fields (0x3e9 to 0x3eb) come after read_layer_marked_progress (0x3e8),
   * because in "layer" and "layout" the 'e' is lower than 'o'.
   */
  public static final int read_layout_pairs_add_composition = 0x7f0803e9;

  public static final int read_layout_pairs_task_select = 0x7f0803ea;

  public static final int read_layout_pairs_task_unselect = 0x7f0803eb;

  public static final int read_my_class_see = 0x7f0803ec;

  public static final int read_pairs_layer_all_progress = 0x7f0803ed;

  public static final int read_progress_monitoring_label = 0x7f0803ee;

  public static final int read_selector_auto_read_bg = 0x7f0803ef;

  public static final int read_selector_auto_read_text_color = 0x7f0803f0;

  public static final int read_selector_details_tab_bg = 0x7f0803f1;

  public static final int read_selector_pairs_allot_task_text_color = 0x7f0803f2;

  public static final int read_selector_pairs_allot_task_text_count = 0x7f0803f3;

  public static final int read_selector_pairs_allot_task_text_select = 0x7f0803f4;

  public static final int read_selector_pairs_allot_task_text_select_btn = 0x7f0803f5;

  public static final int read_selector_pairs_switch_center_tv = 0x7f0803f6;

  public static final int read_selector_pairs_switch_left_tv = 0x7f0803f7;

  public static final int read_selector_pairs_switch_right_tv = 0x7f0803f8;

  public static final int read_selector_pairs_typical_volume_cancel_tag_tv = 0x7f0803f9;

  public static final int read_selector_pairs_typical_volume_error_topic_tv = 0x7f0803fa;

  public static final int read_selector_pairs_typical_volume_excellent_tv = 0x7f0803fb;

  public static final int read_selector_review_complete_bg = 0x7f0803fc;

  public static final int read_selector_select_read_people_iv = 0x7f0803fd;

  public static final int read_selector_take_back_add = 0x7f0803fe;

  public static final int read_selector_take_back_min = 0x7f0803ff;

  public static final int read_selector_topic_num_bg = 0x7f080400;

  public static final int read_shape_bg_whit_5 = 0x7f080401;

  public static final int read_shape_btn_light_grey = 0x7f080402;

  public static final int read_shape_card_view = 0x7f080403;

  public static final int read_shape_dialog_select_tag = 0x7f080404;

  public static final int read_shape_edit_search_bg = 0x7f080405;

  public static final int read_shape_gray_progress = 0x7f080406;

  public static final int read_shape_green_2 = 0x7f080407;

  public static final int read_shape_green_clazz_submit_info = 0x7f080408;

  public static final int read_shape_green_oval_view = 0x7f080409;

  public static final int read_shape_grey_2 = 0x7f08040a;

  public static final int read_shape_orange_2 = 0x7f08040b;

  public static final int read_shape_orange_oval_view = 0x7f08040c;

  public static final int read_shape_pairs_blue_btn = 0x7f08040d;

  public static final int read_shape_pairs_error_score_edit = 0x7f08040e;

  public static final int read_shape_pairs_gray_btn = 0x7f08040f;

  public static final int read_shape_pairs_green_btn = 0x7f080410;

  public static final int read_shape_pairs_orange_btn = 0x7f080411;

  public static final int read_shape_pairs_student_search_edit = 0x7f080412;

  public static final int read_shape_red_oval_view = 0x7f080413;

  public static final int read_shape_return_task = 0x7f080414;

  public static final int read_shape_take_back_input = 0x7f080415;

  public static final int read_shape_task_complete_bg = 0x7f080416;

  public static final int read_shape_task_edit = 0x7f080417;

  public static final int read_shape_top_white_5 = 0x7f080418;

  public static final int read_shape_triangle = 0x7f080419;

  public static final int read_supervise_progress = 0x7f08041a;

  /**
   * The 32 report_ fields take 0x41b = 1051 to 0x43a = 1082. report_home_top_icon1 to icon5 are
   * consecutive at 0x423 to 0x427, with single-digit suffixes.
   */
  public static final int report_home_single_down = 0x7f08041b;

  public static final int report_home_single_right = 0x7f08041c;

  public static final int report_home_teacher_down = 0x7f08041d;

  public static final int report_home_teacher_equse = 0x7f08041e;

  public static final int report_home_teacher_icon = 0x7f08041f;

  public static final int report_home_teacher_up = 0x7f080420;

  public static final int report_home_top_bg = 0x7f080421;

  public static final int report_home_top_down = 0x7f080422;

  public static final int report_home_top_icon1 = 0x7f080423;

  public static final int report_home_top_icon2 = 0x7f080424;

  public static final int report_home_top_icon3 = 0x7f080425;

  public static final int report_home_top_icon4 = 0x7f080426;

  public static final int report_home_top_icon5 = 0x7f080427;

  public static final int report_home_top_single_icon = 0x7f080428;

  public static final int report_home_top_student_bg = 0x7f080429;

  public static final int report_home_top_student_icon = 0x7f08042a;

  public static final int report_home_top_student_info = 0x7f08042b;

  public static final int report_home_top_tip = 0x7f08042c;

  public static final int report_ic_setting_doubt = 0x7f08042d;

  public static final int report_ic_setting_preview = 0x7f08042e;

  public static final int report_ic_setting_top = 0x7f08042f;

  public static final int report_selector_exam_pager_select_topic_bg = 0x7f080430;

  public static final int report_selector_exam_pager_select_topic_color = 0x7f080431;

  public static final int report_selector_exam_pager_select_topic_left = 0x7f080432;

  public static final int report_selector_exam_pager_select_topic_right = 0x7f080433;

  public static final int report_selector_item_popup_semester = 0x7f080434;

  public static final int report_selector_item_popup_unified = 0x7f080435;

  public static final int report_selector_item_popup_unified_background = 0x7f080436;

  public static final int report_selector_item_popup_unified_color = 0x7f080437;

  public static final int report_shape_top_nav = 0x7f080438;

  public static final int report_shape_top_student = 0x7f080439;

  public static final int report_shape_top_student_info = 0x7f08043a;

  /**
   * rounded_border_bkg holds 0x43b = 1083, followed by scan_image (1084) and scan_light (1085).
   */
  public static final int rounded_border_bkg = 0x7f08043b;

  public static final int scan_image = 0x7f08043c;

  public static final int scan_light = 0x7f08043d;

  /**
   * The 26 selection_ fields take 0x43e = 1086 to 0x457 = 1111. They come before selector_
   * because, after "select", 'i' is lower than 'o'.
   */
  public static final int selection_details_add = 0x7f08043e;

  public static final int selection_details_back = 0x7f08043f;

  public static final int selection_details_collection = 0x7f080440;

  public static final int selection_details_collection_ok = 0x7f080441;

  public static final int selection_details_correct = 0x7f080442;

  public static final int selection_ic_child_count = 0x7f080443;

  public static final int selection_ic_child_filter = 0x7f080444;

  public static final int selection_ic_child_red = 0x7f080445;

  public static final int selection_ic_child_topic = 0x7f080446;

  public static final int selection_ic_collect_false = 0x7f080447;

  public static final int selection_ic_collect_true = 0x7f080448;

  public static final int selection_ic_paper_analyze = 0x7f080449;

  public static final int selection_ic_paper_basket = 0x7f08044a;

  public static final int selection_ic_paper_book = 0x7f08044b;

  public static final int selection_ic_paper_download = 0x7f08044c;

  public static final int selection_ic_school_collect_false = 0x7f08044d;

  public static final int selection_ic_school_collect_true = 0x7f08044e;

  public static final int selection_selector_btn_bg = 0x7f08044f;

  public static final int selection_selector_child_filter_bg = 0x7f080450;

  public static final int selection_selector_child_filter_textcolor = 0x7f080451;

  public static final int selection_selector_collect_topic = 0x7f080452;

  public static final int selection_selector_topics_collect_selected = 0x7f080453;

  public static final int selection_selector_topics_school_collect_selected = 0x7f080454;

  public static final int selection_shape_immediacy_btn = 0x7f080455;

  public static final int selection_shape_paper_detail_head_bg = 0x7f080456;

  public static final int selection_shape_reorganize_btn = 0x7f080457;

  /**
   * The 14 selector_ fields take 1112 to 1125 (0x458 to 0x465). selector_popup_batch_select
   * (0x461) comes before _unselect (0x462).
   */
  public static final int selector_bottom_selected = 0x7f080458;

  public static final int selector_collection_folder = 0x7f080459;

  public static final int selector_collection_knowledge = 0x7f08045a;

  public static final int selector_item_popup_math_exam = 0x7f08045b;

  public static final int selector_item_popup_wrong_topic = 0x7f08045c;

  public static final int selector_login_btn = 0x7f08045d;

  public static final int selector_main_bottom = 0x7f08045e;

  public static final int selector_nav_color = 0x7f08045f;

  public static final int selector_pickerview_btn = 0x7f080460;

  public static final int selector_popup_batch_select = 0x7f080461;

  public static final int selector_popup_batch_unselect = 0x7f080462;

  public static final int selector_popup_bottom_batch = 0x7f080463;

  public static final int selector_popup_selected = 0x7f080464;

  public static final int selector_subject_popup_download = 0x7f080465;

  /**
   * The 38 shape_ fields take 0x466 = 1126 to 0x48b = 1163. shape_btn_green (0x46b) precedes _20
   * (0x46c) and _30 (0x46d) by the prefix rule, then digit order.
   */
  public static final int shape_bg_gradual_change_ai = 0x7f080466;

  public static final int shape_bg_whit_5 = 0x7f080467;

  public static final int shape_blue_circular_frame = 0x7f080468;

  public static final int shape_btn_blue = 0x7f080469;

  public static final int shape_btn_gray = 0x7f08046a;

  public static final int shape_btn_green = 0x7f08046b;

  public static final int shape_btn_green_20 = 0x7f08046c;

  public static final int shape_btn_green_30 = 0x7f08046d;

  public static final int shape_btn_light_green = 0x7f08046e;

  public static final int shape_btn_light_grey = 0x7f08046f;

  public static final int shape_btn_light_orange = 0x7f080470;

  public static final int shape_btn_orange = 0x7f080471;

  public static final int shape_btn_pink = 0x7f080472;

  public static final int shape_btn_red = 0x7f080473;

  public static final int shape_btn_white = 0x7f080474;

  public static final int shape_centre_top = 0x7f080475;

  public static final int shape_centre_top_fill = 0x7f080476;

  public static final int shape_count_badge_bg = 0x7f080477;

  public static final int shape_dialog_login_privacy = 0x7f080478;

  public static final int shape_ebebeb_20 = 0x7f080479;

  public static final int shape_et_bg = 0x7f08047a;

  public static final int shape_frame_green_30 = 0x7f08047b;

  public static final int shape_gradual_true_topic_details = 0x7f08047c;

  public static final int shape_home_work_create_item = 0x7f08047d;

  public static final int shape_left_top_fill = 0x7f08047e;

  public static final int shape_left_top_frame = 0x7f08047f;

  public static final int shape_light_gray_frame_20 = 0x7f080480;

  public static final int shape_right_top_fill = 0x7f080481;

  public static final int shape_right_top_frame = 0x7f080482;

  public static final int shape_round_blue = 0x7f080483;

  public static final int shape_round_gray = 0x7f080484;

  public static final int shape_round_orange = 0x7f080485;

  public static final int shape_round_primary = 0x7f080486;

  public static final int shape_round_primary_30 = 0x7f080487;

  public static final int shape_round_red = 0x7f080488;

  public static final int shape_shadow = 0x7f080489;

  public static final int shape_tool_bar_shadow = 0x7f08048a;

  public static final int shape_top_white_10 = 0x7f08048b;

  /**
   * splash_ic_bg, splash_ic_bottom and splash_ic_top hold 1164, 1165 and 1166. bg sorts before
   * bottom because 'g' is lower than 'o'.
   */
  public static final int splash_ic_bg = 0x7f08048c;

  public static final int splash_ic_bottom = 0x7f08048d;

  public static final int splash_ic_top = 0x7f08048e;

  /**
   * The nine stage_ fields take 0x48f = 1167 to 0x497 = 1175. stage_item_ follows stage_ic_
   * because 'c' is lower than 't'.
   */
  public static final int stage_ic_home_setting = 0x7f08048f;

  public static final int stage_ic_item_bg = 0x7f080490;

  public static final int stage_ic_item_change = 0x7f080491;

  public static final int stage_ic_item_site = 0x7f080492;

  public static final int stage_ic_wrong_site_select = 0x7f080493;

  public static final int stage_ic_wrong_site_unselect = 0x7f080494;

  public static final int stage_item_icon = 0x7f080495;

  public static final int stage_item_variant_topic_bg = 0x7f080496;

  public static final int stage_item_variant_topic_label = 0x7f080497;

  /**
   * stat_sys_third_app_notify holds 0x498 = 1176; its full value is 0x7f080498 = 2131231896.
   */
  public static final int stat_sys_third_app_notify = 0x7f080498;

  /**
   * The subject_ group is the largest block, with 114 fields from 0x499 = 1177 to 0x50a = 1290.
   * Its first full value is 0x7f080499 = 2131231897.
   */
  public static final int subject_activity_collection_back = 0x7f080499;

  public static final int subject_activity_collection_lower = 0x7f08049a;

  public static final int subject_back_icon = 0x7f08049b;

  public static final int subject_collection_folder_select = 0x7f08049c;

  public static final int subject_collection_folder_unselect = 0x7f08049d;

  public static final int subject_collection_knowledge_select = 0x7f08049e;

  public static final int subject_collection_knowledge_unselect = 0x7f08049f;

  public static final int subject_develop_select_analysis = 0x7f0804a0;

  public static final int subject_ic_chapter_topic = 0x7f0804a1;

  public static final int subject_ic_checked_false = 0x7f0804a2;

  public static final int subject_ic_checked_none = 0x7f0804a3;

  public static final int subject_ic_checked_true = 0x7f0804a4;

  public static final int subject_ic_coolect_topic = 0x7f0804a5;

  public static final int subject_ic_custom_topic = 0x7f0804a6;

  public static final int subject_ic_edit = 0x7f0804a7;

  public static final int subject_ic_english_journal = 0x7f0804a8;

  public static final int subject_ic_exam_clazz = 0x7f0804a9;

  public static final int subject_ic_exam_date = 0x7f0804aa;

  public static final int subject_ic_exam_mark_type = 0x7f0804ab;

  public static final int subject_ic_exam_name = 0x7f0804ac;

  public static final int subject_ic_exam_paper_type = 0x7f0804ad;

  public static final int subject_ic_exam_secret = 0x7f0804ae;

  public static final int subject_ic_exam_style = 0x7f0804af;

  public static final int subject_ic_exam_type = 0x7f0804b0;

  /**
   * The subject_ic_filter_ pairs (all, gradle, me, school) each put the plain name just below its
   * _selected form, for example 0x4b1 and 0x4b2. subject_ic_filter_topic (0x4b9) has no such pair.
   */
  public static final int subject_ic_filter_all = 0x7f0804b1;

  public static final int subject_ic_filter_all_selected = 0x7f0804b2;

  public static final int subject_ic_filter_gradle = 0x7f0804b3;

  public static final int subject_ic_filter_gradle_selected = 0x7f0804b4;

  public static final int subject_ic_filter_me = 0x7f0804b5;

  public static final int subject_ic_filter_me_selected = 0x7f0804b6;

  public static final int subject_ic_filter_school = 0x7f0804b7;

  public static final int subject_ic_filter_school_selected = 0x7f0804b8;

  public static final int subject_ic_filter_topic = 0x7f0804b9;

  public static final int subject_ic_fixed_template_topic = 0x7f0804ba;

  public static final int subject_ic_gutter = 0x7f0804bb;

  public static final int subject_ic_home_work = 0x7f0804bc;

  public static final int subject_ic_intellect_ai_topic = 0x7f0804bd;

  public static final int subject_ic_intellect_paper = 0x7f0804be;

  public static final int subject_ic_know_point_topic = 0x7f0804bf;

  public static final int subject_ic_line_work_topic = 0x7f0804c0;

  public static final int subject_ic_micro_topics = 0x7f0804c1;

  public static final int subject_ic_my_template_topic = 0x7f0804c2;

  public static final int subject_ic_paper_detail = 0x7f0804c3;

  public static final int subject_ic_paper_save = 0x7f0804c4;

  public static final int subject_ic_paper_save_un = 0x7f0804c5;

  public static final int subject_ic_preview_edit = 0x7f0804c6;

  public static final int subject_ic_proposition_paper = 0x7f0804c7;

  public static final int subject_ic_raise_point_topic = 0x7f0804c8;

  public static final int subject_ic_read = 0x7f0804c9;

  public static final int subject_ic_record_delete = 0x7f0804ca;

  public static final int subject_ic_record_down = 0x7f0804cb;

  public static final int subject_ic_record_intellect = 0x7f0804cc;

  public static final int subject_ic_record_line = 0x7f0804cd;

  public static final int subject_ic_record_third_part = 0x7f0804ce;

  public static final int subject_ic_remove_preview_paper_left = 0x7f0804cf;

  public static final int subject_ic_remove_preview_paper_right = 0x7f0804d0;

  public static final int subject_ic_right_gray_arrow = 0x7f0804d1;

  public static final int subject_ic_school_topic = 0x7f0804d2;

  public static final int subject_ic_seal_mark = 0x7f0804d3;

  public static final int subject_ic_select_site_chebox_icon_check = 0x7f0804d4;

  public static final int subject_ic_select_site_chebox_icon_uncheck = 0x7f0804d5;

  public static final int subject_ic_select_site_close = 0x7f0804d6;

  public static final int subject_ic_select_site_file = 0x7f0804d7;

  /**
   * subject_ic_select_site_left_icon2_check (0x4d8) and the icon3 and icon4 forms sort before
   * subject_ic_select_site_left_icon_check (0x4de). The digits '2' to '4' (0x32 to 0x34) are lower
   * than '_' (0x5F), so the unnumbered icon comes last, not first.
   */
  public static final int subject_ic_select_site_left_icon2_check = 0x7f0804d8;

  public static final int subject_ic_select_site_left_icon2_uncheck = 0x7f0804d9;

  public static final int subject_ic_select_site_left_icon3_check = 0x7f0804da;

  public static final int subject_ic_select_site_left_icon3_uncheck = 0x7f0804db;

  public static final int subject_ic_select_site_left_icon4_check = 0x7f0804dc;

  public static final int subject_ic_select_site_left_icon4_uncheck = 0x7f0804dd;

  public static final int subject_ic_select_site_left_icon_check = 0x7f0804de;

  public static final int subject_ic_select_site_left_icon_uncheck = 0x7f0804df;

  public static final int subject_ic_select_site_more = 0x7f0804e0;

  public static final int subject_ic_select_topic_add = 0x7f0804e1;

  public static final int subject_ic_select_topic_down = 0x7f0804e2;

  public static final int subject_ic_select_topic_min = 0x7f0804e3;

  public static final int subject_ic_select_topic_up = 0x7f0804e4;

  public static final int subject_ic_sent_print_success = 0x7f0804e5;

  public static final int subject_ic_wrong_tipic = 0x7f0804e6;

  /**
   * subject_popup_download_a3_ (0x4e7, 0x4e8) and _a4_ (0x4e9, 0x4ea) come before the unsuffixed
   * subject_popup_download_select (0x4eb), because the 'a' of a3 is lower than 's'.
   */
  public static final int subject_popup_download_a3_select = 0x7f0804e7;

  public static final int subject_popup_download_a3_unselect = 0x7f0804e8;

  public static final int subject_popup_download_a4_select = 0x7f0804e9;

  public static final int subject_popup_download_a4_unselect = 0x7f0804ea;

  public static final int subject_popup_download_select = 0x7f0804eb;

  public static final int subject_popup_download_unselect = 0x7f0804ec;

  public static final int subject_popup_item_top_bg_round = 0x7f0804ed;

  public static final int subject_popup_questionnaire = 0x7f0804ee;

  public static final int subject_popup_questionnaire_cancel = 0x7f0804ef;

  public static final int subject_preview_paper_next = 0x7f0804f0;

  public static final int subject_selector_collect_img = 0x7f0804f1;

  public static final int subject_selector_exam_pager_grade = 0x7f0804f2;

  public static final int subject_selector_item_popup_select_topic_more = 0x7f0804f3;

  public static final int subject_selector_item_popup_select_topic_more_background = 0x7f0804f4;

  public static final int subject_selector_item_popup_select_topic_type = 0x7f0804f5;

  public static final int subject_selector_item_popup_semester = 0x7f0804f6;

  public static final int subject_selector_popup_selected = 0x7f0804f7;

  public static final int subject_selector_select_topic = 0x7f0804f8;

  public static final int subject_selector_sent_print_btn = 0x7f0804f9;

  public static final int subject_selector_treeview_checkbox = 0x7f0804fa;

  public static final int subject_shap_round = 0x7f0804fb;

  public static final int subject_shap_select_topic_basket_info = 0x7f0804fc;

  public static final int subject_shape_details_collect_number = 0x7f0804fd;

  public static final int subject_shape_green_btn = 0x7f0804fe;

  public static final int subject_shape_orange_btn = 0x7f0804ff;

  public static final int subject_shape_paper_type_item_bg_round = 0x7f080500;

  public static final int subject_shape_select_site_count = 0x7f080501;

  public static final int subject_shape_select_site_submit = 0x7f080502;

  public static final int subject_shape_toast_bg = 0x7f080503;

  public static final int subject_shape_toast_btn_bg = 0x7f080504;

  /**
   * subject_tree_view_icon_selector1 to 4 hold 0x505 to 0x508 (1285 to 1288), in digit order.
   */
  public static final int subject_tree_view_icon_selector1 = 0x7f080505;

  public static final int subject_tree_view_icon_selector2 = 0x7f080506;

  public static final int subject_tree_view_icon_selector3 = 0x7f080507;

  public static final int subject_tree_view_icon_selector4 = 0x7f080508;

  public static final int subject_user_feedback_item_iv = 0x7f080509;

  public static final int subject_user_feedback_item_next = 0x7f08050a;

  /**
   * test_custom_background, test_level_drawable and test_paper_add hold 1291 to 1293 (0x50b to
   * 0x50d).
   */
  public static final int test_custom_background = 0x7f08050b;

  public static final int test_level_drawable = 0x7f08050c;

  public static final int test_paper_add = 0x7f08050d;

  /**
   * tooltip_frame_dark (0x50e = 1294) comes before tooltip_frame_light (0x50f = 1295), because 'd'
   * is lower than 'l'. trans_bg (0x510 = 1296) comes next.
   */
  public static final int tooltip_frame_dark = 0x7f08050e;

  public static final int tooltip_frame_light = 0x7f08050f;

  public static final int trans_bg = 0x7f080510;

  /**
   * The twelve true_topic_ fields take 0x511 = 1297 to 0x51c = 1308. true_topic_details_1 (0x511)
   * comes before true_topic_details_bg (0x512), because the digit '1' is lower than 'b'.
   */
  public static final int true_topic_details_1 = 0x7f080511;

  public static final int true_topic_details_bg = 0x7f080512;

  public static final int true_topic_details_error = 0x7f080513;

  public static final int true_topic_ic_download_right = 0x7f080514;

  public static final int true_topic_popup = 0x7f080515;

  public static final int true_topic_shape_change_add_bg = 0x7f080516;

  public static final int true_topic_shape_change_bg = 0x7f080517;

  public static final int true_topic_shape_click_pop_view = 0x7f080518;

  public static final int true_topic_shape_download_item = 0x7f080519;

  public static final int true_topic_shape_history_item_bg = 0x7f08051a;

  public static final int true_topic_top_bg = 0x7f08051b;

  public static final int true_topic_top_bg2 = 0x7f08051c;

  /**
   * The 22 ucrop_ fields take 0x51d = 1309 to 0x532 = 1330. Each _unselected icon is one above its
   * plain form, for example ucrop_ic_crop at 0x520 and _unselected at 0x521.
   */
  public static final int ucrop_crop = 0x7f08051d;

  public static final int ucrop_gif_bg = 0x7f08051e;

  public static final int ucrop_ic_angle = 0x7f08051f;

  public static final int ucrop_ic_crop = 0x7f080520;

  public static final int ucrop_ic_crop_unselected = 0x7f080521;

  public static final int ucrop_ic_cross = 0x7f080522;

  public static final int ucrop_ic_default_video = 0x7f080523;

  public static final int ucrop_ic_done = 0x7f080524;

  public static final int ucrop_ic_next = 0x7f080525;

  public static final int ucrop_ic_reset = 0x7f080526;

  public static final int ucrop_ic_rotate = 0x7f080527;

  public static final int ucrop_ic_rotate_unselected = 0x7f080528;

  public static final int ucrop_ic_scale = 0x7f080529;

  public static final int ucrop_ic_scale_unselected = 0x7f08052a;

  public static final int ucrop_oval_true = 0x7f08052b;

  public static final int ucrop_rotate = 0x7f08052c;

  public static final int ucrop_scale = 0x7f08052d;

  public static final int ucrop_shadow_upside = 0x7f08052e;

  public static final int ucrop_vector_ic_crop = 0x7f08052f;

  public static final int ucrop_vector_loader = 0x7f080530;

  public static final int ucrop_vector_loader_animated = 0x7f080531;

  public static final int ucrop_wrapper_controls_shape = 0x7f080532;

  /**
   * The 51 user_ fields take 0x533 = 1331 to 0x565 = 1381. user_ic_pw_new_false/true (0x53b,
   * 0x53c) and user_ic_pw_verification_false/true (0x53d, 0x53e) each keep _false one below _true.
   */
  public static final int user_ic_collect = 0x7f080533;

  public static final int user_ic_empty_white = 0x7f080534;

  public static final int user_ic_fb_add_photo = 0x7f080535;

  public static final int user_ic_live_course = 0x7f080536;

  public static final int user_ic_logo = 0x7f080537;

  public static final int user_ic_logout_log = 0x7f080538;

  public static final int user_ic_logout_warning = 0x7f080539;

  public static final int user_ic_open_photo = 0x7f08053a;

  public static final int user_ic_pw_new_false = 0x7f08053b;

  public static final int user_ic_pw_new_true = 0x7f08053c;

  public static final int user_ic_pw_verification_false = 0x7f08053d;

  public static final int user_ic_pw_verification_true = 0x7f08053e;

  public static final int user_ic_qr_code = 0x7f08053f;

  public static final int user_ic_save_photo = 0x7f080540;

  public static final int user_ic_scan_add = 0x7f080541;

  public static final int user_ic_scan_client = 0x7f080542;

  public static final int user_ic_scan_code = 0x7f080543;

  public static final int user_ic_scan_pc = 0x7f080544;

  public static final int user_ic_share_bg = 0x7f080545;

  public static final int user_ic_typical_down_arrow = 0x7f080546;

  public static final int user_ic_user_about = 0x7f080547;

  public static final int user_ic_user_change_pw = 0x7f080548;

  public static final int user_ic_user_complaint = 0x7f080549;

  public static final int user_ic_user_download = 0x7f08054a;

  public static final int user_ic_user_fb = 0x7f08054b;

  public static final int user_ic_user_header = 0x7f08054c;

  public static final int user_ic_user_permission = 0x7f08054d;

  public static final int user_ic_user_phone = 0x7f08054e;

  public static final int user_ic_user_push = 0x7f08054f;

  public static final int user_ic_user_share = 0x7f080550;

  public static final int user_ic_wechat = 0x7f080551;

  public static final int user_ic_wechat_friend = 0x7f080552;

  public static final int user_ic_wx = 0x7f080553;

  public static final int user_live_course_detail = 0x7f080554;

  public static final int user_live_course_end_date = 0x7f080555;

  public static final int user_live_course_play = 0x7f080556;

  public static final int user_live_course_start_date = 0x7f080557;

  public static final int user_live_course_student = 0x7f080558;

  public static final int user_live_course_student_offline = 0x7f080559;

  public static final int user_selector_fb_submit_btn = 0x7f08055a;

  public static final int user_selector_pw_new = 0x7f08055b;

  public static final int user_selector_pw_verification = 0x7f08055c;

  public static final int user_selector_save_btn = 0x7f08055d;

  public static final int user_selector_user_logout = 0x7f08055e;

  public static final int user_shape_bg_whit_5 = 0x7f08055f;

  public static final int user_shape_live_course = 0x7f080560;

  public static final int user_shape_live_course_time = 0x7f080561;

  public static final int user_shape_logout_edit = 0x7f080562;

  public static final int user_shape_permission_dot = 0x7f080563;

  public static final int user_shape_scan_code_btn = 0x7f080564;

  public static final int user_shape_user_header = 0x7f080565;

  /**
   * The 35 word_ fields take 0x566 = 1382 to 0x588 = 1416. word_add_wora_item_ names (0x566 to
   * 0x569) come before word_add_word_ (0x56a), because after "wor" the 'a' is lower than 'd'.
   */
  public static final int word_add_wora_item_add = 0x7f080566;

  public static final int word_add_wora_item_audio = 0x7f080567;

  public static final int word_add_wora_item_audio_end = 0x7f080568;

  public static final int word_add_wora_item_delete = 0x7f080569;

  public static final int word_add_word_ascending = 0x7f08056a;

  public static final int word_add_word_descending = 0x7f08056b;

  public static final int word_ic_audio_play_false = 0x7f08056c;

  public static final int word_ic_audio_play_true = 0x7f08056d;

  public static final int word_ic_complete_bg = 0x7f08056e;

  public static final int word_ic_create_success = 0x7f08056f;

  public static final int word_ic_down_arrow = 0x7f080570;

  public static final int word_ic_edit_word_group = 0x7f080571;

  public static final int word_ic_item_word_group_line = 0x7f080572;

  public static final int word_ic_remove = 0x7f080573;

  public static final int word_ic_search_word_group_close = 0x7f080574;

  public static final int word_ic_see_word_group = 0x7f080575;

  public static final int word_ic_selected_edit = 0x7f080576;

  public static final int word_ic_teacher_pdf_false = 0x7f080577;

  public static final int word_ic_teacher_pdf_true = 0x7f080578;

  public static final int word_ic_up_arrow = 0x7f080579;

  public static final int word_ic_word_group_title = 0x7f08057a;

  public static final int word_item_popup_theme_selected = 0x7f08057b;

  public static final int word_item_popup_theme_unselected = 0x7f08057c;

  public static final int word_new_word_group_tips = 0x7f08057d;

  public static final int word_popup_core_vocabulary_select = 0x7f08057e;

  public static final int word_popup_core_vocabulary_unselect = 0x7f08057f;

  /**
   * word_qxk_add_wora_item_audio (0x580), _escape (0x581) and _unaudio (0x582) stand apart from
   * the word_add_wora_item_audio entry (0x567). Matching suffixes under different prefixes share
   * no number.
   */
  public static final int word_qxk_add_wora_item_audio = 0x7f080580;

  public static final int word_qxk_add_wora_item_escape = 0x7f080581;

  public static final int word_qxk_add_wora_item_unaudio = 0x7f080582;

  public static final int word_search_close = 0x7f080583;

  public static final int word_selected_filter_time_bg = 0x7f080584;

  public static final int word_selected_start_or_end_time_bg = 0x7f080585;

  public static final int word_selector_audio_play = 0x7f080586;

  public static final int word_shape_home_search_bg = 0x7f080587;

  public static final int word_shape_light_grey = 0x7f080588;

  /**
   * The 13 write_ fields take 0x589 = 1417 to 0x595 = 1429. write_ic_radio_check (0x58b) comes
   * before write_ic_radio_un_check (0x58c), because 'c' is lower than 'u'.
   */
  public static final int write_ic_create_tips = 0x7f080589;

  public static final int write_ic_net_empty = 0x7f08058a;

  public static final int write_ic_radio_check = 0x7f08058b;

  public static final int write_ic_radio_un_check = 0x7f08058c;

  public static final int write_ic_search = 0x7f08058d;

  public static final int write_ic_upload_add = 0x7f08058e;

  public static final int write_ic_upload_del = 0x7f08058f;

  public static final int write_item_group_choice = 0x7f080590;

  public static final int write_item_group_division = 0x7f080591;

  public static final int write_item_group_mandatory = 0x7f080592;

  public static final int write_item_group_title_bg = 0x7f080593;

  public static final int write_item_group_unchoice = 0x7f080594;

  public static final int write_selector_two_questions_per_card = 0x7f080595;

  /**
   * The 30 wrong_ fields close the table, from 0x596 = 1430 to 0x5b3 = 1459.
   * wrong_exam_detail_item_develop (0x596) comes before _updevelop (0x597), because 'd' is lower
   * than 'u'.
   */
  public static final int wrong_exam_detail_item_develop = 0x7f080596;

  public static final int wrong_exam_detail_item_updevelop = 0x7f080597;

  public static final int wrong_ic_add = 0x7f080598;

  public static final int wrong_ic_del = 0x7f080599;

  public static final int wrong_ic_dialog_dismiss = 0x7f08059a;

  public static final int wrong_ic_exam_analysis_clazz_tips = 0x7f08059b;

  public static final int wrong_ic_exam_analysis_icon = 0x7f08059c;

  public static final int wrong_ic_exam_detail_expansion = 0x7f08059d;

  public static final int wrong_ic_exam_detail_expansion_num = 0x7f08059e;

  public static final int wrong_ic_min = 0x7f08059f;

  public static final int wrong_ic_setting_add = 0x7f0805a0;

  public static final int wrong_ic_setting_min = 0x7f0805a1;

  public static final int wrong_ic_topic_practice_header = 0x7f0805a2;

  public static final int wrong_right_setting = 0x7f0805a3;

  public static final int wrong_selector_create_topic_number = 0x7f0805a4;

  /**
   * wrong_selector_create_topic_update_state (0x5a5) comes just before _state1 (0x5a6) by the
   * prefix rule; they differ by 1.
   */
  public static final int wrong_selector_create_topic_update_state = 0x7f0805a5;

  public static final int wrong_selector_create_topic_update_state1 = 0x7f0805a6;

  public static final int wrong_selector_item_topic_number = 0x7f0805a7;

  public static final int wrong_shape_create_detail_bottom_left_round = 0x7f0805a8;

  public static final int wrong_shape_create_detail_bottom_right_round = 0x7f0805a9;

  public static final int wrong_shape_create_detail_title_round = 0x7f0805aa;

  public static final int wrong_shape_exam_analysis_header_round = 0x7f0805ab;

  public static final int wrong_shape_topic_num_blue = 0x7f0805ac;

  public static final int wrong_shape_topic_num_green = 0x7f0805ad;

  public static final int wrong_shape_topic_num_orange = 0x7f0805ae;

  /**
   * The eight wrong_shape_topic_num_ fields run blue, green, orange, red (0x5ac to 0x5af), then
   * the shallow_ forms in the same colour order (0x5b0 to 0x5b3). So each shallow_ form is exactly
   * 4 above its plain colour, for example red 0x5af and shallow_red 0x5b3.
   */
  public static final int wrong_shape_topic_num_red = 0x7f0805af;

  public static final int wrong_shape_topic_num_shallow_blue = 0x7f0805b0;

  public static final int wrong_shape_topic_num_shallow_green = 0x7f0805b1;

  public static final int wrong_shape_topic_num_shallow_orange = 0x7f0805b2;

  /**
   * The full value of this last field is 0x7f0805b3 = 2131232179. From the first field to this one
   * there are 1454 fields, and the range 6 to 1459 holds 1454 possible entries.
   */
  public static final int wrong_shape_topic_num_shallow_red = 0x7f0805b3;

  /**
   * The constructor is private and its body empty, so no code outside the class can create an
   * instance; every member is static, so an instance would carry nothing.
   */
  private R$drawable() {}
}
