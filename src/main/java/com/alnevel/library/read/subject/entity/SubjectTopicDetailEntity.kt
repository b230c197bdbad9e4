/*
 * Holds one topic's detail: its text, answer, difficulty codes and names, parse content, and its
 * option and method lists.
 */
package com.alnevel.library.read.subject.entity

import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

import java.util.ArrayList

/**
 * options and methods default to a fresh empty list per instance.
 */
class SubjectTopicDetailEntity(
    var title: String,
    var answer: String,
    var difficultyDegree: String,
    var difficultyDegreeName: String,
    var difficultyName: String,
    var parseContent: String,
    var options: ArrayList<TopicOptionEntity> = ArrayList(),
    var methods: ArrayList<MethodEntity> = ArrayList(),
)
