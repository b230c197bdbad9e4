/*
 * Counts of students and uploads for one class id.
 */
package com.alnevel.library.read.subject.entity

data class ExamStudentNumEntity(
    var studentNum: Int,//总学生数量
    var uploadNum: Int,//已阅人数
    var clazzId: String,//班级id
)
