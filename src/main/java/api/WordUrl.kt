package api

/**
 * Paths of the English word-group screens (单词组). Templates take their values in order through
 * RxHttp's format arguments.
 */
object WordUrl {
    /** 学期列表 */
    const val SEMESTER_ALL = "base/semester/all"

    /** 班级列表: semesterId, grade, subjectId */
    const val GRADE_SUBJECT_CLAZZ = "base/clazz/get-list/%1\$s/%2\$s/%3\$s"

    /** 单词标签: label type */
    const val WORD_LABEL_LIST = "teacher/paper/word-group/label-list/%1\$s"

    /** 能否新建单词组 */
    const val PAPER_WORD_GROUP_CAN_CREATE = "teacher/paper/word-group/can-create"

    /** 删除单词组: wordGroupId */
    const val PAPER_WORD_GROUP_DEL = "teacher/paper/word-group/delete/%1\$s"

    /** 能否使用新版单词组 */
    const val WORD_GROUP_CAN_USE_NEW = "teacher/paper/word-group/can-use-new"

    /** The class-list template, for callers that ask for it by function. */
    fun gradeSubjectUrl() = GRADE_SUBJECT_CLAZZ
}
