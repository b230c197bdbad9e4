/*
 * Publishes 1138 named int constants on one final holder that cannot be instantiated, so callers
 * only ever read them as static references such as R$id.ALT. There are no methods, no mutable
 * state and no required call order; the class's whole behaviour is the fixed mapping from each
 * name to its number. Names run in ASCII order, with upper-case and underscore-led names ahead of
 * lower-case ones. The values climb alongside them, from 2131296256 at ALT up to 2131300358 at
 * zero_corner_chip. Because the values only rise, no two names share a number, so any of them can
 * be mixed as case labels in a single switch.
 */
package com.alnevel.library.grade;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside and acts purely as a namespace for static constants. It holds no
 * instance fields, so nothing here depends on object lifetime or threads.
 */
public final class R$id {
   /**
    * Each field is a static final int with a constant initializer, so Java treats it as a constant
    * variable. Reading it does not initialize this class, and the number is copied into every
    * class that reads it when that class is built. A value changed here therefore reaches callers
    * only after they are rebuilt as well.
    */
   public static final int ALT=2131296256;

   /**
    * The numbers are not consecutive: BOTTOM_END is 2131296260, four above ALT at 2131296256, and
    * 2131296257 names nothing in this class. Never derive one constant by adding an offset to a
    * neighbour; always refer to it by name.
    */
   public static final int BOTTOM_END=2131296260;

   public static final int BOTTOM_START=2131296261;

   public static final int BaseQuickAdapter_databinding_support=2131296262;

   public static final int BaseQuickAdapter_dragging_support=2131296263;

   public static final int BaseQuickAdapter_swiping_support=2131296264;

   public static final int BaseQuickAdapter_viewholder_support=2131296265;

   public static final int CTRL=2131296266;

   public static final int FUNCTION=2131296267;

   public static final int FixedBehind=2131296268;

   public static final int FixedFront=2131296269;

   public static final int META=2131296270;

   public static final int MatchLayout=2131296271;

   public static final int NO_DEBUG=2131296272;

   public static final int SHIFT=2131296273;

   public static final int SHOW_ALL=2131296274;

   public static final int SHOW_PATH=2131296275;

   public static final int SHOW_PROGRESS=2131296276;

   public static final int SYM=2131296277;

   /**
    * Scale (2131296278) and the lower-case scale further down (2131298888) are separate constants
    * 2610 apart, because Java names are case-sensitive. Picking the wrong spelling still compiles
    * but gives a different number.
    */
   public static final int Scale=2131296278;

   public static final int TOP_END=2131296279;

   public static final int TOP_START=2131296280;

   public static final int Translate=2131296281;

   /**
    * _ll_temp sorts between the upper-case block and the lower-case block because '_' (95) lies
    * between 'Z' (90) and 'a' (97) in ASCII.
    */
   public static final int _ll_temp=2131296282;

   public static final int accelerate=2131296285;

   public static final int accessibility_action_clickable_span=2131296286;

   /**
    * The numeric suffixes sort as text, not as numbers, so _10 through _19 come before _2. The
    * suffix is therefore not an offset from _0: _0 is 2131296287, _0 + 2 gives 2131296289, which
    * is _10, while _2 is actually 2131296299.
    */
   public static final int accessibility_custom_action_0=2131296287;

   public static final int accessibility_custom_action_1=2131296288;

   public static final int accessibility_custom_action_10=2131296289;

   public static final int accessibility_custom_action_11=2131296290;

   public static final int accessibility_custom_action_12=2131296291;

   public static final int accessibility_custom_action_13=2131296292;

   public static final int accessibility_custom_action_14=2131296293;

   public static final int accessibility_custom_action_15=2131296294;

   public static final int accessibility_custom_action_16=2131296295;

   public static final int accessibility_custom_action_17=2131296296;

   public static final int accessibility_custom_action_18=2131296297;

   public static final int accessibility_custom_action_19=2131296298;

   public static final int accessibility_custom_action_2=2131296299;

   public static final int accessibility_custom_action_20=2131296300;

   public static final int accessibility_custom_action_21=2131296301;

   public static final int accessibility_custom_action_22=2131296302;

   public static final int accessibility_custom_action_23=2131296303;

   public static final int accessibility_custom_action_24=2131296304;

   public static final int accessibility_custom_action_25=2131296305;

   public static final int accessibility_custom_action_26=2131296306;

   public static final int accessibility_custom_action_27=2131296307;

   public static final int accessibility_custom_action_28=2131296308;

   public static final int accessibility_custom_action_29=2131296309;

   public static final int accessibility_custom_action_3=2131296310;

   public static final int accessibility_custom_action_30=2131296311;

   public static final int accessibility_custom_action_31=2131296312;

   public static final int accessibility_custom_action_4=2131296313;

   public static final int accessibility_custom_action_5=2131296314;

   public static final int accessibility_custom_action_6=2131296315;

   public static final int accessibility_custom_action_7=2131296316;

   public static final int accessibility_custom_action_8=2131296317;

   public static final int accessibility_custom_action_9=2131296318;

   /**
    * action0 is its own constant and has no numeric link to the accessibility_custom_action_
    * series above it.
    */
   public static final int action0=2131296320;

   public static final int actionDown=2131296321;

   public static final int actionDownUp=2131296322;

   public static final int actionUp=2131296323;

   public static final int action_bar=2131296324;

   public static final int action_bar_activity_content=2131296325;

   public static final int action_bar_container=2131296326;

   public static final int action_bar_root=2131296327;

   public static final int action_bar_spinner=2131296328;

   public static final int action_bar_subtitle=2131296329;

   public static final int action_bar_title=2131296330;

   public static final int action_container=2131296331;

   public static final int action_context_bar=2131296332;

   public static final int action_divider=2131296333;

   public static final int action_image=2131296334;

   public static final int action_menu_divider=2131296335;

   public static final int action_menu_presenter=2131296336;

   public static final int action_mode_bar=2131296337;

   public static final int action_mode_bar_stub=2131296338;

   public static final int action_mode_close_button=2131296339;

   public static final int action_text=2131296340;

   public static final int actions=2131296341;

   /**
    * activityLoading (2131296342) and activity_loading (2131296346) are distinct constants 4
    * apart, and so are the matching camelCase and underscore pairs for status layout and tool bar
    * below. Use exactly the spelling the caller needs, because swapping them still compiles.
    */
   public static final int activityLoading=2131296342;

   public static final int activityStatusLayout=2131296343;

   public static final int activityToolBar=2131296344;

   public static final int activity_chooser_view_content=2131296345;

   public static final int activity_loading=2131296346;

   public static final int activity_root_view=2131296347;

   public static final int activity_status_layout=2131296348;

   public static final int activity_tool_bar=2131296349;

   public static final int add=2131296350;

   public static final int agentweb_webview_id=2131296351;

   /**
    * The values jump here from 2131296351 at agentweb_webview_id to 2131296434, a gap of 83, which
    * again shows that position in the list says nothing about the exact number.
    */
   public static final int album_bottom_view=2131296434;

   public static final int album_camera_root_view=2131296435;

   public static final int album_check_box=2131296436;

   public static final int album_content_view=2131296437;

   public static final int album_empty=2131296438;

   public static final int album_frame=2131296439;

   public static final int album_image=2131296440;

   public static final int album_image_camera=2131296441;

   public static final int album_image_camera_tv=2131296442;

   public static final int album_progress=2131296443;

   public static final int album_recyclerView=2131296444;

   public static final int album_toolbar=2131296445;

   public static final int album_tv_finder_all=2131296446;

   public static final int album_tv_preview=2131296447;

   public static final int album_tv_select=2131296448;

   public static final int alertTitle=2131296449;

   public static final int aligned=2131296450;

   public static final int all=2131296451;

   public static final int allStates=2131296452;

   /**
    * always (2131296547) lands 95 above allStates (2131296452); the order is alphabetical, but the
    * spacing between neighbours varies.
    */
   public static final int always=2131296547;

   public static final int android=2131296550;

   public static final int animateScrollView=2131296551;

   public static final int animateToEnd=2131296552;

   public static final int animateToStart=2131296553;

   public static final int annotation_root_view=2131296554;

   public static final int annotation_root_view_submit=2131296555;

   public static final int answer_continue_marking=2131296556;

   public static final int answer_grid_step_score_layout=2131296557;

   public static final int answer_header_arbitration_name=2131296558;

   public static final int answer_header_et_fraction=2131296559;

   public static final int answer_header_fraction=2131296560;

   public static final int answer_header_line=2131296561;

   public static final int answer_header_max_topic_score=2131296562;

   public static final int answer_header_name=2131296563;

   public static final int answer_header_title=2131296564;

   public static final int answer_image_auto=2131296565;

   public static final int answer_image_rotate=2131296566;

   public static final int answer_land_keyboard=2131296567;

   public static final int answer_land_root_view=2131296568;

   public static final int answer_land_toolbar_et_fraction=2131296569;

   public static final int answer_land_toolbar_finish=2131296570;

   public static final int answer_land_toolbar_issues=2131296571;

   public static final int answer_land_toolbar_max_topic_score=2131296572;

   public static final int answer_land_toolbar_more=2131296573;

   public static final int answer_land_toolbar_name=2131296574;

   public static final int answer_land_toolbar_percentage=2131296575;

   public static final int answer_land_toolbar_topic_count=2131296576;

   public static final int answer_land_toolbar_view=2131296577;

   public static final int answer_next_page=2131296578;

   public static final int answer_previous_page=2131296579;

   public static final int answer_rotate_key_board_layout=2131296580;

   public static final int answer_score_bottom_recycler_text=2131296581;

   /**
    * answer_score_port_root_view (2131296582) and answer_score_port_root_view_old (2131296583) are
    * separate numbers, so they are not interchangeable even though their names differ only by the
    * suffix.
    */
   public static final int answer_score_port_root_view=2131296582;

   public static final int answer_score_port_root_view_old=2131296583;

   public static final int answer_step_score_layout=2131296584;

   public static final int answer_subtopic_recycler=2131296585;

   public static final int answer_topic_tag=2131296586;

   public static final int answer_transparent_view=2131296587;

   public static final int antiClockwise=2131296588;

   public static final int anticipate=2131296589;

   public static final int appCompatTextView=2131296592;

   public static final int arc=2131296596;

   public static final int arrow_view=2131296597;

   public static final int asConfigured=2131296598;

   public static final int async=2131296599;

   public static final int attachPopupContainer=2131296600;

   public static final int auto=2131296618;

   public static final int autoComplete=2131296619;

   public static final int autoCompleteToEnd=2131296620;

   public static final int autoCompleteToStart=2131296621;

   public static final int auto_focus=2131296623;

   public static final int back=2131296627;

   public static final int barrier=2131296630;

   public static final int baseContentView=2131296631;

   public static final int baseToolBar=2131296632;

   public static final int base_btn_download_progress=2131296633;

   public static final int base_popup_single_recyclerview=2131296634;

   public static final int base_popup_single_title=2131296635;

   public static final int base_progressBar=2131296636;

   public static final int base_tv_download_title=2131296637;

   public static final int baseline=2131296638;

   public static final int beginning=2131296640;

   public static final int bestChoice=2131296641;

   public static final int blocking=2131296646;

   public static final int border=2131296647;

   public static final int bottom=2131296648;

   /**
    * bottomLine (2131296649) and bottom_line (2131296652) are different constants; only the
    * spelling tells them apart.
    */
   public static final int bottomLine=2131296649;

   public static final int bottomPopupContainer=2131296650;

   public static final int bottom_container=2131296651;

   public static final int bottom_line=2131296652;

   public static final int bottom_progress=2131296653;

   public static final int bounce=2131296654;

   /**
    * btnCancel (2131296659) and btn_cancel (2131296674) differ by 15 and are not aliases of each
    * other; the same holds for the other camelCase and underscore near-twins in this file.
    */
   public static final int btnCancel=2131296659;

   public static final int btnCheck=2131296660;

   public static final int btnOk=2131296662;

   public static final int btnSubmit=2131296669;

   public static final int btn_cancel=2131296674;

   public static final int btn_commit=2131296675;

   public static final int btn_keyboard_again_reverse=2131296681;

   public static final int btn_keyboard_save=2131296682;

   public static final int btn_neg=2131296683;

   public static final int btn_pos=2131296684;

   public static final int bubbleContainer=2131296692;

   public static final int buttonPanel=2131296694;

   public static final int callMeasure=2131296696;

   public static final int cameraView=2131296697;

   public static final int cancel_action=2131296698;

   public static final int cancel_button=2131296699;

   public static final int capture_layout=2131296700;

   public static final int carryVelocity=2131296702;

   public static final int cb_original=2131296703;

   public static final int center=2131296704;

   public static final int centerPopupContainer=2131296705;

   public static final int center_container=2131296706;

   public static final int center_et_amount=2131296707;

   public static final int center_tv=2131296709;

   public static final int chain=2131296711;

   /**
    * chain2 is a separate constant one above chain, not a derived or indexed form of it.
    */
   public static final int chain2=2131296712;

   public static final int check=2131296717;

   public static final int check_view=2131296719;

   public static final int checkbox=2131296720;

   public static final int checked=2131296721;

   public static final int chip=2131296745;

   /**
    * chip1 to chip3 are consecutive (2131296746 to 2131296748) only because no other name sorts
    * between them, so do not assume other numbered series line up the same way.
    */
   public static final int chip1=2131296746;

   public static final int chip2=2131296747;

   public static final int chip3=2131296748;

   public static final int chip_group=2131296749;

   public static final int chronometer=2131296750;

   public static final int circle=2131296751;

   public static final int circle_center=2131296752;

   public static final int circular=2131296753;

   public static final int cl_fill_score=2131296754;

   public static final int clear_text=2131296772;

   public static final int clockwise=2131296775;

   public static final int closest=2131296776;

   public static final int collapseActionView=2131296777;

   public static final int column=2131296818;

   public static final int column_reverse=2131296819;

   public static final int compatible=2131296823;

   public static final int complete_container=2131296824;

   public static final int compress=2131296825;

   public static final int confirm_button=2131296826;

   public static final int constraint=2131296827;

   public static final int container=2131296828;

   public static final int content=2131296831;

   public static final int contentPanel=2131296832;

   public static final int content_container=2131296833;

   public static final int contiguous=2131296834;

   public static final int continuousVelocity=2131296835;

   public static final int controls_shadow=2131296836;

   public static final int controls_wrapper=2131296837;

   public static final int coordinator=2131296838;

   public static final int cos=2131296839;

   public static final int counterclockwise=2131296840;

   public static final int curr_time=2131296842;

   public static final int currentState=2131296843;

   public static final int custom=2131296844;

   public static final int customPanel=2131296845;

   public static final int cut=2131296846;

   public static final int dataBinding=2131296847;

   public static final int date_picker_actions=2131296849;

   public static final int day=2131296850;

   public static final int decelerate=2131296852;

   public static final int decelerateAndComplete=2131296853;

   public static final int decode=2131296854;

   public static final int decode_failed=2131296855;

   public static final int decode_succeeded=2131296856;

   public static final int decor_content_parent=2131296857;

   public static final int default_activity_button=2131296858;

   public static final int deltaRelative=2131296874;

   public static final int design_bottom_sheet=2131296876;

   public static final int design_menu_item_action_area=2131296877;

   public static final int design_menu_item_action_area_stub=2131296878;

   public static final int design_menu_item_text=2131296879;

   public static final int design_navigation_view=2131296880;

   public static final int dialog_answer_auto_detail_check_type=2131296901;

   public static final int dialog_answer_auto_detail_finish=2131296902;

   public static final int dialog_answer_auto_detail_line=2131296903;

   public static final int dialog_answer_auto_detail_recycler=2131296904;

   public static final int dialog_answer_auto_detail_status=2131296905;

   public static final int dialog_answer_auto_detail_title=2131296906;

   public static final int dialog_answer_bottom_view=2131296907;

   public static final int dialog_answer_more_recycler=2131296908;

   public static final int dialog_answer_score_more_center_tv=2131296909;

   public static final int dialog_answer_score_more_left_tv=2131296910;

   public static final int dialog_answer_score_more_right_tv=2131296911;

   public static final int dialog_answer_score_text=2131296912;

   public static final int dialog_button=2131296913;

   public static final int dialog_finish=2131296926;

   public static final int dialog_look_judgment_title_tv=2131296930;

   public static final int dialog_look_judgment_tv=2131296931;

   public static final int dialog_look_view=2131296932;

   public static final int disableClickTouch=2131296945;

   public static final int disableHome=2131296946;

   public static final int disableTouch=2131296950;

   public static final int disjoint=2131296951;

   public static final int dragAnticlockwise=2131296953;

   public static final int dragClockwise=2131296954;

   public static final int dragDown=2131296955;

   public static final int dragEnd=2131296956;

   public static final int dragLeft=2131296957;

   public static final int dragRight=2131296958;

   public static final int dragStart=2131296959;

   public static final int dragUp=2131296960;

   public static final int drawerContentContainer=2131296961;

   public static final int drawerLayout=2131296962;

   public static final int drawer_menu=2131296963;

   public static final int dropdown_menu=2131296964;

   public static final int dynamic=2131296965;

   public static final int easeIn=2131296966;

   public static final int easeInOut=2131296967;

   public static final int easeOut=2131296968;

   public static final int east=2131296969;

   public static final int edit_query=2131296974;

   public static final int elastic=2131296975;

   public static final int empty_view=2131296978;

   public static final int enable_service_text=2131296979;

   public static final int encode_failed=2131296980;

   public static final int encode_succeeded=2131296981;

   public static final int end=2131296982;

   public static final int endToStart=2131296983;

   public static final int end_padder=2131296984;

   public static final int et_input=2131296987;

   public static final int expand_activities_button=2131297012;

   public static final int expanded_menu=2131297013;

   public static final int fade=2131297014;

   public static final int feedback_activity_web=2131297019;

   public static final int fill=2131297077;

   public static final int fillCenter=2131297078;

   public static final int fillEnd=2131297079;

   public static final int fillStart=2131297080;

   public static final int fill_bottom_cancel=2131297081;

   public static final int fill_bottom_recycler=2131297082;

   public static final int fill_bottom_recycler_root_view=2131297083;

   public static final int fill_bottom_root_view=2131297084;

   public static final int fill_grid_step_score_layout=2131297085;

   public static final int fill_image_auto=2131297087;

   public static final int fill_image_enlarge=2131297088;

   public static final int fill_image_rotate=2131297089;

   public static final int fill_image_rotate_ll=2131297090;

   public static final int fill_land_cancel=2131297091;

   public static final int fill_land_recycler_view=2131297092;

   public static final int fill_land_root_view=2131297093;

   public static final int fill_next_page=2131297094;

   public static final int fill_previous_page=2131297096;

   public static final int fill_score_bottom_all_false=2131297097;

   public static final int fill_score_bottom_all_true=2131297098;

   public static final int fill_score_bottom_fraction_issues=2131297099;

   public static final int fill_score_bottom_recycler_text=2131297100;

   public static final int fill_score_bottom_right=2131297101;

   public static final int fill_score_bottom_score=2131297102;

   public static final int fill_score_bottom_unknown=2131297103;

   public static final int fill_score_bottom_wrong=2131297104;

   public static final int fill_score_et=2131297105;

   public static final int fill_score_header_line=2131297106;

   public static final int fill_score_iv=2131297107;

   public static final int fill_score_iv_height=2131297108;

   public static final int fill_score_land_all_false=2131297109;

   public static final int fill_score_land_all_false_hide=2131297110;

   public static final int fill_score_land_all_false_show=2131297111;

   public static final int fill_score_land_all_true=2131297112;

   public static final int fill_score_land_all_true_hide=2131297113;

   public static final int fill_score_land_all_true_show=2131297114;

   public static final int fill_score_land_fraction_issues=2131297115;

   public static final int fill_score_land_recycler_text=2131297116;

   public static final int fill_score_land_right=2131297117;

   public static final int fill_score_land_right_hide=2131297118;

   public static final int fill_score_land_right_show=2131297119;

   public static final int fill_score_land_root_view=2131297120;

   public static final int fill_score_land_score=2131297121;

   public static final int fill_score_land_score_hide=2131297122;

   public static final int fill_score_land_score_show=2131297123;

   public static final int fill_score_land_wrong=2131297124;

   public static final int fill_score_land_wrong_hide=2131297125;

   public static final int fill_score_land_wrong_show=2131297126;

   /**
    * fill_score_port_root_view (2131297127) and its _old twin (2131297128) mirror the answer_score
    * pair above and are equally distinct.
    */
   public static final int fill_score_port_root_view=2131297127;

   public static final int fill_score_port_root_view_old=2131297128;

   public static final int fill_score_student_name=2131297129;

   public static final int fill_score_teacher_name=2131297130;

   public static final int filled=2131297132;

   public static final int first_image=2131297134;

   public static final int fitCenter=2131297135;

   public static final int fitEnd=2131297136;

   public static final int fitStart=2131297137;

   public static final int fixed=2131297139;

   public static final int fl_zxing_container=2131297148;

   public static final int flex_end=2131297149;

   public static final int flex_start=2131297150;

   public static final int flip=2131297151;

   public static final int float_audio_center=2131297152;

   public static final int float_audio_close=2131297153;

   public static final int float_audio_play=2131297154;

   public static final int floating=2131297155;

   public static final int folder_list=2131297156;

   public static final int forever=2131297157;

   public static final int fragment_container_view_tag=2131297165;

   public static final int front=2131297167;

   public static final int frost=2131297168;

   public static final int fullPopupContainer=2131297169;

   public static final int fullscreen=2131297170;

   public static final int ghost_view=2131297172;

   public static final int ghost_view_holder=2131297173;

   public static final int glide_custom_view_target_tag=2131297174;

   public static final int gone=2131297175;

   public static final int gone_score_iv_call_out=2131297176;

   public static final int grade_answer_image=2131297177;

   public static final int grade_look_answer=2131297178;

   public static final int grade_look_answer_tv=2131297179;

   public static final int grade_look_finish=2131297180;

   public static final int grid_step_score_recycler_view=2131297183;

   public static final int groupTopicPopupCancel=2131297184;

   public static final int groupTopicPopupCreat=2131297185;

   public static final int groupTopicPopupRv=2131297186;

   public static final int group_divider=2131297187;

   public static final int guideline=2131297193;

   public static final int header_score_progress=2131297197;

   public static final int header_score_schedule=2131297198;

   public static final int header_title=2131297199;

   public static final int home=2131297202;

   public static final int homeAsUp=2131297203;

   public static final int home_tab_header_text=2131297239;

   public static final int honorRequest=2131297331;

   public static final int horizontal=2131297332;

   public static final int horizontal_only=2131297333;

   public static final int hour=2131297334;

   public static final int ib_delete=2131297335;

   public static final int icon=2131297336;

   public static final int icon_group=2131297337;

   public static final int id_recycler=2131297338;

   public static final int ifRoom=2131297339;

   public static final int ignore=2131297340;

   public static final int ignoreRequest=2131297341;

   public static final int image=2131297342;

   public static final int image_flash=2131297364;

   public static final int image_preview=2131297365;

   public static final int image_switch=2131297366;

   public static final int image_view_crop=2131297367;

   public static final int image_view_logo=2131297368;

   public static final int image_view_state_aspect_ratio=2131297369;

   public static final int image_view_state_rotate=2131297370;

   public static final int image_view_state_scale=2131297371;

   public static final int img_line=2131297372;

   public static final int immediateStop=2131297373;

   public static final int immersion_fits_layout_overlap=2131297374;

   public static final int immersion_navigation_bar_view=2131297375;

   public static final int immersion_status_bar_view=2131297376;

   public static final int included=2131297377;

   public static final int indicator_container=2131297378;

   public static final int indicator_view=2131297379;

   public static final int info=2131297380;

   public static final int invisible=2131297454;

   public static final int inward=2131297455;

   public static final int italic=2131297456;

   /**
    * item1 to item4 happen to be consecutive, 2131297457 to 2131297460, for the same sorting
    * reason as the chip series.
    */
   public static final int item1=2131297457;

   public static final int item2=2131297458;

   public static final int item3=2131297459;

   public static final int item4=2131297460;

   /**
    * itemPopupCollectRv sorts before item_auto_desc because 'P' (80) is lower than '_' (95) in
    * ASCII, so camelCase names with an upper-case letter at the split point come before their
    * underscore neighbours.
    */
   public static final int itemPopupCollectRv=2131297475;

   public static final int item_auto_desc=2131297585;

   public static final int item_auto_high_lights_content=2131297586;

   public static final int item_auto_read_key=2131297587;

   public static final int item_auto_read_progress=2131297588;

   public static final int item_auto_read_progress_tv=2131297589;

   public static final int item_auto_read_sentence_content=2131297590;

   public static final int item_auto_read_sentence_tips=2131297591;

   public static final int item_auto_sentence_comment=2131297592;

   public static final int item_auto_sentence_comment_index=2131297593;

   public static final int item_collect_child_tv=2131297615;

   public static final int item_finder_view=2131297629;

   public static final int item_grade_answer_image=2131297632;

   public static final int item_head_title=2131297633;

   public static final int item_img_auto=2131297641;

   public static final int item_key_board_tv=2131297652;

   public static final int item_marking_info_my_average_tv=2131297667;

   public static final int item_marking_info_number_tv=2131297668;

   public static final int item_marking_info_score_curve_tv=2131297669;

   public static final int item_marking_info_topic_progress_tv=2131297670;

   public static final int item_marking_info_total_average_tv=2131297671;

   public static final int item_popup_collect_appbar=2131297731;

   public static final int item_related_value=2131297773;

   public static final int item_system_score=2131297828;

   public static final int item_system_score_key=2131297829;

   public static final int item_touch_helper_previous_elevation=2131297833;

   public static final int item_tv_content=2131297835;

   public static final int ivArrow=2131297934;

   /**
    * ivImage (2131297936) and iv_image (2131297955) are 19 apart, and ivPlay and iv_play likewise
    * differ; only the exact spelling selects the intended number.
    */
   public static final int ivImage=2131297936;

   public static final int ivPicture=2131297937;

   public static final int ivPlay=2131297938;

   public static final int iv_add=2131297939;

   public static final int iv_album_finder_icon=2131297940;

   public static final int iv_annotation=2131297941;

   public static final int iv_battery=2131297942;

   public static final int iv_delete=2131297948;

   public static final int iv_dot=2131297949;

   public static final int iv_icon=2131297954;

   public static final int iv_image=2131297955;

   public static final int iv_photo=2131297958;

   public static final int iv_play=2131297959;

   public static final int iv_refresh=2131297960;

   public static final int iv_replay=2131297961;

   public static final int iv_step_score_arrow=2131297964;

   public static final int iv_tips=2131297971;

   public static final int iv_video=2131297972;

   public static final int join_root_view=2131297975;

   public static final int jumpToEnd=2131298007;

   public static final int jumpToStart=2131298008;

   public static final int keyboard_change_offset=2131298009;

   public static final int keyboard_switch_reverse=2131298010;

   /**
    * lLayout_bg comes before label because 'L' (76) is lower than 'a' (97), which is why it
    * interrupts the run of names that start with la.
    */
   public static final int lLayout_bg=2131298017;

   public static final int lLayout_content=2131298018;

   public static final int label=2131298019;

   public static final int labelBackground=2131298020;

   /**
    * labeled (2131298021) and unlabeled (2131299942) share no numeric relationship; each is looked
    * up only by name.
    */
   public static final int labeled=2131298021;

   public static final int land_fraction_cancel=2131298022;

   public static final int land_fraction_view=2131298023;

   public static final int land_keyboard_root_view=2131298024;

   public static final int large=2131298025;

   public static final int launch_product_query=2131298026;

   public static final int layout=2131298027;

   public static final int layout_aspect_ratio=2131298028;

   public static final int layout_rotate_wheel=2131298029;

   public static final int layout_scale_wheel=2131298030;

   public static final int left=2131298031;

   public static final int leftBottom=2131298032;

   public static final int leftToRight=2131298033;

   public static final int leftTop=2131298034;

   public static final int left_back=2131298035;

   public static final int left_iv=2131298036;

   public static final int left_iv_reduce=2131298037;

   public static final int line=2131298039;

   public static final int line1=2131298040;

   public static final int line3=2131298041;

   public static final int linear=2131298046;

   public static final int listMode=2131298050;

   public static final int list_item=2131298052;

   public static final int ll_agent_web=2131298061;

   public static final int ll_layout_bar_chart_legend=2131298068;

   public static final int ll_layout_record_bottom=2131298077;

   public static final int ll_layout_step_score=2131298083;

   public static final int ll_net_empty=2131298089;

   public static final int load_more_load_complete_view=2131298095;

   public static final int load_more_load_end_view=2131298096;

   public static final int load_more_load_fail_view=2131298097;

   public static final int load_more_loading_view=2131298098;

   public static final int loading=2131298099;

   public static final int loading_empty_img=2131298100;

   public static final int loading_progress=2131298101;

   public static final int loading_text=2131298102;

   public static final int loading_tips=2131298103;

   public static final int loading_view=2131298104;

   public static final int loadview=2131298106;

   public static final int lock=2131298107;

   public static final int longImg=2131298141;

   public static final int mainframe_error_container_id=2131298179;

   public static final int mainframe_error_viewsub_id=2131298180;

   public static final int marking_curve_name=2131298181;

   public static final int marking_curve_paper_num=2131298182;

   public static final int marking_curve_paper_right=2131298183;

   public static final int marking_curve_paper_wong=2131298184;

   public static final int marking_curve_score_bar_chart=2131298185;

   public static final int marking_curve_spacing=2131298186;

   public static final int marking_info_ll_layout=2131298187;

   public static final int marking_info_my_average_tv=2131298188;

   public static final int marking_info_net_status=2131298189;

   public static final int marking_info_number_tv=2131298190;

   public static final int marking_info_recycler_view=2131298191;

   public static final int marking_info_score_curve_tv=2131298192;

   public static final int marking_info_topic_progress_tv=2131298193;

   public static final int marking_info_total_average_tv=2131298194;

   public static final int marking_record_next_page=2131298195;

   public static final int marking_record_prev_page=2131298196;

   public static final int marking_record_seek_bar=2131298197;

   public static final int masked=2131298198;

   public static final int match_constraint=2131298199;

   public static final int match_parent=2131298200;

   public static final int material_clock_display=2131298201;

   public static final int material_clock_face=2131298202;

   public static final int material_clock_hand=2131298203;

   public static final int material_clock_period_am_button=2131298204;

   public static final int material_clock_period_pm_button=2131298205;

   public static final int material_clock_period_toggle=2131298206;

   public static final int material_hour_text_input=2131298207;

   public static final int material_hour_tv=2131298208;

   public static final int material_label=2131298209;

   public static final int material_minute_text_input=2131298210;

   public static final int material_minute_tv=2131298211;

   public static final int material_textinput_timepicker=2131298212;

   public static final int material_timepicker_cancel_button=2131298213;

   public static final int material_timepicker_container=2131298214;

   public static final int material_timepicker_edit_text=2131298215;

   public static final int material_timepicker_mode_button=2131298216;

   public static final int material_timepicker_ok_button=2131298217;

   public static final int material_timepicker_view=2131298218;

   public static final int material_value_index=2131298219;

   public static final int md_buttonDefaultNegative=2131298223;

   public static final int md_buttonDefaultNeutral=2131298224;

   public static final int md_buttonDefaultPositive=2131298225;

   public static final int md_content=2131298226;

   public static final int md_contentListViewFrame=2131298227;

   public static final int md_contentRecyclerView=2131298228;

   public static final int md_contentScrollView=2131298229;

   public static final int md_control=2131298230;

   public static final int md_customViewFrame=2131298231;

   public static final int md_icon=2131298232;

   public static final int md_label=2131298233;

   public static final int md_minMax=2131298234;

   public static final int md_promptCheckbox=2131298235;

   public static final int md_root=2131298236;

   public static final int md_title=2131298237;

   public static final int md_titleFrame=2131298238;

   public static final int media_actions=2131298239;

   public static final int menu_crop=2131298240;

   public static final int menu_loader=2131298241;

   public static final int message=2131298242;

   public static final int middle=2131298245;

   public static final int min=2131298246;

   public static final int mini=2131298247;

   public static final int mixed=2131298248;

   public static final int month=2131298259;

   public static final int month_grid=2131298260;

   public static final int month_navigation_bar=2131298261;

   public static final int month_navigation_fragment_toggle=2131298262;

   public static final int month_navigation_next=2131298263;

   public static final int month_navigation_previous=2131298264;

   public static final int month_title=2131298265;

   public static final int motion_base=2131298266;

   public static final int mtrl_anchor_parent=2131298267;

   public static final int mtrl_calendar_day_selector_frame=2131298268;

   public static final int mtrl_calendar_days_of_week=2131298269;

   public static final int mtrl_calendar_frame=2131298270;

   public static final int mtrl_calendar_main_pane=2131298271;

   public static final int mtrl_calendar_months=2131298272;

   public static final int mtrl_calendar_selection_frame=2131298273;

   public static final int mtrl_calendar_text_input_frame=2131298274;

   public static final int mtrl_calendar_year_selector_frame=2131298275;

   public static final int mtrl_card_checked_layer_id=2131298276;

   public static final int mtrl_child_content_container=2131298277;

   public static final int mtrl_internal_children_alpha_tag=2131298278;

   public static final int mtrl_motion_snapshot_view=2131298279;

   public static final int mtrl_picker_fullscreen=2131298280;

   public static final int mtrl_picker_header=2131298281;

   public static final int mtrl_picker_header_selection_text=2131298282;

   public static final int mtrl_picker_header_title_and_selection=2131298283;

   public static final int mtrl_picker_header_toggle=2131298284;

   public static final int mtrl_picker_text_input_date=2131298285;

   public static final int mtrl_picker_text_input_range_end=2131298286;

   public static final int mtrl_picker_text_input_range_start=2131298287;

   public static final int mtrl_picker_title_text=2131298288;

   public static final int mtrl_view_tag_bottom_padding=2131298289;

   public static final int multiply=2131298290;

   public static final int musicSeekBar=2131298291;

   public static final int navigation_bar_item_active_indicator_view=2131298298;

   public static final int navigation_bar_item_icon_container=2131298299;

   public static final int navigation_bar_item_icon_view=2131298300;

   public static final int navigation_bar_item_labels_group=2131298301;

   public static final int navigation_bar_item_large_label_view=2131298302;

   public static final int navigation_bar_item_small_label_view=2131298303;

   public static final int navigation_header_container=2131298304;

   public static final int net_warning_layout=2131298310;

   public static final int never=2131298311;

   public static final int neverCompleteToEnd=2131298312;

   public static final int neverCompleteToStart=2131298313;

   public static final int nifty_slider_tip_view=2131298314;

   public static final int noState=2131298316;

   public static final int none=2131298317;

   public static final int normal=2131298318;

   public static final int north=2131298319;

   public static final int notification_background=2131298320;

   public static final int notification_bar_image=2131298321;

   public static final int notification_large_icon1=2131298322;

   public static final int notification_large_icon2=2131298323;

   public static final int notification_main_column=2131298324;

   public static final int notification_main_column_container=2131298325;

   public static final int notification_text=2131298326;

   public static final int notification_title=2131298327;

   public static final int nowrap=2131298328;

   public static final int off=2131298329;

   public static final int on=2131298330;

   public static final int options1=2131298388;

   public static final int options2=2131298389;

   public static final int options3=2131298390;

   public static final int optionspicker=2131298391;

   public static final int outline=2131298394;

   public static final int outmost_container=2131298395;

   public static final int outward=2131298396;

   public static final int oval=2131298397;

   public static final int oval_round=2131298398;

   public static final int overshoot=2131298399;

   public static final int packed=2131298400;

   public static final int pager=2131298401;

   public static final int parallax=2131298490;

   public static final int parent=2131298491;

   public static final int parentPanel=2131298492;

   public static final int parentRelative=2131298493;

   public static final int parent_matrix=2131298494;

   public static final int password_toggle=2131298495;

   public static final int path=2131298496;

   public static final int pathRelative=2131298497;

   public static final int percent=2131298499;

   public static final int performance=2131298500;

   public static final int photoViewContainer=2131298505;

   public static final int pictureLeftBack=2131298506;

   public static final int picture_id_preview=2131298507;

   public static final int picture_recycler=2131298508;

   public static final int picture_right=2131298509;

   public static final int picture_title=2131298510;

   public static final int picture_tv_cancel=2131298511;

   public static final int picture_tv_ok=2131298512;

   public static final int picture_tv_photo=2131298513;

   public static final int picture_tv_video=2131298514;

   public static final int pin=2131298517;

   public static final int placeholderView=2131298518;

   public static final int pops_tab_content=2131298519;

   public static final int pops_tab_img=2131298520;

   public static final int popupLookFillImageRotate=2131298532;

   public static final int popup_recyclerView=2131298568;

   public static final int popup_window_ll_layout_x1=2131298569;

   public static final int popup_window_ll_layout_x2=2131298570;

   public static final int popup_window_ll_layout_x3=2131298571;

   public static final int popup_window_scribble_x1=2131298572;

   public static final int popup_window_scribble_x2=2131298573;

   public static final int popup_window_scribble_x3=2131298574;

   public static final int port_fraction_issues=2131298575;

   public static final int port_fraction_line=2131298576;

   public static final int port_fraction_more=2131298577;

   public static final int port_fraction_rotate=2131298578;

   public static final int port_fraction_view=2131298579;

   public static final int port_fraction_view_rotate=2131298580;

   public static final int position=2131298581;

   public static final int positionPopupContainer=2131298582;

   public static final int postLayout=2131298583;

   public static final int pressed=2131298585;

   public static final int preview_bottom_view=2131298587;

   public static final int preview_bottom_view_tv_select=2131298588;

   public static final int preview_check_box=2131298589;

   public static final int preview_image=2131298590;

   public static final int preview_pager=2131298591;

   public static final int preview_progress=2131298592;

   public static final int preview_root_view=2131298593;

   public static final int preview_toolbar=2131298594;

   public static final int preview_tv_preview_count=2131298595;

   public static final int preview_view=2131298596;

   public static final int preview_viewPager=2131298597;

   public static final int pro_percent=2131298598;

   /**
    * progressBar (2131298599), progress_bar (2131298602) and progressbar (2131298608) are three
    * different constants, so a caller that mixes up the spellings silently gets another number.
    */
   public static final int progressBar=2131298599;

   public static final int progress_bar=2131298602;

   public static final int progress_box_view=2131298603;

   public static final int progress_circular=2131298604;

   public static final int progress_horizontal=2131298605;

   public static final int progress_message=2131298606;

   public static final int progress_root_view=2131298607;

   public static final int progressbar=2131298608;

   public static final int push_big_bigtext_defaultView=2131298609;

   public static final int push_big_bigview_defaultView=2131298610;

   public static final int push_big_defaultView=2131298611;

   public static final int push_big_notification=2131298612;

   public static final int push_big_notification_content=2131298613;

   public static final int push_big_notification_date=2131298614;

   public static final int push_big_notification_icon=2131298615;

   public static final int push_big_notification_icon2=2131298616;

   public static final int push_big_notification_title=2131298617;

   public static final int push_big_pic_default_Content=2131298618;

   public static final int push_big_text_notification_area=2131298619;

   public static final int push_pure_bigview_banner=2131298620;

   public static final int push_pure_bigview_expanded=2131298621;

   public static final int push_pure_close=2131298622;

   public static final int quit=2131298632;

   public static final int radial=2131298634;

   public static final int radio=2131298635;

   public static final int rect=2131298713;

   public static final int rectangle=2131298714;

   public static final int rectangles=2131298715;

   public static final int recyclerView=2131298716;

   public static final int restart_preview=2131298833;

   public static final int return_scan_result=2131298834;

   public static final int reverseSawtooth=2131298835;

   public static final int right=2131298837;

   public static final int rightBottom=2131298838;

   public static final int rightToLeft=2131298839;

   public static final int rightTop=2131298840;

   public static final int right_icon=2131298841;

   public static final int right_iv=2131298842;

   public static final int right_iv_add=2131298843;

   public static final int right_side=2131298844;

   public static final int right_tv=2131298845;

   public static final int ring=2131298846;

   public static final int rlAlbum=2131298847;

   public static final int rlSeekBar=2131298848;

   public static final int rl_item_bg=2131298849;

   public static final int rm_switch_view_bkg=2131298851;

   public static final int rm_switch_view_container=2131298852;

   public static final int rm_switch_view_toggle=2131298853;

   /**
    * rootView is a bare name distinct from the many prefixed *_root_view constants; none of them
    * alias it.
    */
   public static final int rootView=2131298854;

   public static final int rootViewBg=2131298855;

   public static final int rotate_scroll_wheel=2131298857;

   public static final int round_rect=2131298858;

   public static final int rounded=2131298859;

   public static final int row=2131298860;

   public static final int row_index_key=2131298861;

   public static final int row_reverse=2131298862;

   public static final int rv_auto_detail_progress=2131298871;

   public static final int rv_gallery=2131298874;

   public static final int rv_topbar=2131298882;

   /**
    * sLayout_content follows rv_topbar and precedes save_non_transition_alpha because 'L' (76) is
    * lower than 'a' (97), mirroring the lLayout case earlier.
    */
   public static final int sLayout_content=2131298883;

   public static final int save_non_transition_alpha=2131298885;

   public static final int save_overlay_view=2131298886;

   public static final int sawtooth=2131298887;

   /**
    * scale is the lower-case twin of Scale near the top and carries a different value, 2131298888.
    */
   public static final int scale=2131298888;

   public static final int scaleImageView=2131298889;

   public static final int scale_scroll_wheel=2131298890;

   public static final int score_annotation=2131298900;

   public static final int score_annotation_delete=2131298901;

   public static final int score_annotation_error=2131298902;

   public static final int score_annotation_excellent=2131298903;

   public static final int score_annotation_reduction=2131298904;

   public static final int score_annotation_scribble=2131298905;

   public static final int score_annotation_text=2131298906;

   public static final int score_annotation_undo=2131298907;

   public static final int score_annotation_unfold=2131298908;

   public static final int score_answer_guide_line=2131298909;

   public static final int score_bridge_root_view=2131298910;

   public static final int score_child_viewpager=2131298911;

   public static final int score_drawer=2131298912;

   public static final int score_fill_guide_line=2131298913;

   public static final int score_guide_line=2131298914;

   public static final int score_guide_ok=2131298915;

   public static final int score_guide_tips=2131298916;

   public static final int score_header_all_false=2131298917;

   public static final int score_header_all_true=2131298918;

   public static final int score_header_answer=2131298919;

   public static final int score_header_continue_marking=2131298920;

   public static final int score_header_line=2131298921;

   public static final int score_header_mark_review=2131298922;

   public static final int score_header_original_volume=2131298923;

   public static final int score_header_percentage=2131298924;

   public static final int score_header_progress_layout=2131298925;

   public static final int score_header_progress_layout2=2131298926;

   public static final int score_header_progress_layout_middle=2131298927;

   public static final int score_header_progress_root=2131298928;

   public static final int score_header_progress_xian=2131298929;

   public static final int score_header_view=2131298930;

   public static final int score_keyboard=2131298931;

   public static final int score_land_keyboard=2131298932;

   public static final int score_land_toolbar_auto=2131298933;

   public static final int score_land_toolbar_continue_marking=2131298934;

   public static final int score_land_toolbar_finish=2131298935;

   public static final int score_land_toolbar_fraction=2131298936;

   public static final int score_land_toolbar_image_rotate=2131298937;

   public static final int score_land_toolbar_issues=2131298938;

   public static final int score_land_toolbar_marking_answer=2131298939;

   public static final int score_land_toolbar_marking_progress=2131298940;

   public static final int score_land_toolbar_marking_record=2131298941;

   public static final int score_land_toolbar_more=2131298942;

   public static final int score_land_toolbar_name=2131298943;

   public static final int score_land_toolbar_original_volume=2131298944;

   public static final int score_land_toolbar_topic_count=2131298945;

   public static final int score_land_toolbar_view=2131298946;

   public static final int score_menu_close=2131298947;

   public static final int score_menu_footer_title=2131298948;

   public static final int score_menu_forward=2131298949;

   public static final int score_menu_orientation_switch=2131298950;

   public static final int score_menu_switch=2131298951;

   public static final int score_menu_title=2131298952;

   public static final int score_port_keyboard=2131298953;

   public static final int score_progress_layout=2131298954;

   public static final int score_progress_layout2=2131298955;

   public static final int score_progress_layout_ll=2131298956;

   public static final int score_progress_layout_middle=2131298957;

   public static final int score_progress_xian=2131298958;

   public static final int score_toolbar_auto=2131298959;

   public static final int score_toolbar_continue_marking=2131298960;

   public static final int score_toolbar_continue_marking_answer=2131298961;

   public static final int score_toolbar_continue_marking_review=2131298962;

   public static final int score_toolbar_finish=2131298963;

   public static final int score_toolbar_more=2131298964;

   public static final int score_toolbar_title=2131298965;

   public static final int score_toolbar_view=2131298966;

   public static final int score_view_pager=2131298967;

   public static final int screen=2131298968;

   public static final int scrollIndicatorDown=2131298998;

   public static final int scrollIndicatorUp=2131298999;

   /**
    * scrollView (2131299000) and scroll_view (2131299001) are adjacent in value but remain
    * distinct constants.
    */
   public static final int scrollView=2131299000;

   public static final int scroll_view=2131299001;

   public static final int scrollable=2131299002;

   public static final int search_badge=2131299003;

   public static final int search_bar=2131299004;

   public static final int search_book_contents_failed=2131299005;

   public static final int search_book_contents_succeeded=2131299006;

   public static final int search_button=2131299007;

   public static final int search_close_btn=2131299008;

   public static final int search_edit_frame=2131299009;

   public static final int search_go_btn=2131299010;

   public static final int search_mag_icon=2131299011;

   public static final int search_plate=2131299012;

   public static final int search_src_text=2131299013;

   public static final int search_voice_btn=2131299014;

   public static final int second=2131299017;

   public static final int seekBar=2131299018;

   public static final int select_bar_layout=2131299035;

   public static final int select_dialog_listview=2131299037;

   public static final int selected=2131299047;

   public static final int selection_type=2131299080;

   public static final int sharedValueSet=2131299086;

   public static final int sharedValueUnset=2131299087;

   public static final int shortcut=2131299088;

   public static final int showCustom=2131299089;

   public static final int showHome=2131299090;

   public static final int showTitle=2131299091;

   public static final int sin=2131299092;

   public static final int skipped=2131299094;

   public static final int slide=2131299095;

   public static final int slim=2131299096;

   public static final int snackbar_action=2131299098;

   public static final int snackbar_text=2131299099;

   public static final int sortRecyclerView=2131299102;

   public static final int south=2131299103;

   public static final int space=2131299104;

   public static final int space_around=2131299105;

   public static final int space_between=2131299106;

   public static final int space_evenly=2131299107;

   public static final int spacer=2131299108;

   public static final int special_effects_controller_view_tag=2131299109;

   public static final int spline=2131299111;

   public static final int split_action_bar=2131299112;

   public static final int spread=2131299113;

   public static final int spread_inside=2131299114;

   public static final int spring=2131299115;

   public static final int square=2131299117;

   public static final int src_atop=2131299118;

   public static final int src_in=2131299119;

   public static final int src_over=2131299120;

   public static final int srl_classics_arrow=2131299122;

   public static final int srl_classics_center=2131299123;

   public static final int srl_classics_progress=2131299124;

   public static final int srl_classics_title=2131299125;

   public static final int srl_classics_update=2131299126;

   public static final int srl_tag=2131299129;

   public static final int standard=2131299197;

   public static final int start=2131299198;

   public static final int startHorizontal=2131299199;

   public static final int startToEnd=2131299200;

   public static final int startVertical=2131299201;

   public static final int start_play=2131299203;

   /**
    * state_aspect_ratio (2131299204) is unrelated to image_view_state_aspect_ratio (2131297369)
    * despite the shared tail; the prefix makes them different names with different numbers.
    */
   public static final int state_aspect_ratio=2131299204;

   public static final int state_rotate=2131299205;

   public static final int state_scale=2131299206;

   public static final int staticLayout=2131299208;

   public static final int staticPostLayout=2131299209;

   public static final int status_bar_latest_event_content=2131299210;

   public static final int status_btn=2131299211;

   public static final int step_score_recycler_view=2131299212;

   public static final int stop=2131299213;

   public static final int stop_fullscreen=2131299214;

   public static final int stretch=2131299215;

   public static final int submenuarrow=2131299386;

   public static final int submit_area=2131299388;

   public static final int sweep=2131299390;

   public static final int swipe_content=2131299391;

   public static final int swipe_left=2131299392;

   public static final int swipe_right=2131299395;

   public static final int sys_time=2131299396;

   public static final int tabMode=2131299397;

   public static final int tab_root=2131299400;

   public static final int tag_accessibility_actions=2131299402;

   public static final int tag_accessibility_clickable_spans=2131299403;

   public static final int tag_accessibility_heading=2131299404;

   public static final int tag_accessibility_pane_title=2131299405;

   public static final int tag_on_apply_window_listener=2131299406;

   public static final int tag_on_receive_content_listener=2131299407;

   public static final int tag_on_receive_content_mime_types=2131299408;

   public static final int tag_screen_reader_focusable=2131299409;

   public static final int tag_state_description=2131299410;

   public static final int tag_transition_group=2131299411;

   public static final int tag_unhandled_key_event_manager=2131299412;

   public static final int tag_unhandled_key_listeners=2131299413;

   public static final int tag_window_insets_animation_callback=2131299414;

   public static final int test_checkbox_android_button_tint=2131299428;

   public static final int test_checkbox_app_button_tint=2131299429;

   public static final int test_constraint_layout=2131299430;

   public static final int test_radiobutton_android_button_tint=2131299431;

   public static final int test_radiobutton_app_button_tint=2131299432;

   public static final int text=2131299434;

   public static final int text2=2131299435;

   public static final int textSpacerNoButtons=2131299437;

   public static final int textSpacerNoTitle=2131299438;

   public static final int textView30=2131299471;

   public static final int textView37=2131299477;

   public static final int text_input_end_icon=2131299490;

   public static final int text_input_error_icon=2131299491;

   public static final int text_input_start_icon=2131299492;

   public static final int text_view_crop=2131299494;

   public static final int text_view_rotate=2131299495;

   public static final int text_view_scale=2131299496;

   public static final int textinput_counter=2131299497;

   public static final int textinput_error=2131299498;

   public static final int textinput_helper_text=2131299499;

   public static final int textinput_placeholder=2131299500;

   public static final int textinput_prefix_text=2131299501;

   public static final int textinput_suffix_text=2131299502;

   public static final int thumb=2131299504;

   public static final int time=2131299505;

   public static final int timepicker=2131299506;

   public static final int tip_text=2131299507;

   public static final int title=2131299508;

   public static final int titleBar=2131299509;

   public static final int titleDividerNoCustom=2131299510;

   public static final int title_container=2131299511;

   public static final int title_template=2131299512;

   public static final int tool_bar_shadow=2131299514;

   public static final int toolbar=2131299515;

   public static final int toolbar_root_view=2131299516;

   public static final int toolbar_title=2131299517;

   public static final int top=2131299518;

   public static final int topPanel=2131299520;

   public static final int top_line=2131299521;

   public static final int topicGroupBigRv=2131299525;

   public static final int topicGroupBigTitle=2131299526;

   public static final int topicGroupChildNo=2131299527;

   public static final int total_time=2131299549;

   public static final int touch_outside=2131299550;

   public static final int transition_current_scene=2131299553;

   public static final int transition_layout_save=2131299554;

   public static final int transition_position=2131299555;

   public static final int transition_scene_layoutid_cache=2131299556;

   public static final int transition_transform=2131299557;

   public static final int triangle=2131299559;

   public static final int tvCamera=2131299691;

   public static final int tvCheck=2131299692;

   /**
    * tvContent (2131299693) and tv_content (2131299759) are 66 apart, and tvTitle and tv_title are
    * also separate; choose by exact spelling.
    */
   public static final int tvContent=2131299693;

   public static final int tvTitle=2131299741;

   /**
    * tv_PlayPause, tv_Quit and tv_Stop sort ahead of tv_add because upper-case letters come before
    * lower-case ones in ASCII.
    */
   public static final int tv_PlayPause=2131299745;

   public static final int tv_Quit=2131299746;

   public static final int tv_Stop=2131299747;

   public static final int tv_add=2131299748;

   public static final int tv_album_finder_name=2131299749;

   public static final int tv_annotation=2131299750;

   public static final int tv_cancel=2131299752;

   public static final int tv_confirm=2131299758;

   public static final int tv_content=2131299759;

   public static final int tv_delete=2131299769;

   public static final int tv_dialog_annotation=2131299770;

   public static final int tv_dialog_annotation_cb=2131299771;

   public static final int tv_duration=2131299778;

   public static final int tv_empty=2131299779;

   public static final int tv_folder_name=2131299785;

   public static final int tv_gif=2131299786;

   public static final int tv_isGif=2131299799;

   public static final int tv_item_marking_record_date=2131299816;

   public static final int tv_item_marking_record_order_number=2131299817;

   public static final int tv_item_marking_record_score_mark=2131299818;

   public static final int tv_item_marking_record_score_number=2131299819;

   public static final int tv_item_marking_record_topic_number=2131299820;

   public static final int tv_item_step_score_content=2131299821;

   public static final int tv_item_step_score_topic_num=2131299822;

   public static final int tv_load_more_message=2131299836;

   public static final int tv_long_chart=2131299837;

   public static final int tv_marking_record_mark=2131299838;

   public static final int tv_marking_record_score_number=2131299839;

   public static final int tv_marking_record_topic_number=2131299840;

   public static final int tv_media_num=2131299841;

   public static final int tv_musicStatus=2131299850;

   public static final int tv_musicTime=2131299851;

   public static final int tv_musicTotal=2131299852;

   public static final int tv_pager_indicator=2131299854;

   public static final int tv_percent=2131299856;

   public static final int tv_permission_description_message=2131299857;

   public static final int tv_prompt=2131299863;

   public static final int tv_save=2131299869;

   public static final int tv_selected=2131299882;

   public static final int tv_sign=2131299889;

   public static final int tv_text=2131299906;

   public static final int tv_tips=2131299908;

   public static final int tv_title=2131299909;

   public static final int txt_cancel=2131299928;

   public static final int txt_msg=2131299929;

   public static final int txt_title=2131299930;

   /**
    * type_16_9 comes before type_4_3 because the character '1' sorts below '4', even though 16 is
    * larger; their values are 2131299931 and 2131299932.
    */
   public static final int type_16_9=2131299931;

   public static final int type_4_3=2131299932;

   public static final int type_center_crop=2131299933;

   public static final int type_default=2131299934;

   public static final int type_match_parent=2131299935;

   public static final int type_original=2131299936;

   public static final int ucrop=2131299937;

   public static final int ucrop_frame=2131299938;

   public static final int ucrop_photobox=2131299939;

   public static final int unchecked=2131299940;

   public static final int uniform=2131299941;

   public static final int unlabeled=2131299942;

   public static final int up=2131299943;

   public static final int upush_notification1=2131299950;

   public static final int upush_notification2=2131299951;

   public static final int upush_notification_app_name=2131299952;

   public static final int upush_notification_banner=2131299953;

   public static final int upush_notification_content=2131299954;

   public static final int upush_notification_content_layout=2131299955;

   public static final int upush_notification_date=2131299956;

   public static final int upush_notification_large_iv=2131299957;

   public static final int upush_notification_shade_iv=2131299958;

   public static final int upush_notification_small_icon=2131299959;

   public static final int upush_notification_title=2131299960;

   public static final int upush_notification_top_layout=2131299961;

   public static final int useLogo=2131299962;

   public static final int vertical=2131299983;

   public static final int vertical_only=2131299984;

   public static final int video=2131299985;

   public static final int video_line=2131299986;

   public static final int video_play_preview=2131299987;

   public static final int video_view=2131299988;

   public static final int view=2131299989;

   public static final int viewBorder=2131299996;

   public static final int viewClickMask=2131299997;

   public static final int view_count_tag=2131300003;

   public static final int view_index_tag=2131300005;

   public static final int view_offset_helper=2131300009;

   public static final int view_overlay=2131300010;

   public static final int view_pager=2131300011;

   public static final int view_tag=2131300027;

   public static final int view_transition=2131300033;

   public static final int view_tree_lifecycle_owner=2131300034;

   public static final int view_tree_saved_state_registry_owner=2131300035;

   public static final int view_tree_view_model_store_owner=2131300036;

   public static final int viewfinder_view=2131300037;

   public static final int visible=2131300038;

   public static final int visible_removing_fragment_view_tag=2131300039;

   public static final int vs_tool_bar=2131300040;

   public static final int vv_divider=2131300041;

   /**
    * webView (2131300044) and web_view (2131300049) are distinct, like the other camelCase and
    * underscore pairs.
    */
   public static final int webView=2131300044;

   public static final int web_parent_layout_id=2131300048;

   public static final int web_view=2131300049;

   public static final int west=2131300051;

   public static final int wide_content=2131300052;

   public static final int withText=2131300055;

   public static final int withinBounds=2131300056;

   public static final int wrap=2131300192;

   public static final int wrap_content=2131300193;

   public static final int wrap_content_constrained=2131300194;

   public static final int wrap_reverse=2131300195;

   public static final int wrapper_controls=2131300196;

   public static final int wrapper_reset_rotate=2131300197;

   public static final int wrapper_rotate_by_angle=2131300198;

   public static final int wrapper_states=2131300199;

   /**
    * x_left jumps to 2131300352, 153 above wrapper_states at 2131300199.
    */
   public static final int x_left=2131300352;

   public static final int x_right=2131300353;

   public static final int xpopup_divider=2131300354;

   public static final int xpopup_divider1=2131300355;

   public static final int xpopup_divider2=2131300356;

   public static final int year=2131300357;

   /**
    * zero_corner_chip holds the highest value in the class, 2131300358, which is 4102 above ALT.
    * That span of 4103 numbers holds only the 1138 names listed here.
    */
   public static final int zero_corner_chip=2131300358;

   /**
    * Being private, this constructor blocks instantiation from outside, and nothing inside the
    * class calls it, so no R$id object is ever created here.
    */
   private R$id() {}
}
