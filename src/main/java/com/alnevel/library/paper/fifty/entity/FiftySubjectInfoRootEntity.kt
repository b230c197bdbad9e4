package com.alnevel.library.paper.fifty.entity

/**
 * 获得50强下的题数据
 */
data class FiftySubjectInfoRootEntity(
    val content: String,
    val creator: String,
    val details: List<FiftySubjectInfoItemEntity>,
    val downloadNum: Int,
    val flag: Boolean,
    val mpId: Any? = null,
    val name: String,
    val schoolNum: Int,
    val teacherNum: Int,
    var thumbsNum: Int
)
