/*
 * Every value has a default, so ReCreateBody() with no arguments is valid; the list holds
 * TopicInfoResDTO entries.
 */
package com.alnevel.library.net.body.intellect

data class ReCreateBody(
    val examGroupId: String="",
    val grade: String="",
    val paper: String="",
    val topicInfoResDTOList: MutableList<TopicInfoResDTO> = arrayListOf()
)
