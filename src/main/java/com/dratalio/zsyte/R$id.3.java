package com.dratalio.zsyte;

/**
 * Each constant is an Android resource ID in the usual 0xPPTTEEEE layout: package byte 0x7f, type
 * byte 0x09, and a 16-bit entry index in the low half. Every field here shares the 0x7f09 prefix,
 * so all of them belong to one resource type. Only the entry index tells them apart. The values
 * have to match the resource table packaged with the app. If a number is edited here, lookups such
 * as findViewById will miss the view or find a different one, and the layouts are not changed.
 */
public final class R$id {
    /**
     * Worked example: 0x7f09073e splits into package 0x7f, type 0x09, entry 0x073e. The entry is 7
     * * 256 + 62 = 1854. From here on, each field is exactly one more than the field above it.
     */
    public static final int loginDialogConfirm = 0x7f09073e;
    public static final int loginDialogTips = 0x7f09073f;
    public static final int loginForget = 0x7f090740;
    public static final int loginGetCode = 0x7f090741;
    public static final int loginPhone = 0x7f090742;
    public static final int loginPwd = 0x7f090743;
    public static final int loginVerificationCode = 0x7f090744;
    /**
     * The order is by plain character code, not by a case-insensitive sort. "loginWx" comes before
     * "login_bg" because 'W' is 0x57 and '_' is 0x5f. Adding or renaming an ID moves every later
     * entry by one, so no number below can be treated as fixed.
     */
    public static final int loginWx = 0x7f090745;
    public static final int login_bg = 0x7f090746;
    public static final int login_btn_sm = 0x7f090747;
    public static final int login_cb_agree = 0x7f090748;
    public static final int login_code_layout = 0x7f090749;
    public static final int login_ic_code = 0x7f09074a;
    public static final int login_ic_phone = 0x7f09074b;
    public static final int login_ic_pwd = 0x7f09074c;
    public static final int login_ic_verification_code = 0x7f09074d;
    public static final int login_mode_text = 0x7f09074e;
    public static final int login_pwd_layout = 0x7f09074f;
    public static final int login_root_view = 0x7f090750;
    public static final int login_tv_protocol = 0x7f090751;
    public static final int login_verification_code_layout = 0x7f090752;
    /**
     * "login_view" sits before "logoutDialogCancelTv" because the names first differ at the fourth
     * character, and 'i' comes before 'o'. Underscores and capitals only matter once the earlier
     * characters are equal.
     */
    public static final int login_view = 0x7f090753;
    public static final int logoutDialogCancelTv = 0x7f090754;
    public static final int logoutDialogConfirmTv = 0x7f090755;
    public static final int logoutDialogTips = 0x7f090756;
    public static final int logout_apply_btn = 0x7f090757;
    public static final int logout_error_prompt = 0x7f090758;
    public static final int logout_log = 0x7f090759;
    public static final int logout_student_account_edit = 0x7f09075a;
    public static final int logout_student_pw_edit = 0x7f09075b;
    public static final int logout_title_prompt = 0x7f09075c;
    public static final int longImg = 0x7f09075d;
    /**
     * The "mIntellect" names come before "magicIndicator" because the capital 'I' (0x49) sorts
     * ahead of the lowercase 'a' (0x61). The numbers continue without a gap from 0x75d to 0x75e.
     */
    public static final int mIntellectHistoryRecyclerView = 0x7f09075e;
    public static final int mIntellectHomeMagicIndicator = 0x7f09075f;
    public static final int mIntellectHomeViewPager2 = 0x7f090760;
    public static final int mIntellectLinearLayout = 0x7f090761;
    public static final int mIntellectMagicIndicator = 0x7f090762;
    public static final int mIntellectSearchCancel = 0x7f090763;
    public static final int mIntellectSearchDel = 0x7f090764;
    public static final int mIntellectSearchEditText = 0x7f090765;
    public static final int mIntellectSearchHistoryComplete = 0x7f090766;
    public static final int mIntellectSearchHistoryDelAll = 0x7f090767;
    public static final int mIntellectSearchHistoryDelIv = 0x7f090768;
    public static final int mIntellectSearchHistoryTv = 0x7f090769;
    public static final int mIntellectSearchIv = 0x7f09076a;
    public static final int mIntellectSearchRecyclerView = 0x7f09076b;
    public static final int mIntellectSearchTips = 0x7f09076c;
    public static final int mIntellectSearchTopic = 0x7f09076d;
    public static final int mIntellectSelectTextBook = 0x7f09076e;
    public static final int mNetStatusIv = 0x7f09076f;
    public static final int magicIndicator = 0x7f090770;
    public static final int magic_indicator_exam_paper_analysis = 0x7f090771;
    public static final int magic_live_course = 0x7f090772;
    public static final int magic_live_course_detail = 0x7f090773;
    public static final int mainFrame = 0x7f090774;
    public static final int mainHomeBanner = 0x7f090775;
    public static final int mainHomeBasketFrame = 0x7f090776;
    public static final int mainHomeBasketText = 0x7f090777;
    public static final int mainHomeGridRecyclerView = 0x7f090778;
    public static final int mainHomeGrideItemImg = 0x7f090779;
    public static final int mainHomeGrideItemText = 0x7f09077a;
    public static final int mainHomePaperRecyclerView = 0x7f09077b;
    public static final int mainHomePaperTitle = 0x7f09077c;
    public static final int mainHomeRecyclerView = 0x7f09077d;
    public static final int mainHomeSwipe = 0x7f09077e;
    public static final int mainHomeTopSearcher = 0x7f09077f;
    /**
     * "mainHomeTopSubjectText" sorts before "main_navigation" because 'H' (0x48) is lower than '_'
     * (0x5f). That is the same rule that put the camel-case login names ahead of the underscore
     * ones.
     */
    public static final int mainHomeTopSubjectText = 0x7f090780;
    public static final int main_navigation = 0x7f090781;
    public static final int main_view_pager = 0x7f090782;
    /**
     * "mainframe_error_container_id" follows "main_view_pager" because '_' (0x5f) is lower than
     * 'f' (0x66). Nearby names that look alike can still end up far apart in this order.
     */
    public static final int mainframe_error_container_id = 0x7f090783;
    public static final int mainframe_error_viewsub_id = 0x7f090784;
    public static final int marking_curve_name = 0x7f090785;
    public static final int marking_curve_paper_num = 0x7f090786;
    public static final int marking_curve_paper_right = 0x7f090787;
    public static final int marking_curve_paper_wong = 0x7f090788;
    public static final int marking_curve_score_bar_chart = 0x7f090789;
    public static final int marking_curve_spacing = 0x7f09078a;
    public static final int marking_info_ll_layout = 0x7f09078b;
    public static final int marking_info_my_average_tv = 0x7f09078c;
    public static final int marking_info_net_status = 0x7f09078d;
    public static final int marking_info_number_tv = 0x7f09078e;
    public static final int marking_info_recycler_view = 0x7f09078f;
    public static final int marking_info_score_curve_tv = 0x7f090790;
    public static final int marking_info_topic_progress_tv = 0x7f090791;
    public static final int marking_info_total_average_tv = 0x7f090792;
    public static final int marking_record_next_page = 0x7f090793;
    public static final int marking_record_prev_page = 0x7f090794;
    public static final int marking_record_seek_bar = 0x7f090795;
    public static final int masked = 0x7f090796;
    public static final int match_constraint = 0x7f090797;
    public static final int match_parent = 0x7f090798;
    /**
     * The material_clock, material_timepicker and mtrl names are view IDs used by the Material
     * Components library. They take entries from the same run as the app's own names, so the app
     * and the library cannot reuse each other's IDs.
     */
    public static final int material_clock_display = 0x7f090799;
    public static final int material_clock_face = 0x7f09079a;
    public static final int material_clock_hand = 0x7f09079b;
    public static final int material_clock_period_am_button = 0x7f09079c;
    public static final int material_clock_period_pm_button = 0x7f09079d;
    public static final int material_clock_period_toggle = 0x7f09079e;
    public static final int material_hour_text_input = 0x7f09079f;
    public static final int material_hour_tv = 0x7f0907a0;
    public static final int material_label = 0x7f0907a1;
    public static final int material_minute_text_input = 0x7f0907a2;
    public static final int material_minute_tv = 0x7f0907a3;
    public static final int material_textinput_timepicker = 0x7f0907a4;
    public static final int material_timepicker_cancel_button = 0x7f0907a5;
    public static final int material_timepicker_container = 0x7f0907a6;
    public static final int material_timepicker_edit_text = 0x7f0907a7;
    public static final int material_timepicker_mode_button = 0x7f0907a8;
    public static final int material_timepicker_ok_button = 0x7f0907a9;
    public static final int material_timepicker_view = 0x7f0907aa;
    public static final int material_value_index = 0x7f0907ab;
    public static final int math_exam_popup_title = 0x7f0907ac;
    public static final int math_exam_recyclerview = 0x7f0907ad;
    public static final int math_train_detail_rv = 0x7f0907ae;
    public static final int md_buttonDefaultNegative = 0x7f0907af;
    public static final int md_buttonDefaultNeutral = 0x7f0907b0;
    public static final int md_buttonDefaultPositive = 0x7f0907b1;
    public static final int md_content = 0x7f0907b2;
    public static final int md_contentListViewFrame = 0x7f0907b3;
    public static final int md_contentRecyclerView = 0x7f0907b4;
    public static final int md_contentScrollView = 0x7f0907b5;
    public static final int md_control = 0x7f0907b6;
    public static final int md_customViewFrame = 0x7f0907b7;
    public static final int md_icon = 0x7f0907b8;
    public static final int md_label = 0x7f0907b9;
    public static final int md_minMax = 0x7f0907ba;
    public static final int md_promptCheckbox = 0x7f0907bb;
    public static final int md_root = 0x7f0907bc;
    public static final int md_title = 0x7f0907bd;
    public static final int md_titleFrame = 0x7f0907be;
    public static final int media_actions = 0x7f0907bf;
    public static final int menu_crop = 0x7f0907c0;
    public static final int menu_loader = 0x7f0907c1;
    public static final int message = 0x7f0907c2;
    public static final int microTopicsDetailsCollection = 0x7f0907c3;
    public static final int microTopicsDetailsWebView = 0x7f0907c4;
    public static final int middle = 0x7f0907c5;
    public static final int min = 0x7f0907c6;
    public static final int mini = 0x7f0907c7;
    public static final int mixed = 0x7f0907c8;
    public static final int module_details_ll_layout = 0x7f0907c9;
    public static final int module_details_progress_bar = 0x7f0907ca;
    public static final int module_details_recycler_view = 0x7f0907cb;
    public static final int module_details_tv_brush_topic = 0x7f0907cc;
    public static final int module_details_tv_preview = 0x7f0907cd;
    public static final int module_details_tv_time = 0x7f0907ce;
    public static final int module_details_tv_video = 0x7f0907cf;
    public static final int module_details_view_brush_topic = 0x7f0907d0;
    public static final int module_details_view_preview = 0x7f0907d1;
    public static final int module_details_view_video = 0x7f0907d2;
    public static final int month = 0x7f0907d3;
    public static final int month_grid = 0x7f0907d4;
    public static final int month_navigation_bar = 0x7f0907d5;
    public static final int month_navigation_fragment_toggle = 0x7f0907d6;
    public static final int month_navigation_next = 0x7f0907d7;
    public static final int month_navigation_previous = 0x7f0907d8;
    public static final int month_title = 0x7f0907d9;
    public static final int motion_base = 0x7f0907da;
    public static final int mtrl_anchor_parent = 0x7f0907db;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0907dc;
    public static final int mtrl_calendar_days_of_week = 0x7f0907dd;
    public static final int mtrl_calendar_frame = 0x7f0907de;
    public static final int mtrl_calendar_main_pane = 0x7f0907df;
    public static final int mtrl_calendar_months = 0x7f0907e0;
    public static final int mtrl_calendar_selection_frame = 0x7f0907e1;
    public static final int mtrl_calendar_text_input_frame = 0x7f0907e2;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0907e3;
    public static final int mtrl_card_checked_layer_id = 0x7f0907e4;
    public static final int mtrl_child_content_container = 0x7f0907e5;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0907e6;
    public static final int mtrl_motion_snapshot_view = 0x7f0907e7;
    public static final int mtrl_picker_fullscreen = 0x7f0907e8;
    public static final int mtrl_picker_header = 0x7f0907e9;
    public static final int mtrl_picker_header_selection_text = 0x7f0907ea;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0907eb;
    public static final int mtrl_picker_header_toggle = 0x7f0907ec;
    public static final int mtrl_picker_text_input_date = 0x7f0907ed;
    public static final int mtrl_picker_text_input_range_end = 0x7f0907ee;
    public static final int mtrl_picker_text_input_range_start = 0x7f0907ef;
    public static final int mtrl_picker_title_text = 0x7f0907f0;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0907f1;
    public static final int multiply = 0x7f0907f2;
    public static final int musicSeekBar = 0x7f0907f3;
    public static final int my_download_item_data = 0x7f0907f4;
    public static final int my_download_item_delete = 0x7f0907f5;
    public static final int my_download_item_name = 0x7f0907f6;
    public static final int my_download_item_name_ll = 0x7f0907f7;
    public static final int my_download_item_play = 0x7f0907f8;
    public static final int my_download_item_time = 0x7f0907f9;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0907fa;
    public static final int navigation_bar_item_icon_container = 0x7f0907fb;
    public static final int navigation_bar_item_icon_view = 0x7f0907fc;
    public static final int navigation_bar_item_labels_group = 0x7f0907fd;
    public static final int navigation_bar_item_large_label_view = 0x7f0907fe;
    /**
     * The next step crosses a byte boundary, from entry 0x07ff (2047) to 0x0800 (2048), and it is
     * still an increase of exactly one. A lookup that depends only on the low byte would find
     * collisions across this range.
     */
    public static final int navigation_bar_item_small_label_view = 0x7f0907ff;
    public static final int navigation_header_container = 0x7f090800;
    public static final int navigation_home = 0x7f090801;
    public static final int navigation_read = 0x7f090802;
    public static final int navigation_report = 0x7f090803;
    public static final int navigation_user = 0x7f090804;
    public static final int net_status_iv = 0x7f090805;
    public static final int net_warning_layout = 0x7f090806;
    public static final int never = 0x7f090807;
    public static final int neverCompleteToEnd = 0x7f090808;
    public static final int neverCompleteToStart = 0x7f090809;
    public static final int nifty_slider_tip_view = 0x7f09080a;
    public static final int noScroll = 0x7f09080b;
    public static final int noState = 0x7f09080c;
    /**
     * Short names such as none, normal, on, off, never and parent are ordinary entries in the same
     * sequence. They are compared by value like every other ID here, and no special handling
     * appears in this class.
     */
    public static final int none = 0x7f09080d;
    public static final int normal = 0x7f09080e;
    public static final int north = 0x7f09080f;
    public static final int notification_background = 0x7f090810;
    public static final int notification_bar_image = 0x7f090811;
    public static final int notification_large_icon1 = 0x7f090812;
    public static final int notification_large_icon2 = 0x7f090813;
    public static final int notification_main_column = 0x7f090814;
    public static final int notification_main_column_container = 0x7f090815;
    public static final int notification_text = 0x7f090816;
    public static final int notification_title = 0x7f090817;
    public static final int nowrap = 0x7f090818;
    public static final int off = 0x7f090819;
    public static final int on = 0x7f09081a;
    public static final int onInterceptTouchReturnSwipe = 0x7f09081b;
    public static final int operationAttributeEndTime = 0x7f09081c;
    public static final int operationAttributeName = 0x7f09081d;
    public static final int operationAttributeReadStyle = 0x7f09081e;
    public static final int operationAttributeSendClazz = 0x7f09081f;
    public static final int operationAttributeStartTime = 0x7f090820;
    public static final int operationClassContent = 0x7f090821;
    public static final int operationClassLayout = 0x7f090822;
    public static final int operationClassTextContent = 0x7f090823;
    public static final int operationClassTextTitle = 0x7f090824;
    public static final int operationClassTitle = 0x7f090825;
    public static final int operationDurationTimeTitle = 0x7f090826;
    public static final int operationHomeBanner = 0x7f090827;
    public static final int operationHomeRecycler = 0x7f090828;
    public static final int operationHomeToolbar = 0x7f090829;
    public static final int operationHomeWorkCreate = 0x7f09082a;
    public static final int operationHomeWorkToolbar = 0x7f09082b;
    public static final int operationKeyPointContent = 0x7f09082c;
    public static final int operationKeyPointLayout = 0x7f09082d;
    public static final int operationKeyPointTitle = 0x7f09082e;
    public static final int operationRecommendMagic = 0x7f09082f;
    public static final int operationRecommendToolbar = 0x7f090830;
    public static final int operationSendPrintBtn = 0x7f090831;
    public static final int operationSubjectText = 0x7f090832;
    public static final int operationSubmit = 0x7f090833;
    public static final int operationTimeEnd = 0x7f090834;
    public static final int operationTimeEndLinear = 0x7f090835;
    public static final int operationTimeLayout = 0x7f090836;
    public static final int operationTimeLinearLayout = 0x7f090837;
    public static final int operationTimeStart = 0x7f090838;
    public static final int operationTimeStartLinear = 0x7f090839;
    public static final int operationTopicTypeContent = 0x7f09083a;
    public static final int operationTopicTypeLayout = 0x7f09083b;
    public static final int operationTopicTypeTitle = 0x7f09083c;
    public static final int operationUnitLayout = 0x7f09083d;
    public static final int operationUnitTextContent = 0x7f09083e;
    public static final int operationUnitTextTitle = 0x7f09083f;
    public static final int operationUploadSuccess = 0x7f090840;
    public static final int operation_custom_toolbar = 0x7f090841;
    public static final int operation_item_home_info = 0x7f090842;
    public static final int operation_item_home_left_img = 0x7f090843;
    public static final int operation_item_home_right_img = 0x7f090844;
    public static final int operation_item_home_title = 0x7f090845;
    public static final int operation_item_popop_singel_title = 0x7f090846;
    public static final int operation_item_popup_module_right_title = 0x7f090847;
    public static final int operation_popup_module_title = 0x7f090848;
    public static final int operation_popup_moudle_cancel = 0x7f090849;
    public static final int operation_popup_moudle_recyclerview_left = 0x7f09084a;
    public static final int operation_popup_moudle_recyclerview_right = 0x7f09084b;
    public static final int operation_popup_moudle_title = 0x7f09084c;
    public static final int operation_popup_moudle_view = 0x7f09084d;
    public static final int operation_popup_single_cancel = 0x7f09084e;
    public static final int operation_popup_single_confirm = 0x7f09084f;
    public static final int operation_popup_single_recyclerview = 0x7f090850;
    public static final int operation_popup_single_title = 0x7f090851;
    public static final int operation_popup_single_view = 0x7f090852;
    public static final int operation_recommend_img = 0x7f090853;
    /**
     * options1, options2 and options3 hold consecutive values, 0x854 to 0x856. This only follows
     * from their names being next to each other in the sort. Code that finds one of them by adding
     * to another relies on that order and nothing else.
     */
    public static final int options1 = 0x7f090854;
    public static final int options2 = 0x7f090855;
    public static final int options3 = 0x7f090856;
    public static final int optionspicker = 0x7f090857;
    public static final int opup_home_work_set_time_start_ll = 0x7f090858;
    public static final int organize_paper_web_view = 0x7f090859;
    public static final int outline = 0x7f09085a;
    public static final int outmost_container = 0x7f09085b;
    public static final int outward = 0x7f09085c;
    public static final int oval = 0x7f09085d;
    public static final int oval_round = 0x7f09085e;
    public static final int overshoot = 0x7f09085f;
    public static final int packed = 0x7f090860;
    public static final int pager = 0x7f090861;
    public static final int pager_filter_more_header_tv = 0x7f090862;
    public static final int pairsAutoReadChildRV = 0x7f090863;
    public static final int pairsAutoReadChildSmartRefresh = 0x7f090864;
    public static final int pairsAutoReadNetStatus = 0x7f090865;
    public static final int pairsAutoReadNetTips = 0x7f090866;
    public static final int pairsAutoReadTabLayout = 0x7f090867;
    public static final int pairsAutoReadTopTitle = 0x7f090868;
    public static final int pairsAutoReadViewPager = 0x7f090869;
    public static final int pairsReviewCompleteSubmitBtn = 0x7f09086a;
    public static final int pairs_allot_task_btn = 0x7f09086b;
    public static final int pairs_arbitration_progress_empty = 0x7f09086c;
    public static final int pairs_arbitration_progress_recycler_view = 0x7f09086d;
    public static final int pairs_arbitration_progress_smart_refresh = 0x7f09086e;
    public static final int pairs_arbitration_progress_submit_btn = 0x7f09086f;
    public static final int pairs_auto_center_tv = 0x7f090870;
    public static final int pairs_auto_left_iv = 0x7f090871;
    public static final int pairs_auto_read_rv = 0x7f090872;
    public static final int pairs_blank_topic_rv = 0x7f090873;
    public static final int pairs_blank_topic_tv = 0x7f090874;
    public static final int pairs_class_flLayout = 0x7f090875;
    public static final int pairs_class_recycler_view = 0x7f090876;
    public static final int pairs_class_submit_btn = 0x7f090877;
    public static final int pairs_question_volume_net_status_iv = 0x7f090878;
    public static final int pairs_question_volume_recycler_view = 0x7f090879;
    public static final int pairs_question_volume_smart_refresh = 0x7f09087a;
    public static final int pairs_question_volume_student_search_edit = 0x7f09087b;
    public static final int pairs_read_task_num_tv = 0x7f09087c;
    public static final int pairs_read_topic_mode_tv = 0x7f09087d;
    public static final int pairs_read_topic_num_tv = 0x7f09087e;
    public static final int pairs_read_topic_type_tv = 0x7f09087f;
    public static final int pairs_review_progress_flLayout = 0x7f090880;
    public static final int pairs_review_progress_net_status_iv = 0x7f090881;
    public static final int pairs_review_progress_recycler_view = 0x7f090882;
    public static final int pairs_review_progress_smart_refresh = 0x7f090883;
    public static final int pairs_review_progress_submit_btn = 0x7f090884;
    public static final int pairs_review_tab_layout = 0x7f090885;
    public static final int pairs_review_view_pager2 = 0x7f090886;
    public static final int pairs_select_read_people_iv_net_status = 0x7f090887;
    public static final int pairs_select_read_people_recycler_view = 0x7f090888;
    public static final int pairs_select_read_people_sidebar = 0x7f090889;
    public static final int pairs_typical_volume_mark_tv = 0x7f09088a;
    public static final int pairs_typical_volume_net_status_iv = 0x7f09088b;
    public static final int pairs_typical_volume_recycler_view = 0x7f09088c;
    public static final int pairs_typical_volume_smart_refresh = 0x7f09088d;
    public static final int paperTabChildEmptyView = 0x7f09088e;
    public static final int paperTabChildRecyclerView = 0x7f09088f;
    public static final int paperTabChildTitle = 0x7f090890;
    public static final int paper_filter_bottom_done = 0x7f090891;
    public static final int paper_filter_bottom_reset = 0x7f090892;
    public static final int paper_filter_bottom_root_view = 0x7f090893;
    public static final int paper_filter_left_iv = 0x7f090894;
    public static final int paper_filter_line = 0x7f090895;
    public static final int paper_filter_recyclerView = 0x7f090896;
    public static final int paper_filter_right_iv = 0x7f090897;
    public static final int paper_filter_root_view = 0x7f090898;
    public static final int paper_filter_tv_content = 0x7f090899;
    public static final int paper_fragment_main = 0x7f09089a;
    public static final int paper_item_score_setting_format_setting = 0x7f09089b;
    public static final int paper_item_score_setting_format_tips = 0x7f09089c;
    public static final int paper_item_score_setting_header_question = 0x7f09089d;
    public static final int paper_item_score_setting_header_score = 0x7f09089e;
    public static final int paper_item_score_setting_header_single = 0x7f09089f;
    public static final int paper_item_score_setting_header_unite = 0x7f0908a0;
    public static final int paper_item_score_setting_input = 0x7f0908a1;
    public static final int paper_item_score_setting_minus = 0x7f0908a2;
    public static final int paper_item_score_setting_plus = 0x7f0908a3;
    public static final int paper_item_score_setting_question = 0x7f0908a4;
    public static final int paper_item_tab_count = 0x7f0908a5;
    public static final int paper_item_tab_title = 0x7f0908a6;
    public static final int paper_record_toolbar_center_left = 0x7f0908a7;
    public static final int paper_record_toolbar_center_right = 0x7f0908a8;
    public static final int paper_record_toolbar_left_iv = 0x7f0908a9;
    public static final int paper_record_toolbar_right_img = 0x7f0908aa;
    public static final int paper_record_toolbar_right_subject_name = 0x7f0908ab;
    public static final int paper_record_viewpager = 0x7f0908ac;
    public static final int paper_score_setting_format_dl_iv = 0x7f0908ad;
    public static final int paper_score_setting_format_dl_ok = 0x7f0908ae;
    public static final int paper_score_setting_format_dl_tips = 0x7f0908af;
    public static final int paper_score_setting_format_dl_title = 0x7f0908b0;
    public static final int paper_score_setting_format_info = 0x7f0908b1;
    public static final int paper_score_setting_format_rv = 0x7f0908b2;
    public static final int paper_score_setting_format_score_cb = 0x7f0908b3;
    public static final int paper_score_setting_header_root_view = 0x7f0908b4;
    public static final int paper_score_setting_header_tips = 0x7f0908b5;
    public static final int paper_score_setting_recycler_view = 0x7f0908b6;
    public static final int paper_score_setting_save = 0x7f0908b7;
    public static final int paper_tab_title = 0x7f0908b8;
    public static final int paper_tab_title_img = 0x7f0908b9;
    public static final int parallax = 0x7f0908ba;
    /**
     * The last entry is 0x08bb = 8 * 256 + 187 = 2235. From 1854 up to 2235 there are 2235 - 1854
     * + 1 = 382 values, one for each field in this class. Because the values only ever go up, no
     * two fields here share an ID.
     */
    public static final int parent = 0x7f0908bb;
}
