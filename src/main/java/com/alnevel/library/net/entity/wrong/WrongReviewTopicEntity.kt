/*
 * Mutable record of one review topic: title, type, ids, difficulty as number and text, score
 * ratio, plus its method and option lists.
 */
package com.alnevel.library.net.entity.wrong

import java.util.ArrayList

data class WrongReviewTopicEntity(
    var difficultyDegree: Double,
    var difficultyDegreeText: String,
    var isChangingTrainingTopic: Int,
    var methods: ArrayList<WrongReviewMethodEntity>,
    var options: ArrayList<WrongReviewOptionEntity>,
    var scoreRatio: Double,
    var title: String,
    var topicId: String,
    var topicType: Int,
    var topicNo: String
)
