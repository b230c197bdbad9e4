/*
 * Groups review topics of one type with its name, score, type code and creation time.
 */
package com.alnevel.library.net.entity.intellect

data class MathReviewTopicTypeResDTO(
    val mathReviewTopicResDTOList: List<MathReviewTopicResDTOX>,
    var paperTwoWayTopicResDTOList: MutableList<MathReviewTopicResDTOX>,
    val createTime: String,
    val name: String,
    val score: Double,
    val type: Int
)
