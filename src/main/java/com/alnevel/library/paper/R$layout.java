/*
 * Holds a table of named int ids as public static final fields of one class that cannot be
 * instantiated, for other code to read by name. The first run of fields carries literal values, so
 * those values are fixed when the class is compiled. A second run of blank finals, declared
 * further down, gets its values only when the static initializer runs. Every value shares the
 * upper half 0x7f0c and differs only in its low 16 bits. The two runs interleave inside that low
 * range, so any new or changed id has to be checked against both runs, not just its neighbours in
 * source order.
 */
package com.alnevel.library.paper;

/**
 * Being final, with only a private constructor, the class can be neither subclassed nor
 * instantiated, so each field is reached statically, as in R$layout.camera. The class has no
 * methods beyond that constructor, and its fields are only ever read after the static block below
 * has assigned the blank finals.
 */
public final class R$layout {
    /**
     * Private, so code outside this class cannot write new R$layout(). Nothing in this class calls
     * it either, so the empty body exists only to block construction and never does any work for
     * callers.
     */
    private R$layout() {
        // Empty
    }

    /**
     * A static final int with a literal initializer is a constant variable. javac copies
     * 0x7f0c0000 (decimal 2131492864) straight into every class that reads it, and such a read
     * does not load R$layout. So if this value changes, readers compiled earlier keep using the
     * old number until they are recompiled too.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;

    /**
     * Here the low half is 0x0001, so the decimal value is 2131492865. From this field through
     * abc_tooltip, each declaration takes the next low value with no gap: 0x0000 up to 0x002c,
     * which is 45 consecutive ids.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;

    /**
     * As compile-time constants, fields in this first run are legal as switch case labels and as
     * annotation element values. The blank finals assigned in the static block further down are
     * not legal in either place, so callers must compare those with if/else instead.
     */
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;

    public static final int _xpopup_attach_popup_view = 0x7f0c0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

    /**
     * The fields are declared in name order, and their ids rise in that same order. A leading
     * underscore (ASCII 95) sorts before any lowercase letter (ASCII 97 and up), which is why
     * every _xpopup_ field takes a lower id than the abc_ fields that follow.
     */
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

    public static final int _xpopup_center_impl_list = 0x7f0c0008;

    public static final int _xpopup_center_impl_loading = 0x7f0c0009;

    /**
     * Hex a is 10, so 0x7f0c000a is 2131492864 + 10 = 2131492874. The upper half 0x7f0c is 32524,
     * and 32524 × 65536 gives the 2131492864 base shared by every id in this class.
     */
    public static final int _xpopup_center_popup_view = 0x7f0c000a;

    public static final int _xpopup_divider = 0x7f0c000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

    /**
     * The low half 0x0010 is 16 (decimal 2131492880), the last _xpopup_ id. The abc_ run takes
     * over at 0x0011 with no gap.
     */
    public static final int _xpopup_position_popup_view = 0x7f0c0010;

    /**
     * This starts the abc_ run: 28 fields from 0x7f0c0011 to 0x7f0c002c, each one higher than the
     * last. 0x2c − 0x11 + 1 = 28, which matches the number of abc_ declarations.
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

    /**
     * The low half 0x002c is 44, the end of the gap-free stretch that began at 0x0000. After this
     * point, consecutive declarations in this run no longer always differ by one.
     */
    public static final int abc_tooltip = 0x7f0c002c;

    /**
     * This is 0x7f0c002d (45). activity_audio, assigned in the static block, takes 0x002e, which
     * lies between this and activity_base at 0x002f. Sorting or range-checking ids by value
     * therefore needs both runs merged.
     */
    public static final int activity_agent_web = 0x7f0c002d;

    /**
     * activity_base is 0x002f (47), but the next declared constant, activity_endisable_service, is
     * 0x0033 (51), a jump of 4. Two of the values in that span go to activity_collect_jump and
     * activity_collection_search in the static block. No id can be computed by adding an offset to
     * a neighbour; each must be read from its own field.
     */
    public static final int activity_base = 0x7f0c002f;

    public static final int activity_endisable_service = 0x7f0c0033;

    /**
     * activity_status is 0x0046 (70) and activity_status_ktx is 0x0047 (71). They are adjacent
     * because their names share a prefix and nothing in either run sorts between them.
     * activity_test_jetpack in the static block then takes 0x0048.
     */
    public static final int activity_status = 0x7f0c0046;

    public static final int activity_status_ktx = 0x7f0c0047;

    public static final int activity_web_view = 0x7f0c004f;

    public static final int adapter_item_base_popup_single = 0x7f0c0050;

    /**
     * agentweb_error_page is 0x0051 (81), while album_activity_album below jumps to 0x006c (108).
     * The 26 values from 0x0052 to 0x006b are taken by the ai_job_ fields assigned in the static
     * block, which sort between these two names.
     */
    public static final int agentweb_error_page = 0x7f0c0051;

    public static final int album_activity_album = 0x7f0c006c;

    public static final int album_activity_preview = 0x7f0c006d;

    public static final int album_fragment_album = 0x7f0c006e;

    public static final int album_item_album = 0x7f0c006f;

    public static final int album_item_finder = 0x7f0c0070;

    public static final int base_dialog_download_progress = 0x7f0c0071;

    public static final int base_popup_single = 0x7f0c0072;

    public static final int brvah_quick_view_load_more = 0x7f0c0073;

    /**
     * This single-word field holds 0x7f0c0074 (116, decimal 2131492980). The collect_ ids 0x0075
     * to 0x007b assigned in the static block follow it, because "camera" sorts before "collect",
     * which sorts before "custom".
     */
    public static final int camera = 0x7f0c0074;

    /**
     * custom_dialog is 0x007c (124), immediately after collection_layout_chapter_tree_view at
     * 0x007b in the static block. Only the two runs read together show an unbroken sequence here.
     */
    public static final int custom_dialog = 0x7f0c007c;

    public static final int default_add_layout = 0x7f0c007d;

    /**
     * default_close_layout is 0x007e (126), while the next declared constant,
     * design_bottom_navigation_item, is 0x00e2 (226). The definition_ fields in the static block
     * run from 0x007f to 0x00e1, which is 99 values, 127 through 225, filling that span.
     */
    public static final int default_close_layout = 0x7f0c007e;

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

    /**
     * design_text_input_start_icon is 0x00f0 (240). dialog_bottom_true_topic (0x00f2) and
     * dialog_top_home_work_arrange (0x00f5), both assigned in the static block, lie between this
     * and the dkplayer_ ids starting at 0x00f6.
     */
    public static final int design_text_input_start_icon = 0x7f0c00f0;

    /**
     * The dkplayer_ fields run from 0x00f6 to 0x00fd, eight consecutive ids in name order. None of
     * the static-block values fall inside that range.
     */
    public static final int dkplayer_layout_complete_view = 0x7f0c00f6;

    public static final int dkplayer_layout_error_view = 0x7f0c00f7;

    public static final int dkplayer_layout_gesture_control_view = 0x7f0c00f8;

    public static final int dkplayer_layout_live_control_view = 0x7f0c00f9;

    public static final int dkplayer_layout_prepare_view = 0x7f0c00fa;

    public static final int dkplayer_layout_standard_controller = 0x7f0c00fb;

    public static final int dkplayer_layout_title_view = 0x7f0c00fc;

    public static final int dkplayer_layout_vod_control_view = 0x7f0c00fd;

    /**
     * feedback_web_activity is 0x00fe (254). The fifty_ fields in the static block take the next
     * 19 values, 0x00ff through 0x0111 (255 to 273), because "fifty" sorts after "feedback".
     */
    public static final int feedback_web_activity = 0x7f0c00fe;

    /**
     * fragment_capture is 0x0114 (276). It sits between two static-block ids,
     * fragment_ai_job_class_hours at 0x0113 and fragment_examination_true_topic at 0x0115, so the
     * literal run and the blank-final run share this stretch of values.
     */
    public static final int fragment_capture = 0x7f0c0114;

    /**
     * hwpush_trans_activity is 0x0195 (256 + 144 + 5 = 405). home_work_list_item, assigned in the
     * static block, holds 0x0194, one below it.
     */
    public static final int hwpush_trans_activity = 0x7f0c0195;

    /**
     * include_pickerview_topbar is 0x01a4 (420). The intellect_ run in the static block begins
     * right after it at 0x01a5.
     */
    public static final int include_pickerview_topbar = 0x7f0c01a4;

    /**
     * item_pops_tab_view is 0x01e5. It falls between item_list_popup (0x01e2) and
     * item_subject_popup_semester (0x01ea) from the static block, in name order.
     */
    public static final int item_pops_tab_view = 0x7f0c01e5;

    /**
     * item_topic_group_big (0x01ee) and item_topic_group_child (0x01ef) sit between
     * item_test_paper (0x01ed) and item_wrong_topic_popup (0x01f0), which are both assigned in the
     * static block.
     */
    public static final int item_topic_group_big = 0x7f0c01ee;

    public static final int item_topic_group_child = 0x7f0c01ef;

    /**
     * layout_action_sheet is 0x0203 (515), one above journal_layout_child_card at 0x0202. That
     * field is the last of the journal_ run, which is assigned in the static block.
     */
    public static final int layout_action_sheet = 0x7f0c0203;

    public static final int layout_alert_dialog = 0x7f0c0204;

    public static final int layout_audio_float = 0x7f0c0205;

    /**
     * layout_basepickerview is 0x0207. layout_audio_float (0x0205) and this constant bracket
     * layout_audio_speed at 0x0206, which is assigned in the static block.
     */
    public static final int layout_basepickerview = 0x7f0c0207;

    public static final int layout_count_badge = 0x7f0c0208;

    public static final int layout_custom_jetpack_progress_dialog_view = 0x7f0c0209;

    public static final int layout_custom_progress_dialog_view = 0x7f0c020a;

    public static final int layout_default_tip_view = 0x7f0c020b;

    /**
     * layout_error is 0x020d. layout_default_tip_view (0x020b) and this constant bracket
     * layout_empty at 0x020c, which is assigned in the static block.
     */
    public static final int layout_error = 0x7f0c020d;

    public static final int layout_load_more = 0x7f0c0214;

    public static final int layout_loading = 0x7f0c0215;

    /**
     * layout_loading_dialog_custom is 0x0216. The six layout_main_home_ ids, 0x0217 to 0x021c, are
     * assigned in the static block before layout_operation_jetpack_progress_dialog_view resumes at
     * 0x021e.
     */
    public static final int layout_loading_dialog_custom = 0x7f0c0216;

    public static final int layout_operation_jetpack_progress_dialog_view = 0x7f0c021e;

    public static final int layout_operation_jetpack_progress_view = 0x7f0c021f;

    public static final int layout_popup_collect_folder = 0x7f0c0220;

    public static final int layout_popup_collect_folder_child = 0x7f0c0221;

    public static final int layout_progress = 0x7f0c0222;

    /**
     * layout_tool_bar is 0x022d, one above layout_subject_popup_semester at 0x022c in the static
     * block. The value is not one above layout_progress at 0x0222.
     */
    public static final int layout_tool_bar = 0x7f0c022d;

    public static final int layout_toolbar_root = 0x7f0c022e;

    public static final int layout_topic_group_popup = 0x7f0c022f;

    /**
     * m3_alert_dialog is 0x0238 (512 + 48 + 8 = 568). It follows layout_wrong_topic_popup at
     * 0x0237, the last layout_ value, which is assigned in the static block.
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
     * The md_ fields run from 0x0249 to 0x025b, consecutive in name order. mtrl_alert_dialog picks
     * up at 0x025c.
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

    /**
     * mtrl_picker_text_input_date_range is 0x0278 (632), and notification_action below is 0x027b
     * (635), a difference of 3. Neither run assigns anything between them.
     */
    public static final int mtrl_picker_text_input_date_range = 0x7f0c0278;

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
     * pager_navigator_layout is 0x0298 (512 + 144 + 8 = 664). The operation_ run in the static
     * block fills 0x028a through 0x0297, directly after notification_template_part_time at 0x0289.
     */
    public static final int pager_navigator_layout = 0x7f0c0298;

    public static final int pager_navigator_layout_no_scroll = 0x7f0c0299;

    /**
     * permission_description_popup is 0x029c. paper_dialog_download_progress (0x029a) and
     * paper_dialog_item_true_topic (0x029b), both in the static block, precede it.
     */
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

    /**
     * push_expandable_big_image_notification is 0x02bd (701). Between picture_window_folder
     * (0x02b6) and this field, only popip_home_work_release_mode (0x02b7) and
     * popup_home_work_set_time (0x02b8) from the static block occur.
     */
    public static final int push_expandable_big_image_notification = 0x7f0c02bd;

    public static final int push_expandable_big_text_notification = 0x7f0c02be;

    public static final int push_pure_pic_notification_f6 = 0x7f0c02bf;

    public static final int push_pure_pic_notification_f7 = 0x7f0c02c0;

    public static final int push_pure_pic_notification_f8 = 0x7f0c02c1;

    public static final int push_pure_pic_notification_f9 = 0x7f0c02c2;

    public static final int push_pure_pic_notification_f9_275 = 0x7f0c02c3;

    public static final int push_pure_pic_notification_f9_337 = 0x7f0c02c4;

    /**
     * select_dialog_item_material is 0x0346 (838), while the previous constant,
     * push_pure_pic_notification_f9_337, is 0x02c4 (708). read_dialog_item_true_topic (0x02d6),
     * the school_ ids, and section_item_filter_template (0x0345) from the static block lie in that
     * span.
     */
    public static final int select_dialog_item_material = 0x7f0c0346;

    public static final int select_dialog_multichoice_material = 0x7f0c0347;

    public static final int select_dialog_singlechoice_material = 0x7f0c0348;

    /**
     * simple_load_more is 0x0356. The selection_ ids 0x0349 to 0x0355 from both static-block runs
     * come between it and select_dialog_singlechoice_material at 0x0348.
     */
    public static final int simple_load_more = 0x7f0c0356;

    public static final int simple_refresh = 0x7f0c0357;

    public static final int srl_classics_footer = 0x7f0c0358;

    public static final int srl_classics_header = 0x7f0c0359;

    /**
     * support_recycler_view_item is 0x0406 (1024 + 6 = 1030). It sits one above
     * subject_user_feedback_item (0x0405), the last of the long subject_ run assigned in the
     * static block.
     */
    public static final int support_recycler_view_item = 0x7f0c0406;

    public static final int support_recycler_view_load_more = 0x7f0c0407;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c0408;

    public static final int switch_view = 0x7f0c0409;

    /**
     * switch_view_slim is 0x040a. The two table_recyclerview_ ids (0x040b, 0x040c) from the first
     * static-block run sit between this and test_action_chip at 0x040d.
     */
    public static final int switch_view_slim = 0x7f0c040a;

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

    /**
     * ucrop_activity_photobox is 0x0425, one above true_topic_layout_popup_download_item at
     * 0x0424. That static-block field is assigned ahead of its lower-valued sibling.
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
     * This is the last literal-initialized field: 0x042f (1024 + 32 + 15 = 1071, decimal
     * 2131493935). Every declaration after it has no initializer and depends on the static block.
     */
    public static final int upush_notification_shade_layout = 0x7f0c042f;

    /**
     * A blank static final with no initializer. Java's definite-assignment rule requires the
     * static block to assign it exactly once, so declaring a new one here without an assignment
     * below, or assigning it twice, is a compile error.
     */
    public static final int activity_collect_jump;

    /**
     * Reading a blank final from another class compiles to a runtime field read, not an inlined
     * number. The first such read initializes R$layout, which runs the whole static block once.
     * The JVM's class-initialization lock makes concurrent first readers wait until every
     * assignment is done.
     */
    public static final int activity_collection_search;

    /**
     * The twelve blank finals from activity_collect_jump to wrong_item_select_topic form their own
     * alphabetical run. Their values are spread across the whole range, from 0x0031 up to 0x049e.
     */
    public static final int selection_fragment_child_new;

    public static final int selection_item_child;

    public static final int stage_item_select_topic;

    public static final int stage_item_wrong_topic_type;

    public static final int subject_item_select_topic;

    public static final int subject_item_selection_topic;

    public static final int subject_item_selection_topic_head;

    /**
     * The two table_recyclerview_ ids, 0x040b and 0x040c, are assigned in the static block. They
     * fit between switch_view_slim and test_action_chip from the literal run.
     */
    public static final int table_recyclerview_wide_item;

    public static final int table_recyclerview_wide_table;

    /**
     * This closes the first blank-final run. Its value, 0x049e, sits among the wrong_ ids of the
     * second run, so neither run alone shows which values are taken.
     */
    public static final int wrong_item_select_topic;

    /**
     * A second alphabetical run of blank finals restarts at "activity" here. Name order therefore
     * only holds within each run, not across the whole list of declarations.
     */
    public static final int activity_audio;

    public static final int activity_home_work_arrange;

    public static final int activity_home_work_create_answer;

    public static final int activity_home_work_create_card;

    public static final int activity_home_work_create_score;

    public static final int activity_home_work_list;

    public static final int activity_home_work_release;

    public static final int activity_horizontalbarchart;

    public static final int activity_sqb_select_topic;

    public static final int activity_test_jetpack;

    public static final int activity_test_paper;

    public static final int activity_test_paper_new;

    public static final int activity_true_topic;

    public static final int activity_true_topic_details;

    public static final int activity_true_topic_qxk_details;

    /**
     * The double underscore in this name is part of the identifier as written. References must
     * spell it exactly, because the compiler treats it as a distinct name from any
     * single-underscore form.
     */
    public static final int ai_job__activity_topic_details;

    public static final int ai_job_activity_collect_select_topic;

    public static final int ai_job_activity_course_range;

    public static final int ai_job_activity_create_job;

    public static final int ai_job_activity_create_topic;

    public static final int ai_job_activity_school_select_topic;

    public static final int ai_job_activity_topic_replacement;

    public static final int ai_job_activity_upload_work;

    public static final int ai_job_collect_chapter_tree_view;

    public static final int ai_job_fragment_collect_based_question_bank;

    public static final int ai_job_fragment_collect_folder;

    public static final int ai_job_fragment_collect_know_points;

    public static final int ai_job_fragment_intellect_topic;

    public static final int ai_job_fragment_level_mode;

    public static final int ai_job_fragment_level_mode_breakthrough;

    public static final int ai_job_fragment_level_mode_qualify;

    public static final int ai_job_fragment_school_based_question_bank;

    public static final int ai_job_fragment_topic_group_mode;

    public static final int ai_job_item_collect_folder;

    public static final int ai_job_item_group_questions;

    public static final int ai_job_item_popwindow_select_create_type;

    public static final int ai_job_item_replace_topic;

    public static final int ai_job_item_topic_child;

    public static final int ai_job_item_topic_group;

    public static final int ai_job_popup_topic_group;

    public static final int ai_job_select_create_type;

    public static final int collect_activity_folder_info;

    public static final int collect_layout_item;

    public static final int collect_layout_popup;

    public static final int collect_layout_popup_create;

    public static final int collect_layout_popup_item;

    public static final int collect_layout_update_popup;

    public static final int collection_layout_chapter_tree_view;

    /**
     * The definition_ declarations from here to definition_popup_province take the 99 consecutive
     * values assigned in the static block. They do so in the same order as declared here.
     */
    public static final int definition_activity_basket;

    public static final int definition_activity_exam_paper_analysis;

    public static final int definition_activity_exam_paper_select_topic;

    public static final int definition_activity_exam_point;

    public static final int definition_activity_exam_select_topic_detail;

    public static final int definition_activity_exam_topic_order_adjust;

    public static final int definition_activity_main_debug;

    public static final int definition_activity_paper_selection;

    public static final int definition_activity_preview_paper;

    public static final int definition_activity_reuse_select_paper;

    public static final int definition_activity_score_setting;

    public static final int definition_activity_score_setting_temp;

    public static final int definition_activity_search_topic;

    public static final int definition_activity_select_test_paper;

    public static final int definition_activity_selected_topic;

    public static final int definition_activity_setting_exam_paper_attribute;

    public static final int definition_activity_teaching_material_select;

    public static final int definition_activity_text_book;

    public static final int definition_activity_topic_detail;

    public static final int definition_activity_video_play;

    public static final int definition_activity_webview;

    public static final int definition_base_popup;

    public static final int definition_dialog_choose_to_do_topic_hint;

    public static final int definition_dialog_error_correction;

    public static final int definition_dialog_filter_template;

    public static final int definition_dialog_multiple;

    public static final int definition_dialog_score_setting_format;

    public static final int definition_dialog_score_setting_format_item;

    public static final int definition_dialog_single;

    public static final int definition_dialog_template;

    public static final int definition_filter_more_item;

    public static final int definition_filter_more_item_header;

    public static final int definition_filter_more_item_line;

    public static final int definition_filter_view;

    public static final int definition_fragment_basket_topic;

    public static final int definition_fragment_collection_select_topic;

    public static final int definition_fragment_collection_select_topic_new;

    public static final int definition_fragment_create_exam_paper;

    public static final int definition_fragment_knowledge_points;

    public static final int definition_fragment_paper_tab;

    public static final int definition_fragment_paper_tab_child;

    public static final int definition_fragment_select_test_paper_child;

    public static final int definition_fragment_setting_exam_paper_info;

    public static final int definition_fragment_setting_exam_paper_model;

    public static final int definition_fragment_setting_exam_paper_object;

    public static final int definition_fragment_sqb_select_topic;

    public static final int definition_fragment_test_paper;

    public static final int definition_fragment_test_paper_record;

    public static final int definition_fragment_topic_type_difficulty;

    public static final int definition_fragment_web_test_paper;

    public static final int definition_item_basket_topic;

    public static final int definition_item_collection_select_topic;

    public static final int definition_item_create_exam_pager_ipad;

    public static final int definition_item_create_exam_paper;

    public static final int definition_item_exam_moudle;

    public static final int definition_item_exam_paper_select_topic;

    public static final int definition_item_exam_point;

    public static final int definition_item_exam_topic_order_adjust;

    public static final int definition_item_exam_topic_order_adjust_child;

    public static final int definition_item_exam_topic_order_adjust_child_delete;

    public static final int definition_item_exam_topic_order_record_child;

    public static final int definition_item_filter_collect;

    public static final int definition_item_filter_province;

    public static final int definition_item_filter_template;

    public static final int definition_item_knowledge_points;

    public static final int definition_item_knowledge_points_topic_num;

    public static final int definition_item_paper_tab;

    public static final int definition_item_popup_default;

    public static final int definition_item_popup_left_region;

    public static final int definition_item_popup_test_paper_record;

    public static final int definition_item_recycler_tab;

    public static final int definition_item_score_setting;

    public static final int definition_item_score_setting_child;

    public static final int definition_item_score_setting_format;

    public static final int definition_item_score_setting_header;

    public static final int definition_item_score_setting_header_multiple_choice;

    public static final int definition_item_score_setting_item;

    public static final int definition_item_score_setting_line;

    public static final int definition_item_selected_topic;

    public static final int definition_item_setting_exam_paper;

    public static final int definition_item_setting_exam_paper_child;

    public static final int definition_item_setting_exam_paper_model_left;

    public static final int definition_item_setting_paper_info;

    public static final int definition_item_teaching_material_type;

    public static final int definition_item_test_paper_record;

    public static final int definition_item_topic_type_difficulty;

    public static final int definition_layout_chapter_tree_view;

    public static final int definition_layout_dialog_right_tips;

    public static final int definition_layout_dialog_tips;

    public static final int definition_layout_paper_tab_title;

    public static final int definition_layout_school_tree_view;

    public static final int definition_layout_search_topic_toolbar;

    public static final int definition_layout_select_paper_bottom_view;

    public static final int definition_layout_select_topic_num_bottom_view;

    public static final int definition_layout_toolbar_pager;

    public static final int definition_popup_default;

    public static final int definition_popup_more;

    public static final int definition_popup_paper_module;

    public static final int definition_popup_province;

    public static final int dialog_bottom_true_topic;

    public static final int dialog_top_home_work_arrange;

    public static final int fifty_activity_finish;

    public static final int fifty_activity_home;

    public static final int fifty_activity_info;

    public static final int fifty_activity_info_detail;

    public static final int fifty_activity_upload;

    public static final int fifty_dialog_download_progress;

    public static final int fifty_fragment_finish;

    public static final int fifty_fragment_home;

    public static final int fifty_fragment_info;

    public static final int fifty_include_info_top_layout;

    public static final int fifty_item_finish;

    public static final int fifty_item_popop_download;

    public static final int fifty_layout_home_item;

    public static final int fifty_layout_subject_home_item;

    public static final int fifty_popup_download;

    public static final int fifty_popup_item_clazz;

    public static final int fifty_popup_select_clazz;

    public static final int fifty_subject_activity_info_detail;

    public static final int fifty_subject_include_info_top_layout;

    public static final int fragment_add_word;

    public static final int fragment_ai_job_class_hours;

    public static final int fragment_examination_true_topic;

    public static final int fragment_situation_true_topic;

    public static final int fragment_subject_situation_true_topic;

    public static final int fragment_subject_test_paper_record;

    /**
     * home_dialog_download_config is assigned 0x0171. That is far above
     * fragment_subject_test_paper_record at 0x0118, so in value terms it is not next to its source
     * neighbour.
     */
    public static final int home_dialog_download_config;

    public static final int home_work_list_item;

    public static final int intellect_activity_bilateral_table;

    public static final int intellect_activity_change_text_book;

    public static final int intellect_activity_exam_class;

    public static final int intellect_activity_exam_create;

    public static final int intellect_activity_exam_info_setting;

    public static final int intellect_activity_exam_range;

    public static final int intellect_activity_exam_type;

    public static final int intellect_activity_favorite_manager;

    public static final int intellect_activity_intellect_paper;

    public static final int intellect_activity_search_question;

    public static final int intellect_activity_topics_details;

    public static final int intellect_custom_tag_view;

    public static final int intellect_dialog_bottom_layout;

    public static final int intellect_dialog_item_difficulty;

    public static final int intellect_dialog_item_topic_config;

    public static final int intellect_dialog_topics_error_correction;

    public static final int intellect_fragment_collection_select_topic;

    public static final int intellect_fragment_home;

    public static final int intellect_fragment_home_suggest;

    public static final int intellect_fragment_intellect_paper_child;

    public static final int intellect_fragment_select_topic;

    public static final int intellect_item_bilateral_table_header;

    public static final int intellect_item_bilateral_table_points;

    public static final int intellect_item_bilateral_table_topic_difficulty;

    public static final int intellect_item_bilateral_table_topic_format;

    public static final int intellect_item_bilateral_table_topic_info;

    public static final int intellect_item_bilateral_table_topic_type;

    public static final int intellect_item_exam_class;

    public static final int intellect_item_exam_paper_select_topic;

    public static final int intellect_item_exam_range;

    public static final int intellect_item_exam_type_test;

    public static final int intellect_item_exam_type_topic_number;

    public static final int intellect_item_favorite_content;

    public static final int intellect_item_favorite_local_content;

    public static final int intellect_item_favorite_manager_school;

    public static final int intellect_item_favorite_manager_tips;

    public static final int intellect_item_favorite_manager_title;

    public static final int intellect_item_filter_template;

    public static final int intellect_item_home_botom_line;

    public static final int intellect_item_home_exam;

    public static final int intellect_item_home_img_banner;

    public static final int intellect_item_home_line;

    public static final int intellect_item_home_notification_banner;

    public static final int intellect_item_home_tab_nav;

    public static final int intellect_item_home_tab_nav_child;

    public static final int intellect_item_home_title;

    public static final int intellect_item_intellect_paper_topic_format;

    public static final int intellect_item_intellect_paper_topic_info;

    public static final int intellect_item_intellect_subject;

    public static final int intellect_item_intellect_text_book;

    public static final int intellect_item_search_child_lable;

    public static final int intellect_layout_exam_info_setting_header;

    public static final int intellect_layout_exam_info_setting_marking;

    public static final int intellect_layout_exam_info_setting_print;

    public static final int intellect_layout_exam_info_setting_secret;

    public static final int intellect_layout_tree_view;

    public static final int intellect_main_home;

    /**
     * The item_ blank finals interleave with the literal item_ fields above. For example,
     * item_list_popup is 0x01e2, while item_pops_tab_view is 0x01e5 from the literal run.
     */
    public static final int item_home_work_arrange;

    public static final int item_home_work_popup_semester;

    public static final int item_list_popup;

    public static final int item_subject_popup_semester;

    public static final int item_subject_preview_paper;

    public static final int item_subject_preview_paper_item;

    public static final int item_test_paper;

    public static final int item_wrong_topic_popup;

    public static final int journal_activity_basket;

    public static final int journal_activity_filter;

    public static final int journal_activity_read;

    public static final int journal_activity_read_detail;

    public static final int journal_dialog_download_progress;

    public static final int journal_fragment_read_child;

    public static final int journal_fragment_read_childnew;

    public static final int journal_fragment_read_detail_child;

    public static final int journal_item_basket_content;

    public static final int journal_item_child_lable;

    public static final int journal_item_filter_difficulty;

    public static final int journal_item_filter_difficulty_content;

    public static final int journal_item_filter_first_label;

    public static final int journal_item_filter_line;

    public static final int journal_item_filter_second_content;

    public static final int journal_item_filter_second_label;

    public static final int journal_item_filter_title;

    public static final int journal_layout_child_card;

    public static final int layout_audio_speed;

    public static final int layout_empty;

    public static final int layout_home_work_create_data_item;

    public static final int layout_home_work_image_item;

    public static final int layout_home_work_popup_semester;

    public static final int layout_home_work_score_child_item;

    public static final int layout_item_tag;

    public static final int layout_list_popup;

    public static final int layout_main_home_banner;

    public static final int layout_main_home_gride;

    public static final int layout_main_home_gride_item;

    public static final int layout_main_home_mark;

    public static final int layout_main_home_paper;

    public static final int layout_main_home_top;

    public static final int layout_subject_popup_semester;

    public static final int layout_two_lines_tag_view;

    public static final int layout_work_answer_parse_root_item;

    public static final int layout_work_answer_root_item;

    public static final int layout_work_answer_select_child_item;

    public static final int layout_work_answer_select_root_item;

    public static final int layout_work_create_down_item;

    public static final int layout_work_score_root_item;

    public static final int layout_wrong_topic_popup;

    /**
     * The operation_ declarations map one-to-one onto the 14 values from 0x028a to 0x0297. The
     * literal pager_navigator_layout then continues at 0x0298.
     */
    public static final int operation_activity_home;

    public static final int operation_activity_home_work;

    public static final int operation_activity_recommend;

    public static final int operation_activity_upload;

    public static final int operation_activity_upload_success;

    public static final int operation_activity_web_view;

    public static final int operation_item_home;

    public static final int operation_item_popop_singel;

    public static final int operation_item_popup_module_left;

    public static final int operation_item_popup_module_right;

    public static final int operation_layout_home_top;

    public static final int operation_popup_choose;

    public static final int operation_popup_moudle;

    public static final int operation_popup_singel;

    public static final int paper_dialog_download_progress;

    public static final int paper_dialog_item_true_topic;

    public static final int popip_home_work_release_mode;

    public static final int popup_home_work_set_time;

    public static final int read_dialog_item_true_topic;

    public static final int school_activity_home;

    public static final int school_fragment_custom_folder;

    public static final int school_fragment_know_points;

    public static final int section_item_filter_template;

    public static final int selection_activity_subject_topics_details;

    public static final int selection_activity_topics_details;

    public static final int selection_dialog_download_config;

    public static final int selection_fragment_child;

    public static final int selection_item_filter;

    public static final int selection_item_selection_paper_head;

    public static final int selection_item_selection_paper_topic_format;

    public static final int selection_item_selection_paper_topic_info;

    public static final int selection_layout_filter;

    public static final int selection_layout_filter_new;

    public static final int selection_top_item_filter;

    public static final int stage_activity_home;

    public static final int stage_activity_select;

    public static final int stage_activity_setting;

    public static final int stage_activity_variant;

    public static final int stage_fragment_select_site;

    public static final int stage_fragment_wrong_analyze;

    public static final int stage_item_select_site;

    public static final int stage_item_variant_topic;

    public static final int stage_item_wrong_site;

    public static final int stage_item_wrong_variant_footer_null;

    public static final int stage_layout_analyze_setting;

    /**
     * The subject_ declarations are not contiguous in value. The run jumps from
     * subject_fragment_topic_type_difficulty at 0x037d to subject_item_basket_topic at 0x03cc, and
     * the static block assigns a few of them out of value order.
     */
    public static final int subject_activity_basket;

    public static final int subject_activity_collection;

    public static final int subject_activity_exam_paper_analysis;

    public static final int subject_activity_intellect_exam_range;

    public static final int subject_activity_new_paper_record;

    public static final int subject_activity_paper_record;

    public static final int subject_activity_preview_paper;

    public static final int subject_activity_resemblance_topic;

    public static final int subject_activity_select_chapter;

    public static final int subject_activity_select_point;

    public static final int subject_activity_select_topic;

    public static final int subject_activity_selection_details;

    public static final int subject_activity_selection_paper;

    public static final int subject_activity_selection_topic;

    public static final int subject_activity_send_print_success;

    public static final int subject_activity_setting_exam_paper_attribute;

    public static final int subject_fragment_basket_topic;

    public static final int subject_fragment_exam_clazz_child;

    public static final int subject_fragment_record_me;

    public static final int subject_fragment_record_me_exam;

    public static final int subject_fragment_record_me_paper;

    public static final int subject_fragment_school_record;

    public static final int subject_fragment_topic_type_difficulty;

    public static final int subject_item_basket_topic;

    public static final int subject_item_popup_select_topic_diff;

    public static final int subject_item_popup_select_topic_question_type;

    public static final int subject_item_popup_select_topic_more_left;

    public static final int subject_item_popup_select_topic_more_right;

    public static final int subject_item_popup_school_user;

    public static final int subject_item_popwindow_select_site;

    public static final int subject_item_score_setting_child_drawer;

    public static final int subject_item_score_setting_drawer;

    public static final int subject_item_score_setting_question_child_drawer;

    public static final int subject_item_setting_exam_item_content;

    public static final int subject_item_setting_exam_item_line;

    public static final int subject_item_setting_exam_item_small_line;

    public static final int subject_item_setting_exam_paper_clazz_child;

    public static final int subject_item_subject_paper_topic_info;

    public static final int subject_item_test_paper_record;

    public static final int subject_item_type_difficulty_topic_type_child;

    public static final int subject_item_type_difficulty_topic_type_child_topic;

    public static final int subject_layout_ai_job_tree_view;

    public static final int subject_layout_chapter_tree_view;

    public static final int subject_layout_collect_toast;

    public static final int subject_layout_paper_record_toolbar;

    public static final int subject_layout_popup_download;

    public static final int subject_layout_popup_exam_clazz;

    public static final int subject_layout_popup_exam_clazz_child;

    public static final int subject_layout_popup_exam_secret;

    public static final int subject_layout_popup_exam_type;

    public static final int subject_layout_popup_exam_type_child;

    public static final int subject_layout_popup_mark_type;

    public static final int subject_layout_popup_paper_print;

    public static final int subject_layout_popup_paper_style;

    public static final int subject_layout_popup_paper_style_child;

    public static final int subject_layout_popup_questionnaire;

    public static final int subject_layout_record_me_exam_item;

    public static final int subject_layout_record_me_paper_item;

    public static final int subject_layout_school_tree_view;

    public static final int subject_layout_score_setting_drawer;

    public static final int subject_popup_check_topic;

    public static final int subject_popup_select_topic_diff;

    public static final int subject_popup_select_topic_more;

    public static final int subject_popup_select_topic_question_type;

    public static final int subject_popup_school_user;

    public static final int subject_popup_select_site;

    public static final int subject_popup_topic_filter;

    public static final int subject_test_basket;

    public static final int subject_user_feedback_activity;

    public static final int subject_user_feedback_item;

    public static final int true_topic_layout_analysis_item;

    public static final int true_topic_layout_change_add_item;

    public static final int true_topic_layout_change_div_item;

    public static final int true_topic_layout_click_pop_view;

    public static final int true_topic_layout_history_bottom_item;

    public static final int true_topic_layout_history_flox_item;

    public static final int true_topic_layout_history_item;

    public static final int true_topic_layout_popup_download_item;

    public static final int true_topic_layout_popup_download;

    /**
     * The word_ blank finals are assigned values from 0x0453 to 0x0479. Several pairs, such as
     * word_adapter_selected_qxk and word_adapter_selected, are declared with the longer name first
     * even though the longer name holds the higher value.
     */
    public static final int word_activity_complete_word_group;

    public static final int word_activity_create_word_group;

    public static final int word_activity_create_word_group_subject;

    public static final int word_activity_edit_word_group;

    public static final int word_activity_home;

    public static final int word_activity_search_word;

    public static final int word_activity_search_word_group;

    public static final int word_activity_see_word_group;

    public static final int word_activity_setting;

    public static final int word_activity_setting_subject;

    public static final int word_adapter_selected_qxk;

    public static final int word_adapter_selected;

    public static final int word_fragment_add_word;

    public static final int word_fragment_add_word_child_subject;

    public static final int word_fragment_add_word_subject;

    public static final int word_item_edit_word_group_detail;

    public static final int word_item_home_pager;

    public static final int word_item_popup_more_choice_1;

    public static final int word_item_popup_more_choice;

    public static final int word_item_popup_taching_material_subject;

    public static final int word_item_popup_taching_material;

    public static final int word_item_popup_theme_context;

    public static final int word_item_search_word;

    public static final int word_item_search_word_group;

    public static final int word_item_see_word_group_detail;

    public static final int word_item_see_word_group_mean;

    public static final int word_layout_popup_filter_time;

    public static final int word_layout_word_add_item_word_class_item;

    public static final int word_layout_word_add_item;

    public static final int word_layout_word_add_subject_item;

    public static final int word_layout_word_edit_item_word_class_item;

    public static final int word_popup_create_word_group;

    public static final int word_popup_delete_word_group;

    public static final int word_popup_edit_word_group;

    public static final int word_popup_more_choice_subject;

    public static final int word_popup_more_choice;

    public static final int word_popup_teaching_material;

    public static final int word_popup_theme_context;

    public static final int word_qxk_activity_edit_word_group;

    public static final int write_activity_create_third_write_group;

    public static final int write_activity_create_third_write_group2;

    public static final int write_activity_create_write_group;

    public static final int write_activity_home;

    public static final int write_activity_search_write_group;

    public static final int write_activity_select_site;

    public static final int write_adapter_image;

    public static final int write_group_layout_site_tree_view;

    public static final int write_item_home_pager;

    public static final int write_item_search_word_group;

    public static final int write_item_write_group;

    public static final int write_item_write_group_three;

    public static final int write_item_write_group_two;

    public static final int write_layout_custom_empty;

    public static final int write_layout_site_tree_view;

    public static final int write_popup_create_write_group;

    public static final int write_third_template_item;

    public static final int wrong_activity_create_detail_drawer;

    public static final int wrong_activity_create_detail;

    public static final int wrong_activity_exam;

    public static final int wrong_activity_topic_detail;

    public static final int wrong_activity_topic_practice;

    public static final int wrong_dialog_bottom_layout;

    public static final int wrong_dialog_clazz;

    public static final int wrong_fragment_exam_analysis;

    public static final int wrong_fragment_exam_detail;

    public static final int wrong_fragment_statistics_analysis;

    public static final int wrong_fragment_topic_analysis;

    public static final int wrong_item_create_detail_drawer;

    public static final int wrong_item_create_detail;

    public static final int wrong_item_dialog_topic_num;

    public static final int wrong_item_exam_analysis_footer;

    public static final int wrong_item_exam_analysis_header;

    public static final int wrong_item_exam_detail;

    public static final int wrong_item_popup_default;

    public static final int wrong_item_popwindow_variant_topic;

    public static final int wrong_item_statistics_exam_detail;

    public static final int wrong_item_topic_practice;

    public static final int wrong_layout_popwindow_topic_notips;

    public static final int wrong_popup_variant_topic;

    /**
     * The last blank final declared. Its value, assigned at the end of the static block, is 0x04a3
     * (1187), still well under 0x7fffffff, so it stays a positive int.
     */
    public static final int wrong_rader_markerview;

    // Assigned at class init, so these ids are not compile-time constants
    static {
        // 0x0031 is 49 and activity_collection_search on the next line is 0x0032 (50). Both lie
        // between the literal activity_base (0x002f) and activity_endisable_service (0x0033).
        activity_collect_jump = 0x7f0c0031;
        activity_collection_search = 0x7f0c0032;
        // selection_fragment_child_new is 0x034d (768 + 64 + 13 = 845). The static block assigns
        // it before selection_fragment_child (0x034c), yet its value is higher. No statement in
        // the block reads another field, so the order of assignments has no effect on the result.
        selection_fragment_child_new = 0x7f0c034d;
        selection_item_child = 0x7f0c034e;
        // stage_item_select_topic is 0x0361 (865), between stage_item_select_site (0x0360) and
        // stage_item_variant_topic (0x0362), both assigned further down. Ids from the two
        // blank-final runs therefore interleave as well.
        stage_item_select_topic = 0x7f0c0361;
        stage_item_wrong_topic_type = 0x7f0c0364;
        // subject_item_select_topic is 0x03d8 (984), directly after
        // subject_item_score_setting_question_child_drawer at 0x03d7. The three subject_ ids here
        // run 0x03d8 to 0x03da before subject_item_setting_exam_item_content resumes at 0x03db.
        subject_item_select_topic = 0x7f0c03d8;
        subject_item_selection_topic = 0x7f0c03d9;
        subject_item_selection_topic_head = 0x7f0c03da;
        table_recyclerview_wide_item = 0x7f0c040b;
        table_recyclerview_wide_table = 0x7f0c040c;
        // wrong_item_select_topic is 0x049e (1024 + 144 + 14 = 1182). It sits between
        // wrong_item_popwindow_variant_topic (0x049d) and wrong_item_statistics_exam_detail
        // (0x049f), which are assigned near the end of the block.
        wrong_item_select_topic = 0x7f0c049e;
        // activity_audio is 0x002e (46). It fills the slot between the literal activity_agent_web
        // (0x002d) and activity_base (0x002f).
        activity_audio = 0x7f0c002e;
        activity_home_work_arrange = 0x7f0c0035;
        activity_home_work_create_answer = 0x7f0c0036;
        activity_home_work_create_card = 0x7f0c0037;
        activity_home_work_create_score = 0x7f0c0038;
        activity_home_work_list = 0x7f0c0039;
        activity_home_work_release = 0x7f0c003a;
        // activity_horizontalbarchart is 0x003b (59), while the next assignment,
        // activity_sqb_select_topic, is 0x0044 (68). Consecutive statements can jump in value, so
        // no id may be inferred from the line before it.
        activity_horizontalbarchart = 0x7f0c003b;
        activity_sqb_select_topic = 0x7f0c0044;
        // activity_test_jetpack is 0x0048 (72), one above the literal activity_status_ktx
        // (0x0047).
        activity_test_jetpack = 0x7f0c0048;
        activity_test_paper = 0x7f0c0049;
        activity_test_paper_new = 0x7f0c004a;
        activity_true_topic = 0x7f0c004b;
        activity_true_topic_details = 0x7f0c004c;
        activity_true_topic_qxk_details = 0x7f0c004d;
        // This starts the 26 ai_job_ assignments, from 0x0052 (82) through 0x006b (107). They fill
        // the span between the literal agentweb_error_page and album_activity_album.
        ai_job__activity_topic_details = 0x7f0c0052;
        ai_job_activity_collect_select_topic = 0x7f0c0053;
        ai_job_activity_course_range = 0x7f0c0054;
        ai_job_activity_create_job = 0x7f0c0055;
        ai_job_activity_create_topic = 0x7f0c0056;
        ai_job_activity_school_select_topic = 0x7f0c0057;
        ai_job_activity_topic_replacement = 0x7f0c0058;
        ai_job_activity_upload_work = 0x7f0c0059;
        ai_job_collect_chapter_tree_view = 0x7f0c005a;
        ai_job_fragment_collect_based_question_bank = 0x7f0c005b;
        ai_job_fragment_collect_folder = 0x7f0c005c;
        ai_job_fragment_collect_know_points = 0x7f0c005d;
        ai_job_fragment_intellect_topic = 0x7f0c005e;
        ai_job_fragment_level_mode = 0x7f0c005f;
        ai_job_fragment_level_mode_breakthrough = 0x7f0c0060;
        ai_job_fragment_level_mode_qualify = 0x7f0c0061;
        ai_job_fragment_school_based_question_bank = 0x7f0c0062;
        ai_job_fragment_topic_group_mode = 0x7f0c0063;
        ai_job_item_collect_folder = 0x7f0c0064;
        ai_job_item_group_questions = 0x7f0c0065;
        ai_job_item_popwindow_select_create_type = 0x7f0c0066;
        ai_job_item_replace_topic = 0x7f0c0067;
        ai_job_item_topic_child = 0x7f0c0068;
        ai_job_item_topic_group = 0x7f0c0069;
        ai_job_popup_topic_group = 0x7f0c006a;
        // ai_job_select_create_type is 0x006b (107), the top of the ai_job_ span. The literal
        // album_activity_album continues at 0x006c.
        ai_job_select_create_type = 0x7f0c006b;
        // The collect_ and collection_ assignments take 0x0075 to 0x007b, seven ids between the
        // literal camera (0x0074) and custom_dialog (0x007c).
        collect_activity_folder_info = 0x7f0c0075;
        collect_layout_item = 0x7f0c0076;
        collect_layout_popup = 0x7f0c0077;
        collect_layout_popup_create = 0x7f0c0078;
        collect_layout_popup_item = 0x7f0c0079;
        collect_layout_update_popup = 0x7f0c007a;
        collection_layout_chapter_tree_view = 0x7f0c007b;
        // definition_activity_basket is 0x007f (127, decimal 2131492991). It begins the 99
        // consecutive definition_ values.
        definition_activity_basket = 0x7f0c007f;
        definition_activity_exam_paper_analysis = 0x7f0c0080;
        definition_activity_exam_paper_select_topic = 0x7f0c0081;
        definition_activity_exam_point = 0x7f0c0082;
        definition_activity_exam_select_topic_detail = 0x7f0c0083;
        definition_activity_exam_topic_order_adjust = 0x7f0c0084;
        definition_activity_main_debug = 0x7f0c0085;
        definition_activity_paper_selection = 0x7f0c0086;
        definition_activity_preview_paper = 0x7f0c0087;
        definition_activity_reuse_select_paper = 0x7f0c0088;
        definition_activity_score_setting = 0x7f0c0089;
        definition_activity_score_setting_temp = 0x7f0c008a;
        definition_activity_search_topic = 0x7f0c008b;
        definition_activity_select_test_paper = 0x7f0c008c;
        definition_activity_selected_topic = 0x7f0c008d;
        definition_activity_setting_exam_paper_attribute = 0x7f0c008e;
        definition_activity_teaching_material_select = 0x7f0c008f;
        definition_activity_text_book = 0x7f0c0090;
        definition_activity_topic_detail = 0x7f0c0091;
        definition_activity_video_play = 0x7f0c0092;
        definition_activity_webview = 0x7f0c0093;
        definition_base_popup = 0x7f0c0094;
        definition_dialog_choose_to_do_topic_hint = 0x7f0c0095;
        definition_dialog_error_correction = 0x7f0c0096;
        definition_dialog_filter_template = 0x7f0c0097;
        definition_dialog_multiple = 0x7f0c0098;
        definition_dialog_score_setting_format = 0x7f0c0099;
        definition_dialog_score_setting_format_item = 0x7f0c009a;
        definition_dialog_single = 0x7f0c009b;
        definition_dialog_template = 0x7f0c009c;
        definition_filter_more_item = 0x7f0c009d;
        definition_filter_more_item_header = 0x7f0c009e;
        definition_filter_more_item_line = 0x7f0c009f;
        definition_filter_view = 0x7f0c00a0;
        definition_fragment_basket_topic = 0x7f0c00a1;
        definition_fragment_collection_select_topic = 0x7f0c00a2;
        definition_fragment_collection_select_topic_new = 0x7f0c00a3;
        definition_fragment_create_exam_paper = 0x7f0c00a4;
        definition_fragment_knowledge_points = 0x7f0c00a5;
        definition_fragment_paper_tab = 0x7f0c00a6;
        definition_fragment_paper_tab_child = 0x7f0c00a7;
        definition_fragment_select_test_paper_child = 0x7f0c00a8;
        definition_fragment_setting_exam_paper_info = 0x7f0c00a9;
        definition_fragment_setting_exam_paper_model = 0x7f0c00aa;
        definition_fragment_setting_exam_paper_object = 0x7f0c00ab;
        definition_fragment_sqb_select_topic = 0x7f0c00ac;
        definition_fragment_test_paper = 0x7f0c00ad;
        definition_fragment_test_paper_record = 0x7f0c00ae;
        definition_fragment_topic_type_difficulty = 0x7f0c00af;
        definition_fragment_web_test_paper = 0x7f0c00b0;
        definition_item_basket_topic = 0x7f0c00b1;
        definition_item_collection_select_topic = 0x7f0c00b2;
        definition_item_create_exam_pager_ipad = 0x7f0c00b3;
        definition_item_create_exam_paper = 0x7f0c00b4;
        definition_item_exam_moudle = 0x7f0c00b5;
        definition_item_exam_paper_select_topic = 0x7f0c00b6;
        definition_item_exam_point = 0x7f0c00b7;
        definition_item_exam_topic_order_adjust = 0x7f0c00b8;
        definition_item_exam_topic_order_adjust_child = 0x7f0c00b9;
        definition_item_exam_topic_order_adjust_child_delete = 0x7f0c00ba;
        definition_item_exam_topic_order_record_child = 0x7f0c00bb;
        definition_item_filter_collect = 0x7f0c00bc;
        definition_item_filter_province = 0x7f0c00bd;
        definition_item_filter_template = 0x7f0c00be;
        definition_item_knowledge_points = 0x7f0c00bf;
        definition_item_knowledge_points_topic_num = 0x7f0c00c0;
        definition_item_paper_tab = 0x7f0c00c1;
        definition_item_popup_default = 0x7f0c00c2;
        definition_item_popup_left_region = 0x7f0c00c3;
        definition_item_popup_test_paper_record = 0x7f0c00c4;
        definition_item_recycler_tab = 0x7f0c00c5;
        definition_item_score_setting = 0x7f0c00c6;
        definition_item_score_setting_child = 0x7f0c00c7;
        definition_item_score_setting_format = 0x7f0c00c8;
        definition_item_score_setting_header = 0x7f0c00c9;
        definition_item_score_setting_header_multiple_choice = 0x7f0c00ca;
        definition_item_score_setting_item = 0x7f0c00cb;
        definition_item_score_setting_line = 0x7f0c00cc;
        definition_item_selected_topic = 0x7f0c00cd;
        definition_item_setting_exam_paper = 0x7f0c00ce;
        definition_item_setting_exam_paper_child = 0x7f0c00cf;
        definition_item_setting_exam_paper_model_left = 0x7f0c00d0;
        definition_item_setting_paper_info = 0x7f0c00d1;
        definition_item_teaching_material_type = 0x7f0c00d2;
        definition_item_test_paper_record = 0x7f0c00d3;
        definition_item_topic_type_difficulty = 0x7f0c00d4;
        definition_layout_chapter_tree_view = 0x7f0c00d5;
        definition_layout_dialog_right_tips = 0x7f0c00d6;
        definition_layout_dialog_tips = 0x7f0c00d7;
        definition_layout_paper_tab_title = 0x7f0c00d8;
        definition_layout_school_tree_view = 0x7f0c00d9;
        definition_layout_search_topic_toolbar = 0x7f0c00da;
        definition_layout_select_paper_bottom_view = 0x7f0c00db;
        definition_layout_select_topic_num_bottom_view = 0x7f0c00dc;
        definition_layout_toolbar_pager = 0x7f0c00dd;
        definition_popup_default = 0x7f0c00de;
        definition_popup_more = 0x7f0c00df;
        definition_popup_paper_module = 0x7f0c00e0;
        // definition_popup_province is 0x00e1 (225). From 0x007f, that makes 225 − 127 + 1 = 99
        // assignments. The literal design_bottom_navigation_item continues at 0x00e2.
        definition_popup_province = 0x7f0c00e1;
        // dialog_bottom_true_topic is 0x00f2 and dialog_top_home_work_arrange is 0x00f5. Both lie
        // between design_text_input_start_icon (0x00f0) and the dkplayer_ range, which starts at
        // 0x00f6.
        dialog_bottom_true_topic = 0x7f0c00f2;
        dialog_top_home_work_arrange = 0x7f0c00f5;
        // The fifty_ assignments run from 0x00ff (255) to 0x0111 (273), 19 consecutive values in
        // declaration order, starting one above the literal feedback_web_activity.
        fifty_activity_finish = 0x7f0c00ff;
        fifty_activity_home = 0x7f0c0100;
        fifty_activity_info = 0x7f0c0101;
        fifty_activity_info_detail = 0x7f0c0102;
        fifty_activity_upload = 0x7f0c0103;
        fifty_dialog_download_progress = 0x7f0c0104;
        fifty_fragment_finish = 0x7f0c0105;
        fifty_fragment_home = 0x7f0c0106;
        fifty_fragment_info = 0x7f0c0107;
        fifty_include_info_top_layout = 0x7f0c0108;
        fifty_item_finish = 0x7f0c0109;
        fifty_item_popop_download = 0x7f0c010a;
        fifty_layout_home_item = 0x7f0c010b;
        fifty_layout_subject_home_item = 0x7f0c010c;
        fifty_popup_download = 0x7f0c010d;
        fifty_popup_item_clazz = 0x7f0c010e;
        fifty_popup_select_clazz = 0x7f0c010f;
        fifty_subject_activity_info_detail = 0x7f0c0110;
        fifty_subject_include_info_top_layout = 0x7f0c0111;
        fragment_add_word = 0x7f0c0112;
        // fragment_ai_job_class_hours is 0x0113. The literal fragment_capture takes 0x0114, and
        // fragment_examination_true_topic on the next line resumes at 0x0115.
        fragment_ai_job_class_hours = 0x7f0c0113;
        fragment_examination_true_topic = 0x7f0c0115;
        fragment_situation_true_topic = 0x7f0c0116;
        fragment_subject_situation_true_topic = 0x7f0c0117;
        fragment_subject_test_paper_record = 0x7f0c0118;
        home_dialog_download_config = 0x7f0c0171;
        home_work_list_item = 0x7f0c0194;
        // The intellect_ assignments run from 0x01a5 (421) to 0x01dd (477), which is 57 values,
        // starting one above the literal include_pickerview_topbar.
        intellect_activity_bilateral_table = 0x7f0c01a5;
        intellect_activity_change_text_book = 0x7f0c01a6;
        intellect_activity_exam_class = 0x7f0c01a7;
        intellect_activity_exam_create = 0x7f0c01a8;
        intellect_activity_exam_info_setting = 0x7f0c01a9;
        intellect_activity_exam_range = 0x7f0c01aa;
        intellect_activity_exam_type = 0x7f0c01ab;
        intellect_activity_favorite_manager = 0x7f0c01ac;
        intellect_activity_intellect_paper = 0x7f0c01ad;
        intellect_activity_search_question = 0x7f0c01ae;
        intellect_activity_topics_details = 0x7f0c01af;
        intellect_custom_tag_view = 0x7f0c01b0;
        intellect_dialog_bottom_layout = 0x7f0c01b1;
        intellect_dialog_item_difficulty = 0x7f0c01b2;
        intellect_dialog_item_topic_config = 0x7f0c01b3;
        intellect_dialog_topics_error_correction = 0x7f0c01b4;
        intellect_fragment_collection_select_topic = 0x7f0c01b5;
        intellect_fragment_home = 0x7f0c01b6;
        intellect_fragment_home_suggest = 0x7f0c01b7;
        intellect_fragment_intellect_paper_child = 0x7f0c01b8;
        intellect_fragment_select_topic = 0x7f0c01b9;
        intellect_item_bilateral_table_header = 0x7f0c01ba;
        intellect_item_bilateral_table_points = 0x7f0c01bb;
        intellect_item_bilateral_table_topic_difficulty = 0x7f0c01bc;
        intellect_item_bilateral_table_topic_format = 0x7f0c01bd;
        intellect_item_bilateral_table_topic_info = 0x7f0c01be;
        intellect_item_bilateral_table_topic_type = 0x7f0c01bf;
        intellect_item_exam_class = 0x7f0c01c0;
        intellect_item_exam_paper_select_topic = 0x7f0c01c1;
        intellect_item_exam_range = 0x7f0c01c2;
        intellect_item_exam_type_test = 0x7f0c01c3;
        intellect_item_exam_type_topic_number = 0x7f0c01c4;
        intellect_item_favorite_content = 0x7f0c01c5;
        intellect_item_favorite_local_content = 0x7f0c01c6;
        intellect_item_favorite_manager_school = 0x7f0c01c7;
        intellect_item_favorite_manager_tips = 0x7f0c01c8;
        intellect_item_favorite_manager_title = 0x7f0c01c9;
        intellect_item_filter_template = 0x7f0c01ca;
        intellect_item_home_botom_line = 0x7f0c01cb;
        intellect_item_home_exam = 0x7f0c01cc;
        intellect_item_home_img_banner = 0x7f0c01cd;
        intellect_item_home_line = 0x7f0c01ce;
        intellect_item_home_notification_banner = 0x7f0c01cf;
        intellect_item_home_tab_nav = 0x7f0c01d0;
        intellect_item_home_tab_nav_child = 0x7f0c01d1;
        intellect_item_home_title = 0x7f0c01d2;
        intellect_item_intellect_paper_topic_format = 0x7f0c01d3;
        intellect_item_intellect_paper_topic_info = 0x7f0c01d4;
        intellect_item_intellect_subject = 0x7f0c01d5;
        intellect_item_intellect_text_book = 0x7f0c01d6;
        intellect_item_search_child_lable = 0x7f0c01d7;
        intellect_layout_exam_info_setting_header = 0x7f0c01d8;
        intellect_layout_exam_info_setting_marking = 0x7f0c01d9;
        intellect_layout_exam_info_setting_print = 0x7f0c01da;
        intellect_layout_exam_info_setting_secret = 0x7f0c01db;
        intellect_layout_tree_view = 0x7f0c01dc;
        intellect_main_home = 0x7f0c01dd;
        item_home_work_arrange = 0x7f0c01e0;
        item_home_work_popup_semester = 0x7f0c01e1;
        item_list_popup = 0x7f0c01e2;
        item_subject_popup_semester = 0x7f0c01ea;
        item_subject_preview_paper = 0x7f0c01eb;
        item_subject_preview_paper_item = 0x7f0c01ec;
        item_test_paper = 0x7f0c01ed;
        item_wrong_topic_popup = 0x7f0c01f0;
        journal_activity_basket = 0x7f0c01f1;
        journal_activity_filter = 0x7f0c01f2;
        journal_activity_read = 0x7f0c01f3;
        journal_activity_read_detail = 0x7f0c01f4;
        journal_dialog_download_progress = 0x7f0c01f5;
        journal_fragment_read_child = 0x7f0c01f6;
        journal_fragment_read_childnew = 0x7f0c01f7;
        journal_fragment_read_detail_child = 0x7f0c01f8;
        journal_item_basket_content = 0x7f0c01f9;
        journal_item_child_lable = 0x7f0c01fa;
        journal_item_filter_difficulty = 0x7f0c01fb;
        journal_item_filter_difficulty_content = 0x7f0c01fc;
        journal_item_filter_first_label = 0x7f0c01fd;
        journal_item_filter_line = 0x7f0c01fe;
        journal_item_filter_second_content = 0x7f0c01ff;
        journal_item_filter_second_label = 0x7f0c0200;
        journal_item_filter_title = 0x7f0c0201;
        journal_layout_child_card = 0x7f0c0202;
        // layout_audio_speed is 0x0206, between the literals layout_audio_float (0x0205) and
        // layout_basepickerview (0x0207).
        layout_audio_speed = 0x7f0c0206;
        layout_empty = 0x7f0c020c;
        layout_home_work_create_data_item = 0x7f0c020e;
        layout_home_work_image_item = 0x7f0c020f;
        layout_home_work_popup_semester = 0x7f0c0210;
        layout_home_work_score_child_item = 0x7f0c0211;
        layout_item_tag = 0x7f0c0212;
        layout_list_popup = 0x7f0c0213;
        layout_main_home_banner = 0x7f0c0217;
        layout_main_home_gride = 0x7f0c0218;
        layout_main_home_gride_item = 0x7f0c0219;
        layout_main_home_mark = 0x7f0c021a;
        layout_main_home_paper = 0x7f0c021b;
        layout_main_home_top = 0x7f0c021c;
        layout_subject_popup_semester = 0x7f0c022c;
        layout_two_lines_tag_view = 0x7f0c0230;
        layout_work_answer_parse_root_item = 0x7f0c0231;
        layout_work_answer_root_item = 0x7f0c0232;
        layout_work_answer_select_child_item = 0x7f0c0233;
        layout_work_answer_select_root_item = 0x7f0c0234;
        layout_work_create_down_item = 0x7f0c0235;
        layout_work_score_root_item = 0x7f0c0236;
        layout_wrong_topic_popup = 0x7f0c0237;
        // operation_activity_home is 0x028a (650), the first of 14 operation_ ids ending at
        // 0x0297.
        operation_activity_home = 0x7f0c028a;
        operation_activity_home_work = 0x7f0c028b;
        operation_activity_recommend = 0x7f0c028c;
        operation_activity_upload = 0x7f0c028d;
        operation_activity_upload_success = 0x7f0c028e;
        operation_activity_web_view = 0x7f0c028f;
        operation_item_home = 0x7f0c0290;
        operation_item_popop_singel = 0x7f0c0291;
        operation_item_popup_module_left = 0x7f0c0292;
        operation_item_popup_module_right = 0x7f0c0293;
        operation_layout_home_top = 0x7f0c0294;
        operation_popup_choose = 0x7f0c0295;
        operation_popup_moudle = 0x7f0c0296;
        operation_popup_singel = 0x7f0c0297;
        paper_dialog_download_progress = 0x7f0c029a;
        paper_dialog_item_true_topic = 0x7f0c029b;
        popip_home_work_release_mode = 0x7f0c02b7;
        popup_home_work_set_time = 0x7f0c02b8;
        // read_dialog_item_true_topic is 0x02d6 (512 + 208 + 6 = 726). Neither run assigns
        // anything between it and push_pure_pic_notification_f9_337 (0x02c4) or
        // school_activity_home (0x0342).
        read_dialog_item_true_topic = 0x7f0c02d6;
        school_activity_home = 0x7f0c0342;
        school_fragment_custom_folder = 0x7f0c0343;
        school_fragment_know_points = 0x7f0c0344;
        section_item_filter_template = 0x7f0c0345;
        selection_activity_subject_topics_details = 0x7f0c0349;
        selection_activity_topics_details = 0x7f0c034a;
        selection_dialog_download_config = 0x7f0c034b;
        // selection_fragment_child is 0x034c, assigned here after selection_fragment_child_new
        // (0x034d) at the top of the block. The values still follow name order, because a name
        // sorts before any longer name it prefixes.
        selection_fragment_child = 0x7f0c034c;
        selection_item_filter = 0x7f0c034f;
        selection_item_selection_paper_head = 0x7f0c0350;
        selection_item_selection_paper_topic_format = 0x7f0c0351;
        selection_item_selection_paper_topic_info = 0x7f0c0352;
        selection_layout_filter = 0x7f0c0353;
        selection_layout_filter_new = 0x7f0c0354;
        selection_top_item_filter = 0x7f0c0355;
        stage_activity_home = 0x7f0c035a;
        stage_activity_select = 0x7f0c035b;
        stage_activity_setting = 0x7f0c035c;
        stage_activity_variant = 0x7f0c035d;
        stage_fragment_select_site = 0x7f0c035e;
        stage_fragment_wrong_analyze = 0x7f0c035f;
        stage_item_select_site = 0x7f0c0360;
        stage_item_variant_topic = 0x7f0c0362;
        stage_item_wrong_site = 0x7f0c0363;
        stage_item_wrong_variant_footer_null = 0x7f0c0365;
        stage_layout_analyze_setting = 0x7f0c0366;
        subject_activity_basket = 0x7f0c0367;
        subject_activity_collection = 0x7f0c0368;
        subject_activity_exam_paper_analysis = 0x7f0c0369;
        subject_activity_intellect_exam_range = 0x7f0c036a;
        subject_activity_new_paper_record = 0x7f0c036b;
        subject_activity_paper_record = 0x7f0c036c;
        subject_activity_preview_paper = 0x7f0c036d;
        subject_activity_resemblance_topic = 0x7f0c036e;
        subject_activity_select_chapter = 0x7f0c036f;
        subject_activity_select_point = 0x7f0c0370;
        subject_activity_select_topic = 0x7f0c0371;
        subject_activity_selection_details = 0x7f0c0372;
        subject_activity_selection_paper = 0x7f0c0373;
        subject_activity_selection_topic = 0x7f0c0374;
        subject_activity_send_print_success = 0x7f0c0375;
        subject_activity_setting_exam_paper_attribute = 0x7f0c0376;
        subject_fragment_basket_topic = 0x7f0c0377;
        subject_fragment_exam_clazz_child = 0x7f0c0378;
        subject_fragment_record_me = 0x7f0c0379;
        subject_fragment_record_me_exam = 0x7f0c037a;
        subject_fragment_record_me_paper = 0x7f0c037b;
        subject_fragment_school_record = 0x7f0c037c;
        subject_fragment_topic_type_difficulty = 0x7f0c037d;
        // subject_item_basket_topic is 0x03cc (972), while subject_fragment_topic_type_difficulty
        // above is 0x037d (893). That is a jump of 79 between adjacent statements.
        subject_item_basket_topic = 0x7f0c03cc;
        subject_item_popup_select_topic_diff = 0x7f0c03d0;
        // The question_type id 0x03d3 is assigned before more_left (0x03d1), more_right (0x03d2),
        // and school_user (0x03cf). By value, the five popup ids from 0x03cf to 0x03d3 follow name
        // order: school_user, diff, more_left, more_right, question_type.
        subject_item_popup_select_topic_question_type = 0x7f0c03d3;
        subject_item_popup_select_topic_more_left = 0x7f0c03d1;
        subject_item_popup_select_topic_more_right = 0x7f0c03d2;
        subject_item_popup_school_user = 0x7f0c03cf;
        subject_item_popwindow_select_site = 0x7f0c03d4;
        subject_item_score_setting_child_drawer = 0x7f0c03d5;
        subject_item_score_setting_drawer = 0x7f0c03d6;
        subject_item_score_setting_question_child_drawer = 0x7f0c03d7;
        subject_item_setting_exam_item_content = 0x7f0c03db;
        subject_item_setting_exam_item_line = 0x7f0c03dc;
        subject_item_setting_exam_item_small_line = 0x7f0c03dd;
        subject_item_setting_exam_paper_clazz_child = 0x7f0c03de;
        subject_item_subject_paper_topic_info = 0x7f0c03df;
        subject_item_test_paper_record = 0x7f0c03e0;
        subject_item_type_difficulty_topic_type_child = 0x7f0c03e1;
        subject_item_type_difficulty_topic_type_child_topic = 0x7f0c03e2;
        subject_layout_ai_job_tree_view = 0x7f0c03e3;
        subject_layout_chapter_tree_view = 0x7f0c03e4;
        subject_layout_collect_toast = 0x7f0c03e5;
        subject_layout_paper_record_toolbar = 0x7f0c03e6;
        subject_layout_popup_download = 0x7f0c03e7;
        subject_layout_popup_exam_clazz = 0x7f0c03e8;
        subject_layout_popup_exam_clazz_child = 0x7f0c03e9;
        subject_layout_popup_exam_secret = 0x7f0c03ea;
        subject_layout_popup_exam_type = 0x7f0c03eb;
        subject_layout_popup_exam_type_child = 0x7f0c03ec;
        subject_layout_popup_mark_type = 0x7f0c03ed;
        subject_layout_popup_paper_print = 0x7f0c03ee;
        subject_layout_popup_paper_style = 0x7f0c03ef;
        subject_layout_popup_paper_style_child = 0x7f0c03f0;
        subject_layout_popup_questionnaire = 0x7f0c03f1;
        subject_layout_record_me_exam_item = 0x7f0c03f2;
        subject_layout_record_me_paper_item = 0x7f0c03f3;
        subject_layout_school_tree_view = 0x7f0c03f4;
        subject_layout_score_setting_drawer = 0x7f0c03f5;
        subject_popup_check_topic = 0x7f0c03f6;
        // The subject_popup_ assignments again differ from value order. The diff, more, and
        // question_type ids (0x03fb to 0x03fd) come before school_user (0x03f9) and select_site
        // (0x03fa), while check_topic holds 0x03f6 and topic_filter holds 0x0400.
        subject_popup_select_topic_diff = 0x7f0c03fb;
        subject_popup_select_topic_more = 0x7f0c03fc;
        subject_popup_select_topic_question_type = 0x7f0c03fd;
        subject_popup_school_user = 0x7f0c03f9;
        subject_popup_select_site = 0x7f0c03fa;
        subject_popup_topic_filter = 0x7f0c0400;
        // subject_test_basket is 0x0403. subject_user_feedback_activity (0x0404) and
        // subject_user_feedback_item (0x0405) then lead into the literal
        // support_recycler_view_item at 0x0406.
        subject_test_basket = 0x7f0c0403;
        subject_user_feedback_activity = 0x7f0c0404;
        subject_user_feedback_item = 0x7f0c0405;
        true_topic_layout_analysis_item = 0x7f0c041c;
        true_topic_layout_change_add_item = 0x7f0c041d;
        true_topic_layout_change_div_item = 0x7f0c041e;
        true_topic_layout_click_pop_view = 0x7f0c041f;
        true_topic_layout_history_bottom_item = 0x7f0c0420;
        true_topic_layout_history_flox_item = 0x7f0c0421;
        true_topic_layout_history_item = 0x7f0c0422;
        // true_topic_layout_popup_download_item is 0x0424 but is assigned before
        // true_topic_layout_popup_download (0x0423). The shorter name holds the lower value.
        true_topic_layout_popup_download_item = 0x7f0c0424;
        true_topic_layout_popup_download = 0x7f0c0423;
        word_activity_complete_word_group = 0x7f0c0453;
        word_activity_create_word_group = 0x7f0c0454;
        word_activity_create_word_group_subject = 0x7f0c0455;
        word_activity_edit_word_group = 0x7f0c0456;
        word_activity_home = 0x7f0c0457;
        word_activity_search_word = 0x7f0c0458;
        word_activity_search_word_group = 0x7f0c0459;
        word_activity_see_word_group = 0x7f0c045a;
        word_activity_setting = 0x7f0c045b;
        word_activity_setting_subject = 0x7f0c045c;
        // word_adapter_selected_qxk (0x045e) is assigned before word_adapter_selected (0x045d).
        // The same prefix rule puts the shorter name one lower.
        word_adapter_selected_qxk = 0x7f0c045e;
        word_adapter_selected = 0x7f0c045d;
        word_fragment_add_word = 0x7f0c045f;
        word_fragment_add_word_child_subject = 0x7f0c0460;
        word_fragment_add_word_subject = 0x7f0c0461;
        word_item_edit_word_group_detail = 0x7f0c0462;
        word_item_home_pager = 0x7f0c0463;
        // word_item_popup_more_choice_1 is 0x0465 and word_item_popup_more_choice is 0x0464.
        // Values follow name order even though the assignments do not.
        word_item_popup_more_choice_1 = 0x7f0c0465;
        word_item_popup_more_choice = 0x7f0c0464;
        word_item_popup_taching_material_subject = 0x7f0c0467;
        word_item_popup_taching_material = 0x7f0c0466;
        word_item_popup_theme_context = 0x7f0c0468;
        word_item_search_word = 0x7f0c0469;
        word_item_search_word_group = 0x7f0c046a;
        word_item_see_word_group_detail = 0x7f0c046b;
        word_item_see_word_group_mean = 0x7f0c046c;
        word_layout_popup_filter_time = 0x7f0c046d;
        // word_layout_word_add_item_word_class_item is 0x046f, one above word_layout_word_add_item
        // (0x046e) on the next line.
        word_layout_word_add_item_word_class_item = 0x7f0c046f;
        word_layout_word_add_item = 0x7f0c046e;
        word_layout_word_add_subject_item = 0x7f0c0470;
        word_layout_word_edit_item_word_class_item = 0x7f0c0471;
        word_popup_create_word_group = 0x7f0c0472;
        word_popup_delete_word_group = 0x7f0c0473;
        word_popup_edit_word_group = 0x7f0c0474;
        word_popup_more_choice_subject = 0x7f0c0476;
        word_popup_more_choice = 0x7f0c0475;
        word_popup_teaching_material = 0x7f0c0477;
        word_popup_theme_context = 0x7f0c0478;
        word_qxk_activity_edit_word_group = 0x7f0c0479;
        write_activity_create_third_write_group = 0x7f0c047a;
        // write_activity_create_third_write_group2 is 0x047b, directly after
        // write_activity_create_third_write_group at 0x047a, because the longer name sorts after
        // its prefix.
        write_activity_create_third_write_group2 = 0x7f0c047b;
        write_activity_create_write_group = 0x7f0c047c;
        write_activity_home = 0x7f0c047d;
        write_activity_search_write_group = 0x7f0c047e;
        write_activity_select_site = 0x7f0c047f;
        write_adapter_image = 0x7f0c0480;
        write_group_layout_site_tree_view = 0x7f0c0481;
        write_item_home_pager = 0x7f0c0482;
        write_item_search_word_group = 0x7f0c0483;
        write_item_write_group = 0x7f0c0484;
        write_item_write_group_three = 0x7f0c0485;
        write_item_write_group_two = 0x7f0c0486;
        write_layout_custom_empty = 0x7f0c0487;
        write_layout_site_tree_view = 0x7f0c0488;
        write_popup_create_write_group = 0x7f0c0489;
        write_third_template_item = 0x7f0c048a;
        // wrong_activity_create_detail_drawer is 0x048c, assigned before
        // wrong_activity_create_detail (0x048b). The lower value belongs to the prefix name.
        wrong_activity_create_detail_drawer = 0x7f0c048c;
        wrong_activity_create_detail = 0x7f0c048b;
        wrong_activity_exam = 0x7f0c048d;
        wrong_activity_topic_detail = 0x7f0c048e;
        wrong_activity_topic_practice = 0x7f0c048f;
        wrong_dialog_bottom_layout = 0x7f0c0490;
        wrong_dialog_clazz = 0x7f0c0491;
        wrong_fragment_exam_analysis = 0x7f0c0492;
        wrong_fragment_exam_detail = 0x7f0c0493;
        wrong_fragment_statistics_analysis = 0x7f0c0494;
        wrong_fragment_topic_analysis = 0x7f0c0495;
        wrong_item_create_detail_drawer = 0x7f0c0497;
        wrong_item_create_detail = 0x7f0c0496;
        wrong_item_dialog_topic_num = 0x7f0c0498;
        wrong_item_exam_analysis_footer = 0x7f0c0499;
        wrong_item_exam_analysis_header = 0x7f0c049a;
        wrong_item_exam_detail = 0x7f0c049b;
        wrong_item_popup_default = 0x7f0c049c;
        wrong_item_popwindow_variant_topic = 0x7f0c049d;
        // wrong_item_statistics_exam_detail is 0x049f, one above wrong_item_select_topic (0x049e),
        // which is assigned at the top of the block.
        wrong_item_statistics_exam_detail = 0x7f0c049f;
        wrong_item_topic_practice = 0x7f0c04a0;
        wrong_layout_popwindow_topic_notips = 0x7f0c04a1;
        wrong_popup_variant_topic = 0x7f0c04a2;
        // wrong_rader_markerview is 0x04a3 (1187), decimal 2131492864 + 1187 = 2131494051. That is
        // below 2147483648 (2³¹), so the value is positive and signed comparisons order it the
        // same way unsigned ones would.
        wrong_rader_markerview = 0x7f0c04a3;
    }

}
