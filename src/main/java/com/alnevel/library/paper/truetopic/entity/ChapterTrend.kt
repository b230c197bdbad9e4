/*
 * Pairs a year string with the Chapter list belonging to it.
 */
package com.alnevel.library.paper.truetopic.entity

data class ChapterTrend(var chapterList: ArrayList<Chapter>, var year: String)
