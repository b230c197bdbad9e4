/*
 * Describes a chapter by id and name, with its kp ids, methods, method topic number and progress.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicCountChapter(
    var chapterId: Int,
    var chapterName: String,
    var kpIdList: ArrayList<Int>,
    var methodList: ArrayList<TrueTopicCountMethod>,
    var methodTopicNumber: Int,
    var progress: Int
)
