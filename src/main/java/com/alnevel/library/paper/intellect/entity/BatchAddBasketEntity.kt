/*
 * Mutable data class holding one topic's id, score, type and isOptional value.
 */
package com.alnevel.library.paper.intellect.entity

data class BatchAddBasketEntity(
    var isOptional: Int,
    var topicId: String,
    var topicScore: Double,
    var topicType: Int
)
