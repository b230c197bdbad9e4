/*
 * Holds one question's title, answer, difficulty fields and parse content, with option and method
 * lists that start empty when not given.
 */
package com.alnevel.library.net.entity

import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

data class SubjectAnswerEntity(
    var title: String,
    var answer: String,
    var difficultyDegree: String,
    var difficultyDegreeName: String,
    var difficultyName: String,
    var parseContent: String,
    var options: ArrayList<TopicOptionEntity> = ArrayList(),
    var methods: ArrayList<MethodEntity> = ArrayList()
)
