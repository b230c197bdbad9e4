/*
 * Difficulty is typed as Number, so any numeric type fits, and methodIdList is a read-only list.
 */
package com.alnevel.library.net.body.intellect

data class TopicInfoResDTO(
    val difficulty: Number,
    val methodIdList: List<String>
)
