/*
 * Holds one flat record tying a student and class to a topic in an exam group.
 */
package com.alnevel.library.read.subject.entity

/**
 * All properties are var, so equals and hashCode change if a field is mutated.
 */
data class SubjectQuestionVolumeEntity(var examGroupId: String, var studentId: String, var studentName: String, var clazzId: String,
                                       var clazzName: String, var topicId: String, var largeTopicId: String, var topicAlias: String, var topicType: Int,
                                       var batchNo: Int, var isHandle: Int, var judgementRule: String)
