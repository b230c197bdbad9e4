/*
 * Groups a named, typed list of MathReviewTopicResDTO entries with a score that defaults to 0.0.
 */
package com.alnevel.library.net.entity.intellect

data class MathReviewTopicTypeOfRemoveResDTO(//试题 返回
        var mathReviewTopicResDTOList: List<MathReviewTopicResDTO>,
        val name: String,
        var score: Double = 0.0,
        val type: Int
)
