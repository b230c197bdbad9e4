package com.alnevel.library.net.entity.wrong

/**
 * Mutable pair of an integer method id and its name.
 */
data class WrongReviewMethodEntity(
    var methodId: Int,
    var methodName: String,
)
