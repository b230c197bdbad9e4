/*
 * Holds relative endpoint paths for the homework features, readable from anywhere but assignable
 * only inside this object. Paths with %1$s or %2$s are templates for String.format-style
 * positional arguments.
 */
package com.alnevel.library.paper.homework.util

object HomeWorkApiPaths {
    /**
     * Takes two arguments in order, e.g. formatting with "7" and "3" ends the path in
     * ".../teacher-for-mathPaper/7/3".
     */
    var teacherPaperUrl: String = "teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$s"
        private set

    /** 作业设置获取URL */
    var homeWorkSettingUrl: String = "teacher/paper/math-record/get-homework-setting/%1\$s"
        private set

    /** 作业设置保存URL */
    var saveHomeWorkSettingUrl: String = "teacher/paper/math-record/set-homework-setting/%1\$s"
        private set

    /** 学期列表URL */
    var semesterListUrl: String = "base/semester/all"
        private set

    /** 教师列表URL */
    var teacherListUrl: String = "base/teacher/list"
        private set

    /** 题目设置URL */
    var topicSettingUrl: String = "teacher/paper/math/intelligence/get/setting"
        private set

    /** 布置作业URL */
    var sendTaskUrl: String = "teacher/paper/school-paper/send"
        private set

    /** 上传图片URL */
    var uploadFileUrl: String = "ufile/upload/img"
        private set

    /** 保存试卷URL */
    var savePaperDocUrl: String = "teacher/paper/school-paper/upload"
        private set
}
