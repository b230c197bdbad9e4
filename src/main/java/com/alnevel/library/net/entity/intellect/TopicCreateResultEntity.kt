/*
 * Pairs a sign, empty by default, with the created exam paper ID.
 */
package com.alnevel.library.net.entity.intellect

data class TopicCreateResultEntity(
    var sign: String = "",
    /**智学组卷试卷ID*/
    var examGroupId: String
)
