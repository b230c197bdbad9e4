/*
 * Maps each tracked screen or action to a fixed event code string. It exposes that string through
 * nine accessors, one property and eight functions, and every one of them returns code unchanged.
 * Codes take the form group-000-number. Following the constants' own comments, group 101 holds the
 * report entries, 102 the paper-building and home entries, and 103 the marking entries. Within a
 * group the numbers skip values, so the next free number cannot be inferred from the list order.
 */
package app.shared

/**
 * Each code is stored exactly as written in its constructor argument and is not derived from the
 * constant's name or ordinal. Reordering or inserting constants therefore leaves every code
 * unchanged, though ordinal() and values() order do shift. Nothing here checks the format or
 * uniqueness of a code, so two constants given the same string would report identically. Java
 * callers also see the constructor property as getCode().
 */
enum class TrackEvent(val code: String) {

    /**报告页面 "101-000-001"*/
    REPORT_PAGE("101-000-001"),
    /**教师报告学习情况 "101-000-002"*/
    TEACHER_REPORT_STUDY("101-000-002"),
    /**单考试报告 "101-000-003"*/
    SINGLE_REPORT("101-000-003"),
    /**统测报告首页 "101-000-004"*/
    UNIFIED_REPORT("101-000-004"),
    /**班级信息 "101-000-005"*/
    CLAZZ_INFO("101-000-005"),
    /**教师报告(统测)"101-000-007"*/
    TEACHER_REPORT("101-000-007"),
    /**教师报告详情(统测) "101-000-008"*/
    TEACHER_REPORT_DETAIL("101-000-008"),
    /**单科详情( 单科考试或者检测测试) "101-000-009"*/
    SINGLE_REPORT_DETAIL("101-000-009"),
    /**总分( 单考试或者检测) "101-000-0010"*/
    SINGLE_REPORT_ALL("101-000-0010"),
    /** 总分统测报告 "101-000-027"*/
    UNIFIED_REPORT_DETAIL("101-000-027"),
    /**学科选题 "102-000-001"*/
    SUBJECT_SELECT_TOPIC("102-000-001"),
    /**我的模版 "102-000-002"*/
    MY_TEMPLATE("102-000-002"),
    /**固定模版 "102-000-003"*/
    FIXED_TEMPLATE("102-000-003"),
    /**运营主页 "102-000-004"*/
    OPERATION_HOME("102-000-004"),
    /**智能组卷 "102-000-005"*/
    INTELLECT_EXAM_CREATE("102-000-005"),
    /**定制组卷-选题 "102-000-006"*/
    DEFINITION_SELECT_PAPER("102-000-006"),
    /**光速组卷-学科选题 "102-000-007"*/
    SUBJECT_SELECTION_PAPER("102-000-007"),
    /**光速组卷-历史组卷 "102-000-008"*/
    DEFINITION_PAPER_RECORD("102-000-008"),
    /**组卷首页-智能组卷 "102-000-009"*/
    INTELLECT_EXAM_CREATE_NAV("102-000-009"),
    /**组卷首页-定制组卷 "102-000-010"*/
    DEFINITION_SELECT_PAPER_NAV("102-000-010"),
    /**组卷首页-错题密卷 "102-000-011"*/
    WRONG_TOPIC_PRACTICE_NAV("102-000-011"),
    /**组卷首页-微专题 "102-000-012"*/
    HOME_MICRO_TOPICS_NAV("102-000-012"),
    /**组卷首页-数理竞赛 "102-000-013"*/
    HOME_MATH_EXAM_NAV("102-000-013"),
    /**组卷首页-真校真卷 "102-000-014"*/
    SCHOOL_PAPER_NAV("102-000-014"),
    /**组卷首页-50页用户 "102-000-015"*/
    FIFTY_HOME_NAV("102-000-015"),
    /**组卷首页-运营卷 "102-000-016"*/
    OPERATION_HOME_NAV("102-000-016"),
    /**组卷首页-真题 "102-000-017"*/
    TRUE_TOPIC_NAV("102-000-017"),
    /**首页-banner点击 "102-000-018"*/
    BANNER_ITEM_CLICK("102-000-018"),
    /**首页-新卷点击 "102-000-019"*/
    NEW_PAPER_ITEM_CLICK("102-000-019"),
    /**定制组卷-试题篮 "102-000-020"*/
    DEFINITION_BASKET("102-000-020"),
    /**考点选题 "102-000-021"*/
    EXAM_POINT_SELECT_TOPIC("102-000-021"),
    /**私题本 "102-000-022"*/
    SQB_SELECT_TOPIC("102-000-022"),
    /**名师收藏 "102-000-023"*/
    COLLECTION_SELECT_TOPIC("102-000-023"),
    /**考试组卷 "102-000-024"*/
    EXAM_PAPER_SELECT_TOPIC("102-000-024"),
    /**考试预览 "102-000-025"*/
    EXAM_PAPER_PRE_TOPIC("102-000-025"),
    /**考点分析 "102-000-026"*/
    EXAM_POINT("102-000-026"),

    /**真卷-删除 "102-000-027"*/
    EXAM_PAPER_EDIT_DEL("102-000-027"),
    /**真卷-移动 "102-000-028"*/
    EXAM_PAPER_EDIT_MOVE("102-000-028"),
    /**真卷-重新选题 "102-000-029"*/
    EXAM_PAPER_RESELECT_TOPIC("102-000-029"),
    /**真卷-是否标记卷子属性 "102-000-032"*/
    EXAM_PAPER_TEACHER_SECRET("102-000-032"),
    /**运营卷-banner "102-000-034"*/
    OPERATION_PAPER_BANNER("102-000-034"),
    /**作业管理 "102-000-035"*/
    OPERATION_HOME_WORK("102-000-035"),
    /**分享作业 "102-000-036"*/
    OPERATION_RECOMMEND("102-000-036"),
    /**限时测试 "102-000-037"*/
    DEFINITION_SELECT_TEST_PAPER("102-000-037"),
    /**50页 "102-000-038"*/
    FIFTY_HOME("102-000-038"),
    /**选填选题 "102-000-039"*/
    SELECTION_PAPER_TAB("102-000-039"),
    /**创建作业 "102-000-040"*/
    OPERATION_CREATE_HOME_WORK("102-000-040"),
    /**智能组卷 A卷 "102-000-041"*/
    INTELLECT_PAPER_A("102-000-041"),
    /**智能组卷 B卷 "102-000-042"*/
    INTELLECT_PAPER_B("102-000-042"),
    /**智能组卷 C卷 "102-000-043"*/
    INTELLECT_PAPER_C("102-000-043"),
    /**智能组卷 双向表 "102-000-044"*/
    INTELLECT_BILATERAL_TABLE("102-000-044"),
    /**智能组卷 分数设置 "102-000-045"*/
    INTELLECT_SCORE_SETTING("102-000-045"),
    /**智能组卷 换题 "102-000-046"*/
    INTELLECT_REPLACE_TOPIC("102-000-046"),
    /**智能 重新生成题目 "102-000-048"*/
    INTELLECT_AGAIN_GENERATE_TOPIC("102-000-048"),
    /**智能 布置作业 "102-000-049"*/
    INTELLECT_UPLOAD_HOME_WORK("102-000-049"),
    /**分享卷子 左栏 "102-000-050"*/
    OPERATION_RECOMMEND_LEFT("102-000-050"),
    /**分享卷子 右栏 "102-000-051"*/
    OPERATION_RECOMMEND_RIGHT("102-000-051"),
    /**分享布置作业 左栏 "102-000-052"*/
    OPERATION_RECOMMEND_LEFT_HOME_WORK("102-000-052"),
    /**分享布置作业 右栏 "102-000-053"*/
    OPERATION_RECOMMEND_RIGHT_HOME_WORK("102-000-053"),
    /**运营卷 A卷"102-000-055"*/
    OPERATION_PAPER_A("102-000-055"),
    /**运营卷 B卷"102-000-056"*/
    OPERATION_PAPER_B("102-000-056"),
    /**运营卷 C卷"102-000-057"*/
    OPERATION_PAPER_C("102-000-057"),
    /**运营卷 布置作业"102-000-058"*/
    OPERATION_UPLOAD_HOME_WORK("102-000-058"),
    /**定制组卷-选题接口"102-000-059"*/
    DEFINITION_SELECT_PAPER_TOPIC("102-000-059"),
    /**真校真卷-筛选-并集"102-000-060"*/
    EXAM_PAPER_FILTER_TOPIC_UNION("102-000-060"),
    /**真校真卷-筛选-交集"102-000-061"*/
    EXAM_PAPER_FILTER_TOPIC_INTERSECTION("102-000-061"),
    /**真校真卷-筛选-题型"102-000-062"*/
    EXAM_PAPER_FILTER_TOPIC_TYPE("102-000-062"),
    /**真校真卷-筛选-难度"102-000-063"*/
    EXAM_PAPER_FILTER_TOPIC_DIFFICULT("102-000-063"),
    /**真校真卷-筛选-学段版本省份"102-000-064"*/
    EXAM_PAPER_FILTER_TOPIC_PROVINCE("102-000-064"),
    /**真校真卷-筛选-更多"102-000-065"*/
    EXAM_PAPER_FILTER_TOPIC_MORE("102-000-065"),
    /**试卷分析-试卷分析"102-000-067"*/
    PREVIEW_PAPER_ANALYZE("102-000-067"),
    /**试卷分析-难度"102-000-068"*/
    PAPER_ANALYZE_DIFFICULT("102-000-068"),
    /**试卷分析-知识点"102-000-069"*/
    PAPER_ANALYZE_KEYPOINT("102-000-069"),
    /**试卷分析-下载试卷"102-000-070"*/
    PREVIEW_PAPER_DOWNLOAD("102-000-070"),
    /**预览试卷-保存-编辑试卷信息"102-000-072"*/
    PREVIEW_PAPER_SAVE_EDIT_PAPER_INFO("102-000-072"),
    /**预览试卷-设置分数"102-000-074"*/
    PREVIEW_PAPER_SETTING_SCORE("102-000-074"),
    /**个人中心-上传作业"102-000-076"*/
    PERSONAL_UPLOAD_HOME_WORK("102-000-076"),
    /**50页试卷信息"102-000-077"*/
    FIFTY_PAGE_INFO("102-000-077"),
    /**50页卷子下载"102-000-078"*/
    FIFTY_PAGE_INFO_DOWNLOAD("102-000-078"),
    /**50页卷秘籍"102-000-079"*/
    FIFTY_PAGE_INFO_TRICK("102-000-079"),
    /**50页-下载卷子训练集查看"102-000-080"*/
    FIFTY_PAGE_INFO_TRAIN("102-000-080"),
    /**50页-下载卷子push"102-000-081"*/
    FIFTY_PAGE_INFO_PUSH("102-000-081"),
    /**50页-试卷提交详情"102-000-082"*/
    FIFTY_PAGE_INFO_SUBMIT_DETAIL("102-000-082"),
    /**50页-布置作业"102-000-083"*/
    FIFTY_UPLOAD_HOME_WORK("102-000-083"),
    /**选填选题-同步"102-000-084"*/
    SELECTION_PAPER_SYNCHRONIZE("102-000-084"),
    /**选填选题-一轮复习"102-000-085"*/
    SELECTION_PAPER_FIRST_ROUND("102-000-085"),
    /**选填选题-二轮复习"102-000-086"*/
    SELECTION_PAPER_SECOND_ROUND("102-000-086"),
    /**选填选题-试题分析"102-000-087"*/
    SELECTION_PAPER_ANALYZE("102-000-087"),
    /**选填选题-题目-收藏"102-000-088"*/
    SELECTION_PAPER_COLLECT("102-000-088"),
    /**选填选题-题目-取消收藏"102-000-089"*/
    SELECTION_PAPER_UN_COLLECT("102-000-089"),
    /**选填选题-题目-详情"102-000-090"*/
    SELECTION_PAPER_INFO("102-000-090"),
    /**选填选题-题目-难度"102-000-091"*/
    SELECTION_PAPER_DIFFICULT("102-000-091"),
    /**选填选题-题目-解析"102-000-092"*/
    SELECTION_PAPER_TOPIC_ANALYZED("102-000-092"),
    /**选填选题-布置作业"102-000-093"*/
    SELECTION_UPLOAD_HOME_WORK("102-000-093"),
    /**智能组卷-生成试题"102-000-094"*/
    INTELLECT_EXAM_AI_CREATE( "102-000-094"),
    /**预览试卷-试卷切换 A卷"102-000-095"*/
    PAPER_CHANGE_A("102-000-095"),
    /**预览试卷-试卷切换 B卷"102-000-096"*/
    PAPER_CHANGE_B("102-000-096"),
    /**预览试卷-试卷切换 C卷"102-000-097"*/
    PAPER_CHANGE_C("102-000-097"),
    /**智能组卷 双向表 "102-000-098"*/
    INTELLECT_AI_BILATERAL_TABLE("102-000-098"),
    /**智能组卷 分数设置 "102-000-099"*/
    INTELLECT_AI_SCORE_SETTING("102-000-099"),
    /**智能组卷 换题 "102-000-100"*/
    INTELLECT_AI_REPLACE_TOPIC("102-000-100"),
    /**智能组卷-预览试卷-A卷 "102-000-101"*/
    INTELLECT_PAPER_AI_A("102-000-101"),
    /**智能组卷-预览试卷-B卷 "102-000-102"*/
    INTELLECT_PAPER_AI_B("102-000-102"),
    /**智能组卷-预览试卷-C卷 "102-000-103"*/
    INTELLECT_PAPER_AI_C("102-000-103"),
    /**智能组卷-预览试卷-重新生成题目 "102-000-104"*/
    INTELLECT_AI_AGAIN_GENERATE_TOPIC("102-000-104"),
    /**定制组卷-考点选题"102-000-106"*/
    DEFINITION_SELECT_EXAM_POINT("102-000-106"),
    /**定制组卷-考试组卷-选题"102-000-107"*/
    DEFINITION_EXAM_PAPER_SELECT_TOPIC("102-000-107"),
    /**定制组卷-组卷选题-筛选-交集"102-000-108"*/
    DEFINITION_PAPER_FILTER_TOPIC_INTERSECTION("102-000-108"),
    /**定制组卷-组卷选题-筛选-并集"102-000-109"*/
    DEFINITION_PAPER_FILTER_TOPIC_UNION("102-000-109"),
    /**定制组卷-组卷选题-筛选-题型"102-000-110"*/
    DEFINITION_PAPER_FILTER_TOPIC_TYPE("102-000-110"),
    /**定制组卷-组卷选题-筛选-难度"102-000-111"*/
    DEFINITION_PAPER_FILTER_TOPIC_DIFFICULT("102-000-111"),
    /**定制组卷-组卷选题-筛选-省份"102-000-112"*/
    DEFINITION_PAPER_FILTER_TOPIC_PROVINCE("102-000-112"),
    /**定制组卷-组卷选题-筛选-更多"102-000-113"*/
    DEFINITION_PAPER_FILTER_TOPIC_MORE("102-000-113"),
    /**定制组卷-考试组卷-预览"102-000-114"*/
    DEFINITION_EXAM_PAPER_PRE_TOPIC("102-000-114"),
    /**定制组卷-预览试卷-保存编辑试卷信息"102-000-115"*/
    DEFINITION_PAPER_SAVE_EDIT_PAPER_INFO("102-000-115"),

    /**错题集-自选卷"102-000-119"*/
    WRONG_SELF_SELECTION("102-000-119"),
    /**错题集-按变式生成训练"102-000-120"*/
    WRONG_GENERATIVE_PRACTICE_TOPIC("102-000-120"),
    /**错题集-卷子分析"102-000-121"*/
    WRONG_PAPER_ANALYZE("102-000-121"),
    /**错题集-卷子详细信息和试题"102-000-122"*/
    WRONG_PAPER_DETAIL_INFO("102-000-122"),
    /**错题集-题型数量和难度设置"102-000-123"*/
    WRONG_PAPER_TOPIC_NUM_SETTING("102-000-123"),
    /**错题集-删除"102-000-124"*/
    WRONG_PAPER_EDIT_DEL("102-000-124"),
    /**错题集-预览"102-000-125"*/
    WRONG_PAPER_PRE_TOPIC("102-000-125"),
    /**错题集-下载"102-000-126"*/
    WRONG_PAPER_DOWNLOAD("102-000-126"),
    /**错题集-保存编辑试卷信息"102-000-127"*/
    WRONG_PAPER_SAVE_EDIT_PAPER_INFO("102-000-127"),
    /**教师创作筛选-年份"102-000-128"*/
    TEACHER_PAPER_FILTER_TOPIC_YEAR("102-000-128"),
    /**教师创作筛选-省份"102-000-129"*/
    TEACHER_PAPER_FILTER_TOPIC_PROVINCE("102-000-129"),
    /**教师创作筛选-版本"102-000-130"*/
    TEACHER_PAPER_FILTER_TOPIC_VERSION("102-000-130"),
    /**教师创作筛选-难度"102-000-131"*/
    TEACHER_PAPER_FILTER_TOPIC_DIFFICULT("102-000-131"),
    /**真校真卷-换题"102-000-132"*/
    SCHOOL_PAPER_CHANGE_TOPIC("102-000-132"),
    /**真题探究-考试"102-000-133"*/
    TRUE_TOPIC_EXAMINATION("102-000-133"),
    /**真题探究-年级下学期"102-000-134"*/
    TRUE_TOPIC_SITUATION("102-000-134"),
    /**真题探究-卷子"102-000-135"*/
    TRUE_TOPIC_VOLUME("102-000-135"),
    /**真题探究-查看"102-000-136"*/
    TRUE_TOPIC_SEE("102-000-136"),
    /**真题探究-查看详情-点击题目"102-000-137"*/
    TRUE_TOPIC_SEE_DETAIL_ITEM_CLICK("102-000-137"),
    /**真题探究-查看详情-加入题目"102-000-138"*/
    TRUE_TOPIC_SEE_DETAIL_ITEM_ADD("102-000-138"),
    /**真题探究-组卷预览"102-000-139"*/
    TRUE_TOPIC_SEE_DETAIL_PRE("102-000-139"),
    /**真题探究-保存编辑试卷信息"102-000-140"*/
    TRUE_TOPIC_SAVE_EDIT_PAPER_INFO("102-000-140"),
    /**首页搜索题目"102-000-141"*/
    HOME_SEARCH_TOPIC("102-000-141"),
    /**待批改-批改按钮"103-000-001"*/
    READ_WAIT_COMPLETE("103-000-001"),
    /**待批改-修改按钮"103-000-002"*/
    READ_ALREADY_COMPLETE("103-000-002"),
    /**待批改-隐藏"103-000-003"*/
    READ_ALREADY_HIDE("103-000-003"),
    /**待批改-批改进度监控"103-000-004"*/
    READ_PROGRESS_MONITORING("103-000-004"),
    /**进度监控-左-开始批改"103-000-005"*/
    READ_WAIT_START_CORRECT("103-000-005"),
    /**进度监控-中-复批"103-000-006"*/
    READ_PAIRS_REVIEW_PROGRESS("103-000-006"),
    /**进度监控-右-隐藏任务"103-000-007"*/
    READ_HIDE_TASK("103-000-007"),
    /**进度监控-我的进度"103-000-008"*/
    READ_MY_PROGRESS("103-000-008"),
    /**进度监控-复批进度"103-000-009"*/
    READ_REVIEW_PROGRESS("103-000-009"),
    /**进度监控-问题卷"103-000-010"*/
    READ_QUESTION_VOLUME("103-000-010"),
    /**进度监控-仲裁进度"103-000-011"*/
    READ_ARBITRATION_PROGRESS("103-000-011"),
    /**进度监控-典型卷"103-000-012"*/
    READ_TYPICAL_VOLUME("103-000-012"),
    /**进度监控-查看典型卷"103-000-013"*/
    READ_TYPICAL_VOLUME_SEE("103-000-013"),
    /**批阅页顶部 点击复批 "103-000-014"*/
    READ_HEADER_MARK_REVIEW("103-000-014"),
    /**批阅页顶部 切换答案 "103-000-015"*/
    READ_HEADER_ANSWER("103-000-015"),

    /** 批阅-全对"103-000-016"*/
    READ_MARKING_ALL_RIGHT("103-000-016"),
    /** 批阅-全错"103-000-017"*/
    READ_MARKING_ALL_WRONG("103-000-017"),
    /** 批阅-键盘设置"103-000-018"*/
    READ_MARKING_SET_KEYBOARD("103-000-018"),
    /** 批阅-自动翻页设置"103-000-019"*/
    READ_MARKING_SET_AUTOMATIC_PAGE("103-000-019"),
    /** 批阅-不计分设置"103-000-020"*/
    READ_MARKING_SET_UN_SCORE("103-000-020"),
    /** 批阅-原卷"103-000-021"*/
    READ_MARKING_SET_ORIGINAL_VOLUME("103-000-021"),
    /** 批阅-展示翻页"103-000-022"*/
    READ_MARKING_SET_SHOW_PAGE_ARROW("103-000-022"),
    /** 批阅-填写批阅信息"103-000-023"*/
    READ_MARKING_SET_MARKING_INFO("103-000-023"),
    /** 批阅-题目详情"103-000-024"*/
    READ_MARKING_SET_QUESTIONS_DETAIL("103-000-024"),
    /** 批阅-查看批阅信息"103-000-025"*/
    READ_MARKING_SET_MARKING_INFO_SEE("103-000-025"),
    /** 批阅-键盘展开编辑题目"103-000-026"*/
    READ_FILL_EXPAND_KEYBOARD("103-000-026"),
    /** 批阅-键盘旋转"103-000-027"*/
    READ_BOTTOM_KEYBOARD_ROTATE("103-000-027"),
    /** 批阅-旋转180度"103-000-028"*/
    READ_MARKING_ROTATE_180("103-000-028"),
    /** 批阅-删除批注"103-000-029"*/
    READ_ANNOTATION_DELETE("103-000-029"),
    /** 批阅-画笔批注"103-000-030"*/
    READ_ANNOTATION_SCRIBBLE("103-000-030"),
    /** 批阅-文字批注"103-000-031"*/
    READ_ANNOTATION_TEXT("103-000-031"),
    /** 批阅-撤销批注"103-000-032"*/
    READ_ANNOTATION_UNDO("103-000-032"),
    /** 批阅-批注设置"103-000-033"*/
    READ_ANNOTATION_SETTING("103-000-033"),
    /** 批阅-优秀批注"103-000-034"*/
    READ_ANNOTATION_EXCELLENT("103-000-034"),
    /** 批阅-错误批注"103-000-035"*/
    READ_ANNOTATION_ERROR("103-000-035"),
    /** 批阅-批注缩小"103-000-036"*/
    READ_ANNOTATION_REDUCTION("103-000-036"),
    /** 批阅-展开批注"103-000-037"*/
    READ_ANNOTATION_UNFOLD("103-000-037"),
    /** 批阅-考试详细报告"103-000-038"*/
    READ_EXAM_DETAIL("103-000-038"),
    /** 批阅-题目分析报告"103-000-039"*/
    READ_TOPIC_DETAIL("103-000-039"),
    /** 阅卷-自动批阅*/
    READ_AUTO_MARK("103-000-040"),
    /** 阅卷-自动读卡*/
    READ_AUTO_READ("103-000-041"),
    /** 阅卷-正在批阅*/
    READ_AUTO_MARK_CHECKING("103-000-042"),
    /** 阅卷-未批阅*/
    READ_AUTO_MARK_NO_SCORE("103-000-043"),
    /** 阅卷-批阅失败*/
    READ_AUTO_MARK_NO_CHECK("103-000-044"),
    /** 阅卷-已批阅*/
    READ_AUTO_MARK_ALREADY_CHECK("103-000-045"),
    /** 阅卷-登分*/
    READ_AUTO_MARK_COMPLETE_CHECK("103-000-046");

    /** The code sent as the event id; callers read it under several names. */
    fun eventId() = code

    /**
     * Returns the code, not the constant's identifier. For example, REPORT_PAGE.eventName() gives
     * "101-000-001", not "REPORT_PAGE"; the built-in name property is the way to get the
     * identifier.
     */
    fun eventName() = code

    /**
     * This is a plain function, not a property, so Kotlin callers must write getEventName() with
     * parentheses. Java callers see it beside eventName() as a second method returning the same
     * string.
     */
    fun getEventName() = code

    /**
     * This function can coexist with the property below because the property compiles to
     * getValue() while this compiles to value(). As a result, X.value and X.value() both give the
     * same code.
     */
    fun value() = code

    /**
     * A custom getter with no backing field, so each read returns the current code. For example,
     * CLAZZ_INFO.value is "101-000-005".
     */
    val value: String get() = code

    /**
     * Not marked operator, so it cannot be used through index syntax and is only reachable as an
     * ordinary get() call returning the code.
     */
    fun get() = code

    /**
     * Returns the code, not the enum name. For example, CLAZZ_INFO.getKey() gives "101-000-005",
     * so using it as a map key groups entries by code rather than by constant.
     */
    fun getKey() = code

    /**
     * Returns the code string, not a number and not the ordinal. For example, REPORT_PAGE.getId()
     * is "101-000-001" while its ordinal is 0.
     */
    fun getId() = code

    /**
     * Java callers see this beside eventId() as a second method with the same result. Any change
     * to how a code is presented has to be made in all nine accessors, or callers using different
     * names will start sending different strings.
     */
    fun getEventId() = code
}
