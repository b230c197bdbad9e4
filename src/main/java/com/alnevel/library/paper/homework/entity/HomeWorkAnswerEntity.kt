/*
 * Bundles a required title with its selects and answers lists and a type code that defaults to
 * zero.
 */
package com.alnevel.library.paper.homework.entity

data class HomeWorkAnswerEntity(
    //标题
    var title: String,
    //选项
    var selects: ArrayList<HomeWorkAnswerChildEntity> = ArrayList(),
    //答案
    var answers: ArrayList<HomeWorkParseEntity> = ArrayList(),
    //题目类型
    var type: Int = 0
)
