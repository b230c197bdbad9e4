package com.dratalio.zsyte;

/**
 * Every constant here is a public static final int set from a literal, so Java treats it as a
 * compile-time constant. Code that reads one gets the number copied into its own class file. If a
 * value here changes, any class compiled against the old value keeps using it until that class is
 * recompiled too. These fields can also serve as case labels in a switch, because they are
 * constant variables.
 */
public final class R$id {
  /**
   * Values run without a gap from 0x7f090300 here to 0x7f090484 on the last field. That is 0x184 +
   * 1 = 389 distinct ints, one per field, so no two names share a value and a switch over them
   * never has duplicate cases. Every value keeps the same 0x7f09 upper half and differs only in
   * the low 16 bits. A new field that breaks that pattern, or reuses a value, would break both
   * rules.
   */
  public static final int fiftyHomeMagic = 0x7f090300;

  public static final int fiftyHomeRecyclerView = 0x7f090301;

  public static final int fiftyHomeSwipeRefresh = 0x7f090302;

  public static final int fiftyHomeTitle = 0x7f090303;

  public static final int fiftyHomeViewPager2 = 0x7f090304;

  public static final int fiftyInfoMagic = 0x7f090305;

  public static final int fiftyPopupItemContent = 0x7f090306;

  /**
   * Field order follows plain character-code order of the names, not word order. Uppercase letters
   * sort before '_' and '_' sorts before lowercase letters, so every fiftyXxx name comes before
   * every fifty_xxx name. Each value is its predecessor plus one.
   */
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

  public static final int fifty_info_head_finish_rato = 0x7f090313;

  public static final int fifty_info_head_name = 0x7f090314;

  public static final int fifty_info_head_thumb = 0x7f090315;

  public static final int fifty_info_head_title = 0x7f090316;

  public static final int fifty_info_include = 0x7f090317;

  public static final int fifty_info_tab_viewpager = 0x7f090318;

  public static final int fifty_info_tab_viewpager2 = 0x7f090319;

  public static final int fifty_info_top_wen = 0x7f09031a;

  public static final int fifty_item_finish_date = 0x7f09031b;

  public static final int fifty_item_finish_layout = 0x7f09031c;

  public static final int fifty_item_finish_name = 0x7f09031d;

  public static final int fifty_item_finish_no = 0x7f09031e;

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
   * fill sorts after every fifty... name because 'l' comes after 'f' in the third letter, and it
   * continues the run at 0x7f090335. A name added anywhere above would shift the value of this
   * field and every later one by one. So treat these numbers as tied to the current set of names,
   * and do not store them or compare them across different sets.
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

  public static final int fill_score_port_root_view = 0x7f090367;

  /**
   * This is a separate constant from fill_score_port_root_view one line up. Its value is one
   * higher, and the two are not interchangeable.
   */
  public static final int fill_score_port_root_view_old = 0x7f090368;

  public static final int fill_score_student_name = 0x7f090369;

  public static final int fill_score_teacher_name = 0x7f09036a;

  public static final int fill_vertical = 0x7f09036b;

  public static final int filled = 0x7f09036c;

  public static final int filter_layout = 0x7f09036d;

  public static final int first_image = 0x7f09036e;

  public static final int fitCenter = 0x7f09036f;

  public static final int fitEnd = 0x7f090370;

  public static final int fitStart = 0x7f090371;

  public static final int fitToContents = 0x7f090372;

  public static final int fixed = 0x7f090373;

  public static final int flSelectBasketFrame = 0x7f090374;

  public static final int fl_content_view = 0x7f090375;

  public static final int fl_home_root = 0x7f090376;

  public static final int fl_layout_popup_default = 0x7f090377;

  public static final int fl_layout_popup_province = 0x7f090378;

  public static final int fl_layout_root = 0x7f090379;

  public static final int fl_operation_recommend_img = 0x7f09037a;

  public static final int fl_select_test_paper_child_basket = 0x7f09037b;

  public static final int fl_zxing_container = 0x7f09037c;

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

  public static final int gone = 0x7f090397;

  public static final int gone_score_iv_call_out = 0x7f090398;

  public static final int grade_answer_image = 0x7f090399;

  public static final int grade_look_answer = 0x7f09039a;

  public static final int grade_look_answer_tv = 0x7f09039b;

  public static final int grade_look_finish = 0x7f09039c;

  public static final int graph = 0x7f09039d;

  public static final int graph_wrap = 0x7f09039e;

  public static final int grid_step_score_recycler_view = 0x7f09039f;

  public static final int groupTopicPopupCancel = 0x7f0903a0;

  public static final int groupTopicPopupCreat = 0x7f0903a1;

  public static final int groupTopicPopupRv = 0x7f0903a2;

  public static final int group_divider = 0x7f0903a3;

  public static final int grouping = 0x7f0903a4;

  public static final int groups = 0x7f0903a5;

  public static final int guideLeftLine = 0x7f0903a6;

  public static final int guideRightLine = 0x7f0903a7;

  public static final int guide_line = 0x7f0903a8;

  public static final int guideline = 0x7f0903a9;

  public static final int guideline3 = 0x7f0903aa;

  public static final int guidelineHorizontal = 0x7f0903ab;

  public static final int guidelineVertical = 0x7f0903ac;

  public static final int header_score_progress = 0x7f0903ad;

  public static final int header_score_schedule = 0x7f0903ae;

  public static final int header_title = 0x7f0903af;

  public static final int hideable = 0x7f0903b0;

  public static final int historyView1 = 0x7f0903b1;

  public static final int home = 0x7f0903b2;

  public static final int homeAsUp = 0x7f0903b3;

  public static final int home_analysis_magic = 0x7f0903b4;

  public static final int home_analysis_view_pager2 = 0x7f0903b5;

  public static final int home_filter_down = 0x7f0903b6;

  public static final int home_filter_up = 0x7f0903b7;

  public static final int home_filter_wide_content = 0x7f0903b8;

  public static final int home_filter_wide_filterview = 0x7f0903b9;

  public static final int home_fragment_main = 0x7f0903ba;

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
   * Order here is selectRv, selectext, selectll, because 'R' sorts before 'e' and 'e' before 'l'.
   * Sorting ignores letter case meaning and the word boundaries in the names.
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

  public static final int horizontal = 0x7f090434;

  public static final int horizontal_only = 0x7f090435;

  public static final int hour = 0x7f090436;

  public static final int ib_delete = 0x7f090437;

  public static final int icon = 0x7f090438;

  public static final int icon_group = 0x7f090439;

  public static final int id_recycler = 0x7f09043a;

  public static final int ifRoom = 0x7f09043b;

  public static final int ignore = 0x7f09043c;

  public static final int ignoreRequest = 0x7f09043d;

  public static final int image = 0x7f09043e;

  public static final int imageView = 0x7f09043f;

  /**
   * Numbered names sort as text, not as numbers, so imageView10 through imageView19 come before
   * imageView2. imageView1 and imageView20 do not appear. Values still step by exactly one, and
   * the gaps in the suffixes leave no gaps in the values.
   */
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

  /**
   * imageView2 is 0x7f09044a and directly follows imageView19 at 0x7f090449. imageView21 follows
   * it at 0x7f09044b. Do not assume the numeric suffix tells you a field's value or position.
   */
  public static final int imageView2 = 0x7f09044a;

  public static final int imageView21 = 0x7f09044b;

  public static final int imageView22 = 0x7f09044c;

  public static final int imageView3 = 0x7f09044d;

  public static final int imageView4 = 0x7f09044e;

  public static final int imageView5 = 0x7f09044f;

  public static final int imageView6 = 0x7f090450;

  public static final int imageView7 = 0x7f090451;

  public static final int imageView8 = 0x7f090452;

  public static final int imageView9 = 0x7f090453;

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

  /**
   * This is the last field and the highest value, 0x7f090484. Code that relies on the range
   * 0x7f090300 to 0x7f090484 covering every field here has to be updated if a field is added after
   * it.
   */
  public static final int intellectGradeTv = 0x7f090484;
}
