/*
 * Pairs a required number no with an option list; the other fields have defaults, and single
 * defaults to true.
 */
package com.alnevel.library.paper.homework.entity

data class HomeWorkAnswerChildEntity(
    var topicNo: String = "",
    //选项类型
    var single: Boolean = true,
    //题号
    var no: Int,
    //选项
    var optionList: ArrayList<HomeWorkOptionEntity> = ArrayList()
)
