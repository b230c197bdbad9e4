package com.alnevel.library.net.entity

/**
 * 年级
 */
data class GradeAllEntity(

        //2 文科 3理科 16 体育班
        var artsScience: Int,
        var cardLength: Int,
        //1 选中 0 未选
        var cardStatus: Int,
        //年级名称
        var gradeName: String,
        //年级id
        var gradeId: Int,
        //section 2 高中 1初中 0小学
        var section: Int

)
