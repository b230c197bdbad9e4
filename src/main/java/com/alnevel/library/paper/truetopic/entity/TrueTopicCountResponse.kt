/*
 * Holds a response payload carrying a mutable list of chapter counts.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicCountResponse(
    var chapterList: ArrayList<TrueTopicCountChapter>,
)
