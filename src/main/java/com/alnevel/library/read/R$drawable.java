/*
 * Declares a table of int constants named after drawables, which other code reads by field name to
 * get a numeric ID; the class holds values and has no behaviour. Most fields are constant
 * expressions, which the Java compiler copies into each class that reads them. The 32 fields
 * without an initializer are blank finals that the static block at the end assigns once. Those 32
 * are read at run time, and reading one forces this class to initialize. The class is final and
 * its constructor is private, so it is reached only through its static fields.
 */
package com.alnevel.library.read;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. Its fields
 * are its whole interface. Reading a field that has an initializer here does not initialize the
 * class, because that value is already copied into the caller. Reading a blank-final field does
 * initialize it, which runs the static block once before the value is returned.
 */
public final class R$drawable {
    /**
     * A static final int set from a literal is a constant variable in Java terms. Each caller gets
     * 0x7f080006 copied into its own compiled code at build time. If this value changes, a caller
     * compiled earlier keeps the old number until it is rebuilt.
     */
    public static final int _xpopup_shadow = 0x7f080006;
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The number in a name is not an offset from a neighbour. The names here end in 000 and 015,
     * but 0x7f08000c and 0x7f08000d differ by one. The same holds for the pair ending 00001 and
     * 00012, at 0x7f080014 and 0x7f080015. Look each ID up by its field and never compute it from
     * the digits in a name.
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
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    /**
     * Another pair whose suffixes, 000 and 005, differ by five while their values, 0x7f08003d and
     * 0x7f08003e, differ by one. Treat both as separate keys.
     */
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
     * add_normal and add_selected sit on adjacent values, 0x7f080062 and 0x7f080063. That
     * adjacency is not a rule of the table, as the next entry shows.
     */
    public static final int add_normal = 0x7f080062;
    public static final int add_selected = 0x7f080063;
    /**
     * The numbering jumps here from 0x7f080063 to 0x7f080086, a step of 0x23, or 35. Values still
     * rise with the alphabetical order of names, but they are not dense. Stepping from one field's
     * value to "the next drawable" by adding one can land on a number that no field in this table
     * holds.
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
    public static final int alert_bg = 0x7f08008f;
    public static final int alert_btn_left_pressed = 0x7f080090;
    public static final int alert_btn_right_pressed = 0x7f080091;
    public static final int alert_btn_single_pressed = 0x7f080092;
    public static final int alert_dialog_left_selector = 0x7f080093;
    public static final int alert_dialog_right_selector = 0x7f080094;
    public static final int alert_dialog_single_selector = 0x7f080095;
    public static final int allot_task_autonomy_delete_teacher = 0x7f080096;
    public static final int allot_task_autonomy_null = 0x7f080097;
    public static final int allot_task_topic_image = 0x7f080098;
    public static final int avd_hide_password = 0x7f080099;
    public static final int avd_show_password = 0x7f08009a;
    public static final int blank_topic_open = 0x7f08009d;
    public static final int blank_topic_popup_window = 0x7f08009e;
    public static final int blank_topic_see = 0x7f08009f;
    public static final int blank_topic_shut = 0x7f0800a0;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a4;
    public static final int btn_radio_off_mtrl = 0x7f0800a5;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a6;
    public static final int btn_radio_on_mtrl = 0x7f0800a7;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a8;
    /**
     * The odd spelling of this name stands as it is, and callers must use it exactly. Its value,
     * 0x7f0800b6, is 14 above btn_radio_on_to_off_mtrl_animation at 0x7f0800a8.
     */
    public static final int custom_dialog_shap = 0x7f0800b6;
    /**
     * Another jump, from 0x7f0800b6 to 0x7f080137, a step of 0x81, or 129. The design_ group that
     * follows runs contiguously from 0x7f080137 to 0x7f08013b.
     */
    public static final int design_fab_background = 0x7f080137;
    public static final int design_ic_visibility = 0x7f080138;
    public static final int design_ic_visibility_off = 0x7f080139;
    public static final int design_password_eye = 0x7f08013a;
    public static final int design_snackbar_background = 0x7f08013b;
    public static final int dkplayer_battery_level = 0x7f08013c;
    public static final int dkplayer_ic_action_arrow_back = 0x7f08013d;
    public static final int dkplayer_ic_action_autorenew = 0x7f08013e;
    public static final int dkplayer_ic_action_battery = 0x7f08013f;
    /**
     * The nine battery levels from 10 to 90 run contiguously from 0x7f080140 to 0x7f080148. So
     * battery_n equals battery_10 plus (n / 10 - 1). Worked: for battery_50 that is 0x7f080140 + 4
     * = 0x7f080144, which matches the declared value. Code that picks a level by arithmetic
     * depends on this run staying unbroken. The plain dkplayer_ic_action_battery, at 0x7f08013f,
     * sits just below battery_10 and is outside that formula.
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
    public static final int dkplayer_ic_action_pause = 0x7f080151;
    public static final int dkplayer_ic_action_play_arrow = 0x7f080152;
    public static final int dkplayer_ic_action_replay = 0x7f080153;
    public static final int dkplayer_ic_action_volume_off = 0x7f080154;
    public static final int dkplayer_ic_action_volume_up = 0x7f080155;
    /**
     * The dkplayer_ entries keep rising one step at a time through 0x7f080162. Their exact names,
     * including any unusual spellings, are what callers must reference.
     */
    public static final int dkplayer_layer_progress_bar = 0x7f080156;
    public static final int dkplayer_progress_loading = 0x7f080157;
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
     * The four fill_score_ IDs run contiguously from 0x7f080178 to 0x7f08017b, alternating hide
     * and show for land and port. Each is an independent value, so a caller that switches between
     * hide and show must hold both field references.
     */
    public static final int fill_score_land_score_hide = 0x7f080178;
    public static final int fill_score_land_score_show = 0x7f080179;
    public static final int fill_score_port_score_hide = 0x7f08017a;
    public static final int fill_score_port_score_show = 0x7f08017b;
    public static final int halo_background = 0x7f0801e1;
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
    public static final int ic_checked_false = 0x7f08023d;
    public static final int ic_checked_true = 0x7f08023e;
    public static final int ic_checkout_false = 0x7f08023f;
    public static final int ic_checkout_true = 0x7f080240;
    public static final int ic_clock_black_24dp = 0x7f080241;
    public static final int ic_close = 0x7f080242;
    public static final int ic_deleted = 0x7f080243;
    public static final int ic_down_green_arrow = 0x7f080245;
    public static final int ic_edit_image_add = 0x7f080246;
    public static final int ic_edit_image_delete = 0x7f080247;
    public static final int ic_edit_image_minus = 0x7f080248;
    public static final int ic_edit_image_rotate = 0x7f080249;
    public static final int ic_home_work_del = 0x7f080251;
    public static final int ic_keyboard_black_24dp = 0x7f080262;
    public static final int ic_loading = 0x7f080263;
    public static final int ic_m3_chip_check = 0x7f080267;
    public static final int ic_m3_chip_checked_circle = 0x7f080268;
    public static final int ic_m3_chip_close = 0x7f080269;
    public static final int ic_mtrl_checked_circle = 0x7f08026a;
    public static final int ic_mtrl_chip_checked_black = 0x7f08026b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08026c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08026d;
    /**
     * A blank final: it is declared without a value and gets 0x7f08026e in the static block.
     * Because it is not a constant expression, a caller cannot use it as a switch case label or an
     * annotation element. Each read fetches it from this class at run time, and the first such
     * read runs the static block. Its value slots between ic_mtrl_chip_close_circle at 0x7f08026d
     * and ic_progress_bg at 0x7f080273.
     */
    public static final int ic_net_empty;
    /**
     * Also a blank final, set to 0x7f08026f, one above ic_net_empty. ic_progress_bg follows at
     * 0x7f080273, so the table holds nothing for the three values in between.
     */
    public static final int ic_net_error;
    public static final int ic_progress_bg = 0x7f080273;
    public static final int ic_right_green_arrow = 0x7f080278;
    public static final int ic_splash = 0x7f08027b;
    public static final int icon_delete_normal = 0x7f080286;
    public static final int icon_delete_selected = 0x7f080287;
    public static final int item_selector = 0x7f0802cc;
    /**
     * The twelve loading frames are contiguous from 0x7f0802e0 to 0x7f0802eb, so loading_k equals
     * loading_01 plus (k - 1). Worked: loading_07 is 0x7f0802e0 + 6 = 0x7f0802e6, as declared. Any
     * code that steps through frames by adding an index relies on this run.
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
     * operation_ic_loading_1 through _6 are contiguous from 0x7f080341 to 0x7f080346, with
     * operation_ic_loading_view next at 0x7f080347. After that the numbering jumps to 0x7f080350
     * for operation_list_loading_view. So adding one past the sixth frame reaches the view entry,
     * not another frame.
     */
    public static final int operation_ic_loading_1 = 0x7f080341;
    public static final int operation_ic_loading_2 = 0x7f080342;
    public static final int operation_ic_loading_3 = 0x7f080343;
    public static final int operation_ic_loading_4 = 0x7f080344;
    public static final int operation_ic_loading_5 = 0x7f080345;
    public static final int operation_ic_loading_6 = 0x7f080346;
    public static final int operation_ic_loading_view = 0x7f080347;
    public static final int operation_list_loading_view = 0x7f080350;
    public static final int pairs_review_progress_batch = 0x7f08035d;
    public static final int permission_description_popup_bg = 0x7f080360;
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
     * A blank final assigned 0x7f0803b4 in the static block, one below read_ic_add_composition at
     * 0x7f0803b5. Constant and blank-final fields share one numbering run, so the form of a
     * declaration says nothing about its value.
     */
    public static final int read_green_over;
    public static final int read_ic_add_composition = 0x7f0803b5;
    public static final int read_ic_class_date = 0x7f0803b9;
    /**
     * These four blank finals take 0x7f0803ba through 0x7f0803bd in the static block. That fills
     * the span between read_ic_class_date at 0x7f0803b9 and read_ic_lower at 0x7f0803be. None of
     * the four can serve as a compile-time constant in callers.
     */
    public static final int read_ic_composition_after_read;
    public static final int read_ic_composition_apply;
    public static final int read_ic_correct_paper_details;
    public static final int read_ic_dialog_notification;
    public static final int read_ic_lower = 0x7f0803be;
    public static final int read_ic_pairs_add_teacher = 0x7f0803bf;
    public static final int read_ic_pairs_allot = 0x7f0803c0;
    public static final int read_ic_pairs_allot_detail = 0x7f0803c1;
    public static final int read_ic_pairs_auto_read = 0x7f0803c2;
    public static final int read_ic_pairs_auto_tips = 0x7f0803c3;
    public static final int read_ic_pairs_checked = 0x7f0803c4;
    public static final int read_ic_pairs_date = 0x7f0803c5;
    /**
     * A blank final set to 0x7f0803c6, between read_ic_pairs_date at 0x7f0803c5 and
     * read_ic_pairs_grading at 0x7f0803c7.
     */
    public static final int read_ic_pairs_detail;
    public static final int read_ic_pairs_grading = 0x7f0803c7;
    public static final int read_ic_pairs_not_optional = 0x7f0803c8;
    /**
     * This and the next field are blank finals set to 0x7f0803c9 and 0x7f0803ca. They sit between
     * read_ic_pairs_not_optional at 0x7f0803c8 and read_ic_pairs_return_task at 0x7f0803cb.
     */
    public static final int read_ic_pairs_progress_problem;
    public static final int read_ic_pairs_progress_see;
    public static final int read_ic_pairs_return_task = 0x7f0803cb;
    public static final int read_ic_pairs_take_avg = 0x7f0803cc;
    /**
     * The take_back add and min icons come in pairs with an _unclick variant: add at 0x7f0803cd,
     * add_unclick at 0x7f0803ce, min at 0x7f0803cf and min_unclick at 0x7f0803d0. The similarly
     * named read_selector_take_back_add and _min further down hold different values, 0x7f0803fe
     * and 0x7f0803ff. Swapping one family for the other gives a different drawable.
     */
    public static final int read_ic_pairs_take_back_add = 0x7f0803cd;
    public static final int read_ic_pairs_take_back_add_unclick = 0x7f0803ce;
    public static final int read_ic_pairs_take_back_min = 0x7f0803cf;
    public static final int read_ic_pairs_take_back_min_unclick = 0x7f0803d0;
    public static final int read_ic_pairs_task_delete = 0x7f0803d1;
    public static final int read_ic_pairs_task_hide = 0x7f0803d2;
    public static final int read_ic_pairs_task_take_back = 0x7f0803d3;
    public static final int read_ic_pairs_un_checked = 0x7f0803d4;
    /**
     * A blank final set to 0x7f0803d5 in the static block. Like the other blank finals, it reads
     * as an ordinary int to callers but is not inlined into them.
     */
    public static final int read_ic_read_tab_host_true;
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
    /**
     * This and the next field are blank finals holding 0x7f0803e2 and 0x7f0803e3. They are
     * distinct from ic_net_empty at 0x7f08026e, although the names overlap.
     */
    public static final int read_ic_wait_review_net_empty;
    public static final int read_ic_wait_score_net_empty;
    public static final int read_item_layer_background_batch = 0x7f0803e4;
    /**
     * read_layer_all_progress, read_layer_assigned_progress, read_layer_marked_progress and
     * read_layout_pairs_add_composition are blank finals. Between them sits the constant
     * read_layer_background_batch, so the run 0x7f0803e5 to 0x7f0803e9 mixes both kinds of
     * declaration.
     */
    public static final int read_layer_all_progress;
    public static final int read_layer_assigned_progress;
    public static final int read_layer_background_batch = 0x7f0803e7;
    public static final int read_layer_marked_progress;
    public static final int read_layout_pairs_add_composition;
    public static final int read_layout_pairs_task_select = 0x7f0803ea;
    public static final int read_layout_pairs_task_unselect = 0x7f0803eb;
    public static final int read_my_class_see = 0x7f0803ec;
    /**
     * Not the same value as read_layer_all_progress. This one is 0x7f0803ed and that one is
     * 0x7f0803e5, so the two names are not interchangeable.
     */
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
    /**
     * A blank final set to 0x7f0803f9 in the static block. It sits before the constants for the
     * error-topic and excellent variants, at 0x7f0803fa and 0x7f0803fb.
     */
    public static final int read_selector_pairs_typical_volume_cancel_tag_tv;
    public static final int read_selector_pairs_typical_volume_error_topic_tv = 0x7f0803fa;
    public static final int read_selector_pairs_typical_volume_excellent_tv = 0x7f0803fb;
    public static final int read_selector_review_complete_bg = 0x7f0803fc;
    /**
     * A blank final set to 0x7f0803fd, between read_selector_review_complete_bg at 0x7f0803fc and
     * read_selector_take_back_add at 0x7f0803fe.
     */
    public static final int read_selector_select_read_people_iv;
    public static final int read_selector_take_back_add = 0x7f0803fe;
    public static final int read_selector_take_back_min = 0x7f0803ff;
    public static final int read_selector_topic_num_bg = 0x7f080400;
    public static final int read_shape_bg_whit_5 = 0x7f080401;
    /**
     * From here, many read_shape_ names are blank finals interleaved with constants:
     * btn_light_grey at 0x7f080402, dialog_select_tag at 0x7f080404, gray_progress at 0x7f080406,
     * and the green and orange oval views at 0x7f080409 and 0x7f08040c. Their neighbours with
     * initializers fill the odd slots in between.
     */
    public static final int read_shape_btn_light_grey;
    public static final int read_shape_card_view = 0x7f080403;
    public static final int read_shape_dialog_select_tag;
    public static final int read_shape_edit_search_bg = 0x7f080405;
    public static final int read_shape_gray_progress;
    public static final int read_shape_green_2 = 0x7f080407;
    public static final int read_shape_green_clazz_submit_info = 0x7f080408;
    public static final int read_shape_green_oval_view;
    public static final int read_shape_grey_2 = 0x7f08040a;
    public static final int read_shape_orange_2 = 0x7f08040b;
    public static final int read_shape_orange_oval_view;
    /**
     * The four read_shape_pairs_ colour buttons are blank finals: blue at 0x7f08040d, gray at
     * 0x7f08040f, green at 0x7f080410 and orange at 0x7f080411. The constant
     * read_shape_pairs_error_score_edit holds 0x7f08040e and sits between blue and gray.
     */
    public static final int read_shape_pairs_blue_btn;
    public static final int read_shape_pairs_error_score_edit = 0x7f08040e;
    public static final int read_shape_pairs_gray_btn;
    public static final int read_shape_pairs_green_btn;
    public static final int read_shape_pairs_orange_btn;
    public static final int read_shape_pairs_student_search_edit = 0x7f080412;
    /**
     * Unlike the green and orange oval views above, this red one has an initializer, 0x7f080413.
     * It is therefore a compile-time constant that callers inline.
     */
    public static final int read_shape_red_oval_view = 0x7f080413;
    public static final int read_shape_return_task = 0x7f080414;
    public static final int read_shape_take_back_input = 0x7f080415;
    public static final int read_shape_task_complete_bg = 0x7f080416;
    public static final int read_shape_task_edit = 0x7f080417;
    public static final int read_shape_top_white_5 = 0x7f080418;
    public static final int read_shape_triangle = 0x7f080419;
    public static final int read_supervise_progress = 0x7f08041a;
    public static final int rounded_border_bkg = 0x7f08043b;
    public static final int scan_image = 0x7f08043c;
    public static final int scan_light = 0x7f08043d;
    public static final int selector_pickerview_btn = 0x7f080460;
    public static final int selector_popup_batch_select = 0x7f080461;
    public static final int selector_popup_batch_unselect = 0x7f080462;
    public static final int selector_popup_bottom_batch = 0x7f080463;
    public static final int selector_popup_selected = 0x7f080464;
    /**
     * shape_btn_blue, _gray, _green and _orange are blank finals holding 0x7f080469, 0x7f08046a,
     * 0x7f08046b and 0x7f080471. The step from green to orange is six, not one, so orange cannot
     * be reached by adding one to green. pink, red and white follow as constants at 0x7f080472
     * through 0x7f080474.
     */
    public static final int shape_btn_blue;
    public static final int shape_btn_gray;
    public static final int shape_btn_green;
    public static final int shape_btn_orange;
    public static final int shape_btn_pink = 0x7f080472;
    public static final int shape_btn_red = 0x7f080473;
    public static final int shape_btn_white = 0x7f080474;
    /**
     * Set to 0x7f080477, three above shape_btn_white at 0x7f080474. The numbering is not dense
     * here.
     */
    public static final int shape_count_badge_bg = 0x7f080477;
    /**
     * The six shape_round_ IDs run contiguously from 0x7f080483 to 0x7f080488.
     * shape_tool_bar_shadow follows at 0x7f08048a, two steps on.
     */
    public static final int shape_round_blue = 0x7f080483;
    public static final int shape_round_gray = 0x7f080484;
    public static final int shape_round_orange = 0x7f080485;
    public static final int shape_round_primary = 0x7f080486;
    public static final int shape_round_primary_30 = 0x7f080487;
    public static final int shape_round_red = 0x7f080488;
    public static final int shape_tool_bar_shadow = 0x7f08048a;
    public static final int stat_sys_third_app_notify = 0x7f080498;
    /**
     * The down and up arrows differ by two: 0x7f0804e2 and 0x7f0804e4. Code toggling between them
     * must name both fields, not add one.
     */
    public static final int subject_ic_select_topic_down = 0x7f0804e2;
    public static final int subject_ic_select_topic_up = 0x7f0804e4;
    public static final int test_custom_background = 0x7f08050b;
    public static final int test_level_drawable = 0x7f08050c;
    public static final int tooltip_frame_dark = 0x7f08050e;
    public static final int tooltip_frame_light = 0x7f08050f;
    public static final int trans_bg = 0x7f080510;
    /**
     * The ucrop_ entries run from 0x7f08051d to 0x7f080532, the highest value in the table. Each
     * _unselected entry sits directly after its selected partner, for example ucrop_ic_crop at
     * 0x7f080520 and ucrop_ic_crop_unselected at 0x7f080521.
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

    static {
        // This static initializer runs once, when the class is first initialized. That happens the
        // first time any blank-final field above is read. Java's definite-assignment rule requires
        // every blank final to be assigned exactly once here. A new field declared without an
        // initializer will not compile until it gets a line in this block, and assigning one twice
        // is also rejected. No assignment reads another field, so the order of these lines does
        // not affect any value.
        ic_net_empty = 0x7f08026e;
        ic_net_error = 0x7f08026f;
        read_green_over = 0x7f0803b4;
        read_ic_composition_after_read = 0x7f0803ba;
        read_ic_composition_apply = 0x7f0803bb;
        read_ic_correct_paper_details = 0x7f0803bc;
        read_ic_dialog_notification = 0x7f0803bd;
        // Values assigned here follow the same scheme as the inline ones. 0x7f0803c6 lands exactly
        // between its neighbours in the declarations above, read_ic_pairs_date and
        // read_ic_pairs_grading.
        read_ic_pairs_detail = 0x7f0803c6;
        read_ic_pairs_progress_problem = 0x7f0803c9;
        read_ic_pairs_progress_see = 0x7f0803ca;
        read_ic_read_tab_host_true = 0x7f0803d5;
        read_ic_wait_review_net_empty = 0x7f0803e2;
        read_ic_wait_score_net_empty = 0x7f0803e3;
        // These three layer progress values, 0x7f0803e5, 0x7f0803e6 and 0x7f0803e8, skip
        // 0x7f0803e7. That value belongs to the constant read_layer_background_batch.
        read_layer_all_progress = 0x7f0803e5;
        read_layer_assigned_progress = 0x7f0803e6;
        read_layer_marked_progress = 0x7f0803e8;
        read_layout_pairs_add_composition = 0x7f0803e9;
        read_selector_pairs_typical_volume_cancel_tag_tv = 0x7f0803f9;
        read_selector_select_read_people_iv = 0x7f0803fd;
        read_shape_btn_light_grey = 0x7f080402;
        read_shape_dialog_select_tag = 0x7f080404;
        read_shape_gray_progress = 0x7f080406;
        read_shape_green_oval_view = 0x7f080409;
        read_shape_orange_oval_view = 0x7f08040c;
        read_shape_pairs_blue_btn = 0x7f08040d;
        read_shape_pairs_gray_btn = 0x7f08040f;
        read_shape_pairs_green_btn = 0x7f080410;
        read_shape_pairs_orange_btn = 0x7f080411;
        // The last four assignments set the shape_btn_ colour fields. Orange's 0x7f080471 is
        // deliberately not contiguous with green's 0x7f08046b, which matches the gap seen in the
        // declarations.
        shape_btn_blue = 0x7f080469;
        shape_btn_gray = 0x7f08046a;
        shape_btn_green = 0x7f08046b;
        shape_btn_orange = 0x7f080471;
    }

    /**
     * Private, so no instance of this class can be created from outside it. All access goes
     * through the static fields, and nothing in the class depends on instance state.
     */
    private R$drawable() {
    }
}
