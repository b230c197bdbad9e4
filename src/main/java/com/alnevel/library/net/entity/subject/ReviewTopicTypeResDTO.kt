/*
 * Review topic type with its name, score, type code, creation time and two topic lists.
 */
package com.alnevel.library.net.entity.subject

data class ReviewTopicTypeResDTO(
    val mathReviewTopicResDTOList: List<ReviewTopicResDTOX>,
    var paperTwoWayTopicResDTOList: List<ReviewTopicResDTOX>,
    val createTime: String,
    val name: String,
    val score: Double,
    val type: Int
)
