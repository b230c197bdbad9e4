package com.alnevel.library.read.subject.entity

/**
 * 批量分配阅卷老师接口
 */
data class BatchAssignBody(
    /**
     * 考试组ID
     */
    var examGroupId: String,
    /**
     * 阅卷方式
     */
    var markingMode: Int,
    /**
     * 分配老师列表
     */
    var teacherTasks: ArrayList<TeacherTaskEntity>,
    /**
     * 题目列表
     */
    var topics: ArrayList<TopicsEntity>,
    /**
     * 动态分配讲评老师列表
     */
    var dynamicAssignTeacherIds: ArrayList<String>,
    /**
     * 是否是动态分配
     */
    var isDynamicAssign: Int,
)
