package com.dratalio.zsyte;

/**
 * Holds one int constant per view or id name, in ASCII order of the names. Values run without gaps
 * from 0x7f090170 to 0x7f0902ff: 0x2ff - 0x170 = 399, so there are 400 entries. Code that looks
 * views up by these ids depends on each value matching the resource table it was built with. A
 * hand edit that breaks that match makes a lookup return another view or nothing at all.
 */
public final class R$id {
    /**
     * Every field is static final with a constant initializer, so Java treats it as a compile-time
     * constant. It can serve as a switch case label, and its value is copied into each referencing
     * class when that class is compiled. Changing a value here has no effect on callers that are
     * not recompiled.
     */
    public static final int auto_mark_submit_btn = 0x7f090170;
    public static final int auto_mark_topic_num_tv = 0x7f090171;
    public static final int auto_mark_topic_type_tv = 0x7f090172;
    /**
     * Each entry is exactly one more than the entry before it. Inserting a name in the middle
     * shifts every later value by one, so the whole class must change together.
     */
    public static final int back = 0x7f090173;
    public static final int banner_home_item_notification = 0x7f090174;
    public static final int banner_home_item_top_img = 0x7f090175;
    public static final int barrier = 0x7f090176;
    /**
     * The names sort by raw character code, not case-insensitively. Uppercase letters (65 to 90)
     * come before '_' (95), and '_' comes before lowercase letters (97 to 122). That is why
     * baseContentView and baseToolBar sort ahead of base_btn_download_progress.
     */
    public static final int baseContentView = 0x7f090177;
    public static final int baseToolBar = 0x7f090178;
    public static final int base_btn_download_progress = 0x7f090179;
    public static final int base_popup_single_recyclerview = 0x7f09017a;
    public static final int base_popup_single_title = 0x7f09017b;
    public static final int base_progressBar = 0x7f09017c;
    public static final int base_tv_download_title = 0x7f09017d;
    /**
     * baseline follows every base_ name because 'l' (108) is greater than '_' (95).
     */
    public static final int baseline = 0x7f09017e;
    public static final int beginOnFirstDraw = 0x7f09017f;
    public static final int beginning = 0x7f090180;
    public static final int bestChoice = 0x7f090181;
    public static final int bindCancel = 0x7f090182;
    public static final int bindLogin = 0x7f090183;
    public static final int bindPhone = 0x7f090184;
    public static final int bindPwd = 0x7f090185;
    public static final int blocking = 0x7f090186;
    public static final int border = 0x7f090187;
    public static final int bottom = 0x7f090188;
    /**
     * bottomLine and bottom_line are separate names with separate values (0x7f090189 and
     * 0x7f09018c). Using one in place of the other points at a different id.
     */
    public static final int bottomLine = 0x7f090189;
    public static final int bottomPopupContainer = 0x7f09018a;
    public static final int bottom_container = 0x7f09018b;
    public static final int bottom_line = 0x7f09018c;
    public static final int bottom_progress = 0x7f09018d;
    public static final int bounce = 0x7f09018e;
    public static final int bounceBoth = 0x7f09018f;
    public static final int bounceEnd = 0x7f090190;
    public static final int bounceStart = 0x7f090191;
    /**
     * brush_topic_num sorts before btnCancel because 'r' (114) is less than 't' (116) at the
     * second character.
     */
    public static final int brush_topic_num = 0x7f090192;
    public static final int btnCancel = 0x7f090193;
    public static final int btnCheck = 0x7f090194;
    public static final int btnIntellectSendPrint = 0x7f090195;
    public static final int btnOk = 0x7f090196;
    public static final int btnSelectionExamPaperEdit = 0x7f090197;
    public static final int btnSelectionExamPaperUse = 0x7f090198;
    public static final int btnSelectionExamTopic = 0x7f090199;
    public static final int btnSubjectExamMultiplex = 0x7f09019a;
    public static final int btnSubjectExamPaperReturn = 0x7f09019b;
    public static final int btnSubjectExamPaperSentPrint = 0x7f09019c;
    public static final int btnSubmit = 0x7f09019d;
    public static final int btnWrongBottomLeft = 0x7f09019e;
    public static final int btnWrongBottomRight = 0x7f09019f;
    public static final int btnWrongTopicDetailExpansion = 0x7f0901a0;
    public static final int btn_base_popup_confirm = 0x7f0901a1;
    public static final int btn_cancel = 0x7f0901a2;
    public static final int btn_commit = 0x7f0901a3;
    public static final int btn_definition_preview_paper = 0x7f0901a4;
    public static final int btn_definition_preview_paper_select_topic = 0x7f0901a5;
    public static final int btn_definition_review_edit_paper_info = 0x7f0901a6;
    public static final int btn_definition_review_parallel = 0x7f0901a7;
    public static final int btn_download_progress = 0x7f0901a8;
    public static final int btn_keyboard_again_reverse = 0x7f0901a9;
    public static final int btn_keyboard_save = 0x7f0901aa;
    public static final int btn_neg = 0x7f0901ab;
    public static final int btn_pos = 0x7f0901ac;
    public static final int btn_preview_paper_return_topic = 0x7f0901ad;
    public static final int btn_save_edit_paper_info = 0x7f0901ae;
    public static final int btn_select_topic_organize_paper = 0x7f0901af;
    public static final int btn_test_paper_download = 0x7f0901b0;
    public static final int btn_test_paper_edit = 0x7f0901b1;
    public static final int btn_test_paper_immediacy = 0x7f0901b2;
    public static final int btn_user_logout = 0x7f0901b3;
    public static final int bubbleContainer = 0x7f0901b4;
    public static final int button = 0x7f0901b5;
    public static final int buttonPanel = 0x7f0901b6;
    public static final int cache_measures = 0x7f0901b7;
    public static final int callMeasure = 0x7f0901b8;
    public static final int cameraView = 0x7f0901b9;
    public static final int cancel_action = 0x7f0901ba;
    public static final int cancel_button = 0x7f0901bb;
    public static final int capture_layout = 0x7f0901bc;
    public static final int cardView = 0x7f0901bd;
    public static final int carryVelocity = 0x7f0901be;
    public static final int cb_original = 0x7f0901bf;
    public static final int center = 0x7f0901c0;
    public static final int centerPopupContainer = 0x7f0901c1;
    public static final int center_container = 0x7f0901c2;
    public static final int center_et_amount = 0x7f0901c3;
    public static final int center_horizontal = 0x7f0901c4;
    public static final int center_tv = 0x7f0901c5;
    public static final int center_vertical = 0x7f0901c6;
    public static final int chain = 0x7f0901c7;
    public static final int chain2 = 0x7f0901c8;
    public static final int chains = 0x7f0901c9;
    public static final int change_item_progress = 0x7f0901ca;
    public static final int change_item_text = 0x7f0901cb;
    public static final int chart1 = 0x7f0901cc;
    public static final int check = 0x7f0901cd;
    public static final int checkBoxMicroTopics = 0x7f0901ce;
    public static final int check_view = 0x7f0901cf;
    public static final int checkbox = 0x7f0901d0;
    public static final int checked = 0x7f0901d1;
    public static final int child_delete_iv_order_adjust_join = 0x7f0901d2;
    public static final int child_delete_tv_order_adjust_topic_difficulty = 0x7f0901d3;
    public static final int child_delete_web_view = 0x7f0901d4;
    public static final int child_edit_topic_score = 0x7f0901d5;
    public static final int child_iv_order_adjust_delete = 0x7f0901d6;
    public static final int child_iv_order_adjust_down_move = 0x7f0901d7;
    public static final int child_iv_order_adjust_up_move = 0x7f0901d8;
    public static final int child_iv_score_add = 0x7f0901d9;
    public static final int child_iv_score_reduce = 0x7f0901da;
    public static final int child_module_details_tv = 0x7f0901db;
    public static final int child_module_details_tv_minute = 0x7f0901dc;
    public static final int child_module_details_tv_wrong_topic_num = 0x7f0901dd;
    public static final int child_review_progress_bar = 0x7f0901de;
    public static final int child_review_progress_detail_ll_layout = 0x7f0901df;
    public static final int child_review_progress_mode_tv = 0x7f0901e0;
    public static final int child_review_progress_num_tv = 0x7f0901e1;
    public static final int child_review_progress_see_iv = 0x7f0901e2;
    public static final int child_tv_order_adjust_topic_difficulty = 0x7f0901e3;
    public static final int child_tv_score_topic_num = 0x7f0901e4;
    public static final int child_tv_setting_exam_paper_tag = 0x7f0901e5;
    public static final int child_tv_subject_paper = 0x7f0901e6;
    public static final int child_tv_topic_score = 0x7f0901e7;
    public static final int child_web_view = 0x7f0901e8;
    /**
     * A name that is a prefix of another sorts first. So chip (0x7f0901e9) comes before chip1,
     * chip2 and chip3, and these four, together with chip_group, are five distinct ids.
     */
    public static final int chip = 0x7f0901e9;
    public static final int chip1 = 0x7f0901ea;
    public static final int chip2 = 0x7f0901eb;
    public static final int chip3 = 0x7f0901ec;
    public static final int chip_group = 0x7f0901ed;
    public static final int chronometer = 0x7f0901ee;
    public static final int circle = 0x7f0901ef;
    public static final int circle_center = 0x7f0901f0;
    public static final int circular = 0x7f0901f1;
    public static final int cl_fill_score = 0x7f0901f2;
    public static final int class_btn_submit = 0x7f0901f3;
    public static final int class_center_tv = 0x7f0901f4;
    public static final int class_flLayout = 0x7f0901f5;
    public static final int class_iv_net_status = 0x7f0901f6;
    public static final int class_left_iv = 0x7f0901f7;
    public static final int class_ll_layout_details = 0x7f0901f8;
    public static final int class_recycler_view = 0x7f0901f9;
    public static final int class_right_tv = 0x7f0901fa;
    public static final int class_swipe_refresh_layout = 0x7f0901fb;
    public static final int class_tool_bar_shadow = 0x7f0901fc;
    public static final int class_toolbar_root_view = 0x7f0901fd;
    public static final int class_tv_brush_topic = 0x7f0901fe;
    public static final int class_tv_preview = 0x7f0901ff;
    public static final int class_tv_time = 0x7f090200;
    public static final int class_tv_video = 0x7f090201;
    public static final int class_view_brush_topic = 0x7f090202;
    public static final int class_view_preview = 0x7f090203;
    public static final int clear_text = 0x7f090204;
    public static final int clip_horizontal = 0x7f090205;
    public static final int clip_vertical = 0x7f090206;
    public static final int clockwise = 0x7f090207;
    public static final int closest = 0x7f090208;
    public static final int collapseActionView = 0x7f090209;
    public static final int collect_folder_create = 0x7f09020a;
    public static final int collect_folder_create_cancel = 0x7f09020b;
    public static final int collect_folder_create_confirm = 0x7f09020c;
    public static final int collect_folder_create_input = 0x7f09020d;
    public static final int collect_folder_create_length = 0x7f09020e;
    public static final int collect_folder_create_title = 0x7f09020f;
    public static final int collect_folder_info_back = 0x7f090210;
    public static final int collect_folder_info_count = 0x7f090211;
    public static final int collect_folder_info_recyclerview = 0x7f090212;
    public static final int collect_folder_info_smart = 0x7f090213;
    public static final int collect_folder_info_title = 0x7f090214;
    public static final int collect_folder_info_top = 0x7f090215;
    public static final int collect_folder_info_update = 0x7f090216;
    public static final int collect_folder_item_count = 0x7f090217;
    public static final int collect_folder_item_selected = 0x7f090218;
    public static final int collect_folder_item_title = 0x7f090219;
    public static final int collect_folder_recyclerview = 0x7f09021a;
    public static final int collect_folder_update_clear = 0x7f09021b;
    public static final int collect_folder_update_delete = 0x7f09021c;
    public static final int collect_folder_update_edit = 0x7f09021d;
    public static final int collect_item_collect_img = 0x7f09021e;
    public static final int collect_item_count = 0x7f09021f;
    public static final int collect_item_date = 0x7f090220;
    public static final int collect_item_difficulty = 0x7f090221;
    public static final int collect_item_folder_layout = 0x7f090222;
    public static final int collect_item_folder_text = 0x7f090223;
    public static final int collect_item_id = 0x7f090224;
    public static final int collect_item_use_count = 0x7f090225;
    public static final int collect_item_web_view = 0x7f090226;
    public static final int collectionListTitleLl = 0x7f090227;
    public static final int collectionListTitleTv = 0x7f090228;
    public static final int collectionNumTv = 0x7f090229;
    public static final int collectionSearchCancel = 0x7f09022a;
    public static final int collectionSearchEt = 0x7f09022b;
    public static final int collectionSearchRv = 0x7f09022c;
    public static final int collectionSearchSrl = 0x7f09022d;
    /**
     * collectionSearchcl sorts after collectionSearchSrl and collectionSearchRv because lowercase
     * 'c' (99) is greater than uppercase 'R' (82) and 'S' (83). Sorting by case-folded names would
     * put it first.
     */
    public static final int collectionSearchcl = 0x7f09022e;
    public static final int collectionSelectTopicBottom = 0x7f09022f;
    public static final int collectionSubjectTv = 0x7f090230;
    public static final int collection_select_topic_root_view = 0x7f090231;
    /**
     * column precedes column_reverse for the same prefix rule. The two values differ by one:
     * 0x7f090232 and 0x7f090233.
     */
    public static final int column = 0x7f090232;
    public static final int column_reverse = 0x7f090233;
    public static final int comment_progress_btn_submit = 0x7f090234;
    public static final int comment_progress_flLayout = 0x7f090235;
    public static final int comment_progress_recycler_view = 0x7f090236;
    public static final int compatible = 0x7f090237;
    public static final int complete_container = 0x7f090238;
    public static final int compress = 0x7f090239;
    public static final int confirm_button = 0x7f09023a;
    public static final int constraint = 0x7f09023b;
    public static final int container = 0x7f09023c;
    public static final int container_fragment = 0x7f09023d;
    public static final int container_fragment_new = 0x7f09023e;
    public static final int content = 0x7f09023f;
    public static final int contentPanel = 0x7f090240;
    public static final int content_container = 0x7f090241;
    public static final int contiguous = 0x7f090242;
    public static final int continuousVelocity = 0x7f090243;
    public static final int controls_shadow = 0x7f090244;
    public static final int controls_wrapper = 0x7f090245;
    public static final int coordinator = 0x7f090246;
    public static final int cos = 0x7f090247;
    public static final int counterclockwise = 0x7f090248;
    public static final int create = 0x7f090249;
    public static final int curr_time = 0x7f09024a;
    public static final int currentState = 0x7f09024b;
    public static final int custom = 0x7f09024c;
    public static final int customPanel = 0x7f09024d;
    public static final int cut = 0x7f09024e;
    public static final int dataBinding = 0x7f09024f;
    public static final int data_layout = 0x7f090250;
    public static final int date_picker_actions = 0x7f090251;
    public static final int day = 0x7f090252;
    public static final int debug_organize_paper_view_pager2 = 0x7f090253;
    public static final int decelerate = 0x7f090254;
    public static final int decelerateAndComplete = 0x7f090255;
    public static final int decode = 0x7f090256;
    public static final int decode_failed = 0x7f090257;
    public static final int decode_succeeded = 0x7f090258;
    public static final int decor_content_parent = 0x7f090259;
    public static final int default_activity_button = 0x7f09025a;
    public static final int definitionPaperSelectionMagic = 0x7f09025b;
    public static final int definitionPaperSelectionViewPager2 = 0x7f09025c;
    public static final int definitionPaperTabMagic = 0x7f09025d;
    public static final int definitionPaperTabViewPager = 0x7f09025e;
    public static final int definition_basket_net_status = 0x7f09025f;
    public static final int definition_basket_tab_layout = 0x7f090260;
    public static final int definition_basket_view_pager2 = 0x7f090261;
    public static final int definition_center_left = 0x7f090262;
    public static final int definition_center_right = 0x7f090263;
    public static final int definition_layout_dialog_tips_title = 0x7f090264;
    public static final int definition_left_iv = 0x7f090265;
    public static final int definition_right_iv = 0x7f090266;
    public static final int definition_toolbar_root_view = 0x7f090267;
    public static final int definition_video_play = 0x7f090268;
    public static final int definition_webView = 0x7f090269;
    public static final int deltaRelative = 0x7f09026a;
    public static final int dependency_ordering = 0x7f09026b;
    public static final int design_bottom_sheet = 0x7f09026c;
    public static final int design_menu_item_action_area = 0x7f09026d;
    public static final int design_menu_item_action_area_stub = 0x7f09026e;
    public static final int design_menu_item_text = 0x7f09026f;
    public static final int design_navigation_view = 0x7f090270;
    public static final int dialogBottomTrueTopicCancelTv = 0x7f090271;
    public static final int dialogBottomTrueTopicDetermineTv = 0x7f090272;
    public static final int dialogBottomTrueTopicDifficultyRv = 0x7f090273;
    public static final int dialogBottomTrueTopicDifficultyTv = 0x7f090274;
    public static final int dialogBottomTrueTopicView = 0x7f090275;
    public static final int dialogBottomTrueTopicVolumeRv = 0x7f090276;
    public static final int dialogBottomTrueTopicVolumeTv = 0x7f090277;
    public static final int dialogBottomTrueTopicYearRv = 0x7f090278;
    public static final int dialogBottomTrueTopicYearTv = 0x7f090279;
    public static final int dialogDeleteMonitoringAscertainTv = 0x7f09027a;
    public static final int dialogDeleteMonitoringCancelTv = 0x7f09027b;
    public static final int dialogItemTrueTopicTv = 0x7f09027c;
    public static final int dialogPairsReviewEt = 0x7f09027d;
    public static final int dialogTopSubjectAscertainTv = 0x7f09027e;
    public static final int dialogTopSubjectGradeRv = 0x7f09027f;
    public static final int dialogTopSubjectGradeTv = 0x7f090280;
    public static final int dialogTopSubjectRv = 0x7f090281;
    public static final int dialogTopSubjectStatusRv = 0x7f090282;
    public static final int dialogTopSubjectStatusTv = 0x7f090283;
    public static final int dialogTopSubjectTv = 0x7f090284;
    public static final int dialog_answer_auto_detail_check_type = 0x7f090285;
    public static final int dialog_answer_auto_detail_finish = 0x7f090286;
    public static final int dialog_answer_auto_detail_line = 0x7f090287;
    public static final int dialog_answer_auto_detail_recycler = 0x7f090288;
    public static final int dialog_answer_auto_detail_status = 0x7f090289;
    public static final int dialog_answer_auto_detail_title = 0x7f09028a;
    public static final int dialog_answer_bottom_view = 0x7f09028b;
    public static final int dialog_answer_more_recycler = 0x7f09028c;
    public static final int dialog_answer_score_more_center_tv = 0x7f09028d;
    public static final int dialog_answer_score_more_left_tv = 0x7f09028e;
    public static final int dialog_answer_score_more_right_tv = 0x7f09028f;
    public static final int dialog_answer_score_text = 0x7f090290;
    public static final int dialog_button = 0x7f090291;
    public static final int dialog_choose_to_do_topic_bottom_hint = 0x7f090292;
    public static final int dialog_choose_to_do_topic_left_hint = 0x7f090293;
    public static final int dialog_choose_to_do_topic_right_hint = 0x7f090294;
    /**
     * The name keeps its mixed-case ending exactly as written. Any reference must spell it the
     * same way, because Java field names are case-sensitive.
     */
    public static final int dialog_content_grade_Ll = 0x7f090295;
    public static final int dialog_content_grade_recycler_view = 0x7f090296;
    public static final int dialog_content_recycler_view = 0x7f090297;
    public static final int dialog_content_subject_recycler_view = 0x7f090298;
    public static final int dialog_error_correction_analyze_error = 0x7f090299;
    public static final int dialog_error_correction_answer_error = 0x7f09029a;
    public static final int dialog_error_correction_call_out_error = 0x7f09029b;
    public static final int dialog_error_correction_info = 0x7f09029c;
    public static final int dialog_error_correction_title_error = 0x7f09029d;
    public static final int dialog_finish = 0x7f09029e;
    public static final int dialog_login_privacy_agree = 0x7f09029f;
    public static final int dialog_login_privacy_cancel = 0x7f0902a0;
    public static final int dialog_login_privacy_web = 0x7f0902a1;
    public static final int dialog_look_judgment_title_tv = 0x7f0902a2;
    public static final int dialog_look_judgment_tv = 0x7f0902a3;
    public static final int dialog_look_view = 0x7f0902a4;
    public static final int dialog_notification_content_iv = 0x7f0902a5;
    public static final int dialog_subject_submit_btn = 0x7f0902a6;
    public static final int dialog_tv_four_choose_two = 0x7f0902a7;
    public static final int dialog_tv_grade_title = 0x7f0902a8;
    public static final int dialog_tv_standard = 0x7f0902a9;
    public static final int dialog_tv_subject_title = 0x7f0902aa;
    public static final int dialog_tv_title = 0x7f0902ab;
    public static final int dialog_tv_two_choose_one = 0x7f0902ac;
    /**
     * Names are used exactly as they stand. Renaming a field means every reference to it must be
     * renamed too, and the ASCII order above then decides the field's new position and value.
     */
    public static final int dialohPairsReviewCancelTv = 0x7f0902ad;
    public static final int dialohPairsReviewFinishTv = 0x7f0902ae;
    public static final int dimensions = 0x7f0902af;
    public static final int direct = 0x7f0902b0;
    public static final int disableClickTouch = 0x7f0902b1;
    public static final int disableHome = 0x7f0902b2;
    public static final int disableIntraAutoTransition = 0x7f0902b3;
    public static final int disablePostScroll = 0x7f0902b4;
    public static final int disableScroll = 0x7f0902b5;
    public static final int disableTouch = 0x7f0902b6;
    public static final int disjoint = 0x7f0902b7;
    public static final int dots = 0x7f0902b8;
    public static final int dragAnticlockwise = 0x7f0902b9;
    public static final int dragClockwise = 0x7f0902ba;
    public static final int dragDown = 0x7f0902bb;
    public static final int dragEnd = 0x7f0902bc;
    public static final int dragLeft = 0x7f0902bd;
    public static final int dragRight = 0x7f0902be;
    public static final int dragStart = 0x7f0902bf;
    public static final int dragUp = 0x7f0902c0;
    public static final int drawerContentContainer = 0x7f0902c1;
    public static final int drawerLayout = 0x7f0902c2;
    public static final int drawer_menu = 0x7f0902c3;
    public static final int dropdown_menu = 0x7f0902c4;
    public static final int dynamic = 0x7f0902c5;
    public static final int easeIn = 0x7f0902c6;
    public static final int easeInOut = 0x7f0902c7;
    public static final int easeOut = 0x7f0902c8;
    public static final int east = 0x7f0902c9;
    public static final int editIntellectExamDate = 0x7f0902ca;
    public static final int editIntellectExamTime = 0x7f0902cb;
    public static final int editIntellectExamTips = 0x7f0902cc;
    public static final int editIntellectPaperName = 0x7f0902cd;
    public static final int edit_query = 0x7f0902ce;
    public static final int elastic = 0x7f0902cf;
    /**
     * emptyLayout, empty_layout and empty_view are three distinct ids, at 0x7f0902d0, 0x7f0902d1
     * and 0x7f0902d2. Code that finds a view by one of them will not find a view tagged with
     * another.
     */
    public static final int emptyLayout = 0x7f0902d0;
    public static final int empty_layout = 0x7f0902d1;
    public static final int empty_view = 0x7f0902d2;
    public static final int enable_service_text = 0x7f0902d3;
    public static final int encode_failed = 0x7f0902d4;
    public static final int encode_succeeded = 0x7f0902d5;
    public static final int end = 0x7f0902d6;
    public static final int endToStart = 0x7f0902d7;
    public static final int end_padder = 0x7f0902d8;
    public static final int enterAlways = 0x7f0902d9;
    public static final int enterAlwaysCollapsed = 0x7f0902da;
    public static final int et_input = 0x7f0902db;
    public static final int examPointSelectTopicBottom = 0x7f0902dc;
    public static final int exam_and_topic_details_view_pager2 = 0x7f0902dd;
    public static final int exam_and_topic_ff_layout_exam_details = 0x7f0902de;
    public static final int exam_and_topic_ff_layout_topic_details = 0x7f0902df;
    public static final int exam_and_topic_left_iv = 0x7f0902e0;
    public static final int exam_and_topic_ll_exam_details = 0x7f0902e1;
    public static final int exam_and_topic_tv_exam_details = 0x7f0902e2;
    public static final int exam_and_topic_tv_topic_details = 0x7f0902e3;
    public static final int exam_and_topic_view_exam_details = 0x7f0902e4;
    public static final int exam_and_topic_view_topic_details = 0x7f0902e5;
    public static final int exam_details_class_recycler_view = 0x7f0902e6;
    public static final int exam_details_class_tag = 0x7f0902e7;
    public static final int exam_details_topic_recycle_view = 0x7f0902e8;
    public static final int exam_details_tv = 0x7f0902e9;
    public static final int exam_details_tv_exam_class = 0x7f0902ea;
    public static final int exam_details_tv_exam_title = 0x7f0902eb;
    public static final int exam_details_tv_score_num = 0x7f0902ec;
    public static final int exam_details_tv_total_topic_num = 0x7f0902ed;
    public static final int examinationTrueTopicBottomTv = 0x7f0902ee;
    public static final int examinationTrueTopicChoiceLl = 0x7f0902ef;
    public static final int examinationTrueTopicChoiceTv = 0x7f0902f0;
    public static final int examinationTrueTopicSee = 0x7f0902f1;
    public static final int examinationTrueTopicll = 0x7f0902f2;
    public static final int exitUntilCollapsed = 0x7f0902f3;
    public static final int expand_activities_button = 0x7f0902f4;
    public static final int expanded_menu = 0x7f0902f5;
    public static final int fade = 0x7f0902f6;
    public static final int fb_btn_submit = 0x7f0902f7;
    public static final int fb_et = 0x7f0902f8;
    public static final int fb_et_tips_num = 0x7f0902f9;
    public static final int feed_back_photo_delete = 0x7f0902fa;
    public static final int feedback_activity_web = 0x7f0902fb;
    /**
     * fiftyFinishMagic follows fb_ and feed... names because 'i' (105) is greater than 'b' (98)
     * and 'e' (101) at the second character.
     */
    public static final int fiftyFinishMagic = 0x7f0902fc;
    public static final int fiftyFinishViewPager2 = 0x7f0902fd;
    public static final int fiftyHomeAppBar = 0x7f0902fe;
    /**
     * This is the last and highest value in the class, 0x7f0902ff. All values fit in a positive
     * signed 32-bit int because the top byte 0x7f is below 0x80.
     */
    public static final int fiftyHomeBanner = 0x7f0902ff;
}
