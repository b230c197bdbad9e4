/*
 * Mutable data for one chapter: id, name, a count and two integer lists.
 */
package com.alnevel.library.paper.truetopic.entity

data class Chapter constructor(
    var chapterId: Int,
    var chapterName: String,
    var methodTopicNumber: Int,
    var methodList: ArrayList<Int>,
    var kpIdList: ArrayList<Int>
)
