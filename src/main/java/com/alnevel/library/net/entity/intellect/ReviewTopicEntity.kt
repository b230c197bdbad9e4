/*
 * Holds two lists of topic-type groups and a total score that defaults to 0.0.
 */
package com.alnevel.library.net.entity.intellect

data class ReviewTopicEntity(
    var mathReviewTopicTypeOfRemoveResDTOList: List<MathReviewTopicTypeOfRemoveResDTO>,
    var mathReviewTopicTypeResDTOList: MutableList<MathReviewTopicTypeResDTO>,
    var totalScore:Double = 0.0
)
