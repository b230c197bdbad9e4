/*
 * Holds a flat table of named int constants that other code reads as R$id.name wherever an integer
 * identifier is needed. There is no behaviour, shared state or call order here. Each field is a
 * static final int set from a literal, so javac treats it as a constant variable and copies the
 * number into each class that reads it at compile time. A changed value therefore reaches callers
 * only after they are recompiled, and reading a field does not require this class to be loaded or
 * initialised.
 */
package com.alnevel.libary.jetpack;

/**
 * Being final, with only the private constructor at the bottom, the class can be neither
 * subclassed nor instantiated. Java source refers to it as R$id because the dollar sign is part of
 * this top-level class's own name, not a separator that marks a nested class.
 */
public final class R$id {
    /**
     * Line order is not value order. BOTTOM_END, four lines further down, holds 2131296260, which
     * is lower than the 2131296262 here. Code must therefore look each id up by name and never
     * assume that neighbouring lines hold neighbouring numbers.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * Values are not contiguous. BaseQuickAdapter_viewholder_support ends at 2131296265, but
     * FixedBehind two lines below jumps to 2131296268, skipping 2131296266 and 2131296267. A range
     * test such as lowest <= id <= highest does not prove that an id belongs to this table.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int FixedBehind = 2131296268;
    public static final int FixedFront = 2131296269;
    public static final int MatchLayout = 2131296271;
    public static final int NO_DEBUG = 2131296272;
    public static final int SHOW_ALL = 2131296274;
    public static final int SHOW_PATH = 2131296275;
    public static final int SHOW_PROGRESS = 2131296276;
    /**
     * Java names are case-sensitive. Scale here (2131296278) and the lowercase scale further down
     * (2131298888) are separate constants. Typing one in place of the other still compiles and
     * silently yields a different id.
     */
    public static final int Scale = 2131296278;
    public static final int TOP_END = 2131296279;
    public static final int TOP_START = 2131296280;
    public static final int Translate = 2131296281;
    /**
     * A leading underscore is a legal start for a Java identifier, so this field is read as
     * R$id._ll_temp with the underscore kept.
     */
    public static final int _ll_temp = 2131296282;
    /**
     * Because these are compile-time constants, any of them can serve as a case label in a switch
     * over an int id. The values can also be compared with ==, since they are plain ints and not
     * objects.
     */
    public static final int accelerate = 2131296285;
    public static final int accessibility_action_clickable_span = 2131296286;
    /**
     * The numbered fields in this run are in text order, not numeric order: 0, 1, 10 to 19, 2, 20
     * to 29, 3, 30, 31, then 4 to 9. The id for action N therefore cannot be found by adding N to
     * the _0 value. For example, _0 + 2 gives 2131296289, which is _10, while _2 is 2131296299.
     * Map each number to its own field.
     */
    public static final int accessibility_custom_action_0 = 2131296287;
    public static final int accessibility_custom_action_1 = 2131296288;
    public static final int accessibility_custom_action_10 = 2131296289;
    public static final int accessibility_custom_action_11 = 2131296290;
    public static final int accessibility_custom_action_12 = 2131296291;
    public static final int accessibility_custom_action_13 = 2131296292;
    public static final int accessibility_custom_action_14 = 2131296293;
    public static final int accessibility_custom_action_15 = 2131296294;
    public static final int accessibility_custom_action_16 = 2131296295;
    public static final int accessibility_custom_action_17 = 2131296296;
    public static final int accessibility_custom_action_18 = 2131296297;
    public static final int accessibility_custom_action_19 = 2131296298;
    public static final int accessibility_custom_action_2 = 2131296299;
    public static final int accessibility_custom_action_20 = 2131296300;
    public static final int accessibility_custom_action_21 = 2131296301;
    public static final int accessibility_custom_action_22 = 2131296302;
    public static final int accessibility_custom_action_23 = 2131296303;
    public static final int accessibility_custom_action_24 = 2131296304;
    public static final int accessibility_custom_action_25 = 2131296305;
    public static final int accessibility_custom_action_26 = 2131296306;
    public static final int accessibility_custom_action_27 = 2131296307;
    public static final int accessibility_custom_action_28 = 2131296308;
    public static final int accessibility_custom_action_29 = 2131296309;
    public static final int accessibility_custom_action_3 = 2131296310;
    public static final int accessibility_custom_action_30 = 2131296311;
    public static final int accessibility_custom_action_31 = 2131296312;
    public static final int accessibility_custom_action_4 = 2131296313;
    public static final int accessibility_custom_action_5 = 2131296314;
    public static final int accessibility_custom_action_6 = 2131296315;
    public static final int accessibility_custom_action_7 = 2131296316;
    public static final int accessibility_custom_action_8 = 2131296317;
    public static final int accessibility_custom_action_9 = 2131296318;
    /**
     * action0 sorts before the action_ fields by text but holds 2131296320, one less than
     * actionDown further down.
     */
    public static final int action0 = 2131296320;
    /**
     * action_bar sits above actionDown in the file yet holds a higher value (2131296324 against
     * 2131296321). Line position gives no safe way to infer one value from another.
     */
    public static final int action_bar = 2131296324;
    public static final int action_bar_activity_content = 2131296325;
    public static final int action_bar_container = 2131296326;
    public static final int action_bar_root = 2131296327;
    public static final int action_bar_spinner = 2131296328;
    public static final int action_bar_subtitle = 2131296329;
    public static final int action_bar_title = 2131296330;
    public static final int action_container = 2131296331;
    public static final int action_context_bar = 2131296332;
    public static final int action_divider = 2131296333;
    public static final int action_image = 2131296334;
    public static final int action_menu_divider = 2131296335;
    public static final int action_menu_presenter = 2131296336;
    public static final int action_mode_bar = 2131296337;
    public static final int action_mode_bar_stub = 2131296338;
    public static final int action_mode_close_button = 2131296339;
    public static final int action_text = 2131296340;
    /**
     * actionDown, actionDownUp and actionUp run 2131296321 to 2131296323 with no gap. Code that
     * relies on that adjacency would break if any value here changed, so refer to each by name.
     */
    public static final int actionDown = 2131296321;
    public static final int actionDownUp = 2131296322;
    public static final int actionUp = 2131296323;
    public static final int actions = 2131296341;
    public static final int activity_chooser_view_content = 2131296345;
    public static final int add = 2131296350;
    public static final int agentweb_webview_id = 2131296351;
    public static final int alertTitle = 2131296449;
    public static final int aligned = 2131296450;
    public static final int all = 2131296451;
    public static final int allStates = 2131296452;
    /**
     * The jump from allStates (2131296452) to animateToEnd (2131296552) is a gap of 100.
     * Differences between ids carry no meaning a caller can use.
     */
    public static final int animateToEnd = 2131296552;
    public static final int animateToStart = 2131296553;
    public static final int antiClockwise = 2131296588;
    public static final int anticipate = 2131296589;
    public static final int arc = 2131296596;
    public static final int arrow_view = 2131296597;
    public static final int asConfigured = 2131296598;
    public static final int async = 2131296599;
    public static final int attachPopupContainer = 2131296600;
    public static final int auto = 2131296618;
    public static final int autoComplete = 2131296619;
    public static final int autoCompleteToEnd = 2131296620;
    public static final int autoCompleteToStart = 2131296621;
    /**
     * barrier (2131296630) and baseContentView (2131296631) are consecutive, but baseToolBar on a
     * later line holds 2131296632, below base_popup_single_recyclerview's 2131296634 above it.
     * Here too the file order and the value order differ.
     */
    public static final int barrier = 2131296630;
    public static final int baseContentView = 2131296631;
    public static final int base_popup_single_recyclerview = 2131296634;
    public static final int base_popup_single_title = 2131296635;
    public static final int baseToolBar = 2131296632;
    public static final int baseline = 2131296638;
    public static final int bestChoice = 2131296641;
    public static final int blocking = 2131296646;
    public static final int border = 2131296647;
    public static final int bottom = 2131296648;
    public static final int bottomPopupContainer = 2131296650;
    public static final int bounce = 2131296654;
    public static final int btnCancel = 2131296659;
    public static final int btnSubmit = 2131296669;
    public static final int btn_neg = 2131296683;
    public static final int btn_pos = 2131296684;
    public static final int bubbleContainer = 2131296692;
    public static final int buttonPanel = 2131296694;
    public static final int callMeasure = 2131296696;
    public static final int cancel_action = 2131296698;
    public static final int cancel_button = 2131296699;
    public static final int carryVelocity = 2131296702;
    public static final int center = 2131296704;
    public static final int centerPopupContainer = 2131296705;
    public static final int center_tv = 2131296709;
    public static final int chain = 2131296711;
    public static final int chain2 = 2131296712;
    public static final int check_view = 2131296719;
    public static final int checkbox = 2131296720;
    public static final int checked = 2131296721;
    /**
     * chip is 2131296745, and chip1 to chip3 follow as 2131296746 to 2131296748. The numbered
     * fields do not start at chip's value, so chip1 is chip + 1, not chip + 0. Use the named field
     * instead of arithmetic.
     */
    public static final int chip = 2131296745;
    public static final int chip1 = 2131296746;
    public static final int chip2 = 2131296747;
    public static final int chip3 = 2131296748;
    public static final int chip_group = 2131296749;
    public static final int chronometer = 2131296750;
    public static final int circle = 2131296751;
    public static final int circle_center = 2131296752;
    public static final int circular = 2131296753;
    public static final int clear_text = 2131296772;
    public static final int clockwise = 2131296775;
    public static final int closest = 2131296776;
    public static final int compress = 2131296825;
    public static final int confirm_button = 2131296826;
    public static final int constraint = 2131296827;
    public static final int container = 2131296828;
    public static final int content = 2131296831;
    public static final int contentPanel = 2131296832;
    public static final int content_container = 2131296833;
    public static final int contiguous = 2131296834;
    public static final int continuousVelocity = 2131296835;
    public static final int coordinator = 2131296838;
    public static final int cos = 2131296839;
    public static final int counterclockwise = 2131296840;
    public static final int currentState = 2131296843;
    public static final int custom = 2131296844;
    public static final int customPanel = 2131296845;
    public static final int cut = 2131296846;
    /**
     * dataBinding (2131296847) is unrelated in value to BaseQuickAdapter_databinding_support
     * (2131296262) near the top. Similar names do not imply similar or linked ids.
     */
    public static final int dataBinding = 2131296847;
    public static final int date_picker_actions = 2131296849;
    public static final int day = 2131296850;
    public static final int decelerate = 2131296852;
    public static final int decelerateAndComplete = 2131296853;
    public static final int decor_content_parent = 2131296857;
    public static final int default_activity_button = 2131296858;
    public static final int deltaRelative = 2131296874;
    public static final int design_bottom_sheet = 2131296876;
    public static final int design_menu_item_action_area = 2131296877;
    public static final int design_menu_item_action_area_stub = 2131296878;
    public static final int design_menu_item_text = 2131296879;
    public static final int design_navigation_view = 2131296880;
    public static final int dialog_button = 2131296913;
    public static final int disableClickTouch = 2131296945;
    public static final int disableTouch = 2131296950;
    public static final int disjoint = 2131296951;
    public static final int dragAnticlockwise = 2131296953;
    public static final int dragClockwise = 2131296954;
    public static final int dragDown = 2131296955;
    public static final int dragEnd = 2131296956;
    public static final int dragLeft = 2131296957;
    public static final int dragRight = 2131296958;
    public static final int dragStart = 2131296959;
    public static final int dragUp = 2131296960;
    public static final int drawerContentContainer = 2131296961;
    public static final int drawerLayout = 2131296962;
    public static final int dropdown_menu = 2131296964;
    public static final int dynamic = 2131296965;
    public static final int easeIn = 2131296966;
    public static final int easeInOut = 2131296967;
    public static final int easeOut = 2131296968;
    public static final int east = 2131296969;
    public static final int edit_query = 2131296974;
    public static final int elastic = 2131296975;
    public static final int end = 2131296982;
    public static final int endToStart = 2131296983;
    public static final int end_padder = 2131296984;
    public static final int et_input = 2131296987;
    public static final int expand_activities_button = 2131297012;
    public static final int expanded_menu = 2131297013;
    public static final int fade = 2131297014;
    public static final int fill = 2131297077;
    public static final int filled = 2131297132;
    public static final int fixed = 2131297139;
    public static final int flip = 2131297151;
    public static final int float_audio_center = 2131297152;
    public static final int float_audio_close = 2131297153;
    public static final int float_audio_play = 2131297154;
    public static final int floating = 2131297155;
    public static final int forever = 2131297157;
    public static final int fragment_container_view_tag = 2131297165;
    public static final int frost = 2131297168;
    public static final int fullPopupContainer = 2131297169;
    public static final int ghost_view = 2131297172;
    public static final int ghost_view_holder = 2131297173;
    public static final int glide_custom_view_target_tag = 2131297174;
    public static final int gone = 2131297175;
    public static final int group_divider = 2131297187;
    public static final int guideline = 2131297193;
    public static final int header_title = 2131297199;
    public static final int home = 2131297202;
    public static final int honorRequest = 2131297331;
    public static final int horizontal = 2131297332;
    public static final int horizontal_only = 2131297333;
    public static final int hour = 2131297334;
    public static final int icon = 2131297336;
    public static final int icon_group = 2131297337;
    public static final int ignore = 2131297340;
    public static final int ignoreRequest = 2131297341;
    public static final int image = 2131297342;
    public static final int img_line = 2131297372;
    public static final int immediateStop = 2131297373;
    public static final int immersion_fits_layout_overlap = 2131297374;
    public static final int immersion_navigation_bar_view = 2131297375;
    public static final int immersion_status_bar_view = 2131297376;
    public static final int included = 2131297377;
    public static final int indicator_container = 2131297378;
    public static final int info = 2131297380;
    public static final int invisible = 2131297454;
    public static final int inward = 2131297455;
    public static final int italic = 2131297456;
    /**
     * item1 to item4 hold the consecutive values 2131297457 to 2131297460. The next field,
     * item_touch_helper_previous_elevation, jumps to 2131297833, so the numbered run does not
     * extend past item4.
     */
    public static final int item1 = 2131297457;
    public static final int item2 = 2131297458;
    public static final int item3 = 2131297459;
    public static final int item4 = 2131297460;
    public static final int item_touch_helper_previous_elevation = 2131297833;
    public static final int iv_add = 2131297939;
    public static final int iv_delete = 2131297948;
    public static final int iv_image = 2131297955;
    public static final int jumpToEnd = 2131298007;
    public static final int jumpToStart = 2131298008;
    public static final int lLayout_bg = 2131298017;
    public static final int lLayout_content = 2131298018;
    public static final int label = 2131298019;
    public static final int labelBackground = 2131298020;
    public static final int labeled = 2131298021;
    public static final int layout = 2131298027;
    public static final int left = 2131298031;
    public static final int leftBottom = 2131298032;
    public static final int leftToRight = 2131298033;
    public static final int leftTop = 2131298034;
    public static final int left_iv = 2131298036;
    /**
     * line1 is 2131298040 and line3 is 2131298041. There is no line2, so line3 is line1 + 1, not
     * line1 + 2. Any loop that builds names or values from a counter would miss or misplace it.
     */
    public static final int line = 2131298039;
    public static final int line1 = 2131298040;
    public static final int line3 = 2131298041;
    public static final int linear = 2131298046;
    public static final int listMode = 2131298050;
    public static final int list_item = 2131298052;
    public static final int load_more_load_complete_view = 2131298095;
    public static final int load_more_load_end_view = 2131298096;
    public static final int load_more_load_fail_view = 2131298097;
    public static final int load_more_loading_view = 2131298098;
    public static final int loading_empty_img = 2131298100;
    public static final int loading_progress = 2131298101;
    public static final int loading_text = 2131298102;
    public static final int loading_tips = 2131298103;
    public static final int loading_view = 2131298104;
    public static final int loadview = 2131298106;
    /**
     * mainframe_error_container_id and mainframe_error_viewsub_id are 2131298179 and 2131298180.
     * As with every field, the _id suffix is only part of the name and adds no behaviour.
     */
    public static final int mainframe_error_container_id = 2131298179;
    public static final int mainframe_error_viewsub_id = 2131298180;
    public static final int masked = 2131298198;
    public static final int match_constraint = 2131298199;
    public static final int match_parent = 2131298200;
    public static final int material_clock_display = 2131298201;
    public static final int material_clock_face = 2131298202;
    public static final int material_clock_hand = 2131298203;
    public static final int material_clock_period_am_button = 2131298204;
    public static final int material_clock_period_pm_button = 2131298205;
    public static final int material_clock_period_toggle = 2131298206;
    public static final int material_hour_text_input = 2131298207;
    public static final int material_hour_tv = 2131298208;
    public static final int material_label = 2131298209;
    public static final int material_minute_text_input = 2131298210;
    public static final int material_minute_tv = 2131298211;
    public static final int material_textinput_timepicker = 2131298212;
    public static final int material_timepicker_cancel_button = 2131298213;
    public static final int material_timepicker_container = 2131298214;
    public static final int material_timepicker_edit_text = 2131298215;
    public static final int material_timepicker_mode_button = 2131298216;
    public static final int material_timepicker_ok_button = 2131298217;
    public static final int material_timepicker_view = 2131298218;
    public static final int material_value_index = 2131298219;
    public static final int media_actions = 2131298239;
    public static final int message = 2131298242;
    public static final int middle = 2131298245;
    public static final int min = 2131298246;
    public static final int mini = 2131298247;
    public static final int month = 2131298259;
    public static final int month_grid = 2131298260;
    public static final int month_navigation_bar = 2131298261;
    public static final int month_navigation_fragment_toggle = 2131298262;
    public static final int month_navigation_next = 2131298263;
    public static final int month_navigation_previous = 2131298264;
    public static final int month_title = 2131298265;
    public static final int motion_base = 2131298266;
    public static final int mtrl_anchor_parent = 2131298267;
    public static final int mtrl_calendar_day_selector_frame = 2131298268;
    public static final int mtrl_calendar_days_of_week = 2131298269;
    public static final int mtrl_calendar_frame = 2131298270;
    public static final int mtrl_calendar_main_pane = 2131298271;
    public static final int mtrl_calendar_months = 2131298272;
    public static final int mtrl_calendar_selection_frame = 2131298273;
    public static final int mtrl_calendar_text_input_frame = 2131298274;
    public static final int mtrl_calendar_year_selector_frame = 2131298275;
    public static final int mtrl_card_checked_layer_id = 2131298276;
    public static final int mtrl_child_content_container = 2131298277;
    public static final int mtrl_internal_children_alpha_tag = 2131298278;
    public static final int mtrl_motion_snapshot_view = 2131298279;
    public static final int mtrl_picker_fullscreen = 2131298280;
    public static final int mtrl_picker_header = 2131298281;
    public static final int mtrl_picker_header_selection_text = 2131298282;
    public static final int mtrl_picker_header_title_and_selection = 2131298283;
    public static final int mtrl_picker_header_toggle = 2131298284;
    public static final int mtrl_picker_text_input_date = 2131298285;
    public static final int mtrl_picker_text_input_range_end = 2131298286;
    public static final int mtrl_picker_text_input_range_start = 2131298287;
    public static final int mtrl_picker_title_text = 2131298288;
    public static final int mtrl_view_tag_bottom_padding = 2131298289;
    public static final int multiply = 2131298290;
    public static final int navigation_bar_item_active_indicator_view = 2131298298;
    public static final int navigation_bar_item_icon_container = 2131298299;
    public static final int navigation_bar_item_icon_view = 2131298300;
    public static final int navigation_bar_item_labels_group = 2131298301;
    public static final int navigation_bar_item_large_label_view = 2131298302;
    public static final int navigation_bar_item_small_label_view = 2131298303;
    public static final int navigation_header_container = 2131298304;
    public static final int neverCompleteToEnd = 2131298312;
    public static final int neverCompleteToStart = 2131298313;
    public static final int nifty_slider_tip_view = 2131298314;
    public static final int noState = 2131298316;
    public static final int none = 2131298317;
    public static final int normal = 2131298318;
    public static final int north = 2131298319;
    public static final int notification_background = 2131298320;
    public static final int notification_main_column = 2131298324;
    public static final int notification_main_column_container = 2131298325;
    public static final int off = 2131298329;
    public static final int on = 2131298330;
    /**
     * options1 to options3 run 2131298388 to 2131298390, and optionspicker takes 2131298391 right
     * after. A loop over options1..options3 must stop at three, or it will pick up optionspicker's
     * value.
     */
    public static final int options1 = 2131298388;
    public static final int options2 = 2131298389;
    public static final int options3 = 2131298390;
    public static final int optionspicker = 2131298391;
    public static final int outline = 2131298394;
    public static final int outmost_container = 2131298395;
    public static final int outward = 2131298396;
    public static final int oval = 2131298397;
    public static final int oval_round = 2131298398;
    public static final int overshoot = 2131298399;
    public static final int packed = 2131298400;
    public static final int pager = 2131298401;
    /**
     * The values jump from pager (2131298401) to parallax (2131298490). This is another gap that
     * rules out treating the table as a dense range.
     */
    public static final int parallax = 2131298490;
    public static final int parent = 2131298491;
    public static final int parentPanel = 2131298492;
    public static final int parentRelative = 2131298493;
    public static final int parent_matrix = 2131298494;
    public static final int password_toggle = 2131298495;
    public static final int path = 2131298496;
    public static final int pathRelative = 2131298497;
    public static final int percent = 2131298499;
    public static final int photoViewContainer = 2131298505;
    public static final int pin = 2131298517;
    public static final int placeholderView = 2131298518;
    public static final int pops_tab_content = 2131298519;
    public static final int pops_tab_img = 2131298520;
    public static final int position = 2131298581;
    public static final int positionPopupContainer = 2131298582;
    public static final int postLayout = 2131298583;
    public static final int pressed = 2131298585;
    public static final int progressBar = 2131298599;
    public static final int progress_box_view = 2131298603;
    public static final int progress_circular = 2131298604;
    public static final int progress_horizontal = 2131298605;
    public static final int progress_message = 2131298606;
    public static final int progress_root_view = 2131298607;
    public static final int radial = 2131298634;
    public static final int radio = 2131298635;
    public static final int rect = 2131298713;
    public static final int rectangle = 2131298714;
    public static final int rectangles = 2131298715;
    public static final int recyclerView = 2131298716;
    public static final int reverseSawtooth = 2131298835;
    public static final int right = 2131298837;
    public static final int rightBottom = 2131298838;
    public static final int rightToLeft = 2131298839;
    public static final int rightTop = 2131298840;
    public static final int right_icon = 2131298841;
    public static final int right_iv = 2131298842;
    public static final int right_side = 2131298844;
    public static final int right_tv = 2131298845;
    public static final int ring = 2131298846;
    public static final int round_rect = 2131298858;
    public static final int rounded = 2131298859;
    public static final int row_index_key = 2131298861;
    public static final int rv_topbar = 2131298882;
    public static final int sLayout_content = 2131298883;
    public static final int save_non_transition_alpha = 2131298885;
    public static final int save_overlay_view = 2131298886;
    public static final int sawtooth = 2131298887;
    public static final int scale = 2131298888;
    public static final int screen = 2131298968;
    public static final int scrollIndicatorDown = 2131298998;
    public static final int scrollIndicatorUp = 2131298999;
    /**
     * scrollView (2131299000) and scroll_view (2131299001) differ only by case style and
     * underscore, and their values differ by one. Mixing them up compiles cleanly and yields the
     * neighbouring id.
     */
    public static final int scrollView = 2131299000;
    public static final int scroll_view = 2131299001;
    public static final int scrollable = 2131299002;
    public static final int search_badge = 2131299003;
    public static final int search_bar = 2131299004;
    public static final int search_button = 2131299007;
    public static final int search_close_btn = 2131299008;
    public static final int search_edit_frame = 2131299009;
    public static final int search_go_btn = 2131299010;
    public static final int search_mag_icon = 2131299011;
    public static final int search_plate = 2131299012;
    public static final int search_src_text = 2131299013;
    public static final int search_voice_btn = 2131299014;
    public static final int second = 2131299017;
    public static final int select_dialog_listview = 2131299037;
    public static final int selected = 2131299047;
    public static final int selection_type = 2131299080;
    public static final int sharedValueSet = 2131299086;
    public static final int sharedValueUnset = 2131299087;
    public static final int shortcut = 2131299088;
    public static final int sin = 2131299092;
    public static final int skipped = 2131299094;
    public static final int slide = 2131299095;
    public static final int snackbar_action = 2131299098;
    public static final int snackbar_text = 2131299099;
    public static final int south = 2131299103;
    public static final int spacer = 2131299108;
    public static final int special_effects_controller_view_tag = 2131299109;
    public static final int spline = 2131299111;
    public static final int split_action_bar = 2131299112;
    public static final int spread = 2131299113;
    public static final int spread_inside = 2131299114;
    public static final int spring = 2131299115;
    public static final int square = 2131299117;
    public static final int src_atop = 2131299118;
    public static final int src_in = 2131299119;
    public static final int src_over = 2131299120;
    public static final int srl_classics_arrow = 2131299122;
    public static final int srl_classics_center = 2131299123;
    public static final int srl_classics_progress = 2131299124;
    public static final int srl_classics_title = 2131299125;
    public static final int srl_classics_update = 2131299126;
    public static final int srl_tag = 2131299129;
    public static final int standard = 2131299197;
    public static final int start = 2131299198;
    public static final int startHorizontal = 2131299199;
    public static final int startToEnd = 2131299200;
    public static final int startVertical = 2131299201;
    public static final int staticLayout = 2131299208;
    public static final int staticPostLayout = 2131299209;
    public static final int status_bar_latest_event_content = 2131299210;
    public static final int stop = 2131299213;
    public static final int stretch = 2131299215;
    public static final int submenuarrow = 2131299386;
    public static final int submit_area = 2131299388;
    public static final int sweep = 2131299390;
    public static final int tabMode = 2131299397;
    /**
     * The thirteen tag_ fields from here to tag_window_insets_animation_callback hold the
     * consecutive values 2131299402 to 2131299414. Adding a field between them would shift nothing
     * here, but code that counts from the first one would silently drift.
     */
    public static final int tag_accessibility_actions = 2131299402;
    public static final int tag_accessibility_clickable_spans = 2131299403;
    public static final int tag_accessibility_heading = 2131299404;
    public static final int tag_accessibility_pane_title = 2131299405;
    public static final int tag_on_apply_window_listener = 2131299406;
    public static final int tag_on_receive_content_listener = 2131299407;
    public static final int tag_on_receive_content_mime_types = 2131299408;
    public static final int tag_screen_reader_focusable = 2131299409;
    public static final int tag_state_description = 2131299410;
    public static final int tag_transition_group = 2131299411;
    public static final int tag_unhandled_key_event_manager = 2131299412;
    public static final int tag_unhandled_key_listeners = 2131299413;
    public static final int tag_window_insets_animation_callback = 2131299414;
    /**
     * The two test_checkbox fields are 2131299428 and 2131299429, and the two test_radiobutton
     * fields are 2131299431 and 2131299432. 2131299430 is skipped, so the four do not form one
     * unbroken run.
     */
    public static final int test_checkbox_android_button_tint = 2131299428;
    public static final int test_checkbox_app_button_tint = 2131299429;
    public static final int test_radiobutton_android_button_tint = 2131299431;
    public static final int test_radiobutton_app_button_tint = 2131299432;
    /**
     * text is 2131299434 and text2 is 2131299435. There is no text1, so the suffix 2 does not mean
     * "second after text1".
     */
    public static final int text = 2131299434;
    public static final int text2 = 2131299435;
    public static final int textSpacerNoButtons = 2131299437;
    public static final int textSpacerNoTitle = 2131299438;
    public static final int text_input_end_icon = 2131299490;
    public static final int text_input_error_icon = 2131299491;
    public static final int text_input_start_icon = 2131299492;
    public static final int textinput_counter = 2131299497;
    public static final int textinput_error = 2131299498;
    public static final int textinput_helper_text = 2131299499;
    public static final int textinput_placeholder = 2131299500;
    public static final int textinput_prefix_text = 2131299501;
    public static final int textinput_suffix_text = 2131299502;
    public static final int time = 2131299505;
    public static final int timepicker = 2131299506;
    public static final int tip_text = 2131299507;
    public static final int title = 2131299508;
    public static final int titleDividerNoCustom = 2131299510;
    public static final int title_container = 2131299511;
    public static final int title_template = 2131299512;
    public static final int tool_bar_shadow = 2131299514;
    public static final int toolbar_root_view = 2131299516;
    public static final int top = 2131299518;
    public static final int topPanel = 2131299520;
    public static final int touch_outside = 2131299550;
    public static final int transition_current_scene = 2131299553;
    public static final int transition_layout_save = 2131299554;
    public static final int transition_position = 2131299555;
    public static final int transition_scene_layoutid_cache = 2131299556;
    public static final int transition_transform = 2131299557;
    public static final int triangle = 2131299559;
    public static final int tvTitle = 2131299741;
    public static final int tv_add = 2131299748;
    public static final int tv_cancel = 2131299752;
    public static final int tv_confirm = 2131299758;
    public static final int tv_content = 2131299759;
    public static final int tv_delete = 2131299769;
    /**
     * tv_permission_description_message sits above tv_pager_indicator but holds the higher value
     * (2131299857 against 2131299854). This is one more case where line order and value order
     * disagree.
     */
    public static final int tv_permission_description_message = 2131299857;
    public static final int tv_pager_indicator = 2131299854;
    public static final int tv_prompt = 2131299863;
    public static final int tv_save = 2131299869;
    public static final int tv_text = 2131299906;
    public static final int tv_title = 2131299909;
    public static final int txt_cancel = 2131299928;
    public static final int txt_msg = 2131299929;
    public static final int txt_title = 2131299930;
    public static final int unchecked = 2131299940;
    public static final int uniform = 2131299941;
    public static final int unlabeled = 2131299942;
    public static final int up = 2131299943;
    public static final int vertical = 2131299983;
    public static final int vertical_only = 2131299984;
    public static final int view_offset_helper = 2131300009;
    public static final int view_transition = 2131300033;
    public static final int view_tree_lifecycle_owner = 2131300034;
    public static final int view_tree_saved_state_registry_owner = 2131300035;
    public static final int view_tree_view_model_store_owner = 2131300036;
    public static final int visible = 2131300038;
    public static final int visible_removing_fragment_view_tag = 2131300039;
    public static final int vv_divider = 2131300041;
    public static final int web_parent_layout_id = 2131300048;
    public static final int west = 2131300051;
    public static final int withinBounds = 2131300056;
    /**
     * wrap, wrap_content and wrap_content_constrained are consecutive (2131300192 to 2131300194).
     * Each is a separate constant, and none is derived from another.
     */
    public static final int wrap = 2131300192;
    public static final int wrap_content = 2131300193;
    public static final int wrap_content_constrained = 2131300194;
    /**
     * x_left and x_right (2131300352, 2131300353) are followed directly by the xpopup_divider
     * fields at 2131300354 to 2131300356. xpopup_divider without a suffix comes before
     * xpopup_divider1.
     */
    public static final int x_left = 2131300352;
    public static final int x_right = 2131300353;
    public static final int xpopup_divider = 2131300354;
    public static final int xpopup_divider1 = 2131300355;
    public static final int xpopup_divider2 = 2131300356;
    public static final int year = 2131300357;
    /**
     * zero_corner_chip holds 2131300358, the highest value in this table. That still fits a signed
     * int, with 2147483647 - 2131300358 = 16183289 to spare, so these ids are positive ints. They
     * are far too large to use directly as array indexes, so per-id tables need a keyed lookup.
     */
    public static final int zero_corner_chip = 2131300358;

    /**
     * The private, empty constructor is the only constructor. It keeps other code from creating
     * instances, so the fields are reached only through the class name.
     */
    private R$id() {
    }
}
