package com.alnevel.library.net.entity.wrong

/**
 * Mutable pair of an option number string and its content text.
 */
data class WrongReviewOptionEntity(
    var optionNo: String,
    var content: String,
)
