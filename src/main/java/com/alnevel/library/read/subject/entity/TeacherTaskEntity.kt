/*
 * Pairs a marking teacher id with the number of tasks assigned and their batch number.
 */
package com.alnevel.library.read.subject.entity

data class TeacherTaskEntity(
    //任务数量
    var assignNum: Int,
    //任务批次号
    var batchNo: Int,
    //阅卷老师id
    var teacherId: String
)
