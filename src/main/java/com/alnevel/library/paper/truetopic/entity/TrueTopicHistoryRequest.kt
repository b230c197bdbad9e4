/*
 * Groups filter and paging fields for a request; pageIndex defaults to 1, other numbers to 0.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicHistoryRequest(
    var chapterId: Int = 0,
    var difficulty: Int = 0,
    var examYear: String = "",
    var kpIds: List<Int> = ArrayList(),
    var pageIndex: Int = 1,
    var paperArea: Int = 0,
)
