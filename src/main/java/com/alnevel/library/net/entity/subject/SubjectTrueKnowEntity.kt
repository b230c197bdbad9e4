package com.alnevel.library.net.entity.subject

/**
 * 知识点
 */
data class SubjectTrueKnowEntity(
    val knowledgeFlag: Any?,
    val knowledgeId: Int,
    val knowledgeName: String,
    val knowledgeTopicNumber: Int,
    var progress: Int = 0,
    val knowledgeResDTOList: ArrayList<SubjectTrueKnowEntity>
)
