package com.alnevel.library.paper.homework.util

/**
 * Paths are format templates with positional arguments; setters are private so callers can read
 * them but not reassign them.
 */
object HomeWorkApiPaths {
    var teacherPaperUrl: String = "teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$s"
        private set

    /** 作业设置获取URL */
    var homeWorkSettingUrl: String = "teacher/paper/math-record/get-homework-setting/%1\$s"
        private set

    /** 作业设置保存URL */
    var saveHomeWorkSettingUrl: String = "teacher/paper/math-record/set-homework-setting/%1\$s"
        private set
}
