/*
 * Gives each name a fixed int identifier, as public static final int fields that are grouped by
 * name prefix and declared in strictly ascending order of value. The class holds no state and has
 * no behaviour: callers read a field and pass the int on. Each field is a compile-time constant,
 * so the Java compiler copies its value into every class that reads it. A changed value therefore
 * reaches a caller only after that caller is recompiled. Every value lies between 0x7f080006 and
 * 0x7f080532, so all of them share the high 16 bits 0x7f08.
 */
package com.alnevel.library.grade;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private, so it works
 * purely as a namespace of constants. Every field is a final primitive, so no value can change at
 * run time, and threads can read the fields freely with no locking. The values rise strictly from
 * the first field to the last, so no two names share a value. That distinctness lets any two
 * fields appear together as case labels in one switch without a duplicate-label compile error.
 */
public final class R$drawable {
  /**
   * This is the first field and has the smallest value in the class. Logs and debuggers usually
   * print ints in decimal, where 0x7f080006 shows as 2131230726. It is worked as 0x7f080000 = 127
   * * 16777216 + 8 * 65536 = 2130706432 + 524288 = 2131230720, plus 6. The same base plus the low
   * 16 bits gives the decimal form of any other field here.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ prefix covers 79 fields, running up to abc_vector_test at 0x7f080055. Their values
   * step by exactly one from 0x7f080007 to 0x7f080055, and 0x55 - 0x07 + 1 = 79 matches the field
   * count. Inside this run, an offset from this field gives a neighbour's value. Code that relies
   * on that offset breaks as soon as any value in the run changes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The pair abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 holds adjacent values,
   * 0x7f08000c and 0x7f08000d. The radio pair that follows keeps the same pattern, at 0x7f080012
   * and 0x7f080013.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The two abc_btn_switch_to_on_mtrl fields also hold adjacent values, 0x7f080014 and 0x7f080015,
   * and the name suffixes are kept exactly as written.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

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

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  /**
   * The last abc_ fields keep the step of one. For example, abc_menu_hardkey_panel_mtrl_mult is
   * 0x7f080037 and the abc_popup_background_mtrl_mult field after it is 0x7f080038.
   */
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

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The twelve action_sheet_ fields run from 0x7f080056 to 0x7f080061 and come in triples of
   * normal, pressed and selector for each of bottom, middle, single and top. Within a triple,
   * pressed is normal + 1 and selector is normal + 2. For example, action_sheet_top_normal
   * 0x7f08005f gives pressed 0x7f080060 and selector 0x7f080061.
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
   * add_normal 0x7f080062 and add_selected 0x7f080063 are adjacent values, so selected = normal +
   * 1 for this pair.
   */
  public static final int add_normal = 0x7f080062;

  public static final int add_selected = 0x7f080063;

  /**
   * Values do not run on without breaks through the whole class. add_selected is 0x7f080063, but
   * this next field is 0x7f080086. Arithmetic between two names is therefore valid only within a
   * run of consecutive values, and a difference such as 0x86 - 0x63 = 35 does not count the fields
   * between them.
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
   * The seven alert_ fields run from 0x7f08008f to 0x7f080095 without a break. The left, right and
   * single pressed fields come before the matching left, right and single selector fields, each
   * three apart. For example, alert_btn_left_pressed 0x7f080090 + 3 = alert_dialog_left_selector
   * 0x7f080093.
   */
  public static final int alert_bg = 0x7f08008f;

  public static final int alert_btn_left_pressed = 0x7f080090;

  public static final int alert_btn_right_pressed = 0x7f080091;

  public static final int alert_btn_single_pressed = 0x7f080092;

  public static final int alert_dialog_left_selector = 0x7f080093;

  public static final int alert_dialog_right_selector = 0x7f080094;

  public static final int alert_dialog_single_selector = 0x7f080095;

  /**
   * avd_hide_password 0x7f080099 and avd_show_password 0x7f08009a are adjacent. The btn_ run after
   * them starts at 0x7f0800a1 rather than 0x7f08009b.
   */
  public static final int avd_hide_password = 0x7f080099;

  public static final int avd_show_password = 0x7f08009a;

  /**
   * The eight btn_ fields run from 0x7f0800a1 to 0x7f0800a8 without a break. Each checkbox or
   * radio state field is directly followed by its transition field, so, for example,
   * btn_radio_off_mtrl 0x7f0800a5 + 1 = btn_radio_off_to_on_mtrl_animation 0x7f0800a6.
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
   * This single field sits at 0x7f0800b6, apart from both neighbours. In decimal it is 2131230720
   * + 182 = 2131230902.
   */
  public static final int custom_dialog_shap = 0x7f0800b6;

  /**
   * The five design_ fields run from 0x7f080137 to 0x7f08013b. The dkplayer_ run continues
   * directly from the last of them at 0x7f08013c.
   */
  public static final int design_fab_background = 0x7f080137;

  public static final int design_ic_visibility = 0x7f080138;

  public static final int design_ic_visibility_off = 0x7f080139;

  public static final int design_password_eye = 0x7f08013a;

  public static final int design_snackbar_background = 0x7f08013b;

  /**
   * The dkplayer_ prefix covers 39 fields with consecutive values from 0x7f08013c to 0x7f080162,
   * and 0x162 - 0x13c + 1 = 39 matches the count. In decimal the first is 2131231036 and the last
   * is 2131231074.
   */
  public static final int dkplayer_battery_level = 0x7f08013c;

  public static final int dkplayer_ic_action_arrow_back = 0x7f08013d;

  public static final int dkplayer_ic_action_autorenew = 0x7f08013e;

  public static final int dkplayer_ic_action_battery = 0x7f08013f;

  /**
   * The nine battery fields from _10 to _90 hold consecutive values, so the field for level N *
   * 10, with N from 1 to 9, equals 0x7f080140 + (N - 1). For example, _50 is 0x7f080140 + 4 =
   * 0x7f080144, and _90 is 0x7f080140 + 8 = 0x7f080148. That formula holds only while this run
   * stays unbroken.
   */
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

  /**
   * dkplayer_ic_action_pause 0x7f080151 and dkplayer_ic_action_play_arrow 0x7f080152 are adjacent
   * values, so play_arrow = pause + 1.
   */
  public static final int dkplayer_ic_action_pause = 0x7f080151;

  public static final int dkplayer_ic_action_play_arrow = 0x7f080152;

  public static final int dkplayer_ic_action_replay = 0x7f080153;

  public static final int dkplayer_ic_action_volume_off = 0x7f080154;

  public static final int dkplayer_ic_action_volume_up = 0x7f080155;

  public static final int dkplayer_layer_progress_bar = 0x7f080156;

  public static final int dkplayer_progress_loading = 0x7f080157;

  public static final int dkplayer_seekbar_thumb = 0x7f080158;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f080159;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f08015a;

  /**
   * The three dkplayer_selector_ fields are consecutive, from 0x7f08015b to 0x7f08015d, and the
   * five dkplayer_shape_ fields follow directly up to 0x7f080162.
   */
  public static final int dkplayer_selector_full_screen_button = 0x7f08015b;

  public static final int dkplayer_selector_lock_button = 0x7f08015c;

  public static final int dkplayer_selector_play_button = 0x7f08015d;

  public static final int dkplayer_shape_back_bg = 0x7f08015e;

  public static final int dkplayer_shape_play_bg = 0x7f08015f;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080160;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080161;

  public static final int dkplayer_shape_status_view_btn = 0x7f080162;

  /**
   * The four fill_score_ fields run from 0x7f080178 to 0x7f08017b. The land pair comes before the
   * port pair, and within each pair hide is one below show. For example,
   * fill_score_port_score_hide 0x7f08017a + 1 = fill_score_port_score_show 0x7f08017b.
   */
  public static final int fill_score_land_score_hide = 0x7f080178;

  public static final int fill_score_land_score_show = 0x7f080179;

  public static final int fill_score_port_score_hide = 0x7f08017a;

  public static final int fill_score_port_score_show = 0x7f08017b;

  /**
   * The grade_ prefix covers 100 fields with values from 0x7f08017d to 0x7f0801e0. 0x1e0 - 0x17d +
   * 1 = 100, which matches the field count, so the run has no break. The first value, 0x7f08017d,
   * is two above fill_score_port_score_show rather than one.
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
   * The eight grade_ic_score_annotation fields are consecutive, from 0x7f080185 to 0x7f08018d. For
   * example, annotation_collapse 0x7f080186 and annotation_unfold 0x7f08018d are seven apart.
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

  /**
   * The four grade_ic_score_guide_ fields, from 0x7f080192 to 0x7f080195, are followed directly by
   * the switch and zoom guide fields at 0x7f080196 and 0x7f080197.
   */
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

  public static final int grade_ic_score_image_rotate_90 = 0x7f08019c;

  /**
   * Names in this run are used exactly as written. grade_ic_score_keybaord_setting 0x7f08019d and
   * grade_ic_score_keyboard 0x7f08019e are two distinct fields with adjacent values.
   */
  public static final int grade_ic_score_keybaord_setting = 0x7f08019d;

  public static final int grade_ic_score_keyboard = 0x7f08019e;

  public static final int grade_ic_score_keyboard_issues = 0x7f08019f;

  public static final int grade_ic_score_keyboard_issues_gray = 0x7f0801a0;

  /**
   * The keyboard right and wrong fields come in adjacent pairs, 0x7f0801a1 and 0x7f0801a2 for
   * portrait and 0x7f0801a3 and 0x7f0801a4 for land, so each wrong field is its right field + 1.
   */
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

  /**
   * grade_ic_step_score_checked_false 0x7f0801b4 and grade_ic_step_score_checked_true 0x7f0801b5
   * are adjacent, so true = false + 1. The two arrow fields after them keep the same step.
   */
  public static final int grade_ic_step_score_checked_false = 0x7f0801b4;

  public static final int grade_ic_step_score_checked_true = 0x7f0801b5;

  public static final int grade_ic_step_score_down_arrow = 0x7f0801b6;

  public static final int grade_ic_step_score_up_arrow = 0x7f0801b7;

  public static final int grade_ic_un_score = 0x7f0801b8;

  public static final int grade_ic_wait_score_net_empty = 0x7f0801b9;

  public static final int grade_item_switch_thumb_off = 0x7f0801ba;

  public static final int grade_item_switch_thumb_on = 0x7f0801bb;

  /**
   * The four grade_layer_auto_detail_progress fields run from 0x7f0801bc to 0x7f0801bf: the plain
   * field first, then orange, red and yellow at +1, +2 and +3.
   */
  public static final int grade_layer_auto_detail_progress = 0x7f0801bc;

  public static final int grade_layer_auto_detail_progress_orange = 0x7f0801bd;

  public static final int grade_layer_auto_detail_progress_red = 0x7f0801be;

  public static final int grade_layer_auto_detail_progress_yellow = 0x7f0801bf;

  /**
   * The 21 grade_selector_ fields span 0x7f0801c0 to 0x7f0801d4, and 0x1d4 - 0x1c0 + 1 = 21. The
   * twelve grade_shape_ fields continue directly from 0x7f0801d5 to 0x7f0801e0.
   */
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

  public static final int halo_background = 0x7f0801e1;

  /**
   * The 31 fields from ic_album_default_loading to ic_grade_right_cancel run without a break from
   * 0x7f08022c to 0x7f08024a, and 0x24a - 0x22c + 1 = 31. The next field, ic_keyboard_black_24dp,
   * jumps to 0x7f080262.
   */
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
   * Two adjacent false and true pairs sit here, ic_checked at 0x7f08023d and 0x7f08023e and
   * ic_checkout at 0x7f08023f and 0x7f080240. They are distinct fields even though the names
   * differ by only a few letters.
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

  public static final int ic_keyboard_black_24dp = 0x7f080262;

  public static final int ic_loading = 0x7f080263;

  /**
   * The nine ic_m3_ and ic_mtrl_ fields run from 0x7f080267 to 0x7f08026f without a break.
   * ic_net_empty and ic_net_error follow at 0x7f08026e and 0x7f08026f.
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

  public static final int ic_progress_bg = 0x7f080273;

  public static final int ic_right_green_arrow = 0x7f080278;

  public static final int ic_splash = 0x7f08027b;

  public static final int icon_delete_normal = 0x7f080286;

  public static final int icon_delete_selected = 0x7f080287;

  public static final int item_selector = 0x7f0802cc;

  /**
   * The twelve loading_ fields hold consecutive values, so loading_NN = 0x7f0802e0 + (NN - 1). For
   * example, loading_07 is 0x7f0802e6 and loading_12 is 0x7f0802eb. Stepping through them as
   * loading_01 + i for i from 0 to 11 stays correct only while the run has no break.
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
   * The eight m3_ fields run from 0x7f0802f5 to 0x7f0802fc. The ten material_ fields that follow
   * run without a break from 0x7f080307 to 0x7f080310.
   */
  public static final int m3_appbar_background = 0x7f0802f5;

  public static final int m3_popupmenu_background_overlay = 0x7f0802f6;

  public static final int m3_radiobutton_ripple = 0x7f0802f7;

  public static final int m3_selection_control_ripple = 0x7f0802f8;

  public static final int m3_tabs_background = 0x7f0802f9;

  public static final int m3_tabs_line_indicator = 0x7f0802fa;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802fb;

  public static final int m3_tabs_transparent_background = 0x7f0802fc;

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
   * The thirteen md_ fields run from 0x7f080311 to 0x7f08031d. Each light and _dark pair sits side
   * by side, so, for example, md_btn_selector 0x7f080313 + 1 = md_btn_selector_dark 0x7f080314.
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
   * The ten mtrl_ fields continue straight on from md_transparent, from 0x7f08031e to 0x7f080327.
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

  public static final int navigation_empty_icon = 0x7f08032b;

  /**
   * The eleven notification_ fields run from 0x7f08032c to 0x7f080336, and
   * notify_panel_notification_icon_bg follows at 0x7f080337.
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
   * The six numbered operation_ic_loading_ fields hold consecutive values, so
   * operation_ic_loading_K = 0x7f080341 + (K - 1), giving 0x7f080346 for K = 6.
   * operation_ic_loading_view follows at 0x7f080347, but operation_list_loading_view is at
   * 0x7f080350, outside that step.
   */
  public static final int operation_ic_loading_1 = 0x7f080341;

  public static final int operation_ic_loading_2 = 0x7f080342;

  public static final int operation_ic_loading_3 = 0x7f080343;

  public static final int operation_ic_loading_4 = 0x7f080344;

  public static final int operation_ic_loading_5 = 0x7f080345;

  public static final int operation_ic_loading_6 = 0x7f080346;

  public static final int operation_ic_loading_view = 0x7f080347;

  public static final int operation_list_loading_view = 0x7f080350;

  public static final int permission_description_popup_bg = 0x7f080360;

  /**
   * The picture_ prefix covers 80 fields with consecutive values from 0x7f080361 to 0x7f0803b0,
   * and 0x3b0 - 0x361 + 1 = 80. In decimal they span 2131231585 to 2131231664.
   */
  public static final int picture_album_bg = 0x7f080361;

  public static final int picture_anim_progress = 0x7f080362;

  public static final int picture_audio_placeholder = 0x7f080363;

  public static final int picture_btn_bottom_selector = 0x7f080364;

  public static final int picture_btn_left_bottom_selector = 0x7f080365;

  /**
   * The left and right button fields follow one pattern: false, then true at +1, then the next
   * side's selector. For example, picture_btn_left_false 0x7f080366 and picture_btn_left_true
   * 0x7f080367.
   */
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

  /**
   * The three flash fields, auto, off and on, take 0x7f080373 to 0x7f080375 in that order, which
   * is the alphabetical order of their suffixes.
   */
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

  public static final int popup_item_top_bg_round = 0x7f0803b1;

  public static final int progressbar = 0x7f0803b2;

  public static final int push_pure_close = 0x7f0803b3;

  /**
   * The three read_ic_auto_score_ fields run from 0x7f0803b6 to 0x7f0803b8 and are separate fields
   * from the similarly named grade_ic_score_ fields at 0x7f080184, 0x7f0801b2 and 0x7f0801b3.
   */
  public static final int read_ic_auto_score_already_review = 0x7f0803b6;

  public static final int read_ic_auto_score_wait_review = 0x7f0803b7;

  public static final int read_ic_auto_score_wait_score = 0x7f0803b8;

  public static final int rounded_border_bkg = 0x7f08043b;

  public static final int scan_image = 0x7f08043c;

  public static final int scan_light = 0x7f08043d;

  public static final int selector_pickerview_btn = 0x7f080460;

  public static final int selector_popup_selected = 0x7f080464;

  /**
   * Values in the shape_btn_ run are not all adjacent. blue, gray and green are 0x7f080469 to
   * 0x7f08046b, but orange jumps to 0x7f080471, so an offset from shape_btn_blue does not reach
   * the later colours.
   */
  public static final int shape_btn_blue = 0x7f080469;

  public static final int shape_btn_gray = 0x7f08046a;

  public static final int shape_btn_green = 0x7f08046b;

  public static final int shape_btn_orange = 0x7f080471;

  public static final int shape_btn_pink = 0x7f080472;

  public static final int shape_btn_red = 0x7f080473;

  public static final int shape_btn_white = 0x7f080474;

  public static final int shape_count_badge_bg = 0x7f080477;

  /**
   * The six shape_round_ fields are consecutive from 0x7f080483 to 0x7f080488, with
   * shape_round_primary_30 directly after shape_round_primary at 0x7f080487.
   */
  public static final int shape_round_blue = 0x7f080483;

  public static final int shape_round_gray = 0x7f080484;

  public static final int shape_round_orange = 0x7f080485;

  public static final int shape_round_primary = 0x7f080486;

  public static final int shape_round_primary_30 = 0x7f080487;

  public static final int shape_round_red = 0x7f080488;

  public static final int shape_tool_bar_shadow = 0x7f08048a;

  public static final int stat_sys_third_app_notify = 0x7f080498;

  public static final int subject_ic_select_topic_down = 0x7f0804e2;

  public static final int subject_ic_select_topic_up = 0x7f0804e4;

  public static final int test_custom_background = 0x7f08050b;

  public static final int test_level_drawable = 0x7f08050c;

  public static final int tooltip_frame_dark = 0x7f08050e;

  public static final int tooltip_frame_light = 0x7f08050f;

  public static final int trans_bg = 0x7f080510;

  /**
   * The 22 ucrop_ fields run from 0x7f08051d to 0x7f080532, and 0x532 - 0x51d + 1 = 22. Several of
   * them come as adjacent selected and _unselected pairs, for example ucrop_ic_crop 0x7f080520 and
   * ucrop_ic_crop_unselected 0x7f080521.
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

  /**
   * This is the last field and holds the largest value in the class, 0x7f080532, which is
   * 2131230720 + 1330 = 2131232050 in decimal. It is still below 0x80000000, so, like every field
   * here, it is a positive int.
   */
  public static final int ucrop_wrapper_controls_shape = 0x7f080532;

  /**
   * The private constructor stops code outside the class from creating instances. Only the static
   * fields are meant to be read.
   */
  private R$drawable() {}
}
