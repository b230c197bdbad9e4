/*
 * Declares the integer identifiers for the Android view ids of the app, one public static final
 * int per id name, so they can be passed to calls such as findViewById instead of name strings.
 * Each value packs the package byte 0x7f, a type byte 0x09 shared by every field here, and a
 * 16-bit entry index. Entries grow as the names advance in character-code order. No method,
 * mutable state or call order is involved: other classes simply read the constants.
 */
package com.dratalio.zsyte;

/**
 * Holds only static constants. Being final, it cannot be subclassed, and since no constructor is
 * declared Java supplies a public no-argument one, though an instance would carry no data. Every
 * field is a compile-time constant, so javac copies its number into each class that reads it;
 * changing a value here without recompiling those readers leaves them holding the old one.
 */
public final class R$id {
    /**
     * 0x7f090170 splits into 0x7f (package), 0x09 (type) and 0x0170 (entry 368). As a signed int
     * it is 2130706432 + 589824 + 368 = 2131296624, which stays positive because the top byte 0x7f
     * is below 0x80. It is the smallest value in the class.
     */
    public static final int auto_mark_submit_btn = 0x7f090170;
    public static final int auto_mark_topic_num_tv = 0x7f090171;
    public static final int auto_mark_topic_type_tv = 0x7f090172;
    /**
     * back follows auto_mark_topic_type_tv because the names run in character-code order: 'a' (97)
     * is below 'b' (98), so the entry steps from 0x0172 to 0x0173.
     */
    public static final int back = 0x7f090173;
    public static final int banner_home_item_notification = 0x7f090174;
    public static final int banner_home_item_top_img = 0x7f090175;
    public static final int barrier = 0x7f090176;
    /**
     * baseContentView (0x177), baseToolBar (0x178) and base_btn_download_progress (0x179) share
     * the prefix base. Their fifth characters, 'C' (67), 'T' (84) and '_' (95), set the order, so
     * capitals come ahead of the underscore.
     */
    public static final int baseContentView = 0x7f090177;
    public static final int baseToolBar = 0x7f090178;
    public static final int base_btn_download_progress = 0x7f090179;
    public static final int base_popup_single_recyclerview = 0x7f09017a;
    public static final int base_popup_single_title = 0x7f09017b;
    public static final int base_progressBar = 0x7f09017c;
    public static final int base_tv_download_title = 0x7f09017d;
    /**
     * baseline (0x17e) comes after every base_ name because its fifth character 'l' (108) is above
     * '_' (95). That is why it sits past base_tv_download_title and not next to baseContentView.
     */
    public static final int baseline = 0x7f09017e;
    public static final int beginOnFirstDraw = 0x7f09017f;
    public static final int beginning = 0x7f090180;
    public static final int bestChoice = 0x7f090181;
    /**
     * bindCancel, bindLogin, bindPhone and bindPwd take the consecutive entries 0x182 to 0x185.
     * Their fifth letters C, L and P order the first three, and bindPhone precedes bindPwd because
     * 'h' (104) is below 'w' (119).
     */
    public static final int bindCancel = 0x7f090182;
    public static final int bindLogin = 0x7f090183;
    public static final int bindPhone = 0x7f090184;
    public static final int bindPwd = 0x7f090185;
    public static final int blocking = 0x7f090186;
    public static final int border = 0x7f090187;
    /**
     * bottom (0x188) precedes bottomLine (0x189) and bottomPopupContainer (0x18a) because a name
     * that is a prefix of another sorts first. bottom_container (0x18b) then follows, since 'P'
     * (80) is below '_' (95).
     */
    public static final int bottom = 0x7f090188;
    public static final int bottomLine = 0x7f090189;
    public static final int bottomPopupContainer = 0x7f09018a;
    public static final int bottom_container = 0x7f09018b;
    public static final int bottom_line = 0x7f09018c;
    public static final int bottom_progress = 0x7f09018d;
    /**
     * bounce, bounceBoth, bounceEnd and bounceStart hold 0x18e through 0x191. The bare word is a
     * prefix of the other three and so takes the smallest entry; B, E and S order the rest.
     */
    public static final int bounce = 0x7f09018e;
    public static final int bounceBoth = 0x7f09018f;
    public static final int bounceEnd = 0x7f090190;
    public static final int bounceStart = 0x7f090191;
    public static final int brush_topic_num = 0x7f090192;
    public static final int btnCancel = 0x7f090193;
    public static final int btnCheck = 0x7f090194;
    /**
     * btnIntellectSendPrint (0x195) sits between btnCheck (0x194) and btnOk (0x196) because 'I'
     * (73) falls between 'C' (67) and 'O' (79).
     */
    public static final int btnIntellectSendPrint = 0x7f090195;
    public static final int btnOk = 0x7f090196;
    public static final int btnSelectionExamPaperEdit = 0x7f090197;
    public static final int btnSelectionExamPaperUse = 0x7f090198;
    /**
     * btnSelectionExamTopic (0x199) sorts after btnSelectionExamPaperUse (0x198) because 'T' (84)
     * is above 'P' (80) at the first character where the two names differ.
     */
    public static final int btnSelectionExamTopic = 0x7f090199;
    public static final int btnSubjectExamMultiplex = 0x7f09019a;
    public static final int btnSubjectExamPaperReturn = 0x7f09019b;
    public static final int btnSubjectExamPaperSentPrint = 0x7f09019c;
    /**
     * btnSubmit (0x19d) follows btnSubjectExamPaperSentPrint (0x19c) because the names first
     * differ at their sixth character, where 'j' (106) is below 'm' (109).
     */
    public static final int btnSubmit = 0x7f09019d;
    public static final int btnWrongBottomLeft = 0x7f09019e;
    public static final int btnWrongBottomRight = 0x7f09019f;
    public static final int btnWrongTopicDetailExpansion = 0x7f0901a0;
    /**
     * btn_base_popup_confirm is at 0x1a1, just after btnWrongTopicDetailExpansion at 0x1a0. Every
     * camel-case btn name has a capital after btn, and any capital is below '_' (95), so all of
     * them come before the underscore forms.
     */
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
    /**
     * btn_neg (0x1ab) precedes btn_pos (0x1ac) because 'n' (110) is below 'p' (112).
     */
    public static final int btn_neg = 0x7f0901ab;
    public static final int btn_pos = 0x7f0901ac;
    public static final int btn_preview_paper_return_topic = 0x7f0901ad;
    public static final int btn_save_edit_paper_info = 0x7f0901ae;
    public static final int btn_select_topic_organize_paper = 0x7f0901af;
    public static final int btn_test_paper_download = 0x7f0901b0;
    public static final int btn_test_paper_edit = 0x7f0901b1;
    public static final int btn_test_paper_immediacy = 0x7f0901b2;
    /**
     * btn_user_logout at 0x1b3 is the last btn name. bubbleContainer takes 0x1b4 because the
     * second characters decide the order, 't' (116) against 'u' (117).
     */
    public static final int btn_user_logout = 0x7f0901b3;
    public static final int bubbleContainer = 0x7f0901b4;
    /**
     * button (0x1b5) precedes buttonPanel (0x1b6) because it is a prefix of it.
     */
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
    /**
     * cb_original (0x1bf) follows carryVelocity (0x1be) because at the second character 'a' (97)
     * is below 'b' (98).
     */
    public static final int cb_original = 0x7f0901bf;
    /**
     * center is followed by centerPopupContainer (0x1c1), then center_container (0x1c2),
     * center_et_amount, center_horizontal, center_tv and center_vertical (0x1c6). The capital P
     * sorts ahead of '_', and after the underscore the letters c, e, h, t and v set the order.
     */
    public static final int center = 0x7f0901c0;
    public static final int centerPopupContainer = 0x7f0901c1;
    public static final int center_container = 0x7f0901c2;
    public static final int center_et_amount = 0x7f0901c3;
    public static final int center_horizontal = 0x7f0901c4;
    public static final int center_tv = 0x7f0901c5;
    public static final int center_vertical = 0x7f0901c6;
    /**
     * chain (0x1c7), chain2 (0x1c8) and chains (0x1c9) show the prefix rule and the digit rule
     * together: the shortest name comes first, and '2' (50) is below 's' (115).
     */
    public static final int chain = 0x7f0901c7;
    public static final int chain2 = 0x7f0901c8;
    public static final int chains = 0x7f0901c9;
    /**
     * change_item_progress (0x1ca) comes after chains because the fourth characters differ, 'i'
     * (105) against 'n' (110).
     */
    public static final int change_item_progress = 0x7f0901ca;
    public static final int change_item_text = 0x7f0901cb;
    /**
     * chart1 (0x1cc) follows change_item_text (0x1cb) because at the fourth character 'n' (110) is
     * below 'r' (114).
     */
    public static final int chart1 = 0x7f0901cc;
    public static final int check = 0x7f0901cd;
    /**
     * After check (0x1cd) come checkBoxMicroTopics (0x1ce), check_view (0x1cf) and checkbox
     * (0x1d0), ordered 'B' (66), '_' (95), 'b' (98). checked (0x1d1) follows checkbox because 'b'
     * is below 'e'.
     */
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
     * chip (0x1e9), chip1, chip2 and chip3 (0x1ec) precede chip_group (0x1ed) because the digits
     * 49 to 51 are all below '_' (95).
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
    /**
     * cl_fill_score (0x1f2) follows circular (0x1f1) because at the second character 'i' (105) is
     * below 'l' (108).
     */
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
    /**
     * clear_text (0x204) comes after class_view_preview (0x203) because the third characters
     * differ, 'a' (97) against 'e' (101).
     */
    public static final int clear_text = 0x7f090204;
    public static final int clip_horizontal = 0x7f090205;
    public static final int clip_vertical = 0x7f090206;
    public static final int clockwise = 0x7f090207;
    public static final int closest = 0x7f090208;
    public static final int collapseActionView = 0x7f090209;
    /**
     * collect_folder_create shows the hexadecimal carry: 0x209 + 1 = 0x20a. The full value
     * 0x7f09020a equals 2131296256 + 522 = 2131296778.
     */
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
    /**
     * collectionListTitleLl (0x227) follows collect_item_web_view (0x226) because at the eighth
     * character '_' (95) is below 'i' (105). Every collect_ name therefore precedes every
     * collection name.
     */
    public static final int collectionListTitleLl = 0x7f090227;
    public static final int collectionListTitleTv = 0x7f090228;
    public static final int collectionNumTv = 0x7f090229;
    public static final int collectionSearchCancel = 0x7f09022a;
    public static final int collectionSearchEt = 0x7f09022b;
    public static final int collectionSearchRv = 0x7f09022c;
    public static final int collectionSearchSrl = 0x7f09022d;
    /**
     * collectionSearchcl (0x22e) comes after collectionSearchSrl (0x22d) because lowercase 'c'
     * (99) is above capital 'S' (83); case is compared by character code, not folded.
     */
    public static final int collectionSearchcl = 0x7f09022e;
    public static final int collectionSelectTopicBottom = 0x7f09022f;
    public static final int collectionSubjectTv = 0x7f090230;
    /**
     * collection_select_topic_root_view (0x231) follows collectionSubjectTv (0x230) because after
     * "collection" the capital 'S' (83) is below '_' (95).
     */
    public static final int collection_select_topic_root_view = 0x7f090231;
    /**
     * column (0x232) precedes column_reverse (0x233) because it is a prefix of it.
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
    /**
     * container (0x23c), container_fragment (0x23d) and container_fragment_new (0x23e) each extend
     * the previous name, so each takes the next entry.
     */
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
    /**
     * dataBinding (0x24f) precedes data_layout (0x250) because 'B' (66) is below '_' (95) at the
     * fifth character.
     */
    public static final int dataBinding = 0x7f09024f;
    public static final int data_layout = 0x7f090250;
    public static final int date_picker_actions = 0x7f090251;
    public static final int day = 0x7f090252;
    /**
     * debug_organize_paper_view_pager2 (0x253) follows day (0x252) because at the second character
     * 'a' (97) is below 'e' (101).
     */
    public static final int debug_organize_paper_view_pager2 = 0x7f090253;
    public static final int decelerate = 0x7f090254;
    public static final int decelerateAndComplete = 0x7f090255;
    public static final int decode = 0x7f090256;
    /**
     * decode (0x256) precedes decode_failed and decode_succeeded ('f' before 's'), and
     * decor_content_parent (0x259) comes last of the four because at the fifth character 'd' (100)
     * is below 'r' (114).
     */
    public static final int decode_failed = 0x7f090257;
    public static final int decode_succeeded = 0x7f090258;
    public static final int decor_content_parent = 0x7f090259;
    public static final int default_activity_button = 0x7f09025a;
    /**
     * The definitionPaper names at 0x25b to 0x25e come before definition_basket_net_status (0x25f)
     * because a capital P (80) is below '_' (95).
     */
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
    /**
     * deltaRelative (0x26a) follows every definition name because at the third character 'f' (102)
     * is below 'l' (108).
     */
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
    /**
     * dialogDeleteMonitoringAscertainTv (0x27a) precedes dialogDeleteMonitoringCancelTv (0x27b)
     * because 'A' (65) is below 'C' (67).
     */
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
    /**
     * dialog_answer_auto_detail_check_type (0x285) follows dialogTopSubjectTv (0x284) because at
     * the seventh character 'T' (84) is below '_' (95), so all camel-case dialog names come first.
     */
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
     * dialog_content_grade_Ll (0x295) precedes dialog_content_grade_recycler_view (0x296) because
     * the capital 'L' (76) is below 'r' (114).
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
     * dialohPairsReviewCancelTv (0x2ad) comes after dialog_tv_two_choose_one (0x2ac) because at
     * the sixth character 'g' (103) is below 'h' (104). dialohPairsReviewFinishTv then takes
     * 0x2ae, 'C' before 'F'.
     */
    public static final int dialohPairsReviewCancelTv = 0x7f0902ad;
    public static final int dialohPairsReviewFinishTv = 0x7f0902ae;
    /**
     * dimensions (0x2af) follows the dialoh names because at the third character 'a' (97) is below
     * 'm' (109).
     */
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
    /**
     * The drag names, dragAnticlockwise through dragUp, take 0x2b9 to 0x2c0 in order of their
     * fifth capitals A, C, D, E, L, R, S and U.
     */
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
    /**
     * easeIn (0x2c6), easeInOut (0x2c7) and easeOut (0x2c8): easeIn is a prefix of easeInOut, and
     * 'I' (73) is below 'O' (79).
     */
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
     * emptyLayout (0x2d0), empty_layout (0x2d1) and empty_view (0x2d2) differ at the sixth
     * character, where 'L' (76) is below '_' (95). After the underscore, 'l' (108) is below 'v'
     * (118).
     */
    public static final int emptyLayout = 0x7f0902d0;
    public static final int empty_layout = 0x7f0902d1;
    public static final int empty_view = 0x7f0902d2;
    public static final int enable_service_text = 0x7f0902d3;
    public static final int encode_failed = 0x7f0902d4;
    public static final int encode_succeeded = 0x7f0902d5;
    /**
     * end (0x2d6) precedes endToStart (0x2d7) and end_padder (0x2d8) by the prefix rule; the
     * capital T (84) then sorts before '_' (95).
     */
    public static final int end = 0x7f0902d6;
    public static final int endToStart = 0x7f0902d7;
    public static final int end_padder = 0x7f0902d8;
    public static final int enterAlways = 0x7f0902d9;
    public static final int enterAlwaysCollapsed = 0x7f0902da;
    public static final int et_input = 0x7f0902db;
    public static final int examPointSelectTopicBottom = 0x7f0902dc;
    /**
     * exam_and_topic_details_view_pager2 (0x2dd) follows examPointSelectTopicBottom (0x2dc)
     * because 'P' (80) is below '_' (95) at the fifth character.
     */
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
    /**
     * examinationTrueTopicBottomTv (0x2ee) comes after exam_details_tv_total_topic_num (0x2ed)
     * because '_' (95) is below 'i' (105) at the fifth character.
     */
    public static final int examinationTrueTopicBottomTv = 0x7f0902ee;
    public static final int examinationTrueTopicChoiceLl = 0x7f0902ef;
    public static final int examinationTrueTopicChoiceTv = 0x7f0902f0;
    public static final int examinationTrueTopicSee = 0x7f0902f1;
    /**
     * examinationTrueTopicll (0x2f2) follows examinationTrueTopicSee (0x2f1) because lowercase 'l'
     * (108) is above capital 'S' (83).
     */
    public static final int examinationTrueTopicll = 0x7f0902f2;
    /**
     * exitUntilCollapsed (0x2f3) follows every exam and examination name because at the third
     * character 'a' (97) is below 'i' (105).
     */
    public static final int exitUntilCollapsed = 0x7f0902f3;
    public static final int expand_activities_button = 0x7f0902f4;
    public static final int expanded_menu = 0x7f0902f5;
    public static final int fade = 0x7f0902f6;
    /**
     * fb_btn_submit (0x2f7) follows fade (0x2f6) because at the second character 'a' (97) is below
     * 'b' (98).
     */
    public static final int fb_btn_submit = 0x7f0902f7;
    public static final int fb_et = 0x7f0902f8;
    public static final int fb_et_tips_num = 0x7f0902f9;
    public static final int feed_back_photo_delete = 0x7f0902fa;
    public static final int feedback_activity_web = 0x7f0902fb;
    public static final int fiftyFinishMagic = 0x7f0902fc;
    public static final int fiftyFinishViewPager2 = 0x7f0902fd;
    public static final int fiftyHomeAppBar = 0x7f0902fe;
    /**
     * fiftyHomeBanner holds entry 0x2ff (767), and the next field holds 0x300 (768): one step
     * carries into the third hex digit. 0x7f090300 equals 2131296256 + 768 = 2131297024.
     */
    public static final int fiftyHomeBanner = 0x7f0902ff;

  public static final int fiftyHomeMagic = 0x7f090300;

  public static final int fiftyHomeRecyclerView = 0x7f090301;

  public static final int fiftyHomeSwipeRefresh = 0x7f090302;

  public static final int fiftyHomeTitle = 0x7f090303;

  public static final int fiftyHomeViewPager2 = 0x7f090304;

  public static final int fiftyInfoMagic = 0x7f090305;

  /**
   * fiftyPopupItemContent (0x306) is the last camel-case fifty name. fifty_finish_recyclerview
   * (0x307) follows it because 'P' (80) is below '_' (95).
   */
  public static final int fiftyPopupItemContent = 0x7f090306;

  public static final int fifty_finish_recyclerview = 0x7f090307;

  public static final int fifty_finish_submit_count = 0x7f090308;

  public static final int fifty_finish_submit_progress = 0x7f090309;

  public static final int fifty_finish_submit_progress_text = 0x7f09030a;

  public static final int fifty_finish_un_submit_count = 0x7f09030b;

  public static final int fifty_info_fragment_shadlayout = 0x7f09030c;

  public static final int fifty_info_fragment_status = 0x7f09030d;

  public static final int fifty_info_fragment_submit = 0x7f09030e;

  public static final int fifty_info_fragment_web_view = 0x7f09030f;

  public static final int fifty_info_head_commit = 0x7f090310;

  public static final int fifty_info_head_download = 0x7f090311;

  public static final int fifty_info_head_finish = 0x7f090312;

  /**
   * fifty_info_head_finish_rato (0x313) follows fifty_info_head_finish (0x312) because the shorter
   * name is a prefix of the longer one.
   */
  public static final int fifty_info_head_finish_rato = 0x7f090313;

  public static final int fifty_info_head_name = 0x7f090314;

  public static final int fifty_info_head_thumb = 0x7f090315;

  public static final int fifty_info_head_title = 0x7f090316;

  public static final int fifty_info_include = 0x7f090317;

  /**
   * fifty_info_tab_viewpager (0x318) precedes fifty_info_tab_viewpager2 (0x319) by the prefix
   * rule.
   */
  public static final int fifty_info_tab_viewpager = 0x7f090318;

  public static final int fifty_info_tab_viewpager2 = 0x7f090319;

  public static final int fifty_info_top_wen = 0x7f09031a;

  public static final int fifty_item_finish_date = 0x7f09031b;

  public static final int fifty_item_finish_layout = 0x7f09031c;

  public static final int fifty_item_finish_name = 0x7f09031d;

  public static final int fifty_item_finish_no = 0x7f09031e;

  /**
   * The fifty_item_home_center names put left (0x31f to 0x321) before right (0x322 to 0x326)
   * because 'l' (108) is below 'r' (114). Within each side, child_linear1 and child_linear2 come
   * before the plain linear because 'c' is below 'l'.
   */
  public static final int fifty_item_home_center_left_child_linear1 = 0x7f09031f;

  public static final int fifty_item_home_center_left_child_linear2 = 0x7f090320;

  public static final int fifty_item_home_center_left_linear = 0x7f090321;

  public static final int fifty_item_home_center_right_child_linear1 = 0x7f090322;

  public static final int fifty_item_home_center_right_child_linear2 = 0x7f090323;

  public static final int fifty_item_home_center_right_child_progress = 0x7f090324;

  public static final int fifty_item_home_center_right_child_progress_text = 0x7f090325;

  public static final int fifty_item_home_center_right_linear = 0x7f090326;

  public static final int fifty_item_home_finish_count = 0x7f090327;

  public static final int fifty_item_home_finish_info = 0x7f090328;

  public static final int fifty_item_home_moves_info = 0x7f090329;

  public static final int fifty_item_home_send = 0x7f09032a;

  public static final int fifty_item_home_send_layout = 0x7f09032b;

  public static final int fifty_item_home_title = 0x7f09032c;

  public static final int fifty_item_home_top_linear = 0x7f09032d;

  public static final int fifty_item_home_un_finish_count = 0x7f09032e;

  public static final int fifty_item_home_un_send_layout = 0x7f09032f;

  public static final int fifty_item_home_view = 0x7f090330;

  public static final int fifty_item_popup_down_computer = 0x7f090331;

  public static final int fifty_item_popup_down_img = 0x7f090332;

  public static final int fifty_item_popup_img = 0x7f090333;

  public static final int fifty_item_popup_title = 0x7f090334;

  /**
   * fill (0x335) starts the fill group and precedes fillCenter, fillEnd and fillStart (0x336 to
   * 0x338), which in turn precede every fill_ name because capitals are below '_' (95).
   */
  public static final int fill = 0x7f090335;

  public static final int fillCenter = 0x7f090336;

  public static final int fillEnd = 0x7f090337;

  public static final int fillStart = 0x7f090338;

  public static final int fill_bottom_cancel = 0x7f090339;

  public static final int fill_bottom_recycler = 0x7f09033a;

  public static final int fill_bottom_recycler_root_view = 0x7f09033b;

  public static final int fill_bottom_root_view = 0x7f09033c;

  public static final int fill_grid_step_score_layout = 0x7f09033d;

  public static final int fill_horizontal = 0x7f09033e;

  public static final int fill_image_auto = 0x7f09033f;

  public static final int fill_image_enlarge = 0x7f090340;

  public static final int fill_image_rotate = 0x7f090341;

  public static final int fill_image_rotate_ll = 0x7f090342;

  public static final int fill_land_cancel = 0x7f090343;

  public static final int fill_land_recycler_view = 0x7f090344;

  public static final int fill_land_root_view = 0x7f090345;

  public static final int fill_next_page = 0x7f090346;

  /**
   * fill_parent (0x347) falls between fill_next_page (0x346) and fill_previous_page (0x348): 'n'
   * is below 'p', and then "pa" is below "pr".
   */
  public static final int fill_parent = 0x7f090347;

  public static final int fill_previous_page = 0x7f090348;

  public static final int fill_score_bottom_all_false = 0x7f090349;

  public static final int fill_score_bottom_all_true = 0x7f09034a;

  public static final int fill_score_bottom_fraction_issues = 0x7f09034b;

  public static final int fill_score_bottom_recycler_text = 0x7f09034c;

  public static final int fill_score_bottom_right = 0x7f09034d;

  public static final int fill_score_bottom_score = 0x7f09034e;

  public static final int fill_score_bottom_unknown = 0x7f09034f;

  public static final int fill_score_bottom_wrong = 0x7f090350;

  public static final int fill_score_et = 0x7f090351;

  public static final int fill_score_header_line = 0x7f090352;

  public static final int fill_score_iv = 0x7f090353;

  public static final int fill_score_iv_height = 0x7f090354;

  /**
   * fill_score_land_all_false (0x355), then its _hide (0x356) and _show (0x357) forms; the bare
   * name is a prefix of both, and 'h' (104) is below 's' (115).
   */
  public static final int fill_score_land_all_false = 0x7f090355;

  public static final int fill_score_land_all_false_hide = 0x7f090356;

  public static final int fill_score_land_all_false_show = 0x7f090357;

  public static final int fill_score_land_all_true = 0x7f090358;

  public static final int fill_score_land_all_true_hide = 0x7f090359;

  public static final int fill_score_land_all_true_show = 0x7f09035a;

  public static final int fill_score_land_fraction_issues = 0x7f09035b;

  public static final int fill_score_land_recycler_text = 0x7f09035c;

  public static final int fill_score_land_right = 0x7f09035d;

  public static final int fill_score_land_right_hide = 0x7f09035e;

  public static final int fill_score_land_right_show = 0x7f09035f;

  public static final int fill_score_land_root_view = 0x7f090360;

  public static final int fill_score_land_score = 0x7f090361;

  public static final int fill_score_land_score_hide = 0x7f090362;

  public static final int fill_score_land_score_show = 0x7f090363;

  public static final int fill_score_land_wrong = 0x7f090364;

  public static final int fill_score_land_wrong_hide = 0x7f090365;

  public static final int fill_score_land_wrong_show = 0x7f090366;

  /**
   * fill_score_port_root_view (0x367) precedes fill_score_port_root_view_old (0x368) by the prefix
   * rule.
   */
  public static final int fill_score_port_root_view = 0x7f090367;

  public static final int fill_score_port_root_view_old = 0x7f090368;

  public static final int fill_score_student_name = 0x7f090369;

  public static final int fill_score_teacher_name = 0x7f09036a;

  /**
   * fill_vertical (0x36b) is the last fill_ name because 'v' is above 's'. filled (0x36c) comes
   * next since '_' (95) is below 'e' (101) at the fifth character.
   */
  public static final int fill_vertical = 0x7f09036b;

  public static final int filled = 0x7f09036c;

  /**
   * filter_layout (0x36d) follows filled because the fourth characters differ, 'l' (108) against
   * 't' (116). first_image (0x36e) follows filter_layout because 'l' is below 'r' at the third
   * character.
   */
  public static final int filter_layout = 0x7f09036d;

  public static final int first_image = 0x7f09036e;

  public static final int fitCenter = 0x7f09036f;

  public static final int fitEnd = 0x7f090370;

  public static final int fitStart = 0x7f090371;

  public static final int fitToContents = 0x7f090372;

  public static final int fixed = 0x7f090373;

  /**
   * flSelectBasketFrame (0x374) precedes fl_content_view (0x375) because the capital S (83) is
   * below '_' (95).
   */
  public static final int flSelectBasketFrame = 0x7f090374;

  public static final int fl_content_view = 0x7f090375;

  public static final int fl_home_root = 0x7f090376;

  public static final int fl_layout_popup_default = 0x7f090377;

  public static final int fl_layout_popup_province = 0x7f090378;

  public static final int fl_layout_root = 0x7f090379;

  public static final int fl_operation_recommend_img = 0x7f09037a;

  public static final int fl_select_test_paper_child_basket = 0x7f09037b;

  public static final int fl_zxing_container = 0x7f09037c;

  /**
   * flex_end (0x37d) and flex_start (0x37e) come after fl_zxing_container (0x37c) because at the
   * third character '_' (95) is below 'e' (101).
   */
  public static final int flex_end = 0x7f09037d;

  public static final int flex_start = 0x7f09037e;

  public static final int flip = 0x7f09037f;

  public static final int float_audio_center = 0x7f090380;

  public static final int float_audio_close = 0x7f090381;

  public static final int float_audio_play = 0x7f090382;

  public static final int floating = 0x7f090383;

  public static final int folder_list = 0x7f090384;

  public static final int forever = 0x7f090385;

  public static final int forgetBackImg = 0x7f090386;

  public static final int forgetBackText = 0x7f090387;

  public static final int forgetGetCode = 0x7f090388;

  public static final int forgetPhone = 0x7f090389;

  public static final int forgetSubmit = 0x7f09038a;

  public static final int forgetVerificationCode = 0x7f09038b;

  public static final int fragment = 0x7f09038c;

  public static final int fragment_container_view_tag = 0x7f09038d;

  public static final int fragment_recycler_view_base = 0x7f09038e;

  public static final int front = 0x7f09038f;

  public static final int frost = 0x7f090390;

  public static final int fullPopupContainer = 0x7f090391;

  public static final int fullscreen = 0x7f090392;

  public static final int gard_view_test_paper_info = 0x7f090393;

  public static final int ghost_view = 0x7f090394;

  public static final int ghost_view_holder = 0x7f090395;

  public static final int glide_custom_view_target_tag = 0x7f090396;

  /**
   * gone (0x397) precedes gone_score_iv_call_out (0x398) by the prefix rule.
   */
  public static final int gone = 0x7f090397;

  public static final int gone_score_iv_call_out = 0x7f090398;

  public static final int grade_answer_image = 0x7f090399;

  public static final int grade_look_answer = 0x7f09039a;

  public static final int grade_look_answer_tv = 0x7f09039b;

  public static final int grade_look_finish = 0x7f09039c;

  /**
   * graph (0x39d) precedes graph_wrap (0x39e) by the prefix rule.
   */
  public static final int graph = 0x7f09039d;

  public static final int graph_wrap = 0x7f09039e;

  public static final int grid_step_score_recycler_view = 0x7f09039f;

  /**
   * groupTopicPopupCancel through groupTopicPopupRv (0x3a0 to 0x3a2) are followed by group_divider
   * (0x3a3), grouping (0x3a4) and groups (0x3a5), ordered by 'T' (84), '_' (95), 'i' (105) and 's'
   * (115) at the sixth character.
   */
  public static final int groupTopicPopupCancel = 0x7f0903a0;

  public static final int groupTopicPopupCreat = 0x7f0903a1;

  public static final int groupTopicPopupRv = 0x7f0903a2;

  public static final int group_divider = 0x7f0903a3;

  public static final int grouping = 0x7f0903a4;

  public static final int groups = 0x7f0903a5;

  /**
   * guideLeftLine (0x3a6) and guideRightLine (0x3a7) precede guide_line (0x3a8) because both
   * capitals are below '_' (95).
   */
  public static final int guideLeftLine = 0x7f0903a6;

  public static final int guideRightLine = 0x7f0903a7;

  public static final int guide_line = 0x7f0903a8;

  /**
   * guideline (0x3a9) follows guide_line because '_' (95) is below 'l' (108). It then precedes
   * guideline3 (0x3aa) and guidelineHorizontal (0x3ab), since the digit '3' (51) is below 'H'
   * (72).
   */
  public static final int guideline = 0x7f0903a9;

  public static final int guideline3 = 0x7f0903aa;

  public static final int guidelineHorizontal = 0x7f0903ab;

  public static final int guidelineVertical = 0x7f0903ac;

  public static final int header_score_progress = 0x7f0903ad;

  public static final int header_score_schedule = 0x7f0903ae;

  public static final int header_title = 0x7f0903af;

  public static final int hideable = 0x7f0903b0;

  public static final int historyView1 = 0x7f0903b1;

  /**
   * home (0x3b2), homeAsUp (0x3b3) and home_analysis_magic (0x3b4) follow the prefix rule and then
   * capital-before-underscore.
   */
  public static final int home = 0x7f0903b2;

  public static final int homeAsUp = 0x7f0903b3;

  public static final int home_analysis_magic = 0x7f0903b4;

  public static final int home_analysis_view_pager2 = 0x7f0903b5;

  public static final int home_filter_down = 0x7f0903b6;

  public static final int home_filter_up = 0x7f0903b7;

  public static final int home_filter_wide_content = 0x7f0903b8;

  public static final int home_filter_wide_filterview = 0x7f0903b9;

  public static final int home_fragment_main = 0x7f0903ba;

  /**
   * home_item_analysis_answerRv (0x3bb), answerll (0x3bc) and answertext (0x3bd) are ordered by
   * 'R' (82), 'l' (108) and 't' (116) at the first differing character.
   */
  public static final int home_item_analysis_answerRv = 0x7f0903bb;

  public static final int home_item_analysis_answerll = 0x7f0903bc;

  public static final int home_item_analysis_answertext = 0x7f0903bd;

  public static final int home_item_analysis_chooseRv = 0x7f0903be;

  public static final int home_item_analysis_choosell = 0x7f0903bf;

  public static final int home_item_analysis_choosetext = 0x7f0903c0;

  public static final int home_item_analysis_completionRv = 0x7f0903c1;

  public static final int home_item_analysis_completionll = 0x7f0903c2;

  public static final int home_item_analysis_completiontext = 0x7f0903c3;

  public static final int home_item_analysis_info_people = 0x7f0903c4;

  public static final int home_item_analysis_info_progress = 0x7f0903c5;

  public static final int home_item_analysis_info_rating = 0x7f0903c6;

  public static final int home_item_analysis_info_ratingRv = 0x7f0903c7;

  public static final int home_item_analysis_info_schoolRv = 0x7f0903c8;

  public static final int home_item_analysis_info_school_title_linear = 0x7f0903c9;

  public static final int home_item_analysis_info_school_view = 0x7f0903ca;

  public static final int home_item_analysis_info_score = 0x7f0903cb;

  public static final int home_item_analysis_info_text = 0x7f0903cc;

  public static final int home_item_analysis_info_txtRv = 0x7f0903cd;

  public static final int home_item_analysis_optionalRv = 0x7f0903ce;

  public static final int home_item_analysis_optional_ll = 0x7f0903cf;

  public static final int home_item_analysis_optional_text = 0x7f0903d0;

  /**
   * home_item_analysis_selectRv (0x3d1), selectext (0x3d2) and selectll (0x3d3) differ just after
   * "select": 'R' (82), 'e' (101) and 'l' (108).
   */
  public static final int home_item_analysis_selectRv = 0x7f0903d1;

  public static final int home_item_analysis_selectext = 0x7f0903d2;

  public static final int home_item_analysis_selectll = 0x7f0903d3;

  public static final int home_item_math_micro_bottom = 0x7f0903d4;

  public static final int home_item_math_micro_top = 0x7f0903d5;

  public static final int home_item_math_top_info = 0x7f0903d6;

  public static final int home_tab_header_text = 0x7f0903d7;

  public static final int home_work_answer_next = 0x7f0903d8;

  public static final int home_work_answer_parse_root_answer_btn = 0x7f0903d9;

  public static final int home_work_answer_parse_root_answer_input = 0x7f0903da;

  public static final int home_work_answer_parse_root_answer_recycler = 0x7f0903db;

  public static final int home_work_answer_parse_root_answer_tip = 0x7f0903dc;

  public static final int home_work_answer_parse_root_parse_btn = 0x7f0903dd;

  public static final int home_work_answer_parse_root_parse_recycler = 0x7f0903de;

  public static final int home_work_answer_parse_root_parse_text = 0x7f0903df;

  public static final int home_work_answer_parse_root_title = 0x7f0903e0;

  public static final int home_work_answer_recycler = 0x7f0903e1;

  public static final int home_work_answer_root_recycler = 0x7f0903e2;

  public static final int home_work_answer_root_title = 0x7f0903e3;

  public static final int home_work_answer_select_child_text = 0x7f0903e4;

  public static final int home_work_answer_select_root_recycler = 0x7f0903e5;

  public static final int home_work_answer_select_root_title = 0x7f0903e6;

  public static final int home_work_create_bottom_recycler = 0x7f0903e7;

  public static final int home_work_create_down = 0x7f0903e8;

  public static final int home_work_create_down_layout = 0x7f0903e9;

  public static final int home_work_create_item_image = 0x7f0903ea;

  public static final int home_work_create_item_layout = 0x7f0903eb;

  public static final int home_work_create_item_name = 0x7f0903ec;

  public static final int home_work_create_up = 0x7f0903ed;

  public static final int home_work_data_empty_view = 0x7f0903ee;

  public static final int home_work_data_next = 0x7f0903ef;

  public static final int home_work_data_recycler = 0x7f0903f0;

  public static final int home_work_image_del = 0x7f0903f1;

  public static final int home_work_image_icon = 0x7f0903f2;

  public static final int home_work_image_layout = 0x7f0903f3;

  public static final int home_work_item_big_topic = 0x7f0903f4;

  public static final int home_work_item_del = 0x7f0903f5;

  public static final int home_work_item_score = 0x7f0903f6;

  public static final int home_work_item_select_layout = 0x7f0903f7;

  public static final int home_work_item_select_number = 0x7f0903f8;

  public static final int home_work_item_topic_end = 0x7f0903f9;

  public static final int home_work_item_topic_start = 0x7f0903fa;

  public static final int home_work_list_assignment_tv = 0x7f0903fb;

  public static final int home_work_list_item_clazz_num = 0x7f0903fc;

  public static final int home_work_list_item_iv = 0x7f0903fd;

  public static final int home_work_list_item_lethal_people = 0x7f0903fe;

  public static final int home_work_list_item_name = 0x7f0903ff;

  /**
   * home_work_list_item_status holds entry 0x400 = 1024, so its full value is 2131296256 + 1024 =
   * 2131297280.
   */
  public static final int home_work_list_item_status = 0x7f090400;

  public static final int home_work_list_item_time = 0x7f090401;

  public static final int home_work_list_item_tv_1 = 0x7f090402;

  public static final int home_work_list_item_view = 0x7f090403;

  public static final int home_work_list_popWindow_shadow = 0x7f090404;

  public static final int home_work_list_popWindow_tabview = 0x7f090405;

  public static final int home_work_list_refresh = 0x7f090406;

  public static final int home_work_list_rv = 0x7f090407;

  public static final int home_work_list_set = 0x7f090408;

  public static final int home_work_name = 0x7f090409;

  public static final int home_work_recycler = 0x7f09040a;

  public static final int home_work_release_class = 0x7f09040b;

  public static final int home_work_release_class_cl = 0x7f09040c;

  public static final int home_work_release_class_end = 0x7f09040d;

  public static final int home_work_release_class_text = 0x7f09040e;

  public static final int home_work_release_class_tv = 0x7f09040f;

  public static final int home_work_release_end_time = 0x7f090410;

  public static final int home_work_release_end_time_cl = 0x7f090411;

  public static final int home_work_release_end_time_text = 0x7f090412;

  public static final int home_work_release_end_time_tv = 0x7f090413;

  public static final int home_work_release_mode = 0x7f090414;

  public static final int home_work_release_mode_cl = 0x7f090415;

  public static final int home_work_release_mode_text = 0x7f090416;

  public static final int home_work_release_mode_tv = 0x7f090417;

  public static final int home_work_release_set_submit = 0x7f090418;

  public static final int home_work_release_set_submit_cl = 0x7f090419;

  public static final int home_work_release_set_submit_tv = 0x7f09041a;

  public static final int home_work_release_start_time = 0x7f09041b;

  public static final int home_work_release_start_time_cl = 0x7f09041c;

  public static final int home_work_release_start_time_text = 0x7f09041d;

  public static final int home_work_release_start_time_tv = 0x7f09041e;

  public static final int home_work_release_submit = 0x7f09041f;

  public static final int home_work_score_child_add = 0x7f090420;

  public static final int home_work_score_child_min = 0x7f090421;

  public static final int home_work_score_child_no = 0x7f090422;

  public static final int home_work_score_child_text = 0x7f090423;

  public static final int home_work_score_next = 0x7f090424;

  public static final int home_work_score_recycler = 0x7f090425;

  public static final int home_work_score_root_recycler = 0x7f090426;

  public static final int home_work_score_root_switch = 0x7f090427;

  public static final int home_work_score_root_switch_text = 0x7f090428;

  public static final int home_work_score_root_title = 0x7f090429;

  public static final int home_work_score_sum = 0x7f09042a;

  public static final int home_work_score_title = 0x7f09042b;

  public static final int home_work_score_top_layout = 0x7f09042c;

  public static final int home_work_set_time_cl = 0x7f09042d;

  public static final int home_work_subject = 0x7f09042e;

  public static final int home_work_subject_layout = 0x7f09042f;

  public static final int home_work_submit = 0x7f090430;

  public static final int home_work_upload_btn = 0x7f090431;

  public static final int home_work_upload_layout = 0x7f090432;

  public static final int honorRequest = 0x7f090433;

  /**
   * horizontal (0x434) precedes horizontal_only (0x435) by the prefix rule.
   */
  public static final int horizontal = 0x7f090434;

  public static final int horizontal_only = 0x7f090435;

  public static final int hour = 0x7f090436;

  public static final int ib_delete = 0x7f090437;

  public static final int icon = 0x7f090438;

  public static final int icon_group = 0x7f090439;

  public static final int id_recycler = 0x7f09043a;

  /**
   * ifRoom (0x43b) follows id_recycler (0x43a) because at the second character 'd' (100) is below
   * 'f' (102).
   */
  public static final int ifRoom = 0x7f09043b;

  public static final int ignore = 0x7f09043c;

  public static final int ignoreRequest = 0x7f09043d;

  public static final int image = 0x7f09043e;

  /**
   * imageView takes 0x43f, and the numbered names after it are ordered as text, not as numbers:
   * imageView10 (0x440) through imageView19 (0x449) come before imageView2 (0x44a) because the
   * character '1' (49) is below '2' (50).
   */
  public static final int imageView = 0x7f09043f;

  public static final int imageView10 = 0x7f090440;

  public static final int imageView11 = 0x7f090441;

  public static final int imageView12 = 0x7f090442;

  public static final int imageView13 = 0x7f090443;

  public static final int imageView14 = 0x7f090444;

  public static final int imageView15 = 0x7f090445;

  public static final int imageView16 = 0x7f090446;

  public static final int imageView17 = 0x7f090447;

  public static final int imageView18 = 0x7f090448;

  public static final int imageView19 = 0x7f090449;

  public static final int imageView2 = 0x7f09044a;

  /**
   * imageView21 (0x44b) follows imageView2 (0x44a) because imageView2 is a prefix of it, and
   * imageView3 (0x44d) comes after imageView22 for the same text-order reason.
   */
  public static final int imageView21 = 0x7f09044b;

  public static final int imageView22 = 0x7f09044c;

  public static final int imageView3 = 0x7f09044d;

  public static final int imageView4 = 0x7f09044e;

  public static final int imageView5 = 0x7f09044f;

  public static final int imageView6 = 0x7f090450;

  public static final int imageView7 = 0x7f090451;

  public static final int imageView8 = 0x7f090452;

  public static final int imageView9 = 0x7f090453;

  /**
   * image_flash (0x454) comes after imageView9 (0x453) because 'V' (86) is below '_' (95) at the
   * sixth character.
   */
  public static final int image_flash = 0x7f090454;

  public static final int image_preview = 0x7f090455;

  public static final int image_switch = 0x7f090456;

  public static final int image_view_crop = 0x7f090457;

  public static final int image_view_logo = 0x7f090458;

  public static final int image_view_state_aspect_ratio = 0x7f090459;

  public static final int image_view_state_rotate = 0x7f09045a;

  public static final int image_view_state_scale = 0x7f09045b;

  public static final int img_line = 0x7f09045c;

  public static final int immediateStop = 0x7f09045d;

  public static final int immersion_fits_layout_overlap = 0x7f09045e;

  public static final int immersion_navigation_bar_view = 0x7f09045f;

  public static final int immersion_status_bar_view = 0x7f090460;

  public static final int included = 0x7f090461;

  public static final int indicator_container = 0x7f090462;

  public static final int indicator_view = 0x7f090463;

  public static final int info = 0x7f090464;

  public static final int intellectBookModuleRV = 0x7f090465;

  public static final int intellectBookModuleTV = 0x7f090466;

  public static final int intellectBtnAgainGenerate = 0x7f090467;

  public static final int intellectEmptyView = 0x7f090468;

  public static final int intellectExamClassGrade = 0x7f090469;

  public static final int intellectExamClassGradeText = 0x7f09046a;

  public static final int intellectExamClassRv = 0x7f09046b;

  public static final int intellectExamClassSubject = 0x7f09046c;

  public static final int intellectExamClassSubjectText = 0x7f09046d;

  public static final int intellectExamClassSubmit = 0x7f09046e;

  public static final int intellectExamCreateClass = 0x7f09046f;

  public static final int intellectExamCreateFilter = 0x7f090470;

  public static final int intellectExamCreateRange = 0x7f090471;

  public static final int intellectExamCreateSubmit = 0x7f090472;

  public static final int intellectExamCreateType = 0x7f090473;

  public static final int intellectExamInfoSettingHeader = 0x7f090474;

  public static final int intellectExamInfoSettingMarking = 0x7f090475;

  public static final int intellectExamInfoSettingPrint = 0x7f090476;

  public static final int intellectExamInfoSettingSecret = 0x7f090477;

  public static final int intellectExamRangeClear = 0x7f090478;

  public static final int intellectExamRangeCount = 0x7f090479;

  public static final int intellectExamRangeSubmit = 0x7f09047a;

  public static final int intellectExamRangeTagView = 0x7f09047b;

  public static final int intellectExamRangeTree = 0x7f09047c;

  public static final int intellectExamTypeNumberRv = 0x7f09047d;

  public static final int intellectExamTypeRv = 0x7f09047e;

  public static final int intellectExamTypeSubmit = 0x7f09047f;

  public static final int intellectExamTypeText = 0x7f090480;

  public static final int intellectFavoriteRecyclerView = 0x7f090481;

  public static final int intellectFavoriteSubmitBtn = 0x7f090482;

  public static final int intellectGradeRV = 0x7f090483;

  public static final int intellectGradeTv = 0x7f090484;

    /**
     * loginDialogConfirm holds entry 0x073e = 7*256 + 3*16 + 14 = 1854, so its full value is
     * 2131296256 + 1854 = 2131298110.
     */
    public static final int loginDialogConfirm = 0x7f09073e;
    public static final int loginDialogTips = 0x7f09073f;
    public static final int loginForget = 0x7f090740;
    public static final int loginGetCode = 0x7f090741;
    public static final int loginPhone = 0x7f090742;
    public static final int loginPwd = 0x7f090743;
    public static final int loginVerificationCode = 0x7f090744;
    public static final int loginWx = 0x7f090745;
    /**
     * login_bg (0x746) follows loginWx (0x745) because the capital W (87) is below '_' (95).
     */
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
    public static final int login_view = 0x7f090753;
    /**
     * logoutDialogCancelTv (0x754) follows login_view (0x753) because at the fourth character 'i'
     * (105) is below 'o' (111).
     */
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
     * mIntellectHistoryRecyclerView (0x75e) follows longImg (0x75d) because 'l' is below 'm' at
     * the first character.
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
    /**
     * mNetStatusIv (0x76f) follows mIntellectSelectTextBook (0x76e) because 'I' (73) is below 'N'
     * (78). magicIndicator (0x770) comes next because 'N' (78) is below 'a' (97).
     */
    public static final int mNetStatusIv = 0x7f09076f;
    public static final int magicIndicator = 0x7f090770;
    public static final int magic_indicator_exam_paper_analysis = 0x7f090771;
    public static final int magic_live_course = 0x7f090772;
    public static final int magic_live_course_detail = 0x7f090773;
    /**
     * mainFrame (0x774) precedes mainHomeBanner (0x775) because 'F' (70) is below 'H' (72) at the
     * fifth character.
     */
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
    public static final int mainHomeTopSubjectText = 0x7f090780;
    /**
     * main_navigation (0x781) and main_view_pager (0x782) fall between mainHomeTopSubjectText
     * (0x780) and mainframe_error_container_id (0x783) because '_' (95) lies between 'H' (72) and
     * 'f' (102).
     */
    public static final int main_navigation = 0x7f090781;
    public static final int main_view_pager = 0x7f090782;
    public static final int mainframe_error_container_id = 0x7f090783;
    public static final int mainframe_error_viewsub_id = 0x7f090784;
    public static final int marking_curve_name = 0x7f090785;
    public static final int marking_curve_paper_num = 0x7f090786;
    public static final int marking_curve_paper_right = 0x7f090787;
    /**
     * marking_curve_paper_wong (0x788) follows marking_curve_paper_right (0x787) because 'r' (114)
     * is below 'w' (119).
     */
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
    /**
     * masked (0x796) precedes match_constraint (0x797) and match_parent (0x798) because at the
     * third character 's' (115) is below 't' (116).
     */
    public static final int masked = 0x7f090796;
    public static final int match_constraint = 0x7f090797;
    public static final int match_parent = 0x7f090798;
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
    /**
     * math_exam_popup_title (0x7ac) follows material_value_index (0x7ab) because at the fourth
     * character 'e' (101) is below 'h' (104).
     */
    public static final int math_exam_popup_title = 0x7f0907ac;
    public static final int math_exam_recyclerview = 0x7f0907ad;
    public static final int math_train_detail_rv = 0x7f0907ae;
    /**
     * md_buttonDefaultNegative (0x7af) follows math_train_detail_rv (0x7ae) because at the second
     * character 'a' (97) is below 'd' (100).
     */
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
    /**
     * media_actions (0x7bf) follows md_titleFrame (0x7be) because at the second character 'd'
     * (100) is below 'e' (101).
     */
    public static final int media_actions = 0x7f0907bf;
    public static final int menu_crop = 0x7f0907c0;
    public static final int menu_loader = 0x7f0907c1;
    public static final int message = 0x7f0907c2;
    public static final int microTopicsDetailsCollection = 0x7f0907c3;
    public static final int microTopicsDetailsWebView = 0x7f0907c4;
    public static final int middle = 0x7f0907c5;
    /**
     * min (0x7c6) follows middle (0x7c5) because 'd' is below 'n'. mini (0x7c7) extends min, and
     * mixed (0x7c8) comes last because 'n' (110) is below 'x' (120).
     */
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
    /**
     * multiply (0x7f2) comes after the last mtrl name (0x7f1) because at the second character 't'
     * (116) is below 'u' (117).
     */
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
    public static final int navigation_bar_item_small_label_view = 0x7f0907ff;
    /**
     * navigation_header_container holds entry 0x800 = 2048, and the navigation_bar_item names
     * before it (0x7fa to 0x7ff) sort first because 'b' is below 'h'.
     */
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
    /**
     * noScroll (0x80b), noState (0x80c) and none (0x80d): the capital S (83) is below 'n' (110),
     * and between the two S names 'c' (99) is below 't' (116).
     */
    public static final int noScroll = 0x7f09080b;
    public static final int noState = 0x7f09080c;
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
    /**
     * operation_custom_toolbar (0x841) follows operationUploadSuccess (0x840) because 'U' (85) is
     * below '_' (95).
     */
    public static final int operation_custom_toolbar = 0x7f090841;
    public static final int operation_item_home_info = 0x7f090842;
    public static final int operation_item_home_left_img = 0x7f090843;
    public static final int operation_item_home_right_img = 0x7f090844;
    public static final int operation_item_home_title = 0x7f090845;
    public static final int operation_item_popop_singel_title = 0x7f090846;
    public static final int operation_item_popup_module_right_title = 0x7f090847;
    public static final int operation_popup_module_title = 0x7f090848;
    /**
     * operation_popup_moudle_cancel (0x849) follows operation_popup_module_title (0x848) because
     * the names first differ at "mod" against "mou", where 'd' (100) is below 'u' (117).
     */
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
     * options1, options2 and options3 (0x854 to 0x856) precede optionspicker (0x857) because the
     * digits are below 'p' (112).
     */
    public static final int options1 = 0x7f090854;
    public static final int options2 = 0x7f090855;
    public static final int options3 = 0x7f090856;
    public static final int optionspicker = 0x7f090857;
    /**
     * opup_home_work_set_time_start_ll (0x858) follows optionspicker because at the third
     * character 't' (116) is below 'u' (117).
     */
    public static final int opup_home_work_set_time_start_ll = 0x7f090858;
    public static final int organize_paper_web_view = 0x7f090859;
    public static final int outline = 0x7f09085a;
    public static final int outmost_container = 0x7f09085b;
    public static final int outward = 0x7f09085c;
    public static final int oval = 0x7f09085d;
    public static final int oval_round = 0x7f09085e;
    public static final int overshoot = 0x7f09085f;
    public static final int packed = 0x7f090860;
    /**
     * pager (0x861) precedes pager_filter_more_header_tv (0x862) by the prefix rule.
     * pairsAutoReadChildRV (0x863) follows because at the third character 'g' (103) is below 'i'
     * (105).
     */
    public static final int pager = 0x7f090861;
    public static final int pager_filter_more_header_tv = 0x7f090862;
    /**
     * pairsAutoReadChildRV (0x863) precedes pairsAutoReadChildSmartRefresh (0x864) because 'R'
     * (82) is below 'S' (83).
     */
    public static final int pairsAutoReadChildRV = 0x7f090863;
    public static final int pairsAutoReadChildSmartRefresh = 0x7f090864;
    public static final int pairsAutoReadNetStatus = 0x7f090865;
    public static final int pairsAutoReadNetTips = 0x7f090866;
    public static final int pairsAutoReadTabLayout = 0x7f090867;
    public static final int pairsAutoReadTopTitle = 0x7f090868;
    public static final int pairsAutoReadViewPager = 0x7f090869;
    public static final int pairsReviewCompleteSubmitBtn = 0x7f09086a;
    /**
     * pairs_allot_task_btn (0x86b) follows pairsReviewCompleteSubmitBtn (0x86a) because every
     * capital after "pairs" is below '_' (95).
     */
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
    /**
     * paperTabChildEmptyView (0x88e) follows pairs_typical_volume_smart_refresh (0x88d) because at
     * the third character 'i' (105) is below 'p' (112).
     */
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
    /**
     * paper_tab_title (0x8b8) precedes paper_tab_title_img (0x8b9) by the prefix rule.
     */
    public static final int paper_tab_title = 0x7f0908b8;
    public static final int paper_tab_title_img = 0x7f0908b9;
    /**
     * parallax (0x8ba) follows every paper name because at the fourth character 'a' (97) is below
     * 'e' (101).
     */
    public static final int parallax = 0x7f0908ba;
    /**
     * parent holds 0x7f0908bb, entry 0x8bb = 2235, so its full value is 2131296256 + 2235 =
     * 2131298491. It is the largest value in the class and still a positive int.
     */
    public static final int parent = 0x7f0908bb;
}
