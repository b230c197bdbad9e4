/*
 * Mutable holder pairing an exam group's topic list with two topic counts.
 */
package com.alnevel.library.net.entity.wrong

import java.util.ArrayList

data class WrongReviewEntity(
    var examGroupId: String,
    var oldTopicCount: Int,
    var topicList: ArrayList<WrongReviewTopicEntity>,
    var trainingTopicCount: Int,
)
