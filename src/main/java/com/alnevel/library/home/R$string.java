/*
 * Gives 429 string-entry names fixed int values, so other code can refer to an entry by field name
 * instead of by raw number. Nothing here runs or changes: every member is a public static final
 * int set from a literal, and there are no methods. Values rise strictly in declaration order from
 * 2131820544 to 2131821863, so no two fields share a value. The sequence has holes, though, so a
 * value cannot be worked out from a neighbouring field by adding an offset.
 */
package com.alnevel.library.home;

/**
 * Each field is a constant variable (static, final, primitive, set from a literal), so Java copies
 * its value into every class that reads it when that class is compiled. Changing a number here
 * therefore leaves already-compiled readers holding the old number until they are rebuilt. The
 * same rule lets any of these names serve as a case label in a switch over an int. Marking the
 * class final means no subclass can add or hide entries.
 */
public final class R$string {
    /**
     * This is the lowest value in the class. The 27 fields from here through
     * abc_toolbar_collapse_description hold 2131820544 to 2131820570, one step apart. Inside that
     * run each value is the previous one plus one, but the step does not hold across the whole
     * class.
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
     * Here is the first break in numbering. No field holds 2131820571, 2131820573 or 2131820574,
     * so this entry sits alone at 2131820572. Its name-mate delete_floating_window is 2131820777,
     * which is 205 higher, so paired names do not mean nearby values.
     */
    public static final int add_floating_window = 2131820572;
    /**
     * The 27 agentweb_ fields occupy 2131820575 through 2131820601 with no hole, and album_
     * carries straight on at 2131820602.
     */
    public static final int agentweb_camera = 2131820575;
    /**
     * agentweb_cancel (2131820576) differs from cancel (2131820633), custom_alert_dialog_cancel,
     * mtrl_picker_cancel, pickerview_cancel, picture_cancel and xpopup_cancel. All seven resolve
     * to different numbers, so swapping one for another at a call site points it at a different
     * entry, even though the names look interchangeable.
     */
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
    /**
     * The ten album_ fields hold 2131820602 to 2131820611. No field uses 2131820612, so
     * already_in_download_queue starts a new run at 2131820613.
     */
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
    /**
     * bottom_sheet_behavior (2131820620) and bottomsheet_action_expand_halfway (2131820626) differ
     * in spelling by one underscore and in value by six. No field here uses 2131820621 to
     * 2131820625.
     */
    public static final int bottom_sheet_behavior = 2131820620;
    public static final int bottomsheet_action_expand_halfway = 2131820626;
    /**
     * brvah_load_complete, _load_end, _load_failed and _loading (2131820627 to 2131820630) match
     * load_more_complete, _end, _failed and _loading (2131821165 to 2131821168) name for name. Yet
     * the two sets sit 538 apart, so each suffix maps to two unrelated numbers.
     */
    public static final int brvah_load_complete = 2131820627;
    public static final int brvah_load_end = 2131820628;
    public static final int brvah_load_failed = 2131820629;
    public static final int brvah_loading = 2131820630;
    public static final int btn_allot = 2131820631;
    public static final int btn_submit = 2131820632;
    /**
     * The one-word fields cancel, day, empty, hours, minutes, month, no, ok, seconds, year and yes
     * each carry their own value. For example, day is 2131820645 while pickerview_day is
     * 2131821318, so a short form and its prefixed form are never aliases.
     */
    public static final int cancel = 2131820633;
    public static final int character_counter_content_description = 2131820634;
    public static final int character_counter_overflowed_content_description = 2131820635;
    public static final int character_counter_pattern = 2131820636;
    public static final int chip_text = 2131820637;
    public static final int circle_progress_value = 2131820638;
    public static final int clear_text_end_icon_content_description = 2131820639;
    /**
     * The five custom_alert_dialog_ fields are consecutive, 2131820640 to 2131820644, in name
     * order: cancel, content, ok, tips, title.
     */
    public static final int custom_alert_dialog_cancel = 2131820640;
    public static final int custom_alert_dialog_content = 2131820641;
    public static final int custom_alert_dialog_ok = 2131820642;
    public static final int custom_alert_dialog_tips = 2131820643;
    public static final int custom_alert_dialog_title = 2131820644;
    public static final int day = 2131820645;
    public static final int default_filedownloader_notification_content = 2131820646;
    public static final int default_filedownloader_notification_title = 2131820647;
    /**
     * After 2131820647 the next value in use is 2131820777, so 129 numbers between them have no
     * field. Walking a numeric range here would mostly land on numbers with no name attached.
     */
    public static final int delete_floating_window = 2131820777;
    public static final int dialog_base_download_test_paper_show = 2131820778;
    /**
     * The dialog_home_download_ pair takes 2131820781 and 2131820782. No field holds 2131820779 or
     * 2131820780, so the base and home test_paper_show entries end up four apart.
     */
    public static final int dialog_home_download_btn_submit = 2131820781;
    public static final int dialog_home_download_test_paper_show = 2131820782;
    /**
     * Eight dkplayer_ fields take 2131820784 to 2131820791, after a one-value hole at 2131820783.
     * The download_ fields and empty then continue without a break up to 2131820796.
     */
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
    public static final int empty = 2131820796;
    /**
     * This value, 2131820803, comes after six unused ones (2131820797 to 2131820802). The next
     * field skips one more, 2131820804.
     */
    public static final int error_icon_content_description = 2131820803;
    public static final int exposed_dropdown_menu_content_description = 2131820805;
    public static final int fab_transformation_scrim_behavior = 2131820806;
    public static final int fab_transformation_sheet_behavior = 2131820807;
    /**
     * The gap before this field is 2131820949 − 2131820807 = 142. From here an unbroken run of 83
     * values reaches hours at 2131821031, covering hello_, hide_, the seven hms_ fields and every
     * home_ field.
     */
    public static final int hello_blank_fragment = 2131820949;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820950;
    public static final int hms_apk_not_installed_hints = 2131820951;
    public static final int hms_bindfaildlg_message = 2131820952;
    public static final int hms_bindfaildlg_title = 2131820953;
    public static final int hms_confirm = 2131820954;
    public static final int hms_is_spoof = 2131820955;
    public static final int hms_push_channel = 2131820956;
    public static final int hms_spoof_hints = 2131820957;
    /**
     * The 73 home_ fields span 2131820958 to 2131821030 with no hole, the longest single-prefix
     * run in the class. A home_ field's value minus 2131820958 equals its offset from this one.
     * For example, home_header_title is twenty lines below and holds 2131820978.
     */
    public static final int home_analysis_info_level_five = 2131820958;
    public static final int home_analysis_info_level_four = 2131820959;
    public static final int home_analysis_info_level_one = 2131820960;
    public static final int home_analysis_info_level_three = 2131820961;
    public static final int home_analysis_info_level_two = 2131820962;
    public static final int home_analysis_info_school_text = 2131820963;
    public static final int home_analysis_info_school_title = 2131820964;
    public static final int home_analysis_info_top_text = 2131820965;
    public static final int home_analysis_info_user_count_exam_avg_score = 2131820966;
    public static final int home_analysis_info_user_count_exam_avg_score_rank = 2131820967;
    public static final int home_analysis_info_user_count_exam_num = 2131820968;
    public static final int home_analysis_info_user_count_exam_num_rank = 2131820969;
    public static final int home_analysis_info_user_count_exam_sef_avg_score = 2131820970;
    public static final int home_analysis_info_user_count_school_num = 2131820971;
    public static final int home_analysis_math_tips_format = 2131820972;
    public static final int home_analysis_toolbar_name = 2131820973;
    public static final int home_download_test_paper_btn = 2131820974;
    public static final int home_english_exam_topic_title = 2131820975;
    public static final int home_exam_content = 2131820976;
    public static final int home_header_appraisal_text = 2131820977;
    public static final int home_header_title = 2131820978;
    public static final int home_math_exam_topic_title = 2131820979;
    public static final int home_math_train_download_false = 2131820980;
    public static final int home_math_train_thumbs_false = 2131820981;
    public static final int home_micro_topic_detail_download_count = 2131820982;
    public static final int home_micro_topic_detail_info_format = 2131820983;
    public static final int home_micro_topic_detail_pre_count = 2131820984;
    public static final int home_micro_topic_detail_school_count = 2131820985;
    public static final int home_micro_topic_detail_title = 2131820986;
    public static final int home_micro_topics_dialog_error_correction_analyze_error = 2131820987;
    public static final int home_micro_topics_dialog_error_correction_answer_error = 2131820988;
    public static final int home_micro_topics_dialog_error_correction_call_out_error = 2131820989;
    public static final int home_micro_topics_dialog_error_correction_edit_hint = 2131820990;
    public static final int home_micro_topics_dialog_error_correction_select_type = 2131820991;
    public static final int home_micro_topics_dialog_error_correction_topic_error = 2131820992;
    public static final int home_micro_topics_empty_show = 2131820993;
    public static final int home_micro_topics_pager_detail_error_correction = 2131820994;
    public static final int home_micro_topics_pager_detail_toolbar_name = 2131820995;
    public static final int home_micro_topics_test_paper_collection_false = 2131820996;
    public static final int home_micro_topics_test_paper_collection_true = 2131820997;
    public static final int home_micro_topics_title = 2131820998;
    public static final int home_new_test_paper = 2131820999;
    public static final int home_paper_difficult_topic_type = 2131821000;
    public static final int home_paper_difficulty_rate_format = 2131821001;
    public static final int home_paper_topic_analysis_number = 2131821002;
    public static final int home_paper_topic_difficulty = 2131821003;
    public static final int home_paper_topic_difficulty_format = 2131821004;
    public static final int home_paper_topic_difficulty_quantities = 2131821005;
    public static final int home_paper_topic_difficulty_scores = 2131821006;
    public static final int home_paper_topic_knowledge_points_detail_format = 2131821007;
    public static final int home_paper_topic_rote_difficulty_format = 2131821008;
    public static final int home_paper_topic_score_rote_difficulty_format = 2131821009;
    /**
     * The six home_paper_topic_type_ fields hold 2131821010 to 2131821015, in the order answer,
     * choice, completion, multiple_choose, optional, select.
     */
    public static final int home_paper_topic_type_answer = 2131821010;
    public static final int home_paper_topic_type_choice = 2131821011;
    public static final int home_paper_topic_type_completion = 2131821012;
    public static final int home_paper_topic_type_multiple_choose = 2131821013;
    public static final int home_paper_topic_type_optional = 2131821014;
    public static final int home_paper_topic_type_select = 2131821015;
    public static final int home_test_paper_apply_count_format = 2131821016;
    public static final int home_test_paper_detail_title = 2131821017;
    public static final int home_test_paper_download_count_format = 2131821018;
    public static final int home_test_paper_download_people_count_format = 2131821019;
    public static final int home_test_paper_edit_btn = 2131821020;
    public static final int home_test_paper_edit_count_format = 2131821021;
    public static final int home_test_paper_english_info_format = 2131821022;
    public static final int home_test_paper_immediacy_btn = 2131821023;
    public static final int home_test_paper_info_format = 2131821024;
    public static final int home_test_paper_math_info_format = 2131821025;
    public static final int home_test_paper_read_count_format = 2131821026;
    public static final int home_test_paper_topic_count_format = 2131821027;
    public static final int home_test_paper_topic_score_format = 2131821028;
    public static final int home_topic_detail_title = 2131821029;
    /**
     * home_dratalio comes after home_topic_detail_title although by name it would sort before it.
     * Its value 2131821030 still follows its position, so values track declaration order, not name
     * order.
     */
    public static final int home_dratalio = 2131821030;
    public static final int hours = 2131821031;
    /**
     * hours at 2131821031 ends the 83-value run. This field resumes at 2131821060 after 28 unused
     * numbers, and indicator_color_error then skips 2131821061.
     */
    public static final int icon_content_description = 2131821060;
    public static final int indicator_color_error = 2131821062;
    public static final int indicator_null_error = 2131821063;
    public static final int insufficient_memory_capacity = 2131821064;
    /**
     * A gap of 79 separates insufficient_memory_capacity (2131821064) from this field
     * (2131821143). It is the fifth largest gap here, after 196, 142, 137 and 130.
     */
    public static final int is_number = 2131821143;
    public static final int item_view_role_description = 2131821144;
    public static final int load_more_complete = 2131821165;
    public static final int load_more_end = 2131821166;
    public static final int load_more_failed = 2131821167;
    public static final int load_more_loading = 2131821168;
    /**
     * These three camel-case names follow the load_more_ run directly, at 2131821169 to
     * 2131821171. Java names are case-sensitive, so a lower-case spelling would not resolve.
     */
    public static final int loadingTip = 2131821169;
    public static final int loadingTip_custom = 2131821170;
    public static final int loadingTip_operation = 2131821171;
    /**
     * After 21 unused numbers, another unbroken run of 86 values starts here, 2131821193 to
     * 2131821278. It covers m3_ (25 fields), material_ (20), minutes, month, mtrl_ (36),
     * net_error, no and ok.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131821193;
    public static final int m3_ref_typeface_brand_medium = 2131821194;
    public static final int m3_ref_typeface_brand_regular = 2131821195;
    public static final int m3_ref_typeface_plain_medium = 2131821196;
    public static final int m3_ref_typeface_plain_regular = 2131821197;
    /**
     * m3_sys_motion_easing_ and material_motion_easing_ both list accelerated, decelerated,
     * emphasized, linear and standard. They sit at 2131821198 to 2131821202 and at 2131821224 to
     * 2131821228, so matching suffixes are always 26 apart.
     */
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
    /**
     * mtrl_timepicker_confirm (2131821275) differs from mtrl_picker_confirm (2131821248) by one
     * word and by 27 in value.
     */
    public static final int mtrl_timepicker_confirm = 2131821275;
    public static final int net_error = 2131821276;
    public static final int no = 2131821277;
    public static final int ok = 2131821278;
    /**
     * After ok at 2131821278, 32 numbers go unused. From here a run of 77 values reaches
     * push_cat_head at 2131821387, taking in four path_ fields, permissions_denied, eight
     * pickerview_ fields and 61 picture_ fields.
     */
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
    /**
     * picture_ spans 2131821325 to 2131821385, so picture_warning, the last, is 60 above
     * picture_all_audio, the first.
     */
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
     * The largest gap in the class lies just before this field: 2131821583 − 2131821387 = 196,
     * leaving 195 numbers unused.
     */
    public static final int search_menu_title = 2131821583;
    public static final int seconds = 2131821584;
    public static final int share_reject = 2131821605;
    public static final int share_success = 2131821606;
    /**
     * The 17 srl_ fields run from 2131821607 to 2131821623. The footer set has seven entries and
     * the header set has eight: the header set lacks nothing but adds secondary and update. So not
     * every footer name has a header twin, or the other way round.
     */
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
    /**
     * Before this field 22 numbers go unused, and 45 more follow it before
     * support_recycler_click_load_more at 2131821692.
     */
    public static final int status_bar_notification_info_overflow = 2131821646;
    /**
     * The five support_recycler_ fields (2131821692 to 2131821696) and system_default_channel
     * (2131821697) are consecutive. topic_num then starts at 2131821700, after two unused values.
     */
    public static final int support_recycler_click_load_more = 2131821692;
    public static final int support_recycler_data_empty = 2131821693;
    public static final int support_recycler_load_error = 2131821694;
    public static final int support_recycler_load_more_message = 2131821695;
    public static final int support_recycler_more_not = 2131821696;
    public static final int system_default_channel = 2131821697;
    public static final int topic_num = 2131821700;
    /**
     * The nine ucrop_ fields take 2131821701 to 2131821709, right after topic_num. ucrop_gif_tag
     * at 2131821703 is distinct from picture_gif_tag at 2131821346.
     */
    public static final int ucrop_crop = 2131821701;
    public static final int ucrop_error_input_data_is_absent = 2131821702;
    public static final int ucrop_gif_tag = 2131821703;
    public static final int ucrop_label_edit_photo = 2131821704;
    public static final int ucrop_label_original = 2131821705;
    public static final int ucrop_menu_crop = 2131821706;
    public static final int ucrop_mutate_exception_hint = 2131821707;
    public static final int ucrop_rotate = 2131821708;
    public static final int ucrop_scale = 2131821709;
    /**
     * upgrade_ begins after two unused values, 2131821710 and 2131821711, and its eight fields
     * fill 2131821712 to 2131821719.
     */
    public static final int upgrade_error = 2131821712;
    public static final int upgrade_error_file_outofspace = 2131821713;
    public static final int upgrade_finder_error = 2131821714;
    public static final int upgrade_loading = 2131821715;
    public static final int upgrade_net_error = 2131821716;
    public static final int upgrade_no_tips_message = 2131821717;
    public static final int upgrade_tips_message = 2131821718;
    public static final int upgrade_title = 2131821719;
    /**
     * xpopup_ opens after a gap of 2131821856 − 2131821719 = 137 and holds six consecutive values,
     * with year and yes right after.
     */
    public static final int xpopup_cancel = 2131821856;
    public static final int xpopup_image_not_exist = 2131821857;
    public static final int xpopup_ok = 2131821858;
    public static final int xpopup_save = 2131821859;
    public static final int xpopup_saved_fail = 2131821860;
    public static final int xpopup_saved_to_gallery = 2131821861;
    public static final int year = 2131821862;
    /**
     * This field holds the highest value, 2131821863. Counting from 2131820544, the range spans
     * 1320 numbers, and 429 of them carry a field, so 891 numbers inside the range have no name
     * here.
     */
    public static final int yes = 2131821863;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance. Reading any field needs no instance at all.
     */
    private R$string() {
    }
}
