/*
 * Groups review topics under a name and type; only score has a default.
 */
package com.alnevel.library.net.entity.subject

data class ReviewTopicTypeOfRemoveResDTO(
    var mathReviewTopicResDTOList: List<ReviewTopicResDTO>,
    val name: String,
    var score: Double = 0.0,
    val type: Int
)
