package com.alnevel.library.paper.stage.entity

/**
 * 更多专题标签
 */
data class StageWrongSpecials (
    val chapterId: Int,
    val chapterName: String,
    val kpId: Int,
    val kpName: String,
    val methodId: Int,
    val methodName: String,
    val sectionId: Int,
    val sectionName: String,
    val specialId: Int,
    val specialName: String
)
