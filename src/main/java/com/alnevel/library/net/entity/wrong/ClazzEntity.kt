package com.alnevel.library.net.entity.wrong

/**
 * 错题本-班级
 */
data class ClazzEntity(
    var addTime: Int,
    var branch: Int,
    var clazzId: String,
    var clazzName: String,
    var clazzType: Int,
    var coachId: Int,
    var grade: String,
    var improveBookType: Int,
    var isHide: Int,
    var level: Int,
    var period: Int,
    var semesterId: String,
    var sort: Int,
    var teacherId: String,
    var teaching: Boolean,
    var wbIspVersion: Int,
    var wrongBookType: Int,
    var isChecked: Boolean
)
