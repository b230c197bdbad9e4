package com.alnevel.library.paper.fifty.entity

/**
 * 获得50强下的题数据
 */
data class FiftySubjectInfoItemEntity(
    val catalogId: Int,
    val catalogName: String,
    val ccdId: Int,
    val columnDetailId: Int,
    val columnId: Int,
    val content: String,
    val fileName: String,
    val fileUrl: String,
    val paperId: Int,
    val paperName: String,
    val tagExtendId: Int,
    val tagExtendName: String,
    val topicId: Long
)
