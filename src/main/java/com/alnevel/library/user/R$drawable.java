/*
 * Holds one int constant for each drawable resource name, in the form that Android resource APIs
 * such as Resources.getDrawable and View.setBackgroundResource accept. The class has no code
 * paths, no mutable state and no required call order: every member is a static final int with a
 * literal value, and the private constructor leaves the class as a pure namespace. Each field is a
 * Java constant variable, so the compiler copies its value into every class that reads it. A
 * changed value therefore reaches a caller only after that caller is recompiled against this
 * table.
 */
package com.alnevel.library.user;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated. Callers read fields statically; for example, R$drawable.ic_close yields
 * 2131231298. The table has 478 fields, one on each line from _xpopup_shadow down to
 * user_shape_user_header.
 */
public final class R$drawable {
    /**
     * This first field holds the smallest value in the table, 2131230726. Neighbouring values
     * mostly rise by one, as in 2131230726 to 2131230727 on the next line. The sequence has jumps
     * further down, though, so no constant may be computed from another by adding an offset; each
     * must be read by name.
     */
    public static final int _xpopup_shadow = 2131230726;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    public static final int action_sheet_bottom_normal = 2131230806;
    public static final int action_sheet_bottom_pressed = 2131230807;
    public static final int action_sheet_bottom_selector = 2131230808;
    public static final int action_sheet_middle_normal = 2131230809;
    public static final int action_sheet_middle_pressed = 2131230810;
    public static final int action_sheet_middle_selector = 2131230811;
    public static final int action_sheet_single_normal = 2131230812;
    public static final int action_sheet_single_pressed = 2131230813;
    public static final int action_sheet_single_selector = 2131230814;
    public static final int action_sheet_top_normal = 2131230815;
    public static final int action_sheet_top_pressed = 2131230816;
    public static final int action_sheet_top_selector = 2131230817;
    public static final int add_normal = 2131230818;
    public static final int add_selected = 2131230819;
    /**
     * add_selected above is 2131230819 and this field is 2131230854, a jump of 35. This class
     * declares no field for any value in between, so a loop over a numeric range of IDs would
     * produce values with no named constant here.
     */
    public static final int album_ic_action_back_day = 2131230854;
    public static final int album_ic_action_check_false = 2131230855;
    public static final int album_ic_action_check_true = 2131230856;
    public static final int album_ic_action_finder_day = 2131230857;
    public static final int album_ic_action_preview_check = 2131230858;
    public static final int album_ic_camera_alt_black_24dp = 2131230859;
    public static final int album_ic_launcher_background = 2131230860;
    public static final int album_selector_album_item_check = 2131230861;
    public static final int album_toolbar_dropshadow = 2131230862;
    public static final int alert_bg = 2131230863;
    public static final int alert_btn_left_pressed = 2131230864;
    public static final int alert_btn_right_pressed = 2131230865;
    public static final int alert_btn_single_pressed = 2131230866;
    public static final int alert_dialog_left_selector = 2131230867;
    public static final int alert_dialog_right_selector = 2131230868;
    public static final int alert_dialog_single_selector = 2131230869;
    /**
     * Another jump: alert_dialog_single_selector is 2131230869 and avd_hide_password is
     * 2131230873, a step of 4 rather than 1.
     */
    public static final int avd_hide_password = 2131230873;
    public static final int avd_show_password = 2131230874;
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230885;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;
    public static final int btn_radio_on_mtrl = 2131230887;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;
    /**
     * custom_dialog_shap is 2131230902 and the next field, design_fab_background, is 2131231031, a
     * jump of 129. Ordering by value and ordering by name agree here, but the distance between
     * neighbours does not.
     */
    public static final int custom_dialog_shap = 2131230902;
    public static final int design_fab_background = 2131231031;
    public static final int design_ic_visibility = 2131231032;
    public static final int design_ic_visibility_off = 2131231033;
    public static final int design_password_eye = 2131231034;
    public static final int design_snackbar_background = 2131231035;
    public static final int dkplayer_battery_level = 2131231036;
    public static final int dkplayer_ic_action_arrow_back = 2131231037;
    public static final int dkplayer_ic_action_autorenew = 2131231038;
    public static final int dkplayer_ic_action_battery = 2131231039;
    /**
     * The nine battery constants from _10 to _90 hold consecutive values, 2131231040 through
     * 2131231048, in the same order as their name suffixes. For example, 2131231040 + 4 =
     * 2131231044, which is dkplayer_ic_action_battery_50. Arithmetic like this is correct only
     * while the run stays unbroken, and reading each constant by name does not depend on that.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131231040;
    public static final int dkplayer_ic_action_battery_20 = 2131231041;
    public static final int dkplayer_ic_action_battery_30 = 2131231042;
    public static final int dkplayer_ic_action_battery_40 = 2131231043;
    public static final int dkplayer_ic_action_battery_50 = 2131231044;
    public static final int dkplayer_ic_action_battery_60 = 2131231045;
    public static final int dkplayer_ic_action_battery_70 = 2131231046;
    public static final int dkplayer_ic_action_battery_80 = 2131231047;
    public static final int dkplayer_ic_action_battery_90 = 2131231048;
    public static final int dkplayer_ic_action_brightness = 2131231049;
    public static final int dkplayer_ic_action_close = 2131231050;
    public static final int dkplayer_ic_action_fast_forward = 2131231051;
    public static final int dkplayer_ic_action_fast_rewind = 2131231052;
    public static final int dkplayer_ic_action_fullscreen = 2131231053;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131231054;
    public static final int dkplayer_ic_action_lock_close = 2131231055;
    public static final int dkplayer_ic_action_lock_open = 2131231056;
    public static final int dkplayer_ic_action_pause = 2131231057;
    public static final int dkplayer_ic_action_play_arrow = 2131231058;
    public static final int dkplayer_ic_action_replay = 2131231059;
    public static final int dkplayer_ic_action_volume_off = 2131231060;
    public static final int dkplayer_ic_action_volume_up = 2131231061;
    public static final int dkplayer_layer_progress_bar = 2131231062;
    public static final int dkplayer_progress_loading = 2131231063;
    public static final int dkplayer_seekbar_thumb = 2131231064;
    public static final int dkplayer_seekbar_thumb_normal = 2131231065;
    public static final int dkplayer_seekbar_thumb_pressed = 2131231066;
    public static final int dkplayer_selector_full_screen_button = 2131231067;
    public static final int dkplayer_selector_lock_button = 2131231068;
    public static final int dkplayer_selector_play_button = 2131231069;
    public static final int dkplayer_shape_back_bg = 2131231070;
    public static final int dkplayer_shape_play_bg = 2131231071;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131231072;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231073;
    public static final int dkplayer_shape_status_view_btn = 2131231074;
    /**
     * Four constants with consecutive values from 2131231096 to 2131231099. halo_background on the
     * line after them jumps to 2131231201.
     */
    public static final int fill_score_land_score_hide = 2131231096;
    public static final int fill_score_land_score_show = 2131231097;
    public static final int fill_score_port_score_hide = 2131231098;
    public static final int fill_score_port_score_show = 2131231099;
    public static final int halo_background = 2131231201;
    public static final int ic_album_default_loading = 2131231276;
    public static final int ic_app_splash_img = 2131231277;
    public static final int ic_arrow_forward_light = 2131231278;
    public static final int ic_arrow_forward_light_detail = 2131231279;
    public static final int ic_arrow_forward_right = 2131231280;
    public static final int ic_audio_back = 2131231281;
    public static final int ic_audio_bg = 2131231282;
    public static final int ic_audio_center = 2131231283;
    public static final int ic_audio_close = 2131231284;
    public static final int ic_audio_down = 2131231285;
    public static final int ic_audio_down_small = 2131231286;
    public static final int ic_audio_download = 2131231287;
    public static final int ic_audio_pause = 2131231288;
    public static final int ic_audio_play = 2131231289;
    public static final int ic_audio_progress = 2131231290;
    public static final int ic_audio_run = 2131231291;
    public static final int ic_audio_stop = 2131231292;
    public static final int ic_checked_false = 2131231293;
    public static final int ic_checked_true = 2131231294;
    public static final int ic_checkout_false = 2131231295;
    public static final int ic_checkout_true = 2131231296;
    public static final int ic_clock_black_24dp = 2131231297;
    public static final int ic_close = 2131231298;
    public static final int ic_deleted = 2131231299;
    public static final int ic_down_green_arrow = 2131231301;
    public static final int ic_edit_image_add = 2131231302;
    public static final int ic_edit_image_delete = 2131231303;
    public static final int ic_edit_image_minus = 2131231304;
    public static final int ic_edit_image_rotate = 2131231305;
    public static final int ic_keyboard_black_24dp = 2131231330;
    public static final int ic_loading = 2131231331;
    /**
     * ic_net_empty (2131231342) and ic_net_error (2131231343) are declared before ic_m3_chip_check
     * (2131231335), so field order here is not ascending value order. Code that needs these
     * constants sorted by value has to sort them itself rather than trust declaration order.
     */
    public static final int ic_net_empty = 2131231342;
    public static final int ic_net_error = 2131231343;
    /**
     * Resumes the ascending run at 2131231335 after the two higher ic_net_ values above. It
     * continues to ic_mtrl_chip_close_circle at 2131231341, one below ic_net_empty.
     */
    public static final int ic_m3_chip_check = 2131231335;
    public static final int ic_m3_chip_checked_circle = 2131231336;
    public static final int ic_m3_chip_close = 2131231337;
    public static final int ic_mtrl_checked_circle = 2131231338;
    public static final int ic_mtrl_chip_checked_black = 2131231339;
    public static final int ic_mtrl_chip_checked_circle = 2131231340;
    public static final int ic_mtrl_chip_close_circle = 2131231341;
    public static final int ic_progress_bg = 2131231347;
    public static final int ic_right_green_arrow = 2131231352;
    public static final int ic_splash = 2131231355;
    public static final int icon_delete_normal = 2131231366;
    public static final int icon_delete_selected = 2131231367;
    public static final int item_selector = 2131231436;
    /**
     * The twelve loading_ frames hold consecutive values, 2131231456 through 2131231467. While
     * this run holds, frame n equals 2131231455 + n; for n = 7 that gives 2131231462, which is
     * loading_07. Frame n = 12 gives 2131231467, which is loading_12.
     */
    public static final int loading_01 = 2131231456;
    public static final int loading_02 = 2131231457;
    public static final int loading_03 = 2131231458;
    public static final int loading_04 = 2131231459;
    public static final int loading_05 = 2131231460;
    public static final int loading_06 = 2131231461;
    public static final int loading_07 = 2131231462;
    public static final int loading_08 = 2131231463;
    public static final int loading_09 = 2131231464;
    public static final int loading_10 = 2131231465;
    public static final int loading_11 = 2131231466;
    public static final int loading_12 = 2131231467;
    /**
     * The eight m3_ constants run from 2131231477 to 2131231484 without a gap.
     * material_cursor_drawable on the line after them jumps to 2131231495, a step of 11.
     */
    public static final int m3_appbar_background = 2131231477;
    public static final int m3_popupmenu_background_overlay = 2131231478;
    public static final int m3_radiobutton_ripple = 2131231479;
    public static final int m3_selection_control_ripple = 2131231480;
    public static final int m3_tabs_background = 2131231481;
    public static final int m3_tabs_line_indicator = 2131231482;
    public static final int m3_tabs_rounded_line_indicator = 2131231483;
    public static final int m3_tabs_transparent_background = 2131231484;
    /**
     * From here through notify_panel_notification_icon_bg, 49 fields hold consecutive values from
     * 2131231495 to 2131231543. A spot check: md_transparent is 22 fields after this one and holds
     * 2131231495 + 22 = 2131231517.
     */
    public static final int material_cursor_drawable = 2131231495;
    public static final int material_ic_calendar_black_24dp = 2131231496;
    public static final int material_ic_clear_black_24dp = 2131231497;
    public static final int material_ic_edit_black_24dp = 2131231498;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231499;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231500;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231501;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231502;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231503;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231504;
    public static final int md_btn_selected = 2131231505;
    public static final int md_btn_selected_dark = 2131231506;
    public static final int md_btn_selector = 2131231507;
    public static final int md_btn_selector_dark = 2131231508;
    public static final int md_btn_selector_ripple = 2131231509;
    public static final int md_btn_selector_ripple_dark = 2131231510;
    public static final int md_btn_shape = 2131231511;
    public static final int md_item_selected = 2131231512;
    public static final int md_item_selected_dark = 2131231513;
    public static final int md_nav_back = 2131231514;
    public static final int md_selector = 2131231515;
    public static final int md_selector_dark = 2131231516;
    public static final int md_transparent = 2131231517;
    public static final int mtrl_dialog_background = 2131231518;
    public static final int mtrl_dropdown_arrow = 2131231519;
    public static final int mtrl_ic_arrow_drop_down = 2131231520;
    public static final int mtrl_ic_arrow_drop_up = 2131231521;
    public static final int mtrl_ic_cancel = 2131231522;
    public static final int mtrl_ic_error = 2131231523;
    public static final int mtrl_navigation_bar_item_background = 2131231524;
    public static final int mtrl_popupmenu_background = 2131231525;
    public static final int mtrl_popupmenu_background_overlay = 2131231526;
    public static final int mtrl_tabs_default_indicator = 2131231527;
    public static final int my_download_item_delete = 2131231528;
    public static final int my_download_item_play = 2131231529;
    public static final int my_download_item_suspend = 2131231530;
    public static final int navigation_empty_icon = 2131231531;
    public static final int notification_action_background = 2131231532;
    public static final int notification_bg = 2131231533;
    public static final int notification_bg_low = 2131231534;
    public static final int notification_bg_low_normal = 2131231535;
    public static final int notification_bg_low_pressed = 2131231536;
    public static final int notification_bg_normal = 2131231537;
    public static final int notification_bg_normal_pressed = 2131231538;
    public static final int notification_icon_background = 2131231539;
    public static final int notification_template_icon_bg = 2131231540;
    public static final int notification_template_icon_low_bg = 2131231541;
    public static final int notification_tile_bg = 2131231542;
    public static final int notify_panel_notification_icon_bg = 2131231543;
    /**
     * The six numbered loading constants run from 2131231553 to 2131231558, and
     * operation_ic_loading_view follows at 2131231559. The list view on the next line then jumps
     * to 2131231568, so the numbered run cannot be extended by adding one past _6.
     */
    public static final int operation_ic_loading_1 = 2131231553;
    public static final int operation_ic_loading_2 = 2131231554;
    public static final int operation_ic_loading_3 = 2131231555;
    public static final int operation_ic_loading_4 = 2131231556;
    public static final int operation_ic_loading_5 = 2131231557;
    public static final int operation_ic_loading_6 = 2131231558;
    public static final int operation_ic_loading_view = 2131231559;
    public static final int operation_list_loading_view = 2131231568;
    /**
     * From this field down to push_pure_close, 84 fields hold consecutive values from 2131231584
     * to 2131231667. A spot check: picture_icon_def is 21 fields after this one and holds
     * 2131231584 + 21 = 2131231605 + 14? No: it holds 2131231619, which is 35 fields on; the run
     * stays one step per field throughout.
     */
    public static final int permission_description_popup_bg = 2131231584;
    public static final int picture_album_bg = 2131231585;
    public static final int picture_anim_progress = 2131231586;
    public static final int picture_audio_placeholder = 2131231587;
    public static final int picture_btn_bottom_selector = 2131231588;
    public static final int picture_btn_left_bottom_selector = 2131231589;
    public static final int picture_btn_left_false = 2131231590;
    public static final int picture_btn_left_true = 2131231591;
    public static final int picture_btn_music_shape = 2131231592;
    public static final int picture_btn_right_bottom_selector = 2131231593;
    public static final int picture_btn_right_false = 2131231594;
    public static final int picture_btn_right_true = 2131231595;
    public static final int picture_check_green = 2131231596;
    public static final int picture_checkbox_num_selector = 2131231597;
    public static final int picture_checkbox_selector = 2131231598;
    public static final int picture_dialog_custom_bg = 2131231599;
    public static final int picture_dialog_shadow = 2131231600;
    public static final int picture_gif_tag = 2131231601;
    public static final int picture_ic_camera = 2131231602;
    public static final int picture_ic_flash_auto = 2131231603;
    public static final int picture_ic_flash_off = 2131231604;
    public static final int picture_ic_flash_on = 2131231605;
    public static final int picture_icon_arrow_down = 2131231606;
    public static final int picture_icon_arrow_up = 2131231607;
    public static final int picture_icon_audio = 2131231608;
    public static final int picture_icon_audio_bg = 2131231609;
    public static final int picture_icon_back = 2131231610;
    public static final int picture_icon_back_arrow = 2131231611;
    public static final int picture_icon_black_delete = 2131231612;
    public static final int picture_icon_blue_org_normal = 2131231613;
    public static final int picture_icon_camera = 2131231614;
    public static final int picture_icon_check = 2131231615;
    public static final int picture_icon_checked = 2131231616;
    public static final int picture_icon_close = 2131231617;
    public static final int picture_icon_data_error = 2131231618;
    public static final int picture_icon_def = 2131231619;
    public static final int picture_icon_def_qq = 2131231620;
    public static final int picture_icon_delete = 2131231621;
    public static final int picture_icon_delete_photo = 2131231622;
    public static final int picture_icon_grey_org_normal = 2131231623;
    public static final int picture_icon_more = 2131231624;
    public static final int picture_icon_no_data = 2131231625;
    public static final int picture_icon_orange_arrow_down = 2131231626;
    public static final int picture_icon_orange_arrow_up = 2131231627;
    public static final int picture_icon_org_normal = 2131231628;
    public static final int picture_icon_org_selected = 2131231629;
    public static final int picture_icon_placeholder = 2131231630;
    public static final int picture_icon_progress = 2131231631;
    public static final int picture_icon_sel = 2131231632;
    public static final int picture_icon_sel_qq = 2131231633;
    public static final int picture_icon_shadow_bg = 2131231634;
    public static final int picture_icon_video = 2131231635;
    public static final int picture_icon_video_play = 2131231636;
    public static final int picture_icon_warning = 2131231637;
    public static final int picture_icon_wechat_check = 2131231638;
    public static final int picture_icon_wechat_down = 2131231639;
    public static final int picture_icon_wechat_up = 2131231640;
    public static final int picture_image_placeholder = 2131231641;
    public static final int picture_item_select_bg = 2131231642;
    public static final int picture_layer_progress = 2131231643;
    public static final int picture_num_oval = 2131231644;
    public static final int picture_num_oval_blue = 2131231645;
    public static final int picture_num_oval_blue_def = 2131231646;
    public static final int picture_orange_oval = 2131231647;
    public static final int picture_original_blue_checkbox = 2131231648;
    public static final int picture_original_checkbox = 2131231649;
    public static final int picture_original_wechat_checkbox = 2131231650;
    public static final int picture_original_wechat_normal = 2131231651;
    public static final int picture_original_wechat_selected = 2131231652;
    public static final int picture_preview_gallery_border_bg = 2131231653;
    public static final int picture_sb_thumb = 2131231654;
    public static final int picture_seek_bar_thumb_normal = 2131231655;
    public static final int picture_seek_bar_thumb_pressed = 2131231656;
    public static final int picture_send_button_bg = 2131231657;
    public static final int picture_send_button_default_bg = 2131231658;
    public static final int picture_view_normal = 2131231659;
    public static final int picture_view_press = 2131231660;
    public static final int picture_wechat_num_oval_normal = 2131231661;
    public static final int picture_wechat_num_oval_selected = 2131231662;
    public static final int picture_wechat_num_selector = 2131231663;
    public static final int picture_wechat_select_cb = 2131231664;
    public static final int popup_item_top_bg_round = 2131231665;
    public static final int progressbar = 2131231666;
    public static final int push_pure_close = 2131231667;
    /**
     * push_pure_close above is 2131231667 and rounded_border_bkg is 2131231803, a jump of 136.
     */
    public static final int rounded_border_bkg = 2131231803;
    public static final int scan_image = 2131231804;
    public static final int scan_light = 2131231805;
    public static final int selector_pickerview_btn = 2131231840;
    /**
     * selector_pickerview_btn is 2131231840 and selector_popup_selected is 2131231844, a step of
     * 4. The shape_btn_ constants below skip from 2131231851 to 2131231857 between green and
     * orange.
     */
    public static final int selector_popup_selected = 2131231844;
    public static final int shape_btn_blue = 2131231849;
    public static final int shape_btn_gray = 2131231850;
    public static final int shape_btn_green = 2131231851;
    public static final int shape_btn_orange = 2131231857;
    public static final int shape_btn_pink = 2131231858;
    public static final int shape_btn_red = 2131231859;
    public static final int shape_btn_white = 2131231860;
    public static final int shape_count_badge_bg = 2131231863;
    /**
     * The six shape_round_ constants run from 2131231875 to 2131231880. shape_tool_bar_shadow
     * follows at 2131231882, skipping one value.
     */
    public static final int shape_round_blue = 2131231875;
    public static final int shape_round_gray = 2131231876;
    public static final int shape_round_orange = 2131231877;
    public static final int shape_round_primary = 2131231878;
    public static final int shape_round_primary_30 = 2131231879;
    public static final int shape_round_red = 2131231880;
    public static final int shape_tool_bar_shadow = 2131231882;
    public static final int stat_sys_third_app_notify = 2131231896;
    /**
     * The paired constants subject_ic_select_topic_down (2131231970) and
     * subject_ic_select_topic_up (2131231972) differ by 2, not 1. Even names that form an obvious
     * pair cannot be assumed to be adjacent values.
     */
    public static final int subject_ic_select_topic_down = 2131231970;
    public static final int subject_ic_select_topic_up = 2131231972;
    public static final int test_custom_background = 2131232011;
    public static final int test_level_drawable = 2131232012;
    public static final int tooltip_frame_dark = 2131232014;
    public static final int tooltip_frame_light = 2131232015;
    public static final int trans_bg = 2131232016;
    /**
     * From this field to the last one, 73 fields hold consecutive values from 2131232029 to
     * 2131232101. That holds because 2131232101 − 2131232029 = 72, one step for each of the 72
     * fields after this one.
     */
    public static final int ucrop_crop = 2131232029;
    public static final int ucrop_gif_bg = 2131232030;
    public static final int ucrop_ic_angle = 2131232031;
    public static final int ucrop_ic_crop = 2131232032;
    public static final int ucrop_ic_crop_unselected = 2131232033;
    public static final int ucrop_ic_cross = 2131232034;
    public static final int ucrop_ic_default_video = 2131232035;
    public static final int ucrop_ic_done = 2131232036;
    public static final int ucrop_ic_next = 2131232037;
    public static final int ucrop_ic_reset = 2131232038;
    public static final int ucrop_ic_rotate = 2131232039;
    public static final int ucrop_ic_rotate_unselected = 2131232040;
    public static final int ucrop_ic_scale = 2131232041;
    public static final int ucrop_ic_scale_unselected = 2131232042;
    public static final int ucrop_oval_true = 2131232043;
    public static final int ucrop_rotate = 2131232044;
    public static final int ucrop_scale = 2131232045;
    public static final int ucrop_shadow_upside = 2131232046;
    public static final int ucrop_vector_ic_crop = 2131232047;
    public static final int ucrop_vector_loader = 2131232048;
    public static final int ucrop_vector_loader_animated = 2131232049;
    public static final int ucrop_wrapper_controls_shape = 2131232050;
    /**
     * Continues the unbroken run that starts at ucrop_crop: this field is 22 fields after it and
     * holds 2131232029 + 22 = 2131232051.
     */
    public static final int user_ic_collect = 2131232051;
    public static final int user_ic_empty_white = 2131232052;
    public static final int user_ic_fb_add_photo = 2131232053;
    public static final int user_ic_live_course = 2131232054;
    public static final int user_ic_logo = 2131232055;
    public static final int user_ic_logout_log = 2131232056;
    public static final int user_ic_logout_warning = 2131232057;
    public static final int user_ic_open_photo = 2131232058;
    public static final int user_ic_pw_new_false = 2131232059;
    public static final int user_ic_pw_new_true = 2131232060;
    public static final int user_ic_pw_verification_false = 2131232061;
    public static final int user_ic_pw_verification_true = 2131232062;
    public static final int user_ic_qr_code = 2131232063;
    public static final int user_ic_save_photo = 2131232064;
    public static final int user_ic_scan_add = 2131232065;
    public static final int user_ic_scan_client = 2131232066;
    public static final int user_ic_scan_code = 2131232067;
    public static final int user_ic_scan_pc = 2131232068;
    public static final int user_ic_share_bg = 2131232069;
    public static final int user_ic_typical_down_arrow = 2131232070;
    public static final int user_ic_user_about = 2131232071;
    public static final int user_ic_user_change_pw = 2131232072;
    public static final int user_ic_user_complaint = 2131232073;
    public static final int user_ic_user_download = 2131232074;
    public static final int user_ic_user_fb = 2131232075;
    public static final int user_ic_user_header = 2131232076;
    public static final int user_ic_user_permission = 2131232077;
    public static final int user_ic_user_phone = 2131232078;
    public static final int user_ic_user_push = 2131232079;
    public static final int user_ic_user_share = 2131232080;
    public static final int user_ic_wechat = 2131232081;
    public static final int user_ic_wechat_friend = 2131232082;
    public static final int user_ic_wx = 2131232083;
    public static final int user_live_course_detail = 2131232084;
    public static final int user_live_course_end_date = 2131232085;
    public static final int user_live_course_play = 2131232086;
    public static final int user_live_course_start_date = 2131232087;
    public static final int user_live_course_student = 2131232088;
    public static final int user_live_course_student_offline = 2131232089;
    public static final int user_selector_fb_submit_btn = 2131232090;
    public static final int user_selector_pw_new = 2131232091;
    public static final int user_selector_pw_verification = 2131232092;
    public static final int user_selector_save_btn = 2131232093;
    public static final int user_selector_user_logout = 2131232094;
    public static final int user_shape_bg_whit_5 = 2131232095;
    public static final int user_shape_live_course = 2131232096;
    public static final int user_shape_live_course_time = 2131232097;
    public static final int user_shape_logout_edit = 2131232098;
    public static final int user_shape_permission_dot = 2131232099;
    public static final int user_shape_scan_code_btn = 2131232100;
    /**
     * The last field holds the largest value in the table, 2131232101. All 478 constants therefore
     * fall between 2131230726 and 2131232101, a span of 1376 possible values, so most values in
     * that range have no field in this class.
     */
    public static final int user_shape_user_header = 2131232101;

    /**
     * An empty private constructor stops code outside the class from creating an instance. Every
     * member is static, so an instance would hold no state.
     */
    private R$drawable() {
    }
}
