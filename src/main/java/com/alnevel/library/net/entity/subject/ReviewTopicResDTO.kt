/*
 * Holds one topic record as a data class: ids, title, type, source, scores, difficulty, methods,
 * options and a changeable collect flag.
 */
package com.alnevel.library.net.entity.subject

import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import java.util.ArrayList

/**
 * Fields without defaults must be passed at construction; omitted ones start at -1 or 0.00, and
 * changing a var field changes equals and hashCode.
 */
data class ReviewTopicResDTO(
    var formatIndex: Int = -1,
    var totalScore: Double = 0.00,
    var topicSize: Int = -1,
    var score: Double = 0.00,
    var difficultyDegree: Double = 0.00,
    var difficultyDegreeText: String,
    val listType: Int,
    var methods: ArrayList<MethodEntity> = arrayListOf(),
    var topicOptions: ArrayList<TopicOptionEntity> = arrayListOf(),
    val source: String,
    val createTime: String,
    val title: String,
    val topicId: String,
    val topicNo: String,
    val topicType: Int,
    var collect: Boolean = false,
)
