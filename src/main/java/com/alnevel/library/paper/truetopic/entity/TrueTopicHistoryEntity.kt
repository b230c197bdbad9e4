/*
 * Wraps a mutable list of chapter trend entries in one object.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicHistoryEntity(
    var chapterTrendList: ArrayList<ChapterTrend>,
)
