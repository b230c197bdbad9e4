/*
 * Holds a fixed table of named int values and no behaviour: the class is final, has a private
 * constructor and only static final int fields. Most fields get their number right where they are
 * declared, while a smaller set is declared blank and gets its number in the static block at the
 * end. The two forms hold the same kind of value but behave differently for callers: initialized
 * fields are compile-time constants, and blank ones are read from the class at run time. Nothing
 * is shared or mutated after class initialization, so no call order is needed beyond Java's own
 * rule that the static block runs before the first read of a blank field from outside. The listed
 * values rise along with the field order; for example, grade_add 2131820810 is followed by
 * grade_add_success 2131820811, and each blank field's number fits into that same rising sequence.
 */
package com.alnevel.library.grade;

/**
 * Acts only as a namespace for int values looked up by field name. Being final, the class cannot
 * be extended, and with its private constructor no code elsewhere can create an instance. To add
 * an entry, declare a field here and give it a number that does not clash with any listed one. If
 * the new field is blank, it also needs an assignment in the static block.
 */
public final class R$string {
    /**
     * A field written as name = number is a compile-time constant. The Java compiler copies such a
     * value into every class that reads it, so changing a number here has no effect on readers
     * that are not recompiled; they keep the old number. Constant fields like this one may also be
     * used as case labels in a switch and as annotation arguments.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The numbers are not contiguous: abc_toolbar_collapse_description is 2131820570 and this
     * field is 2131820572, so 2131820571 is skipped. Code must therefore not derive one field's
     * value from another by adding or subtracting an offset; each value has to be read by name.
     */
    public static final int add_floating_window = 2131820572;
    /**
     * The agentweb_ run shows the usual pattern within a prefix group, with consecutive numbers
     * 2131820575, 2131820576, 2131820577 and so on up to 2131820601. Inserting a field into the
     * middle of such a run with a new number would collide with its neighbour unless the following
     * numbers change too.
     */
    public static final int agentweb_camera = 2131820575;
    public static final int agentweb_cancel = 2131820576;
    public static final int agentweb_click_open = 2131820577;
    public static final int agentweb_coming_soon_download = 2131820578;
    public static final int agentweb_continue = 2131820579;
    public static final int agentweb_current_downloaded_length = 2131820580;
    public static final int agentweb_current_downloading_progress = 2131820581;
    public static final int agentweb_default_page_error = 2131820582;
    public static final int agentweb_download = 2131820583;
    public static final int agentweb_download_fail = 2131820584;
    public static final int agentweb_download_task_has_been_exist = 2131820585;
    public static final int agentweb_file_chooser = 2131820586;
    public static final int agentweb_file_download = 2131820587;
    public static final int agentweb_honeycomblow = 2131820588;
    public static final int agentweb_leave = 2131820589;
    public static final int agentweb_leave_app_and_go_other_page = 2131820590;
    public static final int agentweb_loading = 2131820591;
    public static final int agentweb_max_file_length_limit = 2131820592;
    public static final int agentweb_message_show_continue = 2131820593;
    public static final int agentweb_message_show_ssl_error = 2131820594;
    public static final int agentweb_message_show_ssl_expired = 2131820595;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131820596;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2131820597;
    public static final int agentweb_message_show_ssl_untrusted = 2131820598;
    public static final int agentweb_tips = 2131820599;
    public static final int agentweb_title_ssl_error = 2131820600;
    public static final int agentweb_trickter = 2131820601;
    public static final int album_all = 2131820602;
    public static final int album_empty = 2131820603;
    public static final int album_image_camera_tv_tips = 2131820604;
    public static final int album_max_count = 2131820605;
    public static final int album_name = 2131820606;
    public static final int album_preview = 2131820607;
    public static final int album_preview_count = 2131820608;
    public static final int album_preview_select = 2131820609;
    public static final int album_preview_title = 2131820610;
    public static final int album_select = 2131820611;
    public static final int already_in_download_queue = 2131820613;
    public static final int androidx_camera_default_config_provider = 2131820614;
    public static final int androidx_startup = 2131820615;
    public static final int app_name = 2131820616;
    public static final int appbar_scrolling_view_behavior = 2131820617;
    public static final int banner_adapter_null_error = 2131820618;
    public static final int banner_adapter_use_error = 2131820619;
    public static final int bottom_sheet_behavior = 2131820620;
    public static final int bottomsheet_action_expand_halfway = 2131820626;
    public static final int brvah_load_complete = 2131820627;
    public static final int brvah_load_end = 2131820628;
    public static final int brvah_load_failed = 2131820629;
    public static final int brvah_loading = 2131820630;
    public static final int btn_allot = 2131820631;
    public static final int btn_submit = 2131820632;
    /**
     * Blank final field: it has no value here and is assigned 2131820633 in the static block
     * below. Because it is not a compile-time constant, it cannot be a switch case label. Readers
     * in other classes fetch it from this class at run time instead of holding a copied number,
     * and a read from outside first triggers the static block.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131820634;
    public static final int character_counter_overflowed_content_description = 2131820635;
    public static final int character_counter_pattern = 2131820636;
    public static final int chip_text = 2131820637;
    public static final int circle_progress_value = 2131820638;
    public static final int clear_text_end_icon_content_description = 2131820639;
    public static final int custom_alert_dialog_cancel = 2131820640;
    public static final int custom_alert_dialog_content = 2131820641;
    public static final int custom_alert_dialog_ok = 2131820642;
    public static final int custom_alert_dialog_tips = 2131820643;
    public static final int custom_alert_dialog_title = 2131820644;
    public static final int day = 2131820645;
    public static final int default_filedownloader_notification_content = 2131820646;
    public static final int default_filedownloader_notification_title = 2131820647;
    /**
     * Another jump in the numbering, from default_filedownloader_notification_title 2131820647
     * straight to 2131820777. This shows that the distance between two fields says nothing about
     * how many fields lie between them in this class.
     */
    public static final int delete_floating_window = 2131820777;
    public static final int dialog_base_download_test_paper_show = 2131820778;
    public static final int dkplayer_continue_play = 2131820784;
    public static final int dkplayer_error_message = 2131820785;
    public static final int dkplayer_lock_tip = 2131820786;
    public static final int dkplayer_locked = 2131820787;
    public static final int dkplayer_replay = 2131820788;
    public static final int dkplayer_retry = 2131820789;
    public static final int dkplayer_unlocked = 2131820790;
    public static final int dkplayer_wifi_tip = 2131820791;
    public static final int download_address_is_empty = 2131820792;
    public static final int download_complete = 2131820793;
    public static final int download_discontinuity = 2131820794;
    public static final int download_error_please_reload = 2131820795;
    /**
     * Blank final, assigned 2131820796 in the static block. That number falls between
     * download_error_please_reload 2131820795 and error_icon_content_description 2131820803, so
     * the rising order holds across both declaration forms.
     */
    public static final int empty;
    public static final int error_icon_content_description = 2131820803;
    public static final int exposed_dropdown_menu_content_description = 2131820805;
    public static final int fab_transformation_scrim_behavior = 2131820806;
    public static final int fab_transformation_sheet_behavior = 2131820807;
    /**
     * From here the grade_ prefix mixes blank finals with initialized fields line by line. Which
     * form a field uses changes only how readers see it (constant copied at compile time, or field
     * read at run time); the int stored and the rising order are the same either way.
     */
    public static final int grade_add;
    public static final int grade_add_success;
    public static final int grade_annotation_add_dialog_hint;
    public static final int grade_annotation_dialog_delete_content;
    public static final int grade_annotation_dialog_title;
    public static final int grade_annotation_empty_title;
    /**
     * Initialized with 2131820816, sitting between grade_annotation_empty_title (2131820815 in the
     * static block) and grade_annotation_unknown (2131820817 in the static block). So a
     * neighbour's number may have to be looked up in the static block rather than on its own
     * declaration line.
     */
    public static final int grade_annotation_text_empty = 2131820816;
    public static final int grade_annotation_unknown;
    public static final int grade_answer_header_title = 2131820818;
    public static final int grade_answer_more;
    /**
     * grade_answer_more_20, _40 and _60 take 2131820820, 2131820821 and 2131820822, right after
     * the blank grade_answer_more at 2131820819. The suffix digits in the names have no arithmetic
     * link to the numbers.
     */
    public static final int grade_answer_more_20 = 2131820820;
    public static final int grade_answer_more_40 = 2131820821;
    public static final int grade_answer_more_60 = 2131820822;
    public static final int grade_answer_score_bottom_recycler_text_cancel = 2131820823;
    /**
     * Blank final next to an initialized sibling: grade_answer_score_bottom_recycler_text_cancel
     * is a constant 2131820823, while this _new variant is assigned 2131820824 in the static
     * block. A switch over these values could use the first as a case label but not this one.
     */
    public static final int grade_answer_score_bottom_recycler_text_cancel_new;
    public static final int grade_answer_score_bottom_recycler_text_more;
    public static final int grade_answer_score_bottom_recycler_text_more_new = 2131820826;
    public static final int grade_answer_score_bottom_recycler_text_rotate = 2131820827;
    public static final int grade_answer_score_issue;
    public static final int grade_answer_score_text_empty_send;
    public static final int grade_app_name = 2131820830;
    public static final int grade_auto_read_detail_title = 2131820831;
    public static final int grade_automatic_page_toast;
    public static final int grade_delete_success;
    public static final int grade_dg_open_next_score_title = 2131820834;
    public static final int grade_dg_open_prev_score_title = 2131820835;
    public static final int grade_dialog_answer_score_title = 2131820836;
    public static final int grade_edit_image_bitmap_max_count = 2131820837;
    public static final int grade_edit_image_bitmap_tips = 2131820838;
    public static final int grade_edit_image_reset_error;
    public static final int grade_edit_image_submit_error;
    public static final int grade_edit_image_text_empty;
    public static final int grade_edit_image_text_hint;
    public static final int grade_edit_image_text_title;
    public static final int grade_edit_width_tips;
    /**
     * Constants 2131820845 and 2131820846 are followed by four blank grade_fill_score_ fields that
     * get 2131820847 to 2131820850 in the static block, so this prefix group runs without gaps.
     */
    public static final int grade_fill_score_all_false = 2131820845;
    public static final int grade_fill_score_all_true = 2131820846;
    public static final int grade_fill_score_detail_title;
    public static final int grade_fill_score_dialog_title;
    public static final int grade_fill_score_dialog_title_tips;
    public static final int grade_fill_score_keyboard_title;
    public static final int grade_first_no_score_page;
    public static final int grade_grade_setting;
    public static final int grade_keyboard_again_reverse = 2131820853;
    public static final int grade_keyboard_join_tips = 2131820854;
    public static final int grade_keyboard_offset_score = 2131820855;
    public static final int grade_keyboard_reverse_tips = 2131820856;
    public static final int grade_keyboard_save = 2131820857;
    public static final int grade_keyboard_sort_title = 2131820858;
    public static final int grade_keyboard_tips = 2131820859;
    public static final int grade_keyboard_title = 2131820860;
    public static final int grade_last_no_score_page;
    public static final int grade_look_title;
    public static final int grade_marking_info_text;
    public static final int grade_next_score_success;
    public static final int grade_null_data;
    public static final int grade_prev_score_success;
    /**
     * grade_right 2131820867 and grade_wrong 2131820948 lie far apart only because many grade_s
     * and grade_t names sort between them; nothing in the numbers pairs them.
     */
    public static final int grade_right = 2131820867;
    public static final int grade_score = 2131820868;
    public static final int grade_score_annotation;
    public static final int grade_score_annotation_error;
    public static final int grade_score_answer_fraction = 2131820871;
    public static final int grade_score_auto_read_first_enter_tips;
    public static final int grade_score_auto_read_no_score = 2131820873;
    public static final int grade_score_custom_txt;
    public static final int grade_score_dialog_custom_fraction;
    public static final int grade_score_empty_original_original;
    public static final int grade_score_fill_fraction_no_img = 2131820877;
    public static final int grade_score_fraction;
    public static final int grade_score_full_fraction;
    public static final int grade_score_header_answer_text = 2131820880;
    public static final int grade_score_helper_title = 2131820881;
    public static final int grade_score_marking_info_all_average;
    public static final int grade_score_marking_info_average_score_txt = 2131820883;
    public static final int grade_score_marking_info_average_time_text = 2131820884;
    public static final int grade_score_marking_info_look = 2131820885;
    public static final int grade_score_marking_info_my_average = 2131820886;
    public static final int grade_score_marking_info_number = 2131820887;
    public static final int grade_score_marking_info_page = 2131820888;
    public static final int grade_score_marking_info_port_my_average = 2131820889;
    public static final int grade_score_marking_info_port_score_curve = 2131820890;
    public static final int grade_score_marking_info_port_topic_progress = 2131820891;
    public static final int grade_score_marking_info_port_total_average = 2131820892;
    public static final int grade_score_marking_info_score_curve = 2131820893;
    /**
     * Two blank fields sit between constants 2131820893 and 2131820896. The static block gives
     * them 2131820894 and 2131820895, which fills the run exactly.
     */
    public static final int grade_score_marking_info_score_curve_title;
    public static final int grade_score_marking_info_score_mark_view_title;
    public static final int grade_score_marking_info_scoring_rate_text = 2131820896;
    public static final int grade_score_marking_info_space = 2131820897;
    public static final int grade_score_marking_info_topic_progress = 2131820898;
    public static final int grade_score_marking_info_topic_score_last_space;
    public static final int grade_score_marking_info_topic_score_space;
    public static final int grade_score_marking_info_total_average = 2131820901;
    public static final int grade_score_marking_info_total_time_text = 2131820902;
    public static final int grade_score_marking_record_mark = 2131820903;
    public static final int grade_score_marking_record_next_page = 2131820904;
    public static final int grade_score_marking_record_page;
    public static final int grade_score_marking_record_prev_page = 2131820906;
    public static final int grade_score_marking_record_score_all;
    public static final int grade_score_marking_record_score_error;
    public static final int grade_score_marking_record_score_excellent;
    public static final int grade_score_marking_record_score_number = 2131820910;
    public static final int grade_score_marking_record_serial_number = 2131820911;
    public static final int grade_score_marking_record_time = 2131820912;
    public static final int grade_score_marking_record_title;
    public static final int grade_score_marking_record_topic_number = 2131820914;
    /**
     * A block of five blank fields, grade_score_max_topic to grade_score_menu_write_portrait. They
     * get 2131820915 to 2131820919 in the static block, continuing from
     * grade_score_marking_record_topic_number at 2131820914.
     */
    public static final int grade_score_max_topic;
    public static final int grade_score_menu_landscape;
    public static final int grade_score_menu_portrait;
    public static final int grade_score_menu_write_landscape;
    public static final int grade_score_menu_write_portrait;
    public static final int grade_score_percentage_suffix;
    public static final int grade_score_percentage_v2 = 2131820921;
    public static final int grade_score_reduction = 2131820922;
    public static final int grade_score_schedule_suffix = 2131820923;
    public static final int grade_score_schedule_v2;
    public static final int grade_score_schedule_v2_autonomy;
    public static final int grade_score_select_small_question;
    public static final int grade_score_setting = 2131820927;
    public static final int grade_score_small_question;
    public static final int grade_score_small_question_not_score = 2131820929;
    public static final int grade_score_small_question_repeat_score;
    public static final int grade_score_tips;
    public static final int grade_score_tips_next_title = 2131820932;
    public static final int grade_score_tips_prev_title = 2131820933;
    public static final int grade_score_tips_un_next_title = 2131820934;
    public static final int grade_score_tips_un_prev_title = 2131820935;
    public static final int grade_score_title;
    public static final int grade_score_topic;
    public static final int grade_score_un_empty;
    public static final int grade_score_un_prv;
    public static final int grade_search_dialog_hint;
    public static final int grade_special_answer_success;
    public static final int grade_submit_issues_content;
    public static final int grade_submit_issues_title;
    public static final int grade_submit_success = 2131820944;
    public static final int grade_submit_success_issues = 2131820945;
    public static final int grade_topic_index;
    public static final int grade_unknown;
    public static final int grade_wrong = 2131820948;
    public static final int hello_blank_fragment = 2131820949;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820950;
    /**
     * The hms_ run uses 2131820951 to 2131820957, and the next field, home_dratalio, jumps to
     * 2131821030. This is one of the larger gaps in the listed values.
     */
    public static final int hms_apk_not_installed_hints = 2131820951;
    public static final int hms_bindfaildlg_message = 2131820952;
    public static final int hms_bindfaildlg_title = 2131820953;
    public static final int hms_confirm = 2131820954;
    public static final int hms_is_spoof = 2131820955;
    public static final int hms_push_channel = 2131820956;
    public static final int hms_spoof_hints = 2131820957;
    public static final int home_dratalio = 2131821030;
    public static final int hours = 2131821031;
    public static final int icon_content_description = 2131821060;
    public static final int indicator_color_error = 2131821062;
    public static final int indicator_null_error = 2131821063;
    public static final int insufficient_memory_capacity = 2131821064;
    public static final int is_number = 2131821143;
    public static final int item_view_role_description = 2131821144;
    public static final int load_more_complete = 2131821165;
    public static final int load_more_end = 2131821166;
    public static final int load_more_failed = 2131821167;
    public static final int load_more_loading = 2131821168;
    public static final int loadingTip = 2131821169;
    public static final int loadingTip_custom = 2131821170;
    public static final int loadingTip_operation = 2131821171;
    /**
     * The m3_ and material_ fields form one unbroken stretch from 2131821193 to 2131821237. Every
     * field in it is an initialized constant.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131821193;
    public static final int m3_ref_typeface_brand_medium = 2131821194;
    public static final int m3_ref_typeface_brand_regular = 2131821195;
    public static final int m3_ref_typeface_plain_medium = 2131821196;
    public static final int m3_ref_typeface_plain_regular = 2131821197;
    public static final int m3_sys_motion_easing_accelerated = 2131821198;
    public static final int m3_sys_motion_easing_decelerated = 2131821199;
    public static final int m3_sys_motion_easing_emphasized = 2131821200;
    public static final int m3_sys_motion_easing_linear = 2131821201;
    public static final int m3_sys_motion_easing_standard = 2131821202;
    public static final int m3_sys_typescale_body_large_font = 2131821203;
    public static final int m3_sys_typescale_body_medium_font = 2131821204;
    public static final int m3_sys_typescale_body_small_font = 2131821205;
    public static final int m3_sys_typescale_display_large_font = 2131821206;
    public static final int m3_sys_typescale_display_medium_font = 2131821207;
    public static final int m3_sys_typescale_display_small_font = 2131821208;
    public static final int m3_sys_typescale_headline_large_font = 2131821209;
    public static final int m3_sys_typescale_headline_medium_font = 2131821210;
    public static final int m3_sys_typescale_headline_small_font = 2131821211;
    public static final int m3_sys_typescale_label_large_font = 2131821212;
    public static final int m3_sys_typescale_label_medium_font = 2131821213;
    public static final int m3_sys_typescale_label_small_font = 2131821214;
    public static final int m3_sys_typescale_title_large_font = 2131821215;
    public static final int m3_sys_typescale_title_medium_font = 2131821216;
    public static final int m3_sys_typescale_title_small_font = 2131821217;
    public static final int material_clock_display_divider = 2131821218;
    public static final int material_clock_toggle_content_description = 2131821219;
    public static final int material_hour_selection = 2131821220;
    public static final int material_hour_suffix = 2131821221;
    public static final int material_minute_selection = 2131821222;
    public static final int material_minute_suffix = 2131821223;
    public static final int material_motion_easing_accelerated = 2131821224;
    public static final int material_motion_easing_decelerated = 2131821225;
    public static final int material_motion_easing_emphasized = 2131821226;
    public static final int material_motion_easing_linear = 2131821227;
    public static final int material_motion_easing_standard = 2131821228;
    public static final int material_slider_range_end = 2131821229;
    public static final int material_slider_range_start = 2131821230;
    public static final int material_timepicker_am = 2131821231;
    public static final int material_timepicker_clock_mode_description = 2131821232;
    public static final int material_timepicker_hour = 2131821233;
    public static final int material_timepicker_minute = 2131821234;
    public static final int material_timepicker_pm = 2131821235;
    public static final int material_timepicker_select_time = 2131821236;
    public static final int material_timepicker_text_input_mode_description = 2131821237;
    public static final int minutes = 2131821238;
    public static final int month = 2131821239;
    public static final int mtrl_badge_numberless_content_description = 2131821240;
    public static final int mtrl_chip_close_icon_content_description = 2131821241;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821242;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821243;
    public static final int mtrl_picker_a11y_next_month = 2131821244;
    public static final int mtrl_picker_a11y_prev_month = 2131821245;
    public static final int mtrl_picker_announce_current_selection = 2131821246;
    public static final int mtrl_picker_cancel = 2131821247;
    public static final int mtrl_picker_confirm = 2131821248;
    public static final int mtrl_picker_date_header_selected = 2131821249;
    public static final int mtrl_picker_date_header_title = 2131821250;
    public static final int mtrl_picker_date_header_unselected = 2131821251;
    public static final int mtrl_picker_day_of_week_column_header = 2131821252;
    public static final int mtrl_picker_invalid_format = 2131821253;
    public static final int mtrl_picker_invalid_format_example = 2131821254;
    public static final int mtrl_picker_invalid_format_use = 2131821255;
    public static final int mtrl_picker_invalid_range = 2131821256;
    public static final int mtrl_picker_navigate_to_year_description = 2131821257;
    public static final int mtrl_picker_out_of_range = 2131821258;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821259;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821260;
    public static final int mtrl_picker_range_header_selected = 2131821261;
    public static final int mtrl_picker_range_header_title = 2131821262;
    public static final int mtrl_picker_range_header_unselected = 2131821263;
    public static final int mtrl_picker_save = 2131821264;
    public static final int mtrl_picker_text_input_date_hint = 2131821265;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821266;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821267;
    public static final int mtrl_picker_text_input_day_abbr = 2131821268;
    public static final int mtrl_picker_text_input_month_abbr = 2131821269;
    public static final int mtrl_picker_text_input_year_abbr = 2131821270;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821271;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821272;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821273;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821274;
    public static final int mtrl_timepicker_confirm = 2131821275;
    public static final int net_error = 2131821276;
    /**
     * no is 2131821277, and the blank ok right after it is assigned 2131821278 in the static
     * block. So the pair stays adjacent even though only one of them is a constant.
     */
    public static final int no = 2131821277;
    public static final int ok;
    public static final int password_toggle_content_description = 2131821311;
    public static final int path_password_eye = 2131821312;
    public static final int path_password_eye_mask_strike_through = 2131821313;
    public static final int path_password_eye_mask_visible = 2131821314;
    public static final int path_password_strike_through = 2131821315;
    public static final int permissions_denied = 2131821316;
    public static final int pickerview_cancel = 2131821317;
    public static final int pickerview_day = 2131821318;
    public static final int pickerview_hours = 2131821319;
    public static final int pickerview_minutes = 2131821320;
    public static final int pickerview_month = 2131821321;
    public static final int pickerview_seconds = 2131821322;
    public static final int pickerview_submit = 2131821323;
    public static final int pickerview_year = 2131821324;
    public static final int picture_all_audio = 2131821325;
    public static final int picture_audio = 2131821326;
    public static final int picture_audio_empty = 2131821327;
    public static final int picture_audio_error = 2131821328;
    public static final int picture_camera = 2131821329;
    public static final int picture_camera_roll = 2131821330;
    public static final int picture_camera_roll_num = 2131821331;
    public static final int picture_cancel = 2131821332;
    public static final int picture_choose_limit_seconds = 2131821333;
    public static final int picture_choose_max_seconds = 2131821334;
    public static final int picture_choose_min_seconds = 2131821335;
    public static final int picture_completed = 2131821336;
    public static final int picture_confirm = 2131821337;
    public static final int picture_data_exception = 2131821338;
    public static final int picture_data_null = 2131821339;
    public static final int picture_done = 2131821340;
    public static final int picture_done_front_num = 2131821341;
    public static final int picture_empty = 2131821342;
    public static final int picture_empty_audio_title = 2131821343;
    public static final int picture_empty_title = 2131821344;
    public static final int picture_error = 2131821345;
    public static final int picture_gif_tag = 2131821346;
    public static final int picture_go_setting = 2131821347;
    public static final int picture_jurisdiction = 2131821348;
    public static final int picture_know = 2131821349;
    public static final int picture_long_chart = 2131821350;
    public static final int picture_message_audio_max_num = 2131821351;
    public static final int picture_message_max_num = 2131821352;
    public static final int picture_message_video_max_num = 2131821353;
    public static final int picture_min_img_num = 2131821354;
    public static final int picture_min_video_num = 2131821355;
    public static final int picture_not_crop_data = 2131821356;
    public static final int picture_original_image = 2131821357;
    public static final int picture_pause_audio = 2131821358;
    public static final int picture_photo_camera = 2131821359;
    public static final int picture_photo_pictures = 2131821360;
    public static final int picture_photo_recording = 2131821361;
    public static final int picture_photograph = 2131821362;
    public static final int picture_play_audio = 2131821363;
    public static final int picture_please = 2131821364;
    public static final int picture_please_select = 2131821365;
    public static final int picture_preview = 2131821366;
    public static final int picture_preview_image_num = 2131821367;
    public static final int picture_preview_num = 2131821368;
    public static final int picture_prompt = 2131821369;
    public static final int picture_prompt_content = 2131821370;
    public static final int picture_quit_audio = 2131821371;
    public static final int picture_record_video = 2131821372;
    public static final int picture_recording_time_is_short = 2131821373;
    public static final int picture_rule = 2131821374;
    public static final int picture_save_error = 2131821375;
    public static final int picture_save_success = 2131821376;
    public static final int picture_select = 2131821377;
    public static final int picture_send = 2131821378;
    public static final int picture_send_num = 2131821379;
    public static final int picture_stop_audio = 2131821380;
    public static final int picture_take_picture = 2131821381;
    public static final int picture_tape = 2131821382;
    public static final int picture_video_error = 2131821383;
    public static final int picture_video_toast = 2131821384;
    public static final int picture_warning = 2131821385;
    public static final int push_cat_body = 2131821386;
    public static final int push_cat_head = 2131821387;
    /**
     * After push_cat_head at 2131821387, the next listed value jumps to 2131821579 for
     * score_btn_continue_marking.
     */
    public static final int score_btn_continue_marking = 2131821579;
    public static final int score_header_read_continue_marking = 2131821580;
    /**
     * Blank final assigned 2131821581. It is the last blank field in the class and sits between
     * constants 2131821580 and 2131821582.
     */
    public static final int score_header_read_original_page;
    public static final int score_header_read_review_text = 2131821582;
    public static final int search_menu_title = 2131821583;
    public static final int seconds = 2131821584;
    public static final int share_reject = 2131821605;
    public static final int share_success = 2131821606;
    public static final int srl_component_falsify = 2131821607;
    public static final int srl_content_empty = 2131821608;
    public static final int srl_footer_failed = 2131821609;
    public static final int srl_footer_finish = 2131821610;
    public static final int srl_footer_loading = 2131821611;
    public static final int srl_footer_nothing = 2131821612;
    public static final int srl_footer_pulling = 2131821613;
    public static final int srl_footer_refreshing = 2131821614;
    public static final int srl_footer_release = 2131821615;
    public static final int srl_header_failed = 2131821616;
    public static final int srl_header_finish = 2131821617;
    public static final int srl_header_loading = 2131821618;
    public static final int srl_header_pulling = 2131821619;
    public static final int srl_header_refreshing = 2131821620;
    public static final int srl_header_release = 2131821621;
    public static final int srl_header_secondary = 2131821622;
    public static final int srl_header_update = 2131821623;
    public static final int status_bar_notification_info_overflow = 2131821646;
    public static final int support_recycler_click_load_more = 2131821692;
    public static final int support_recycler_data_empty = 2131821693;
    public static final int support_recycler_load_error = 2131821694;
    public static final int support_recycler_load_more_message = 2131821695;
    public static final int support_recycler_more_not = 2131821696;
    public static final int system_default_channel = 2131821697;
    public static final int topic_num = 2131821700;
    public static final int ucrop_crop = 2131821701;
    public static final int ucrop_error_input_data_is_absent = 2131821702;
    public static final int ucrop_gif_tag = 2131821703;
    public static final int ucrop_label_edit_photo = 2131821704;
    public static final int ucrop_label_original = 2131821705;
    public static final int ucrop_menu_crop = 2131821706;
    public static final int ucrop_mutate_exception_hint = 2131821707;
    public static final int ucrop_rotate = 2131821708;
    public static final int ucrop_scale = 2131821709;
    public static final int upgrade_error = 2131821712;
    public static final int upgrade_error_file_outofspace = 2131821713;
    public static final int upgrade_finder_error = 2131821714;
    public static final int upgrade_loading = 2131821715;
    public static final int upgrade_net_error = 2131821716;
    public static final int upgrade_no_tips_message = 2131821717;
    public static final int upgrade_tips_message = 2131821718;
    public static final int upgrade_title = 2131821719;
    /**
     * The xpopup_ run starts at 2131821856, well above upgrade_title at 2131821719. It then
     * continues without gaps through year and yes, ending at 2131821863, the highest value listed.
     */
    public static final int xpopup_cancel = 2131821856;
    public static final int xpopup_image_not_exist = 2131821857;
    public static final int xpopup_ok = 2131821858;
    public static final int xpopup_save = 2131821859;
    public static final int xpopup_saved_fail = 2131821860;
    public static final int xpopup_saved_to_gallery = 2131821861;
    public static final int year = 2131821862;
    public static final int yes = 2131821863;

    /**
     * Empty private constructor: together with the final class it means the class is never
     * instantiated. All access goes through the static fields.
     */
    private R$string() {
    }

    static {
        // Order of assignments follows declaration order, which makes it easy to check one-to-one
        // against the blank declarations above. cancel gets 2131820633, between btn_submit
        // 2131820632 and character_counter_content_description 2131820634.
        cancel = 2131820633;
        empty = 2131820796;
        // The grade_ assignments begin here and make up most of the block. grade_add 2131820810
        // follows fab_transformation_sheet_behavior 2131820807 from the declarations, so the
        // rising sequence continues across the two places where values are set.
        grade_add = 2131820810;
        grade_add_success = 2131820811;
        grade_annotation_add_dialog_hint = 2131820812;
        grade_annotation_dialog_delete_content = 2131820813;
        grade_annotation_dialog_title = 2131820814;
        grade_annotation_empty_title = 2131820815;
        grade_annotation_unknown = 2131820817;
        grade_answer_more = 2131820819;
        grade_answer_score_bottom_recycler_text_cancel_new = 2131820824;
        grade_answer_score_bottom_recycler_text_more = 2131820825;
        grade_answer_score_issue = 2131820828;
        grade_answer_score_text_empty_send = 2131820829;
        grade_automatic_page_toast = 2131820832;
        grade_delete_success = 2131820833;
        grade_edit_image_reset_error = 2131820839;
        grade_edit_image_submit_error = 2131820840;
        grade_edit_image_text_empty = 2131820841;
        grade_edit_image_text_hint = 2131820842;
        grade_edit_image_text_title = 2131820843;
        grade_edit_width_tips = 2131820844;
        grade_fill_score_detail_title = 2131820847;
        grade_fill_score_dialog_title = 2131820848;
        grade_fill_score_dialog_title_tips = 2131820849;
        grade_fill_score_keyboard_title = 2131820850;
        grade_first_no_score_page = 2131820851;
        grade_grade_setting = 2131820852;
        // Gap within this block: grade_grade_setting is 2131820852 and this line is 2131820861.
        // The numbers in between belong to the grade_keyboard_ constants declared with values
        // above (2131820853 to 2131820860).
        grade_last_no_score_page = 2131820861;
        grade_look_title = 2131820862;
        grade_marking_info_text = 2131820863;
        grade_next_score_success = 2131820864;
        grade_null_data = 2131820865;
        grade_prev_score_success = 2131820866;
        grade_score_annotation = 2131820869;
        grade_score_annotation_error = 2131820870;
        grade_score_auto_read_first_enter_tips = 2131820872;
        grade_score_custom_txt = 2131820874;
        grade_score_dialog_custom_fraction = 2131820875;
        grade_score_empty_original_original = 2131820876;
        grade_score_fraction = 2131820878;
        grade_score_full_fraction = 2131820879;
        // Numbers here jump from 2131820882 to 2131820894 on the next line. The missing values are
        // the grade_score_marking_info_ fields initialized at their declarations, which shows that
        // both forms draw from one shared sequence.
        grade_score_marking_info_all_average = 2131820882;
        grade_score_marking_info_score_curve_title = 2131820894;
        grade_score_marking_info_score_mark_view_title = 2131820895;
        grade_score_marking_info_topic_score_last_space = 2131820899;
        grade_score_marking_info_topic_score_space = 2131820900;
        grade_score_marking_record_page = 2131820905;
        grade_score_marking_record_score_all = 2131820907;
        grade_score_marking_record_score_error = 2131820908;
        grade_score_marking_record_score_excellent = 2131820909;
        grade_score_marking_record_title = 2131820913;
        grade_score_max_topic = 2131820915;
        grade_score_menu_landscape = 2131820916;
        grade_score_menu_portrait = 2131820917;
        grade_score_menu_write_landscape = 2131820918;
        grade_score_menu_write_portrait = 2131820919;
        grade_score_percentage_suffix = 2131820920;
        grade_score_schedule_v2 = 2131820924;
        grade_score_schedule_v2_autonomy = 2131820925;
        grade_score_select_small_question = 2131820926;
        grade_score_small_question = 2131820928;
        grade_score_small_question_repeat_score = 2131820930;
        grade_score_tips = 2131820931;
        grade_score_title = 2131820936;
        grade_score_topic = 2131820937;
        grade_score_un_empty = 2131820938;
        grade_score_un_prv = 2131820939;
        grade_search_dialog_hint = 2131820940;
        grade_special_answer_success = 2131820941;
        grade_submit_issues_content = 2131820942;
        grade_submit_issues_title = 2131820943;
        grade_topic_index = 2131820946;
        grade_unknown = 2131820947;
        // ok 2131821278 is the only blank field outside the grade_ group besides cancel, empty and
        // score_header_read_original_page. These four are the non-grade_ assignments in this
        // block.
        ok = 2131821278;
        // Final assignment; after it, every blank final has its value and the table is complete.
        // No field can change after this point, since all are final.
        score_header_read_original_page = 2131821581;
    }
}
