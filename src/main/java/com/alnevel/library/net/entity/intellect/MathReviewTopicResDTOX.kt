/*
 * Holds one math review topic's scores, difficulty, options, methods and identifiers as a data
 * class whose every property has a default, so it can be built with no arguments.
 */
package com.alnevel.library.net.entity.intellect

import java.util.ArrayList

/**
 * Most Int fields default to -1 but subjectId defaults to 0; options is a val, so only its list
 * contents can change, unlike topicOptions.
 */
data class MathReviewTopicResDTOX(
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
        val options: ArrayList<TopicOptionEntity> = arrayListOf(),
        var source: String = "",
        var createTime: String = "",
        var title: String = "",
        var topicId: String = "",
        var topicNo: String = "",
        var topicType: Int = -1,
        var collect: Boolean = false,
        var isReuse: Boolean = false,
        var textBookId: Int = -1,
        var subjectId: Int = 0,
        var examGroupId: String = ""
)
