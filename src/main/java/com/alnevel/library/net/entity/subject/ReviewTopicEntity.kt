package com.alnevel.library.net.entity.subject

/**
 * 试题复审阅对象
 */
data class ReviewTopicEntity(
    var topicTypeReviewOfRemoveResDTOList: List<ReviewTopicTypeOfRemoveResDTO>,
    var topicTypeReviewResDTOList: List<ReviewTopicTypeResDTO>,
    var totalScore: Double = 0.0
)
