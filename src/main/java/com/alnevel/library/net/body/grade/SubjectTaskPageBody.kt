/*
 * Paging and filter fields for one exam group; pageNum and pageSize both default to 1, and every
 * property has a default.
 */
package com.alnevel.library.net.body.grade

data class SubjectTaskPageBody(
    var examGroupId: String = "",
    var isFirstNotMark: Boolean = false,
    var pageNum: Int = 1,
    var pageSize: Int = 1,
    var studentId: String = "",
    var topicId: String = ""
)
