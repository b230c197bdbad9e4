/*
 * Maps string resource names to int resource IDs, one public static final compile-time constant
 * per name, and holds no logic or mutable state. A caller takes a field and hands it to Android's
 * string lookup, such as Resources.getString(int), which returns the text for the current
 * configuration, so the class imposes no call order. Fields run in ASCII order of their names, and
 * their values rise strictly from the first field to the last. No two names therefore share an ID,
 * but the numbering skips values between some neighbours, so an ID cannot be reached by counting
 * from another one.
 */
package com.alnevel.library.read;

/**
 * The class is final and its only constructor is private, so it can be neither instantiated nor
 * subclassed and serves purely as a namespace for constants. Every field is a compile-time
 * constant initialised from an int literal. Under the Java language rules, reading one from
 * another class copies the literal into that class at compile time and does not trigger
 * initialisation of this class. A caller compiled against an old value keeps that value until it
 * is recompiled, so a changed ID has no effect on code built earlier.
 */
public final class R$string {
    /**
     * This is the lowest ID in the class, 2131820544. Each later field holds a larger value:
     * abc_action_bar_up_description, for example, is 2131820545, and the whole abc_ run climbs by
     * one per line up to 2131820570.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * Every field is a constant with a distinct value, so any of them can serve as a case label in
     * a switch on an ID without a duplicate-label error. A value edited to match another field
     * would break such a switch at compile time.
     */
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
     * Here the sequence skips a value: abc_toolbar_collapse_description is 2131820570 and this
     * field is 2131820572, so 2131820571 belongs to no name in this class. Code that walks IDs by
     * adding one would land on a value with no field here, so look strings up by field name only.
     */
    public static final int add_floating_window = 2131820572;
    /**
     * The agentweb_ run starts at 2131820575, three above the previous field, so 2131820573 and
     * 2131820574 have no name here. From this line to agentweb_trickter it is unbroken: 27 fields
     * covering 2131820575 to 2131820601, and 2131820601 minus 2131820575 plus one gives exactly
     * 27.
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
    /**
     * The album_ fields carry straight on from agentweb_trickter (2131820601) with no gap,
     * beginning at 2131820602. The boundary between two name prefixes therefore says nothing about
     * where the numbering breaks.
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
    public static final int allot_task_model_essay = 2131820612;
    public static final int already_in_download_queue = 2131820613;
    public static final int androidx_camera_default_config_provider = 2131820614;
    public static final int androidx_startup = 2131820615;
    public static final int app_name = 2131820616;
    public static final int appbar_scrolling_view_behavior = 2131820617;
    public static final int banner_adapter_null_error = 2131820618;
    public static final int banner_adapter_use_error = 2131820619;
    public static final int bottom_sheet_behavior = 2131820620;
    /**
     * This field jumps from 2131820620 (bottom_sheet_behavior) to 2131820626, leaving the five
     * values 2131820621 through 2131820625 unnamed in this class.
     */
    public static final int bottomsheet_action_expand_halfway = 2131820626;
    public static final int brvah_load_complete = 2131820627;
    public static final int brvah_load_end = 2131820628;
    public static final int brvah_load_failed = 2131820629;
    public static final int brvah_loading = 2131820630;
    public static final int btn_allot = 2131820631;
    public static final int btn_submit = 2131820632;
    /**
     * This plain cancel ID, 2131820633, is one of several fields whose names end in cancel, each
     * with its own distinct value. Changing which of them a caller passes changes which string
     * resource is shown, even when the names look interchangeable.
     */
    public static final int cancel = 2131820633;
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
    /**
     * The value of day is a resource ID, 2131820645, not a count of days. The same holds for
     * hours, minutes, seconds, month and year further down. Doing time arithmetic with these
     * fields, such as multiplying day by 24, yields a meaningless number instead of a duration.
     */
    public static final int day = 2131820645;
    public static final int default_filedownloader_notification_content = 2131820646;
    public static final int default_filedownloader_notification_title = 2131820647;
    /**
     * This is the widest gap so far. default_filedownloader_notification_title is 2131820647 and
     * this field is 2131820777, 130 apart, so the 129 values between them have no field in this
     * class.
     */
    public static final int delete_floating_window = 2131820777;
    public static final int dialog_base_download_test_paper_show = 2131820778;
    /**
     * The dkplayer_ run starts at 2131820784, six above dialog_base_download_test_paper_show at
     * 2131820778. It then stays contiguous for eight fields up to dkplayer_wifi_tip at 2131820791,
     * and the download_ fields after it continue from 2131820792.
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
    /**
     * Despite its name, empty holds an ordinary nonzero ID, 2131820796. It is not a sentinel, and
     * a check such as id == empty only tests for this particular resource.
     */
    public static final int empty = 2131820796;
    /**
     * The value moves from 2131820796 (empty) to 2131820803, so seven steps separate these
     * neighbours, and exposed_dropdown_menu_content_description next skips one more, to
     * 2131820805.
     */
    public static final int error_icon_content_description = 2131820803;
    public static final int exposed_dropdown_menu_content_description = 2131820805;
    public static final int fab_transformation_scrim_behavior = 2131820806;
    public static final int fab_transformation_sheet_behavior = 2131820807;
    /**
     * A gap of 142 separates fab_transformation_sheet_behavior (2131820807) from this field
     * (2131820949). After it the numbering is contiguous again through the hms_ fields, ending at
     * 2131820957.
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
     * From hms_spoof_hints at 2131820957 this jumps 73 to 2131821030. hours follows at 2131821031,
     * and then icon_content_description leaps again to 2131821060.
     */
    public static final int home_dratalio = 2131821030;
    public static final int hours = 2131821031;
    public static final int icon_content_description = 2131821060;
    public static final int indicator_color_error = 2131821062;
    public static final int indicator_null_error = 2131821063;
    public static final int insufficient_memory_capacity = 2131821064;
    /**
     * This is another jump, from insufficient_memory_capacity at 2131821064 to 2131821143, a step
     * of 79. The field is named is_number, but its value is just this ID, not a flag or a numeric
     * check.
     */
    public static final int is_number = 2131821143;
    public static final int item_view_role_description = 2131821144;
    /**
     * The four load_more_ fields are contiguous, from 2131821165 to 2131821168, and the three
     * loadingTip fields follow at 2131821169 to 2131821171.
     */
    public static final int load_more_complete = 2131821165;
    public static final int load_more_end = 2131821166;
    public static final int load_more_failed = 2131821167;
    public static final int load_more_loading = 2131821168;
    /**
     * loadingTip sorts after load_more_loading because the comparison at the fifth character sets
     * an underscore (code 95) against a lowercase i (code 105), and the underscore is smaller. The
     * camelCase name follows the same ASCII ordering as the rest of the fields.
     */
    public static final int loadingTip = 2131821169;
    public static final int loadingTip_custom = 2131821170;
    public static final int loadingTip_operation = 2131821171;
    /**
     * The m3_ fields come before material_ because the digit 3 (code 51) sorts below the letter a
     * (code 97). The block runs unbroken from 2131821193 through m3_sys_typescale_title_small_font
     * at 2131821217, and material_ continues directly at 2131821218.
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
    /**
     * The value of minutes is the ID 2131821238, not a number of minutes. The same applies to
     * pickerview_minutes and the other time-unit names here, which all need a string lookup before
     * they mean anything to a user.
     */
    public static final int minutes = 2131821238;
    public static final int month = 2131821239;
    /**
     * The mtrl_ fields run contiguously from 2131821240 to mtrl_timepicker_confirm at 2131821275,
     * 36 in all. net_error, no and ok continue the run to 2131821278 before the next break.
     */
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
    public static final int no = 2131821277;
    public static final int ok = 2131821278;
    /**
     * After ok at 2131821278 the IDs jump 33 to 2131821311 here. They then stay contiguous through
     * the password, path, permissions, pickerview and picture fields without a single skip.
     */
    public static final int password_toggle_content_description = 2131821311;
    public static final int path_password_eye = 2131821312;
    public static final int path_password_eye_mask_strike_through = 2131821313;
    public static final int path_password_eye_mask_visible = 2131821314;
    public static final int path_password_strike_through = 2131821315;
    public static final int permissions_denied = 2131821316;
    /**
     * The eight pickerview_ fields occupy 2131821317 through 2131821324 in name order, so
     * pickerview_cancel is the lowest and pickerview_year the highest. Their numeric order comes
     * from the sorted names, not from any ordering of time units.
     */
    public static final int pickerview_cancel = 2131821317;
    public static final int pickerview_day = 2131821318;
    public static final int pickerview_hours = 2131821319;
    public static final int pickerview_minutes = 2131821320;
    public static final int pickerview_month = 2131821321;
    public static final int pickerview_seconds = 2131821322;
    public static final int pickerview_submit = 2131821323;
    public static final int pickerview_year = 2131821324;
    /**
     * The picture_ run is the largest unbroken non-read_ block in the class. It starts at
     * 2131821325 and ends with picture_warning at 2131821385, so 2131821385 minus 2131821325 plus
     * one gives 61 fields.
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
    /**
     * push_cat_body and push_cat_head sit at 2131821386 and 2131821387. The first read_ field
     * follows at 2131821388, so the run begun by the picture_ fields carries on into the read_
     * block without a break.
     */
    public static final int push_cat_body = 2131821386;
    public static final int push_cat_head = 2131821387;
    /**
     * The read_* block is the string set this package, com.alnevel.library.read, uses directly. It
     * runs from 2131821388 to 2131821563 with no internal gaps, so entries here do happen to be
     * consecutive. That still should not be relied upon across regenerations.
     */
    public static final int read_ah_show_task_btn = 2131821388;
    public static final int read_allot_task_bracket = 2131821389;
    public static final int read_allot_task_select_arbitragre_people = 2131821390;
    public static final int read_allot_task_select_one_read_people = 2131821391;
    public static final int read_allot_task_select_read_people = 2131821392;
    public static final int read_allot_task_surplus = 2131821393;
    public static final int read_already_allot = 2131821394;
    public static final int read_already_complete_see_btn = 2131821395;
    public static final int read_already_select = 2131821396;
    public static final int read_answer_topic_num = 2131821397;
    public static final int read_auto_read = 2131821398;
    public static final int read_btn = 2131821399;
    public static final int read_choose_topic_num = 2131821400;
    public static final int read_class_blend_read = 2131821401;
    public static final int read_class_blend_read_pairs = 2131821402;
    public static final int read_complete_read_btn = 2131821403;
    public static final int read_complete_read_success = 2131821404;
    public static final int read_current_progress = 2131821405;
    public static final int read_dialog_already_upload_exam_people_number = 2131821406;
    public static final int read_dialog_delete_task = 2131821407;
    public static final int read_dialog_determine_return_surplus_task = 2131821408;
    public static final int read_dialog_exam_class = 2131821409;
    public static final int read_dialog_exam_total_people_number = 2131821410;
    public static final int read_dialog_grade = 2131821411;
    public static final int read_dialog_is_cancel_volume_tag = 2131821412;
    public static final int read_dialog_is_complete = 2131821413;
    public static final int read_dialog_open_auto_read_content = 2131821414;
    public static final int read_dialog_select_subject = 2131821415;
    public static final int read_dialog_subject = 2131821416;
    public static final int read_edit_search_student_name = 2131821417;
    public static final int read_exam_detail_title = 2131821418;
    public static final int read_exam_total_number_topic = 2131821419;
    public static final int read_fill_topic_num = 2131821420;
    public static final int read_fixes = 2131821421;
    public static final int read_full_marks = 2131821422;
    public static final int read_hide_task_success = 2131821423;
    public static final int read_in_all_num_share = 2131821424;
    public static final int read_must_topic_num = 2131821425;
    public static final int read_my_progress_return_task = 2131821426;
    public static final int read_option_topic_num = 2131821427;
    public static final int read_pairs_add_average = 2131821428;
    public static final int read_pairs_add_teacher = 2131821429;
    public static final int read_pairs_again_allot = 2131821430;
    public static final int read_pairs_allot_task_already_has_arbitration_teacher = 2131821431;
    public static final int read_pairs_allot_task_already_num_format = 2131821432;
    public static final int read_pairs_allot_task_arbitration_teacher_remove_fail = 2131821433;
    public static final int read_pairs_allot_task_complete_btn = 2131821434;
    public static final int read_pairs_allot_task_error_score_toast = 2131821435;
    public static final int read_pairs_allot_task_last_task_not_find = 2131821436;
    public static final int read_pairs_allot_task_min_error_score_toast = 2131821437;
    public static final int read_pairs_allot_task_num_format = 2131821438;
    public static final int read_pairs_allot_task_save_btn = 2131821439;
    public static final int read_pairs_allow_error = 2131821440;
    public static final int read_pairs_arbitration_handle_btn = 2131821441;
    public static final int read_pairs_arbitration_progress = 2131821442;
    public static final int read_pairs_arbitration_review = 2131821443;
    public static final int read_pairs_arbitration_task = 2131821444;
    public static final int read_pairs_auto_read_result_tips = 2131821445;
    public static final int read_pairs_auto_read_result_title = 2131821446;
    public static final int read_pairs_check_complete = 2131821447;
    public static final int read_pairs_check_complete_again = 2131821448;
    public static final int read_pairs_checked_num = 2131821449;
    public static final int read_pairs_checked_people_num_format = 2131821450;
    public static final int read_pairs_dialog_is_stop_read = 2131821451;
    public static final int read_pairs_edit_text_toast = 2131821452;
    public static final int read_pairs_error_score = 2131821453;
    public static final int read_pairs_marking_mode = 2131821454;
    public static final int read_pairs_marking_people_format = 2131821455;
    public static final int read_pairs_marking_progress = 2131821456;
    public static final int read_pairs_marking_progress_format = 2131821457;
    public static final int read_pairs_mode = 2131821458;
    public static final int read_pairs_mode_score_error_format = 2131821459;
    public static final int read_pairs_model_essay_img_tips = 2131821460;
    public static final int read_pairs_no_checked_num = 2131821461;
    public static final int read_pairs_no_score_num = 2131821462;
    public static final int read_pairs_one_review = 2131821463;
    public static final int read_pairs_one_task_progress_format = 2131821464;
    public static final int read_pairs_ordinary_mode = 2131821465;
    public static final int read_pairs_ordinary_review = 2131821466;
    public static final int read_pairs_please_add_arbitration_teacher = 2131821467;
    public static final int read_pairs_please_add_teacher = 2131821468;
    public static final int read_pairs_previous_again_upload_img = 2131821469;
    public static final int read_pairs_previous_answer = 2131821470;
    public static final int read_pairs_previous_answer_change = 2131821471;
    public static final int read_pairs_previous_composition = 2131821472;
    public static final int read_pairs_previous_composition_after_read = 2131821473;
    public static final int read_pairs_previous_composition_after_read_example = 2131821474;
    public static final int read_pairs_previous_composition_apply = 2131821475;
    public static final int read_pairs_previous_composition_apply_example = 2131821476;
    public static final int read_pairs_previous_composition_custom_role = 2131821477;
    public static final int read_pairs_previous_composition_essay_img = 2131821478;
    public static final int read_pairs_previous_composition_essay_no = 2131821479;
    public static final int read_pairs_previous_composition_essay_txt = 2131821480;
    public static final int read_pairs_previous_composition_hint = 2131821481;
    public static final int read_pairs_previous_composition_num_down = 2131821482;
    public static final int read_pairs_previous_composition_num_up = 2131821483;
    public static final int read_pairs_previous_composition_rule = 2131821484;
    public static final int read_pairs_previous_composition_topic_img = 2131821485;
    public static final int read_pairs_previous_composition_topic_txt = 2131821486;
    public static final int read_pairs_previous_composition_type = 2131821487;
    public static final int read_pairs_previous_review = 2131821488;
    public static final int read_pairs_previous_setting = 2131821489;
    public static final int read_pairs_previous_topic = 2131821490;
    public static final int read_pairs_previous_topic_img_tips = 2131821491;
    public static final int read_pairs_previous_upload_img = 2131821492;
    public static final int read_pairs_review_btn = 2131821493;
    public static final int read_pairs_review_complete_btn = 2131821494;
    public static final int read_pairs_review_complete_btn_new = 2131821495;
    public static final int read_pairs_review_detail = 2131821496;
    public static final int read_pairs_review_progress = 2131821497;
    public static final int read_pairs_review_progress_complete_read_toast = 2131821498;
    public static final int read_pairs_review_progress_stop_read_toast = 2131821499;
    public static final int read_pairs_review_task = 2131821500;
    public static final int read_pairs_selection_teacher_toast = 2131821501;
    public static final int read_pairs_stop_read = 2131821502;
    public static final int read_pairs_surplus_num_share_format = 2131821503;
    public static final int read_pairs_take_back_dialog_cancel = 2131821504;
    public static final int read_pairs_take_back_dialog_number = 2131821505;
    public static final int read_pairs_take_back_dialog_ok = 2131821506;
    public static final int read_pairs_take_back_dialog_title = 2131821507;
    public static final int read_pairs_take_back_format = 2131821508;
    public static final int read_pairs_take_back_tips_format = 2131821509;
    public static final int read_pairs_two_progress_format = 2131821510;
    public static final int read_pairs_two_review = 2131821511;
    public static final int read_pairs_unallocated = 2131821512;
    public static final int read_people = 2131821513;
    public static final int read_popup_auto_read_tips = 2131821514;
    public static final int read_popup_task_auto_read_tips = 2131821515;
    public static final int read_popup_typical_all_tag = 2131821516;
    public static final int read_popup_typical_cancel_success_toast = 2131821517;
    public static final int read_popup_typical_cancel_tag = 2131821518;
    public static final int read_popup_typical_empty_toast = 2131821519;
    public static final int read_popup_typical_error_toast = 2131821520;
    public static final int read_popup_typical_error_topic = 2131821521;
    public static final int read_popup_typical_error_topic_empty_toast = 2131821522;
    public static final int read_popup_typical_excellent_exam = 2131821523;
    public static final int read_popup_typical_excellent_exam_empty_toast = 2131821524;
    public static final int read_popup_typical_my_tag = 2131821525;
    public static final int read_popup_typical_progress = 2131821526;
    public static final int read_popup_typical_score = 2131821527;
    public static final int read_popup_typical_student_info = 2131821528;
    public static final int read_popup_typical_tag_belong_other_teacher = 2131821529;
    public static final int read_popup_typical_tag_cancel_success = 2131821530;
    public static final int read_popup_typical_teacher_tag = 2131821531;
    public static final int read_progress = 2131821532;
    /**
     * The 0 and 100 at the ends of these two names are part of the names only. read_progress_num_0
     * holds 2131821533 and read_progress_num_100 holds 2131821534, so neither field can stand in
     * for the literal numbers 0 or 100.
     */
    public static final int read_progress_num_0 = 2131821533;
    public static final int read_progress_num_100 = 2131821534;
    public static final int read_progress_percent = 2131821535;
    public static final int read_question_volume_upload_score = 2131821536;
    public static final int read_select_task_num_share = 2131821537;
    public static final int read_select_topic_num = 2131821538;
    public static final int read_select_topic_read = 2131821539;
    public static final int read_share = 2131821540;
    public static final int read_show_task_success = 2131821541;
    public static final int read_still_have_share = 2131821542;
    public static final int read_submit_detail_title = 2131821543;
    public static final int read_submit_read_btn = 2131821544;
    public static final int read_tab_already_complete = 2131821545;
    public static final int read_tab_already_hide = 2131821546;
    public static final int read_tab_comment_progress = 2131821547;
    public static final int read_tab_my_progress = 2131821548;
    public static final int read_tab_question_volume = 2131821549;
    public static final int read_tab_typical_exam = 2131821550;
    public static final int read_tab_wait_complete = 2131821551;
    public static final int read_task_number = 2131821552;
    public static final int read_task_total = 2131821553;
    public static final int read_toast_allot_task = 2131821554;
    public static final int read_toast_return_success = 2131821555;
    public static final int read_topic_detail_title = 2131821556;
    public static final int read_topic_index = 2131821557;
    public static final int read_wc_allot_task_btn = 2131821558;
    public static final int read_wc_answer_score_issue = 2131821559;
    public static final int read_wc_comment_progress_btn = 2131821560;
    public static final int read_wc_hide_task_btn = 2131821561;
    public static final int read_wc_start_correct_btn = 2131821562;
    /**
     * This is the last field of the read_ block at 2131821563. Counting from read_ah_show_task_btn
     * at 2131821388 gives 2131821563 minus 2131821388 plus one, which is 176 fields.
     */
    public static final int read_wc_toast_third = 2131821563;
    /**
     * After the read_ block the IDs jump 20, from 2131821563 to 2131821583, and seconds follows
     * directly at 2131821584. The seconds value is a resource ID, not a time span.
     */
    public static final int search_menu_title = 2131821583;
    public static final int seconds = 2131821584;
    /**
     * From seconds at 2131821584 the sequence skips to 2131821605, a step of 21. share_reject and
     * share_success then take two adjacent IDs.
     */
    public static final int share_reject = 2131821605;
    public static final int share_success = 2131821606;
    /**
     * The srl_ fields are contiguous from 2131821607 to srl_header_update at 2131821623, 17
     * entries. They follow share_success directly at 2131821606 with no gap.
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
     * This field jumps 23, from srl_header_update at 2131821623 to 2131821646. The
     * support_recycler_ fields after it jump again, to 2131821692.
     */
    public static final int status_bar_notification_info_overflow = 2131821646;
    public static final int support_recycler_click_load_more = 2131821692;
    public static final int support_recycler_data_empty = 2131821693;
    public static final int support_recycler_load_error = 2131821694;
    public static final int support_recycler_load_more_message = 2131821695;
    public static final int support_recycler_more_not = 2131821696;
    /**
     * system_default_channel at 2131821697 closes the support_ run. topic_num then skips two
     * values to 2131821700, and the ucrop_ fields follow contiguously from 2131821701 to
     * 2131821709.
     */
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
    /**
     * The upgrade_ fields start at 2131821712, three above ucrop_scale at 2131821709, and run
     * unbroken for eight entries to 2131821719.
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
     * The final gap in the class is 137, from upgrade_title at 2131821719 to xpopup_cancel at
     * 2131821856. The last eight fields are then contiguous up to yes.
     */
    public static final int xpopup_cancel = 2131821856;
    public static final int xpopup_image_not_exist = 2131821857;
    public static final int xpopup_ok = 2131821858;
    public static final int xpopup_save = 2131821859;
    public static final int xpopup_saved_fail = 2131821860;
    public static final int xpopup_saved_to_gallery = 2131821861;
    public static final int year = 2131821862;
    /**
     * This is the largest value in the class, 2131821863. It fits in a Java int with room to
     * spare: Integer.MAX_VALUE 2147483647 minus 2131821863 leaves 15661784. No field here is zero
     * or negative, so none collides with 0, which Android treats as no resource.
     */
    public static final int yes = 2131821863;

    /**
     * The empty private constructor blocks instantiation. Nothing in this class calls it, so
     * normal use never creates an instance, and all access goes through the static fields.
     */
    private R$string() {
    }
}
