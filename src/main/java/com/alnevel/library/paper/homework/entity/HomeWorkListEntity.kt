package com.alnevel.library.paper.homework.entity

/**
 * 作业列表返回
 */
data class HomeWorkListEntity(
    var clazzNum: Int,
    var createType: Int,
    var examGroupId: String,
    var examType: Int,
    var homework: Int,
    var isSecret: Int,
    var paperId: Int,
    var paperName: String,
    var status: Int
)
