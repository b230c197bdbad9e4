/*
 * Holds one review question's data in a data class whose fields are all mutable, with its answer
 * methods and options in mutable ArrayList values, so equality, hashing and copy cover every
 * field.
 */
package com.alnevel.library.net.entity.subject

import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import java.util.ArrayList

/**
 * Every parameter has a default, so it can be built with no arguments: Int fields then hold -1,
 * strings and lists are empty, doubles 0.0, flags false.
 */
data class ReviewTopicResDTOX(
    var formatIndex: Int = -1,
    var totalScore: Double = 0.0,
    var topicSize: Int = -1,
    var score: Double = 0.0,
    var difficultyDegree: Double = 0.0,
    var difficultyDegreeText: String = "",
    var difficultyDegreeName: String = "",
    var listType: Int = -1,
    var methods: ArrayList<MethodEntity> = arrayListOf(),
    var topicOptions: ArrayList<TopicOptionEntity> = arrayListOf(),
    var source: String = "",
    var createTime: String = "",
    var title: String = "",
    var topicId: String = "",
    var topicNo: String = "",
    var topicType: Int = -1,
    var collect: Boolean = false,
    var isReuse: Boolean = false,
    var textBookId: Int = -1,
    var subjectId: Int = -1,
    var examGroupId: String = ""
)
