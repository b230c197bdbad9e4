/*
 * Defines a flat table of int constants, each marked @IdRes, for code that needs an Android view
 * or tag id, such as findViewById or View.setTag(int, Object). No method reads or writes them and
 * the class holds no other state. Going down the file, the values rise strictly, so no two names
 * share one. They follow the order in which the names sort by character code, which puts uppercase
 * names, then a leading underscore, then lowercase names. Between some neighbours there are gaps,
 * so a value cannot be derived from another by adding to it.
 */
package com.alnevel.library.user;

import androidx.annotation.IdRes;

/**
 * Final with only a private constructor, so it exists just to hold its public static fields, read
 * as R$id.NAME. The '$' is a legal Java identifier character and must be written exactly as it
 * stands in imports and references. Every field is static final with a constant initializer, so
 * javac copies the number into each class that names it. Changing a value here has no effect on
 * classes already compiled against the old one until they are recompiled too.
 */
public final class R$id {
   @IdRes
   public static final int ALT = 2131296256;
   /**
    * BOTTOM_END is 2131296260, four above ALT at 2131296256. So 2131296257 to 2131296259 belong to
    * no name in this class, and ALT + 1 would name no id here.
    */
   @IdRes
   public static final int BOTTOM_END = 2131296260;
   @IdRes
   public static final int BOTTOM_START = 2131296261;
   /**
    * BaseQuickAdapter_databinding_support through BaseQuickAdapter_viewholder_support take the
    * consecutive values 2131296262 to 2131296265, in the name order databinding, dragging,
    * swiping, viewholder. That adjacency holds only while the numbers stay as written, so look
    * each one up by name.
    */
   @IdRes
   public static final int BaseQuickAdapter_databinding_support = 2131296262;
   @IdRes
   public static final int BaseQuickAdapter_dragging_support = 2131296263;
   @IdRes
   public static final int BaseQuickAdapter_swiping_support = 2131296264;
   @IdRes
   public static final int BaseQuickAdapter_viewholder_support = 2131296265;
   @IdRes
   public static final int CTRL = 2131296266;
   @IdRes
   public static final int FUNCTION = 2131296267;
   @IdRes
   public static final int FixedBehind = 2131296268;
   @IdRes
   public static final int FixedFront = 2131296269;
   @IdRes
   public static final int META = 2131296270;
   @IdRes
   public static final int MatchLayout = 2131296271;
   @IdRes
   public static final int NO_DEBUG = 2131296272;
   @IdRes
   public static final int SHIFT = 2131296273;
   @IdRes
   public static final int SHOW_ALL = 2131296274;
   @IdRes
   public static final int SHOW_PATH = 2131296275;
   @IdRes
   public static final int SHOW_PROGRESS = 2131296276;
   @IdRes
   public static final int SYM = 2131296277;
   /**
    * Scale (2131296278) and the lowercase scale further down (2131298888) are separate ids,
    * because Java names are case-sensitive. A view given one is not found by a findViewById call
    * with the other, which returns null.
    */
   @IdRes
   public static final int Scale = 2131296278;
   @IdRes
   public static final int TOP_END = 2131296279;
   @IdRes
   public static final int TOP_START = 2131296280;
   @IdRes
   public static final int Translate = 2131296281;
   /**
    * _ll_temp shows the sort rule at work. It sits between Translate and about_teacher because, by
    * character code, 'T' (84) < '_' (95) < 'a' (97), and its value 2131296282 falls between theirs
    * (2131296281 and 2131296283).
    */
   @IdRes
   public static final int _ll_temp = 2131296282;
   @IdRes
   public static final int about_teacher = 2131296283;
   @IdRes
   public static final int about_zxhx = 2131296284;
   @IdRes
   public static final int accelerate = 2131296285;
   @IdRes
   public static final int accessibility_action_clickable_span = 2131296286;
   /**
    * The accessibility_custom_action_N values run in text order, not numeric order: _0 is
    * 2131296287, _1 is 2131296288, and then _10 is 2131296289. Adding an index to _0 therefore
    * goes wrong. For index 2, 2131296287 + 2 gives 2131296289, which is _10, not _2. Map an index
    * to its id through the named fields, not arithmetic.
    */
   @IdRes
   public static final int accessibility_custom_action_0 = 2131296287;
   @IdRes
   public static final int accessibility_custom_action_1 = 2131296288;
   @IdRes
   public static final int accessibility_custom_action_10 = 2131296289;
   @IdRes
   public static final int accessibility_custom_action_11 = 2131296290;
   @IdRes
   public static final int accessibility_custom_action_12 = 2131296291;
   @IdRes
   public static final int accessibility_custom_action_13 = 2131296292;
   @IdRes
   public static final int accessibility_custom_action_14 = 2131296293;
   @IdRes
   public static final int accessibility_custom_action_15 = 2131296294;
   @IdRes
   public static final int accessibility_custom_action_16 = 2131296295;
   @IdRes
   public static final int accessibility_custom_action_17 = 2131296296;
   @IdRes
   public static final int accessibility_custom_action_18 = 2131296297;
   @IdRes
   public static final int accessibility_custom_action_19 = 2131296298;
   /**
    * _2 is 2131296299, after _19 at 2131296298, because text comparison looks at the first digit
    * before length and '1' sorts before '2'. The same split puts _3 (2131296310) right after _29,
    * and _30 and _31 just after _3.
    */
   @IdRes
   public static final int accessibility_custom_action_2 = 2131296299;
   @IdRes
   public static final int accessibility_custom_action_20 = 2131296300;
   @IdRes
   public static final int accessibility_custom_action_21 = 2131296301;
   @IdRes
   public static final int accessibility_custom_action_22 = 2131296302;
   @IdRes
   public static final int accessibility_custom_action_23 = 2131296303;
   @IdRes
   public static final int accessibility_custom_action_24 = 2131296304;
   @IdRes
   public static final int accessibility_custom_action_25 = 2131296305;
   @IdRes
   public static final int accessibility_custom_action_26 = 2131296306;
   @IdRes
   public static final int accessibility_custom_action_27 = 2131296307;
   @IdRes
   public static final int accessibility_custom_action_28 = 2131296308;
   @IdRes
   public static final int accessibility_custom_action_29 = 2131296309;
   @IdRes
   public static final int accessibility_custom_action_3 = 2131296310;
   @IdRes
   public static final int accessibility_custom_action_30 = 2131296311;
   @IdRes
   public static final int accessibility_custom_action_31 = 2131296312;
   @IdRes
   public static final int accessibility_custom_action_4 = 2131296313;
   @IdRes
   public static final int accessibility_custom_action_5 = 2131296314;
   @IdRes
   public static final int accessibility_custom_action_6 = 2131296315;
   @IdRes
   public static final int accessibility_custom_action_7 = 2131296316;
   @IdRes
   public static final int accessibility_custom_action_8 = 2131296317;
   /**
    * _9 at 2131296318 ends the run that began at 2131296287. That is 32 adjacent values for
    * suffixes 0 to 31, and the order within the block is text order, as shown above.
    */
   @IdRes
   public static final int accessibility_custom_action_9 = 2131296318;
   /**
    * action0 is 2131296320, two above accessibility_custom_action_9, so 2131296319 names nothing
    * in this class.
    */
   @IdRes
   public static final int action0 = 2131296320;
   /**
    * actionDown, actionDownUp and actionUp (2131296321 to 2131296323) come before action_bar
    * (2131296324) because uppercase 'D' and 'U' sort before '_'.
    */
   @IdRes
   public static final int actionDown = 2131296321;
   @IdRes
   public static final int actionDownUp = 2131296322;
   @IdRes
   public static final int actionUp = 2131296323;
   @IdRes
   public static final int action_bar = 2131296324;
   @IdRes
   public static final int action_bar_activity_content = 2131296325;
   @IdRes
   public static final int action_bar_container = 2131296326;
   @IdRes
   public static final int action_bar_root = 2131296327;
   @IdRes
   public static final int action_bar_spinner = 2131296328;
   @IdRes
   public static final int action_bar_subtitle = 2131296329;
   @IdRes
   public static final int action_bar_title = 2131296330;
   @IdRes
   public static final int action_container = 2131296331;
   @IdRes
   public static final int action_context_bar = 2131296332;
   @IdRes
   public static final int action_divider = 2131296333;
   @IdRes
   public static final int action_image = 2131296334;
   @IdRes
   public static final int action_menu_divider = 2131296335;
   @IdRes
   public static final int action_menu_presenter = 2131296336;
   @IdRes
   public static final int action_mode_bar = 2131296337;
   @IdRes
   public static final int action_mode_bar_stub = 2131296338;
   @IdRes
   public static final int action_mode_close_button = 2131296339;
   @IdRes
   public static final int action_text = 2131296340;
   @IdRes
   public static final int actions = 2131296341;
   /**
    * The camelCase and snake_case spellings are different ids: activityLoading is 2131296342 but
    * activity_loading is 2131296346. The same holds for activityStatusLayout (2131296343) against
    * activity_status_layout (2131296348), and activityToolBar (2131296344) against
    * activity_tool_bar (2131296349). A lookup must use the exact spelling the view was given, or
    * it finds nothing.
    */
   @IdRes
   public static final int activityLoading = 2131296342;
   @IdRes
   public static final int activityStatusLayout = 2131296343;
   @IdRes
   public static final int activityToolBar = 2131296344;
   @IdRes
   public static final int activity_chooser_view_content = 2131296345;
   @IdRes
   public static final int activity_loading = 2131296346;
   /**
    * activity_root_view (2131296347) is unrelated in value to rootView (2131298854) and rootViewBg
    * (2131298855), despite the shared words.
    */
   @IdRes
   public static final int activity_root_view = 2131296347;
   @IdRes
   public static final int activity_status_layout = 2131296348;
   @IdRes
   public static final int activity_tool_bar = 2131296349;
   @IdRes
   public static final int add = 2131296350;
   /**
    * After agentweb_webview_id at 2131296351, the next value is album_bottom_view at 2131296434.
    * The album_* names then fill 2131296434 to 2131296448 with no holes.
    */
   @IdRes
   public static final int agentweb_webview_id = 2131296351;
   @IdRes
   public static final int album_bottom_view = 2131296434;
   @IdRes
   public static final int album_camera_root_view = 2131296435;
   @IdRes
   public static final int album_check_box = 2131296436;
   @IdRes
   public static final int album_content_view = 2131296437;
   @IdRes
   public static final int album_empty = 2131296438;
   @IdRes
   public static final int album_frame = 2131296439;
   @IdRes
   public static final int album_image = 2131296440;
   @IdRes
   public static final int album_image_camera = 2131296441;
   @IdRes
   public static final int album_image_camera_tv = 2131296442;
   @IdRes
   public static final int album_progress = 2131296443;
   @IdRes
   public static final int album_recyclerView = 2131296444;
   @IdRes
   public static final int album_toolbar = 2131296445;
   @IdRes
   public static final int album_tv_finder_all = 2131296446;
   @IdRes
   public static final int album_tv_preview = 2131296447;
   @IdRes
   public static final int album_tv_select = 2131296448;
   @IdRes
   public static final int alertTitle = 2131296449;
   @IdRes
   public static final int aligned = 2131296450;
   @IdRes
   public static final int all = 2131296451;
   @IdRes
   public static final int allStates = 2131296452;
   /**
    * always (2131296547) follows allStates (2131296452), leaving 94 unnamed values between them in
    * this class.
    */
   @IdRes
   public static final int always = 2131296547;
   @IdRes
   public static final int android = 2131296550;
   @IdRes
   public static final int animateScrollView = 2131296551;
   @IdRes
   public static final int animateToEnd = 2131296552;
   @IdRes
   public static final int animateToStart = 2131296553;
   @IdRes
   public static final int antiClockwise = 2131296588;
   @IdRes
   public static final int anticipate = 2131296589;
   @IdRes
   public static final int arc = 2131296596;
   @IdRes
   public static final int arrow_view = 2131296597;
   @IdRes
   public static final int asConfigured = 2131296598;
   @IdRes
   public static final int async = 2131296599;
   @IdRes
   public static final int attachPopupContainer = 2131296600;
   @IdRes
   public static final int auto = 2131296618;
   @IdRes
   public static final int autoComplete = 2131296619;
   @IdRes
   public static final int autoCompleteToEnd = 2131296620;
   @IdRes
   public static final int autoCompleteToStart = 2131296621;
   @IdRes
   public static final int auto_focus = 2131296623;
   @IdRes
   public static final int back = 2131296627;
   @IdRes
   public static final int barrier = 2131296630;
   /**
    * baseContentView and baseToolBar (2131296631, 2131296632) come before the base_* names because
    * 'C' and 'T' sort before '_'. baseToolBar is also a different id from activityToolBar,
    * activity_tool_bar and toolbar.
    */
   @IdRes
   public static final int baseContentView = 2131296631;
   @IdRes
   public static final int baseToolBar = 2131296632;
   @IdRes
   public static final int base_btn_download_progress = 2131296633;
   @IdRes
   public static final int base_popup_single_recyclerview = 2131296634;
   @IdRes
   public static final int base_popup_single_title = 2131296635;
   /**
    * Four spellings name four separate ids: base_progressBar 2131296636, progressBar 2131298599,
    * progress_bar 2131298602 and progressbar 2131298608. Picking the wrong one compiles without
    * complaint but does not find the intended view.
    */
   @IdRes
   public static final int base_progressBar = 2131296636;
   @IdRes
   public static final int base_tv_download_title = 2131296637;
   @IdRes
   public static final int baseline = 2131296638;
   @IdRes
   public static final int beginning = 2131296640;
   @IdRes
   public static final int bestChoice = 2131296641;
   @IdRes
   public static final int blocking = 2131296646;
   @IdRes
   public static final int border = 2131296647;
   @IdRes
   public static final int bottom = 2131296648;
   /**
    * bottomLine (2131296649) and bottom_line (2131296652) are two different ids, with
    * bottomPopupContainer and bottom_container between them in sort order.
    */
   @IdRes
   public static final int bottomLine = 2131296649;
   @IdRes
   public static final int bottomPopupContainer = 2131296650;
   @IdRes
   public static final int bottom_container = 2131296651;
   @IdRes
   public static final int bottom_line = 2131296652;
   @IdRes
   public static final int bottom_progress = 2131296653;
   @IdRes
   public static final int bounce = 2131296654;
   /**
    * btnCancel (2131296659), btn_cancel (2131296674), cancel_button (2131296699), tv_cancel
    * (2131299752) and txt_cancel (2131299928) are five distinct values. Code handling a cancel tap
    * by id must compare against the one its layout uses.
    */
   @IdRes
   public static final int btnCancel = 2131296659;
   /**
    * btnCheck (2131296660), check (2131296717) and tvCheck (2131299692) are unrelated values
    * despite the shared word.
    */
   @IdRes
   public static final int btnCheck = 2131296660;
   @IdRes
   public static final int btnOk = 2131296662;
   @IdRes
   public static final int btnSubmit = 2131296669;
   @IdRes
   public static final int btn_cancel = 2131296674;
   @IdRes
   public static final int btn_commit = 2131296675;
   @IdRes
   public static final int btn_neg = 2131296683;
   @IdRes
   public static final int btn_pos = 2131296684;
   @IdRes
   public static final int btn_user_logout = 2131296691;
   @IdRes
   public static final int bubbleContainer = 2131296692;
   @IdRes
   public static final int buttonPanel = 2131296694;
   @IdRes
   public static final int callMeasure = 2131296696;
   @IdRes
   public static final int cameraView = 2131296697;
   @IdRes
   public static final int cancel_action = 2131296698;
   @IdRes
   public static final int cancel_button = 2131296699;
   @IdRes
   public static final int capture_layout = 2131296700;
   @IdRes
   public static final int carryVelocity = 2131296702;
   @IdRes
   public static final int cb_original = 2131296703;
   @IdRes
   public static final int center = 2131296704;
   @IdRes
   public static final int centerPopupContainer = 2131296705;
   @IdRes
   public static final int center_container = 2131296706;
   @IdRes
   public static final int center_tv = 2131296709;
   @IdRes
   public static final int chain = 2131296711;
   @IdRes
   public static final int chain2 = 2131296712;
   @IdRes
   public static final int check = 2131296717;
   @IdRes
   public static final int check_view = 2131296719;
   @IdRes
   public static final int checkbox = 2131296720;
   @IdRes
   public static final int checked = 2131296721;
   /**
    * chip is 2131296745 and chip1 to chip3 are 2131296746 to 2131296748, followed by chip_group at
    * 2131296749. Digits sort before '_', so chip_group lands after the numbered names.
    */
   @IdRes
   public static final int chip = 2131296745;
   @IdRes
   public static final int chip1 = 2131296746;
   @IdRes
   public static final int chip2 = 2131296747;
   @IdRes
   public static final int chip3 = 2131296748;
   @IdRes
   public static final int chip_group = 2131296749;
   @IdRes
   public static final int chronometer = 2131296750;
   @IdRes
   public static final int circle = 2131296751;
   @IdRes
   public static final int circle_center = 2131296752;
   @IdRes
   public static final int circular = 2131296753;
   @IdRes
   public static final int clear_text = 2131296772;
   @IdRes
   public static final int clockwise = 2131296775;
   @IdRes
   public static final int closest = 2131296776;
   @IdRes
   public static final int collapseActionView = 2131296777;
   @IdRes
   public static final int column = 2131296818;
   @IdRes
   public static final int column_reverse = 2131296819;
   @IdRes
   public static final int compatible = 2131296823;
   @IdRes
   public static final int complete_container = 2131296824;
   @IdRes
   public static final int compress = 2131296825;
   @IdRes
   public static final int confirm_button = 2131296826;
   @IdRes
   public static final int constraint = 2131296827;
   @IdRes
   public static final int container = 2131296828;
   /**
    * A separate constant from the platform field android.R.id.content. Importing the wrong R
    * changes which id a lookup uses, and a view tagged with one is not found with the other.
    */
   @IdRes
   public static final int content = 2131296831;
   @IdRes
   public static final int contentPanel = 2131296832;
   @IdRes
   public static final int content_container = 2131296833;
   @IdRes
   public static final int contiguous = 2131296834;
   @IdRes
   public static final int continuousVelocity = 2131296835;
   @IdRes
   public static final int controls_shadow = 2131296836;
   @IdRes
   public static final int controls_wrapper = 2131296837;
   @IdRes
   public static final int coordinator = 2131296838;
   @IdRes
   public static final int cos = 2131296839;
   @IdRes
   public static final int counterclockwise = 2131296840;
   @IdRes
   public static final int curr_time = 2131296842;
   @IdRes
   public static final int currentState = 2131296843;
   @IdRes
   public static final int custom = 2131296844;
   @IdRes
   public static final int customPanel = 2131296845;
   @IdRes
   public static final int cut = 2131296846;
   @IdRes
   public static final int dataBinding = 2131296847;
   @IdRes
   public static final int date_picker_actions = 2131296849;
   @IdRes
   public static final int day = 2131296850;
   @IdRes
   public static final int decelerate = 2131296852;
   @IdRes
   public static final int decelerateAndComplete = 2131296853;
   /**
    * decode, decode_failed and decode_succeeded take 2131296854 to 2131296856, and encode_failed
    * and encode_succeeded take 2131296980 and 2131296981. All are constant expressions, so they
    * can serve as case labels in a Java switch on an int.
    */
   @IdRes
   public static final int decode = 2131296854;
   @IdRes
   public static final int decode_failed = 2131296855;
   @IdRes
   public static final int decode_succeeded = 2131296856;
   @IdRes
   public static final int decor_content_parent = 2131296857;
   @IdRes
   public static final int default_activity_button = 2131296858;
   @IdRes
   public static final int deltaRelative = 2131296874;
   @IdRes
   public static final int design_bottom_sheet = 2131296876;
   @IdRes
   public static final int design_menu_item_action_area = 2131296877;
   @IdRes
   public static final int design_menu_item_action_area_stub = 2131296878;
   @IdRes
   public static final int design_menu_item_text = 2131296879;
   @IdRes
   public static final int design_navigation_view = 2131296880;
   @IdRes
   public static final int dialog_button = 2131296913;
   @IdRes
   public static final int disableClickTouch = 2131296945;
   @IdRes
   public static final int disableHome = 2131296946;
   @IdRes
   public static final int disableTouch = 2131296950;
   @IdRes
   public static final int disjoint = 2131296951;
   @IdRes
   public static final int dots = 2131296952;
   @IdRes
   public static final int dragAnticlockwise = 2131296953;
   @IdRes
   public static final int dragClockwise = 2131296954;
   @IdRes
   public static final int dragDown = 2131296955;
   @IdRes
   public static final int dragEnd = 2131296956;
   @IdRes
   public static final int dragLeft = 2131296957;
   @IdRes
   public static final int dragRight = 2131296958;
   @IdRes
   public static final int dragStart = 2131296959;
   @IdRes
   public static final int dragUp = 2131296960;
   @IdRes
   public static final int drawerContentContainer = 2131296961;
   @IdRes
   public static final int drawerLayout = 2131296962;
   @IdRes
   public static final int dropdown_menu = 2131296964;
   @IdRes
   public static final int dynamic = 2131296965;
   @IdRes
   public static final int easeIn = 2131296966;
   @IdRes
   public static final int easeInOut = 2131296967;
   @IdRes
   public static final int easeOut = 2131296968;
   @IdRes
   public static final int east = 2131296969;
   @IdRes
   public static final int edit_query = 2131296974;
   @IdRes
   public static final int elastic = 2131296975;
   @IdRes
   public static final int empty_view = 2131296978;
   @IdRes
   public static final int enable_service_text = 2131296979;
   @IdRes
   public static final int encode_failed = 2131296980;
   @IdRes
   public static final int encode_succeeded = 2131296981;
   /**
    * end (2131296982), endToStart (2131296983) and end_padder (2131296984) are adjacent because
    * 'T' (84) sorts before '_' (95), while plain end, the shortest name, sorts first.
    */
   @IdRes
   public static final int end = 2131296982;
   @IdRes
   public static final int endToStart = 2131296983;
   @IdRes
   public static final int end_padder = 2131296984;
   @IdRes
   public static final int et_input = 2131296987;
   @IdRes
   public static final int expand_activities_button = 2131297012;
   @IdRes
   public static final int expanded_menu = 2131297013;
   @IdRes
   public static final int fade = 2131297014;
   @IdRes
   public static final int fb_btn_submit = 2131297015;
   @IdRes
   public static final int fb_et = 2131297016;
   @IdRes
   public static final int fb_et_tips_num = 2131297017;
   @IdRes
   public static final int feed_back_photo_delete = 2131297018;
   @IdRes
   public static final int feedback_activity_web = 2131297019;
   @IdRes
   public static final int fill = 2131297077;
   @IdRes
   public static final int fillCenter = 2131297078;
   @IdRes
   public static final int fillEnd = 2131297079;
   @IdRes
   public static final int fillStart = 2131297080;
   /**
    * filled is 2131297132, 52 above fillStart at 2131297080, even though the two names are
    * neighbours in sort order.
    */
   @IdRes
   public static final int filled = 2131297132;
   @IdRes
   public static final int first_image = 2131297134;
   @IdRes
   public static final int fitCenter = 2131297135;
   @IdRes
   public static final int fitEnd = 2131297136;
   @IdRes
   public static final int fitStart = 2131297137;
   @IdRes
   public static final int fixed = 2131297139;
   @IdRes
   public static final int fl_zxing_container = 2131297148;
   @IdRes
   public static final int flex_end = 2131297149;
   @IdRes
   public static final int flex_start = 2131297150;
   @IdRes
   public static final int flip = 2131297151;
   @IdRes
   public static final int float_audio_center = 2131297152;
   @IdRes
   public static final int float_audio_close = 2131297153;
   @IdRes
   public static final int float_audio_play = 2131297154;
   @IdRes
   public static final int floating = 2131297155;
   @IdRes
   public static final int folder_list = 2131297156;
   @IdRes
   public static final int forever = 2131297157;
   @IdRes
   public static final int fragment = 2131297164;
   @IdRes
   public static final int fragment_container_view_tag = 2131297165;
   @IdRes
   public static final int front = 2131297167;
   @IdRes
   public static final int frost = 2131297168;
   @IdRes
   public static final int fullPopupContainer = 2131297169;
   @IdRes
   public static final int fullscreen = 2131297170;
   @IdRes
   public static final int ghost_view = 2131297172;
   @IdRes
   public static final int ghost_view_holder = 2131297173;
   @IdRes
   public static final int glide_custom_view_target_tag = 2131297174;
   @IdRes
   public static final int gone = 2131297175;
   @IdRes
   public static final int groupTopicPopupCancel = 2131297184;
   @IdRes
   public static final int groupTopicPopupCreat = 2131297185;
   @IdRes
   public static final int groupTopicPopupRv = 2131297186;
   @IdRes
   public static final int group_divider = 2131297187;
   @IdRes
   public static final int guideline = 2131297193;
   @IdRes
   public static final int header_title = 2131297199;
   /**
    * Distinct from the platform field android.R.id.home. The up button in an action bar reports
    * android.R.id.home, so a menu handler that tests for this constant will not match that button.
    */
   @IdRes
   public static final int home = 2131297202;
   @IdRes
   public static final int homeAsUp = 2131297203;
   /**
    * home_tab_header_text is 2131297239, 36 above homeAsUp (2131297203), though no name here sorts
    * between them.
    */
   @IdRes
   public static final int home_tab_header_text = 2131297239;
   @IdRes
   public static final int honorRequest = 2131297331;
   @IdRes
   public static final int horizontal = 2131297332;
   @IdRes
   public static final int horizontal_only = 2131297333;
   @IdRes
   public static final int hour = 2131297334;
   @IdRes
   public static final int ib_delete = 2131297335;
   @IdRes
   public static final int icon = 2131297336;
   @IdRes
   public static final int icon_group = 2131297337;
   @IdRes
   public static final int id_recycler = 2131297338;
   @IdRes
   public static final int ifRoom = 2131297339;
   @IdRes
   public static final int ignore = 2131297340;
   @IdRes
   public static final int ignoreRequest = 2131297341;
   @IdRes
   public static final int image = 2131297342;
   @IdRes
   public static final int imageView = 2131297343;
   @IdRes
   public static final int image_flash = 2131297364;
   @IdRes
   public static final int image_preview = 2131297365;
   @IdRes
   public static final int image_switch = 2131297366;
   @IdRes
   public static final int image_view_crop = 2131297367;
   @IdRes
   public static final int image_view_logo = 2131297368;
   @IdRes
   public static final int image_view_state_aspect_ratio = 2131297369;
   @IdRes
   public static final int image_view_state_rotate = 2131297370;
   @IdRes
   public static final int image_view_state_scale = 2131297371;
   @IdRes
   public static final int img_line = 2131297372;
   @IdRes
   public static final int immediateStop = 2131297373;
   @IdRes
   public static final int immersion_fits_layout_overlap = 2131297374;
   @IdRes
   public static final int immersion_navigation_bar_view = 2131297375;
   @IdRes
   public static final int immersion_status_bar_view = 2131297376;
   @IdRes
   public static final int included = 2131297377;
   @IdRes
   public static final int indicator_container = 2131297378;
   @IdRes
   public static final int info = 2131297380;
   @IdRes
   public static final int invisible = 2131297454;
   @IdRes
   public static final int inward = 2131297455;
   @IdRes
   public static final int italic = 2131297456;
   /**
    * item1 to item4 are consecutive (2131297457 to 2131297460). Because every suffix is a single
    * digit, item1 + 3 equals item4 here, unlike the multi-digit accessibility block.
    */
   @IdRes
   public static final int item1 = 2131297457;
   @IdRes
   public static final int item2 = 2131297458;
   @IdRes
   public static final int item3 = 2131297459;
   @IdRes
   public static final int item4 = 2131297460;
   @IdRes
   public static final int itemPopupCollectRv = 2131297475;
   @IdRes
   public static final int item_analysis_absent_count = 2131297570;
   @IdRes
   public static final int item_analysis_all_count = 2131297571;
   @IdRes
   public static final int item_analysis_clazz_name = 2131297572;
   @IdRes
   public static final int item_analysis_detail_actual_listen_time = 2131297573;
   @IdRes
   public static final int item_analysis_detail_enter_time = 2131297574;
   @IdRes
   public static final int item_analysis_detail_leave_time = 2131297575;
   @IdRes
   public static final int item_analysis_detail_no = 2131297576;
   @IdRes
   public static final int item_analysis_detail_student_name = 2131297577;
   @IdRes
   public static final int item_analysis_join_count = 2131297578;
   @IdRes
   public static final int item_analysis_select_time = 2131297579;
   @IdRes
   public static final int item_collect_child_tv = 2131297615;
   @IdRes
   public static final int item_fb_iv = 2131297628;
   @IdRes
   public static final int item_finder_view = 2131297629;
   @IdRes
   public static final int item_live_course_chapter = 2131297655;
   @IdRes
   public static final int item_live_course_date = 2131297656;
   @IdRes
   public static final int item_live_course_detail = 2131297657;
   @IdRes
   public static final int item_live_course_end_date = 2131297658;
   @IdRes
   public static final int item_live_course_enter_room = 2131297659;
   @IdRes
   public static final int item_live_course_name = 2131297660;
   @IdRes
   public static final int item_live_course_start_date = 2131297661;
   @IdRes
   public static final int item_live_course_student_num_and_course_length = 2131297662;
   @IdRes
   public static final int item_live_line = 2131297663;
   @IdRes
   public static final int item_popup_collect_appbar = 2131297731;
   @IdRes
   public static final int item_student_ll_layout = 2131297825;
   @IdRes
   public static final int item_student_name = 2131297826;
   @IdRes
   public static final int item_student_num = 2131297827;
   @IdRes
   public static final int item_touch_helper_previous_elevation = 2131297833;
   @IdRes
   public static final int item_user_live_analysis_btn = 2131297875;
   @IdRes
   public static final int item_user_look_live_course_btn = 2131297876;
   @IdRes
   public static final int item_video_list_chapter_name = 2131297877;
   @IdRes
   public static final int item_video_list_enter_room = 2131297878;
   @IdRes
   public static final int item_video_list_recycler_view = 2131297879;
   @IdRes
   public static final int ivArrow = 2131297934;
   /**
    * ivImage (2131297936) and iv_image (2131297955) differ, as do ivPlay (2131297938) and iv_play
    * (2131297959). The camelCase forms sort first because uppercase letters come before '_'.
    */
   @IdRes
   public static final int ivImage = 2131297936;
   @IdRes
   public static final int ivPicture = 2131297937;
   @IdRes
   public static final int ivPlay = 2131297938;
   @IdRes
   public static final int iv_add = 2131297939;
   @IdRes
   public static final int iv_album_finder_icon = 2131297940;
   @IdRes
   public static final int iv_battery = 2131297942;
   @IdRes
   public static final int iv_delete = 2131297948;
   @IdRes
   public static final int iv_dot = 2131297949;
   @IdRes
   public static final int iv_icon = 2131297954;
   @IdRes
   public static final int iv_image = 2131297955;
   @IdRes
   public static final int iv_photo = 2131297958;
   @IdRes
   public static final int iv_play = 2131297959;
   @IdRes
   public static final int iv_refresh = 2131297960;
   @IdRes
   public static final int iv_replay = 2131297961;
   @IdRes
   public static final int iv_tips = 2131297971;
   @IdRes
   public static final int iv_video = 2131297972;
   /**
    * ive_course_student_collapsingToolbarLayout (2131297974) follows iv_video (2131297972). At the
    * third character '_' (95) sorts before 'e' (101), so every iv_ name comes first.
    */
   @IdRes
   public static final int ive_course_student_collapsingToolbarLayout = 2131297974;
   @IdRes
   public static final int jumpToEnd = 2131298007;
   @IdRes
   public static final int jumpToStart = 2131298008;
   /**
    * lLayout_bg and lLayout_content (2131298017, 2131298018) come before label (2131298019)
    * because uppercase 'L' (76) sorts before lowercase 'a' (97).
    */
   @IdRes
   public static final int lLayout_bg = 2131298017;
   @IdRes
   public static final int lLayout_content = 2131298018;
   @IdRes
   public static final int label = 2131298019;
   @IdRes
   public static final int labelBackground = 2131298020;
   @IdRes
   public static final int labeled = 2131298021;
   @IdRes
   public static final int large = 2131298025;
   @IdRes
   public static final int launch_product_query = 2131298026;
   @IdRes
   public static final int layout = 2131298027;
   @IdRes
   public static final int layout_aspect_ratio = 2131298028;
   @IdRes
   public static final int layout_rotate_wheel = 2131298029;
   @IdRes
   public static final int layout_scale_wheel = 2131298030;
   @IdRes
   public static final int left = 2131298031;
   @IdRes
   public static final int leftBottom = 2131298032;
   @IdRes
   public static final int leftToRight = 2131298033;
   @IdRes
   public static final int leftTop = 2131298034;
   @IdRes
   public static final int left_back = 2131298035;
   @IdRes
   public static final int left_iv = 2131298036;
   @IdRes
   public static final int line = 2131298039;
   /**
    * line1 is 2131298040 and line3 is 2131298041, with no line2 in this class. So line1 + 2 =
    * 2131298042 names nothing here, and the next named value, linear, is 2131298046.
    */
   @IdRes
   public static final int line1 = 2131298040;
   @IdRes
   public static final int line3 = 2131298041;
   @IdRes
   public static final int linear = 2131298046;
   @IdRes
   public static final int listMode = 2131298050;
   @IdRes
   public static final int list_item = 2131298052;
   @IdRes
   public static final int live_course_analysis_magic = 2131298054;
   @IdRes
   public static final int live_course_analysis_view_pager2 = 2131298055;
   @IdRes
   public static final int ll_agent_web = 2131298061;
   @IdRes
   public static final int load_more_load_complete_view = 2131298095;
   @IdRes
   public static final int load_more_load_end_view = 2131298096;
   @IdRes
   public static final int load_more_load_fail_view = 2131298097;
   @IdRes
   public static final int load_more_loading_view = 2131298098;
   /**
    * loading (2131298099), loading_view (2131298104) and loadview (2131298106) are three separate
    * ids. Only the exact spelling used in a layout resolves to its view.
    */
   @IdRes
   public static final int loading = 2131298099;
   @IdRes
   public static final int loading_empty_img = 2131298100;
   @IdRes
   public static final int loading_progress = 2131298101;
   @IdRes
   public static final int loading_text = 2131298102;
   @IdRes
   public static final int loading_tips = 2131298103;
   @IdRes
   public static final int loading_view = 2131298104;
   @IdRes
   public static final int loadview = 2131298106;
   @IdRes
   public static final int lock = 2131298107;
   /**
    * The logoutDialog* names (2131298132 to 2131298134) come before logout_apply_btn (2131298135)
    * because 'D' sorts before '_'.
    */
   @IdRes
   public static final int logoutDialogCancelTv = 2131298132;
   @IdRes
   public static final int logoutDialogConfirmTv = 2131298133;
   @IdRes
   public static final int logoutDialogTips = 2131298134;
   @IdRes
   public static final int logout_apply_btn = 2131298135;
   @IdRes
   public static final int logout_error_prompt = 2131298136;
   @IdRes
   public static final int logout_log = 2131298137;
   @IdRes
   public static final int logout_student_account_edit = 2131298138;
   @IdRes
   public static final int logout_student_pw_edit = 2131298139;
   @IdRes
   public static final int logout_title_prompt = 2131298140;
   @IdRes
   public static final int longImg = 2131298141;
   @IdRes
   public static final int magic_live_course = 2131298162;
   @IdRes
   public static final int magic_live_course_detail = 2131298163;
   @IdRes
   public static final int mainframe_error_container_id = 2131298179;
   @IdRes
   public static final int mainframe_error_viewsub_id = 2131298180;
   @IdRes
   public static final int masked = 2131298198;
   @IdRes
   public static final int match_constraint = 2131298199;
   @IdRes
   public static final int match_parent = 2131298200;
   @IdRes
   public static final int material_clock_display = 2131298201;
   @IdRes
   public static final int material_clock_face = 2131298202;
   @IdRes
   public static final int material_clock_hand = 2131298203;
   @IdRes
   public static final int material_clock_period_am_button = 2131298204;
   @IdRes
   public static final int material_clock_period_pm_button = 2131298205;
   @IdRes
   public static final int material_clock_period_toggle = 2131298206;
   @IdRes
   public static final int material_hour_text_input = 2131298207;
   @IdRes
   public static final int material_hour_tv = 2131298208;
   @IdRes
   public static final int material_label = 2131298209;
   @IdRes
   public static final int material_minute_text_input = 2131298210;
   @IdRes
   public static final int material_minute_tv = 2131298211;
   @IdRes
   public static final int material_textinput_timepicker = 2131298212;
   @IdRes
   public static final int material_timepicker_cancel_button = 2131298213;
   @IdRes
   public static final int material_timepicker_container = 2131298214;
   @IdRes
   public static final int material_timepicker_edit_text = 2131298215;
   @IdRes
   public static final int material_timepicker_mode_button = 2131298216;
   @IdRes
   public static final int material_timepicker_ok_button = 2131298217;
   @IdRes
   public static final int material_timepicker_view = 2131298218;
   @IdRes
   public static final int material_value_index = 2131298219;
   @IdRes
   public static final int md_buttonDefaultNegative = 2131298223;
   @IdRes
   public static final int md_buttonDefaultNeutral = 2131298224;
   @IdRes
   public static final int md_buttonDefaultPositive = 2131298225;
   @IdRes
   public static final int md_content = 2131298226;
   @IdRes
   public static final int md_contentListViewFrame = 2131298227;
   @IdRes
   public static final int md_contentRecyclerView = 2131298228;
   @IdRes
   public static final int md_contentScrollView = 2131298229;
   @IdRes
   public static final int md_control = 2131298230;
   @IdRes
   public static final int md_customViewFrame = 2131298231;
   @IdRes
   public static final int md_icon = 2131298232;
   @IdRes
   public static final int md_label = 2131298233;
   @IdRes
   public static final int md_minMax = 2131298234;
   @IdRes
   public static final int md_promptCheckbox = 2131298235;
   @IdRes
   public static final int md_root = 2131298236;
   @IdRes
   public static final int md_title = 2131298237;
   @IdRes
   public static final int md_titleFrame = 2131298238;
   @IdRes
   public static final int media_actions = 2131298239;
   @IdRes
   public static final int menu_crop = 2131298240;
   @IdRes
   public static final int menu_loader = 2131298241;
   @IdRes
   public static final int message = 2131298242;
   @IdRes
   public static final int middle = 2131298245;
   @IdRes
   public static final int min = 2131298246;
   @IdRes
   public static final int mini = 2131298247;
   @IdRes
   public static final int mixed = 2131298248;
   @IdRes
   public static final int month = 2131298259;
   @IdRes
   public static final int month_grid = 2131298260;
   @IdRes
   public static final int month_navigation_bar = 2131298261;
   @IdRes
   public static final int month_navigation_fragment_toggle = 2131298262;
   @IdRes
   public static final int month_navigation_next = 2131298263;
   @IdRes
   public static final int month_navigation_previous = 2131298264;
   @IdRes
   public static final int month_title = 2131298265;
   @IdRes
   public static final int motion_base = 2131298266;
   @IdRes
   public static final int mtrl_anchor_parent = 2131298267;
   @IdRes
   public static final int mtrl_calendar_day_selector_frame = 2131298268;
   @IdRes
   public static final int mtrl_calendar_days_of_week = 2131298269;
   @IdRes
   public static final int mtrl_calendar_frame = 2131298270;
   @IdRes
   public static final int mtrl_calendar_main_pane = 2131298271;
   @IdRes
   public static final int mtrl_calendar_months = 2131298272;
   @IdRes
   public static final int mtrl_calendar_selection_frame = 2131298273;
   @IdRes
   public static final int mtrl_calendar_text_input_frame = 2131298274;
   @IdRes
   public static final int mtrl_calendar_year_selector_frame = 2131298275;
   @IdRes
   public static final int mtrl_card_checked_layer_id = 2131298276;
   @IdRes
   public static final int mtrl_child_content_container = 2131298277;
   @IdRes
   public static final int mtrl_internal_children_alpha_tag = 2131298278;
   @IdRes
   public static final int mtrl_motion_snapshot_view = 2131298279;
   @IdRes
   public static final int mtrl_picker_fullscreen = 2131298280;
   @IdRes
   public static final int mtrl_picker_header = 2131298281;
   @IdRes
   public static final int mtrl_picker_header_selection_text = 2131298282;
   @IdRes
   public static final int mtrl_picker_header_title_and_selection = 2131298283;
   @IdRes
   public static final int mtrl_picker_header_toggle = 2131298284;
   @IdRes
   public static final int mtrl_picker_text_input_date = 2131298285;
   @IdRes
   public static final int mtrl_picker_text_input_range_end = 2131298286;
   @IdRes
   public static final int mtrl_picker_text_input_range_start = 2131298287;
   @IdRes
   public static final int mtrl_picker_title_text = 2131298288;
   @IdRes
   public static final int mtrl_view_tag_bottom_padding = 2131298289;
   @IdRes
   public static final int multiply = 2131298290;
   @IdRes
   public static final int musicSeekBar = 2131298291;
   @IdRes
   public static final int my_download_item_data = 2131298292;
   @IdRes
   public static final int my_download_item_delete = 2131298293;
   @IdRes
   public static final int my_download_item_name = 2131298294;
   @IdRes
   public static final int my_download_item_name_ll = 2131298295;
   @IdRes
   public static final int my_download_item_play = 2131298296;
   @IdRes
   public static final int my_download_item_time = 2131298297;
   @IdRes
   public static final int navigation_bar_item_active_indicator_view = 2131298298;
   @IdRes
   public static final int navigation_bar_item_icon_container = 2131298299;
   @IdRes
   public static final int navigation_bar_item_icon_view = 2131298300;
   @IdRes
   public static final int navigation_bar_item_labels_group = 2131298301;
   @IdRes
   public static final int navigation_bar_item_large_label_view = 2131298302;
   @IdRes
   public static final int navigation_bar_item_small_label_view = 2131298303;
   @IdRes
   public static final int navigation_header_container = 2131298304;
   @IdRes
   public static final int net_warning_layout = 2131298310;
   @IdRes
   public static final int never = 2131298311;
   @IdRes
   public static final int neverCompleteToEnd = 2131298312;
   @IdRes
   public static final int neverCompleteToStart = 2131298313;
   @IdRes
   public static final int nifty_slider_tip_view = 2131298314;
   @IdRes
   public static final int noState = 2131298316;
   @IdRes
   public static final int none = 2131298317;
   @IdRes
   public static final int normal = 2131298318;
   @IdRes
   public static final int north = 2131298319;
   @IdRes
   public static final int notification_background = 2131298320;
   @IdRes
   public static final int notification_bar_image = 2131298321;
   @IdRes
   public static final int notification_large_icon1 = 2131298322;
   @IdRes
   public static final int notification_large_icon2 = 2131298323;
   @IdRes
   public static final int notification_main_column = 2131298324;
   @IdRes
   public static final int notification_main_column_container = 2131298325;
   @IdRes
   public static final int notification_text = 2131298326;
   @IdRes
   public static final int notification_title = 2131298327;
   @IdRes
   public static final int nowrap = 2131298328;
   @IdRes
   public static final int off = 2131298329;
   @IdRes
   public static final int on = 2131298330;
   /**
    * options1 to options3 take 2131298388 to 2131298390, and optionspicker comes next at
    * 2131298391 because the digit '3' (51) sorts before 'p' (112).
    */
   @IdRes
   public static final int options1 = 2131298388;
   @IdRes
   public static final int options2 = 2131298389;
   @IdRes
   public static final int options3 = 2131298390;
   @IdRes
   public static final int optionspicker = 2131298391;
   @IdRes
   public static final int outline = 2131298394;
   @IdRes
   public static final int outmost_container = 2131298395;
   @IdRes
   public static final int outward = 2131298396;
   @IdRes
   public static final int oval = 2131298397;
   @IdRes
   public static final int oval_round = 2131298398;
   @IdRes
   public static final int overshoot = 2131298399;
   @IdRes
   public static final int packed = 2131298400;
   @IdRes
   public static final int pager = 2131298401;
   /**
    * parallax at 2131298490 follows pager at 2131298401, an 89-value step.
    */
   @IdRes
   public static final int parallax = 2131298490;
   @IdRes
   public static final int parent = 2131298491;
   @IdRes
   public static final int parentPanel = 2131298492;
   @IdRes
   public static final int parentRelative = 2131298493;
   @IdRes
   public static final int parent_matrix = 2131298494;
   @IdRes
   public static final int password_toggle = 2131298495;
   @IdRes
   public static final int path = 2131298496;
   @IdRes
   public static final int pathRelative = 2131298497;
   @IdRes
   public static final int percent = 2131298499;
   @IdRes
   public static final int performance = 2131298500;
   @IdRes
   public static final int permission_class = 2131298501;
   @IdRes
   public static final int permission_name = 2131298502;
   @IdRes
   public static final int permission_subject = 2131298503;
   @IdRes
   public static final int photoViewContainer = 2131298505;
   @IdRes
   public static final int pictureLeftBack = 2131298506;
   @IdRes
   public static final int picture_id_preview = 2131298507;
   @IdRes
   public static final int picture_recycler = 2131298508;
   @IdRes
   public static final int picture_right = 2131298509;
   @IdRes
   public static final int picture_title = 2131298510;
   @IdRes
   public static final int picture_tv_cancel = 2131298511;
   @IdRes
   public static final int picture_tv_ok = 2131298512;
   @IdRes
   public static final int picture_tv_photo = 2131298513;
   @IdRes
   public static final int picture_tv_video = 2131298514;
   @IdRes
   public static final int pin = 2131298517;
   @IdRes
   public static final int placeholderView = 2131298518;
   @IdRes
   public static final int pops_tab_content = 2131298519;
   @IdRes
   public static final int pops_tab_img = 2131298520;
   @IdRes
   public static final int position = 2131298581;
   @IdRes
   public static final int positionPopupContainer = 2131298582;
   @IdRes
   public static final int postLayout = 2131298583;
   @IdRes
   public static final int pressed = 2131298585;
   @IdRes
   public static final int preview_bottom_view = 2131298587;
   @IdRes
   public static final int preview_bottom_view_tv_select = 2131298588;
   @IdRes
   public static final int preview_check_box = 2131298589;
   @IdRes
   public static final int preview_image = 2131298590;
   @IdRes
   public static final int preview_pager = 2131298591;
   @IdRes
   public static final int preview_progress = 2131298592;
   @IdRes
   public static final int preview_root_view = 2131298593;
   @IdRes
   public static final int preview_toolbar = 2131298594;
   @IdRes
   public static final int preview_tv_preview_count = 2131298595;
   @IdRes
   public static final int preview_view = 2131298596;
   @IdRes
   public static final int preview_viewPager = 2131298597;
   @IdRes
   public static final int pro_percent = 2131298598;
   /**
    * progressBar here (2131298599) is not base_progressBar, progress_bar or progressbar.
    * progress_box_view and the next few names, which differ only after their shared prefix, sit in
    * between.
    */
   @IdRes
   public static final int progressBar = 2131298599;
   @IdRes
   public static final int progress_bar = 2131298602;
   @IdRes
   public static final int progress_box_view = 2131298603;
   @IdRes
   public static final int progress_circular = 2131298604;
   @IdRes
   public static final int progress_horizontal = 2131298605;
   @IdRes
   public static final int progress_message = 2131298606;
   @IdRes
   public static final int progress_root_view = 2131298607;
   @IdRes
   public static final int progressbar = 2131298608;
   @IdRes
   public static final int push_big_bigtext_defaultView = 2131298609;
   @IdRes
   public static final int push_big_bigview_defaultView = 2131298610;
   @IdRes
   public static final int push_big_defaultView = 2131298611;
   @IdRes
   public static final int push_big_notification = 2131298612;
   @IdRes
   public static final int push_big_notification_content = 2131298613;
   @IdRes
   public static final int push_big_notification_date = 2131298614;
   @IdRes
   public static final int push_big_notification_icon = 2131298615;
   @IdRes
   public static final int push_big_notification_icon2 = 2131298616;
   @IdRes
   public static final int push_big_notification_title = 2131298617;
   @IdRes
   public static final int push_big_pic_default_Content = 2131298618;
   @IdRes
   public static final int push_big_text_notification_area = 2131298619;
   @IdRes
   public static final int push_pure_bigview_banner = 2131298620;
   @IdRes
   public static final int push_pure_bigview_expanded = 2131298621;
   @IdRes
   public static final int push_pure_close = 2131298622;
   @IdRes
   public static final int pw_btn_ok = 2131298623;
   @IdRes
   public static final int pw_et_repeat = 2131298624;
   @IdRes
   public static final int pw_et_verification = 2131298625;
   @IdRes
   public static final int pw_root_view = 2131298626;
   @IdRes
   public static final int pw_tv_new = 2131298627;
   @IdRes
   public static final int pw_tv_verification = 2131298628;
   @IdRes
   public static final int quit = 2131298632;
   @IdRes
   public static final int radial = 2131298634;
   @IdRes
   public static final int radio = 2131298635;
   @IdRes
   public static final int rect = 2131298713;
   @IdRes
   public static final int rectangle = 2131298714;
   @IdRes
   public static final int rectangles = 2131298715;
   @IdRes
   public static final int recyclerView = 2131298716;
   @IdRes
   public static final int restart_preview = 2131298833;
   @IdRes
   public static final int return_scan_result = 2131298834;
   @IdRes
   public static final int reverseSawtooth = 2131298835;
   @IdRes
   public static final int right = 2131298837;
   @IdRes
   public static final int rightBottom = 2131298838;
   @IdRes
   public static final int rightToLeft = 2131298839;
   @IdRes
   public static final int rightTop = 2131298840;
   @IdRes
   public static final int right_icon = 2131298841;
   @IdRes
   public static final int right_iv = 2131298842;
   @IdRes
   public static final int right_side = 2131298844;
   @IdRes
   public static final int right_tv = 2131298845;
   @IdRes
   public static final int ring = 2131298846;
   @IdRes
   public static final int rlAlbum = 2131298847;
   @IdRes
   public static final int rlSeekBar = 2131298848;
   @IdRes
   public static final int rl_share_view = 2131298850;
   @IdRes
   public static final int rm_switch_view_bkg = 2131298851;
   @IdRes
   public static final int rm_switch_view_container = 2131298852;
   @IdRes
   public static final int rm_switch_view_toggle = 2131298853;
   /**
    * rootView and rootViewBg are adjacent (2131298854, 2131298855) because the longer name extends
    * the shorter one.
    */
   @IdRes
   public static final int rootView = 2131298854;
   @IdRes
   public static final int rootViewBg = 2131298855;
   @IdRes
   public static final int rotate_scroll_wheel = 2131298857;
   @IdRes
   public static final int round_rect = 2131298858;
   @IdRes
   public static final int rounded = 2131298859;
   @IdRes
   public static final int row = 2131298860;
   @IdRes
   public static final int row_index_key = 2131298861;
   @IdRes
   public static final int row_reverse = 2131298862;
   @IdRes
   public static final int rv_gallery = 2131298874;
   @IdRes
   public static final int rv_topbar = 2131298882;
   /**
    * sLayout_content (2131298883) sits between rv_topbar and safetyRecyclerView for the same
    * reason as lLayout_bg: uppercase 'L' sorts before lowercase 'a'.
    */
   @IdRes
   public static final int sLayout_content = 2131298883;
   @IdRes
   public static final int safetyRecyclerView = 2131298884;
   @IdRes
   public static final int save_non_transition_alpha = 2131298885;
   @IdRes
   public static final int save_overlay_view = 2131298886;
   @IdRes
   public static final int sawtooth = 2131298887;
   /**
    * scale (2131298888) is the lowercase twin of Scale (2131296278). They are unrelated values,
    * and neither finds a view tagged with the other.
    */
   @IdRes
   public static final int scale = 2131298888;
   @IdRes
   public static final int scale_scroll_wheel = 2131298890;
   @IdRes
   public static final int scanCodeAddress = 2131298891;
   @IdRes
   public static final int scanCodeCancel = 2131298892;
   @IdRes
   public static final int scanCodeClient = 2131298893;
   @IdRes
   public static final int scanCodeLogin = 2131298894;
   @IdRes
   public static final int screen = 2131298968;
   @IdRes
   public static final int scrollIndicatorDown = 2131298998;
   @IdRes
   public static final int scrollIndicatorUp = 2131298999;
   /**
    * scrollView (2131299000) and scroll_view (2131299001) are adjacent but not equal. Swapping one
    * for the other gives a lookup that finds no view. animateScrollView (2131296551) is a third,
    * unrelated id.
    */
   @IdRes
   public static final int scrollView = 2131299000;
   @IdRes
   public static final int scroll_view = 2131299001;
   @IdRes
   public static final int scrollable = 2131299002;
   @IdRes
   public static final int search_badge = 2131299003;
   @IdRes
   public static final int search_bar = 2131299004;
   @IdRes
   public static final int search_book_contents_failed = 2131299005;
   @IdRes
   public static final int search_book_contents_succeeded = 2131299006;
   @IdRes
   public static final int search_button = 2131299007;
   @IdRes
   public static final int search_close_btn = 2131299008;
   @IdRes
   public static final int search_edit_frame = 2131299009;
   @IdRes
   public static final int search_go_btn = 2131299010;
   @IdRes
   public static final int search_mag_icon = 2131299011;
   @IdRes
   public static final int search_plate = 2131299012;
   @IdRes
   public static final int search_src_text = 2131299013;
   @IdRes
   public static final int search_voice_btn = 2131299014;
   @IdRes
   public static final int second = 2131299017;
   /**
    * seekBar (2131299018), musicSeekBar (2131298291) and rlSeekBar (2131298848) are unrelated
    * values. Matching on a suffix of the name has no effect on which id is used.
    */
   @IdRes
   public static final int seekBar = 2131299018;
   @IdRes
   public static final int select_bar_layout = 2131299035;
   @IdRes
   public static final int select_dialog_listview = 2131299037;
   @IdRes
   public static final int selected = 2131299047;
   @IdRes
   public static final int selection_type = 2131299080;
   @IdRes
   public static final int sharedValueSet = 2131299086;
   @IdRes
   public static final int sharedValueUnset = 2131299087;
   @IdRes
   public static final int shortcut = 2131299088;
   @IdRes
   public static final int showCustom = 2131299089;
   @IdRes
   public static final int showHome = 2131299090;
   @IdRes
   public static final int showTitle = 2131299091;
   @IdRes
   public static final int sin = 2131299092;
   @IdRes
   public static final int skipped = 2131299094;
   @IdRes
   public static final int slide = 2131299095;
   @IdRes
   public static final int slim = 2131299096;
   @IdRes
   public static final int snackbar_action = 2131299098;
   @IdRes
   public static final int snackbar_text = 2131299099;
   @IdRes
   public static final int south = 2131299103;
   @IdRes
   public static final int space_around = 2131299105;
   @IdRes
   public static final int space_between = 2131299106;
   @IdRes
   public static final int space_evenly = 2131299107;
   @IdRes
   public static final int spacer = 2131299108;
   @IdRes
   public static final int special_effects_controller_view_tag = 2131299109;
   @IdRes
   public static final int spline = 2131299111;
   @IdRes
   public static final int split_action_bar = 2131299112;
   @IdRes
   public static final int spread = 2131299113;
   @IdRes
   public static final int spread_inside = 2131299114;
   @IdRes
   public static final int spring = 2131299115;
   @IdRes
   public static final int square = 2131299117;
   @IdRes
   public static final int src_atop = 2131299118;
   @IdRes
   public static final int src_in = 2131299119;
   @IdRes
   public static final int src_over = 2131299120;
   @IdRes
   public static final int srl_classics_arrow = 2131299122;
   @IdRes
   public static final int srl_classics_center = 2131299123;
   @IdRes
   public static final int srl_classics_progress = 2131299124;
   @IdRes
   public static final int srl_classics_title = 2131299125;
   @IdRes
   public static final int srl_classics_update = 2131299126;
   /**
    * srl_tag (2131299129) and view_tag (2131300027) are separate ids. A View.setTag(int, Object)
    * value stored under one is not returned by getTag with the other.
    */
   @IdRes
   public static final int srl_tag = 2131299129;
   @IdRes
   public static final int standard = 2131299197;
   @IdRes
   public static final int start = 2131299198;
   @IdRes
   public static final int startHorizontal = 2131299199;
   @IdRes
   public static final int startToEnd = 2131299200;
   @IdRes
   public static final int startVertical = 2131299201;
   @IdRes
   public static final int start_play = 2131299203;
   @IdRes
   public static final int state_aspect_ratio = 2131299204;
   @IdRes
   public static final int state_rotate = 2131299205;
   @IdRes
   public static final int state_scale = 2131299206;
   @IdRes
   public static final int staticLayout = 2131299208;
   @IdRes
   public static final int staticPostLayout = 2131299209;
   @IdRes
   public static final int status_bar_latest_event_content = 2131299210;
   @IdRes
   public static final int status_btn = 2131299211;
   @IdRes
   public static final int stop = 2131299213;
   @IdRes
   public static final int stop_fullscreen = 2131299214;
   @IdRes
   public static final int stretch = 2131299215;
   @IdRes
   public static final int subjectMyDownloadRv = 2131299244;
   @IdRes
   public static final int submenuarrow = 2131299386;
   @IdRes
   public static final int submit_area = 2131299388;
   @IdRes
   public static final int sweep = 2131299390;
   @IdRes
   public static final int swipe_content = 2131299391;
   @IdRes
   public static final int swipe_left = 2131299392;
   @IdRes
   public static final int swipe_right = 2131299395;
   @IdRes
   public static final int sys_time = 2131299396;
   @IdRes
   public static final int tabMode = 2131299397;
   @IdRes
   public static final int tab_root = 2131299400;
   /**
    * The tag_* names fill 2131299402 to 2131299414 with no holes, in text order.
    */
   @IdRes
   public static final int tag_accessibility_actions = 2131299402;
   @IdRes
   public static final int tag_accessibility_clickable_spans = 2131299403;
   @IdRes
   public static final int tag_accessibility_heading = 2131299404;
   @IdRes
   public static final int tag_accessibility_pane_title = 2131299405;
   @IdRes
   public static final int tag_on_apply_window_listener = 2131299406;
   @IdRes
   public static final int tag_on_receive_content_listener = 2131299407;
   @IdRes
   public static final int tag_on_receive_content_mime_types = 2131299408;
   @IdRes
   public static final int tag_screen_reader_focusable = 2131299409;
   @IdRes
   public static final int tag_state_description = 2131299410;
   @IdRes
   public static final int tag_transition_group = 2131299411;
   @IdRes
   public static final int tag_unhandled_key_event_manager = 2131299412;
   @IdRes
   public static final int tag_unhandled_key_listeners = 2131299413;
   @IdRes
   public static final int tag_window_insets_animation_callback = 2131299414;
   @IdRes
   public static final int test_checkbox_android_button_tint = 2131299428;
   @IdRes
   public static final int test_checkbox_app_button_tint = 2131299429;
   @IdRes
   public static final int test_radiobutton_android_button_tint = 2131299431;
   @IdRes
   public static final int test_radiobutton_app_button_tint = 2131299432;
   @IdRes
   public static final int text = 2131299434;
   @IdRes
   public static final int text2 = 2131299435;
   @IdRes
   public static final int textSpacerNoButtons = 2131299437;
   @IdRes
   public static final int textSpacerNoTitle = 2131299438;
   @IdRes
   public static final int textView = 2131299441;
   /**
    * textView is 2131299441, and textView + 30 happens to equal textView30 (2131299471). The match
    * does not carry over: textView + 37 is 2131299478, one above textView37 at 2131299477.
    */
   @IdRes
   public static final int textView30 = 2131299471;
   @IdRes
   public static final int textView37 = 2131299477;
   @IdRes
   public static final int text_input_end_icon = 2131299490;
   @IdRes
   public static final int text_input_error_icon = 2131299491;
   @IdRes
   public static final int text_input_start_icon = 2131299492;
   @IdRes
   public static final int text_view_crop = 2131299494;
   @IdRes
   public static final int text_view_rotate = 2131299495;
   @IdRes
   public static final int text_view_scale = 2131299496;
   @IdRes
   public static final int textinput_counter = 2131299497;
   @IdRes
   public static final int textinput_error = 2131299498;
   @IdRes
   public static final int textinput_helper_text = 2131299499;
   @IdRes
   public static final int textinput_placeholder = 2131299500;
   @IdRes
   public static final int textinput_prefix_text = 2131299501;
   @IdRes
   public static final int textinput_suffix_text = 2131299502;
   @IdRes
   public static final int thumb = 2131299504;
   @IdRes
   public static final int time = 2131299505;
   @IdRes
   public static final int timepicker = 2131299506;
   @IdRes
   public static final int tip_text = 2131299507;
   /**
    * title (2131299508) differs from tvTitle (2131299741), tv_title (2131299909), txt_title
    * (2131299930), toolbar_title (2131299517) and header_title (2131297199). Each lookup must use
    * the name the layout gave its view.
    */
   @IdRes
   public static final int title = 2131299508;
   @IdRes
   public static final int titleBar = 2131299509;
   @IdRes
   public static final int titleDividerNoCustom = 2131299510;
   @IdRes
   public static final int title_container = 2131299511;
   @IdRes
   public static final int title_template = 2131299512;
   @IdRes
   public static final int tool_bar_shadow = 2131299514;
   @IdRes
   public static final int toolbar = 2131299515;
   @IdRes
   public static final int toolbar_root_view = 2131299516;
   @IdRes
   public static final int toolbar_title = 2131299517;
   @IdRes
   public static final int top = 2131299518;
   @IdRes
   public static final int topPanel = 2131299520;
   @IdRes
   public static final int top_line = 2131299521;
   @IdRes
   public static final int topicGroupBigRv = 2131299525;
   @IdRes
   public static final int topicGroupBigTitle = 2131299526;
   @IdRes
   public static final int topicGroupChildNo = 2131299527;
   @IdRes
   public static final int total_time = 2131299549;
   @IdRes
   public static final int touch_outside = 2131299550;
   @IdRes
   public static final int transition_current_scene = 2131299553;
   @IdRes
   public static final int transition_layout_save = 2131299554;
   @IdRes
   public static final int transition_position = 2131299555;
   @IdRes
   public static final int transition_scene_layoutid_cache = 2131299556;
   @IdRes
   public static final int transition_transform = 2131299557;
   @IdRes
   public static final int triangle = 2131299559;
   /**
    * tvCamera, tvCheck and tvTitle come before every tv_ name because uppercase 'C' and 'T' sort
    * before '_'.
    */
   @IdRes
   public static final int tvCamera = 2131299691;
   @IdRes
   public static final int tvCheck = 2131299692;
   @IdRes
   public static final int tvTitle = 2131299741;
   /**
    * tv_PlayPause, tv_Quit and tv_Stop (2131299745 to 2131299747) come before tv_add (2131299748).
    * After tv_, uppercase 'P', 'Q' and 'S' sort before lowercase 'a'.
    */
   @IdRes
   public static final int tv_PlayPause = 2131299745;
   @IdRes
   public static final int tv_Quit = 2131299746;
   @IdRes
   public static final int tv_Stop = 2131299747;
   @IdRes
   public static final int tv_add = 2131299748;
   @IdRes
   public static final int tv_album_finder_name = 2131299749;
   @IdRes
   public static final int tv_cancel = 2131299752;
   @IdRes
   public static final int tv_caton = 2131299753;
   @IdRes
   public static final int tv_confirm = 2131299758;
   @IdRes
   public static final int tv_content = 2131299759;
   @IdRes
   public static final int tv_delete = 2131299769;
   @IdRes
   public static final int tv_duration = 2131299778;
   @IdRes
   public static final int tv_empty = 2131299779;
   @IdRes
   public static final int tv_folder_name = 2131299785;
   @IdRes
   public static final int tv_gif = 2131299786;
   @IdRes
   public static final int tv_goto_store = 2131299787;
   @IdRes
   public static final int tv_isGif = 2131299799;
   @IdRes
   public static final int tv_live_course_student_total_num_content = 2131299830;
   @IdRes
   public static final int tv_live_course_student_total_num_title = 2131299831;
   @IdRes
   public static final int tv_live_live_course_student_offline_num_content = 2131299832;
   @IdRes
   public static final int tv_live_live_course_student_offline_num_title = 2131299833;
   @IdRes
   public static final int tv_live_live_course_student_online_num_content = 2131299834;
   @IdRes
   public static final int tv_live_live_course_student_online_num_title = 2131299835;
   @IdRes
   public static final int tv_load_more_message = 2131299836;
   @IdRes
   public static final int tv_long_chart = 2131299837;
   @IdRes
   public static final int tv_media_num = 2131299841;
   @IdRes
   public static final int tv_musicStatus = 2131299850;
   @IdRes
   public static final int tv_musicTime = 2131299851;
   @IdRes
   public static final int tv_musicTotal = 2131299852;
   @IdRes
   public static final int tv_pager_indicator = 2131299854;
   @IdRes
   public static final int tv_percent = 2131299856;
   @IdRes
   public static final int tv_permission_description_message = 2131299857;
   @IdRes
   public static final int tv_prompt = 2131299863;
   @IdRes
   public static final int tv_remove_disk_cache = 2131299867;
   @IdRes
   public static final int tv_save = 2131299869;
   @IdRes
   public static final int tv_selected = 2131299882;
   @IdRes
   public static final int tv_sign = 2131299889;
   @IdRes
   public static final int tv_text = 2131299906;
   @IdRes
   public static final int tv_tips = 2131299908;
   @IdRes
   public static final int tv_title = 2131299909;
   @IdRes
   public static final int tv_upgrade = 2131299920;
   @IdRes
   public static final int tv_user_name = 2131299922;
   @IdRes
   public static final int tv_user_school = 2131299923;
   @IdRes
   public static final int tv_user_sign = 2131299924;
   @IdRes
   public static final int tv_user_title = 2131299925;
   @IdRes
   public static final int tv_version = 2131299926;
   @IdRes
   public static final int txt_cancel = 2131299928;
   @IdRes
   public static final int txt_msg = 2131299929;
   @IdRes
   public static final int txt_title = 2131299930;
   /**
    * type_16_9 (2131299931) comes before type_4_3 (2131299932) because the first digits compare as
    * '1' < '4'. The numeric size of the ratio plays no part.
    */
   @IdRes
   public static final int type_16_9 = 2131299931;
   @IdRes
   public static final int type_4_3 = 2131299932;
   @IdRes
   public static final int type_center_crop = 2131299933;
   @IdRes
   public static final int type_default = 2131299934;
   @IdRes
   public static final int type_match_parent = 2131299935;
   @IdRes
   public static final int type_original = 2131299936;
   @IdRes
   public static final int ucrop = 2131299937;
   @IdRes
   public static final int ucrop_frame = 2131299938;
   @IdRes
   public static final int ucrop_photobox = 2131299939;
   @IdRes
   public static final int unchecked = 2131299940;
   @IdRes
   public static final int uniform = 2131299941;
   @IdRes
   public static final int unlabeled = 2131299942;
   @IdRes
   public static final int up = 2131299943;
   /**
    * upush_notification1 and upush_notification2 (2131299950, 2131299951) sit just before
    * upush_notification_app_name, since digits sort before '_'.
    */
   @IdRes
   public static final int upush_notification1 = 2131299950;
   @IdRes
   public static final int upush_notification2 = 2131299951;
   @IdRes
   public static final int upush_notification_app_name = 2131299952;
   @IdRes
   public static final int upush_notification_banner = 2131299953;
   @IdRes
   public static final int upush_notification_content = 2131299954;
   @IdRes
   public static final int upush_notification_content_layout = 2131299955;
   @IdRes
   public static final int upush_notification_date = 2131299956;
   @IdRes
   public static final int upush_notification_large_iv = 2131299957;
   @IdRes
   public static final int upush_notification_shade_iv = 2131299958;
   @IdRes
   public static final int upush_notification_small_icon = 2131299959;
   @IdRes
   public static final int upush_notification_title = 2131299960;
   @IdRes
   public static final int upush_notification_top_layout = 2131299961;
   @IdRes
   public static final int useLogo = 2131299962;
   @IdRes
   public static final int user_analysis_net_status_iv = 2131299965;
   @IdRes
   public static final int user_apk_main = 2131299966;
   @IdRes
   public static final int user_ic_share_bg = 2131299967;
   @IdRes
   public static final int user_ic_share_qr_code = 2131299968;
   @IdRes
   public static final int user_iv_header = 2131299969;
   @IdRes
   public static final int user_push_read = 2131299970;
   @IdRes
   public static final int user_push_read_switch = 2131299971;
   @IdRes
   public static final int user_push_report = 2131299972;
   @IdRes
   public static final int user_push_report_switch = 2131299973;
   @IdRes
   public static final int user_push_suggest = 2131299974;
   @IdRes
   public static final int user_push_suggest_switch = 2131299975;
   @IdRes
   public static final int user_push_work = 2131299976;
   @IdRes
   public static final int user_push_work_switch = 2131299977;
   @IdRes
   public static final int user_save_photo = 2131299978;
   @IdRes
   public static final int user_share_name = 2131299979;
   @IdRes
   public static final int user_share_wechat = 2131299980;
   @IdRes
   public static final int user_share_wechat_friend = 2131299981;
   @IdRes
   public static final int user_tv_share = 2131299982;
   /**
    * vertical (2131299983) and vertical_only (2131299984) are adjacent distinct values. The longer
    * name extends the shorter one.
    */
   @IdRes
   public static final int vertical = 2131299983;
   @IdRes
   public static final int vertical_only = 2131299984;
   @IdRes
   public static final int video = 2131299985;
   @IdRes
   public static final int video_line = 2131299986;
   @IdRes
   public static final int video_play_preview = 2131299987;
   @IdRes
   public static final int video_view = 2131299988;
   @IdRes
   public static final int viewBorder = 2131299996;
   @IdRes
   public static final int viewClickMask = 2131299997;
   @IdRes
   public static final int view_count_tag = 2131300003;
   @IdRes
   public static final int view_index_tag = 2131300005;
   @IdRes
   public static final int view_offset_helper = 2131300009;
   @IdRes
   public static final int view_overlay = 2131300010;
   @IdRes
   public static final int view_paper_live_course2 = 2131300016;
   @IdRes
   public static final int view_paper_live_course_detail2 = 2131300017;
   @IdRes
   public static final int view_tag = 2131300027;
   @IdRes
   public static final int view_transition = 2131300033;
   @IdRes
   public static final int view_tree_lifecycle_owner = 2131300034;
   @IdRes
   public static final int view_tree_saved_state_registry_owner = 2131300035;
   @IdRes
   public static final int view_tree_view_model_store_owner = 2131300036;
   @IdRes
   public static final int viewfinder_view = 2131300037;
   @IdRes
   public static final int visible = 2131300038;
   @IdRes
   public static final int visible_removing_fragment_view_tag = 2131300039;
   @IdRes
   public static final int vs_tool_bar = 2131300040;
   @IdRes
   public static final int vv_divider = 2131300041;
   @IdRes
   public static final int web_parent_layout_id = 2131300048;
   @IdRes
   public static final int web_view = 2131300049;
   @IdRes
   public static final int west = 2131300051;
   @IdRes
   public static final int wide_content = 2131300052;
   @IdRes
   public static final int withText = 2131300055;
   @IdRes
   public static final int withinBounds = 2131300056;
   /**
    * wrap (2131300192) and wrap_content (2131300193) are separate ids next to each other.
    * wrap_content_constrained follows at 2131300194 for the same reason.
    */
   @IdRes
   public static final int wrap = 2131300192;
   @IdRes
   public static final int wrap_content = 2131300193;
   @IdRes
   public static final int wrap_content_constrained = 2131300194;
   @IdRes
   public static final int wrap_reverse = 2131300195;
   @IdRes
   public static final int wrapper_controls = 2131300196;
   @IdRes
   public static final int wrapper_reset_rotate = 2131300197;
   @IdRes
   public static final int wrapper_rotate_by_angle = 2131300198;
   @IdRes
   public static final int wrapper_states = 2131300199;
   /**
    * x_left is 2131300352, 153 above wrapper_states (2131300199), the widest step near the end of
    * the table.
    */
   @IdRes
   public static final int x_left = 2131300352;
   @IdRes
   public static final int x_right = 2131300353;
   /**
    * xpopup_divider, xpopup_divider1 and xpopup_divider2 take 2131300354 to 2131300356. The bare
    * name sorts first, as the shortest.
    */
   @IdRes
   public static final int xpopup_divider = 2131300354;
   @IdRes
   public static final int xpopup_divider1 = 2131300355;
   @IdRes
   public static final int xpopup_divider2 = 2131300356;
   @IdRes
   public static final int year = 2131300357;
   /**
    * The last and highest value. Every constant in the class lies between ALT (2131296256) and
    * this one (2131300358), a spread of 4102.
    */
   @IdRes
   public static final int zero_corner_chip = 2131300358;

   /**
    * The private constructor means no instance can be made from outside the class. The class has
    * no instance members, so one would serve no purpose.
    */
   private R$id() {
   }
}
