/*
 * Collects tag, id and difficulty lists with source and subject fields; sourceType defaults to 1.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicNumberRequest(
    var topicTagList: ArrayList<TrueTopicNumberChild> = ArrayList(),
    var kpIdList: List<Int> = ArrayList(),
    var difficultyList: List<Int> = ArrayList(),
    var sourceType: Int = 1,
    var subjectId: Int = 0,
)
