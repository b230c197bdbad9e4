/*
 * Pairs a nullable TopicKp with a non-null TopicTypeDifficulty.
 */
package com.alnevel.library.paper.subject.entity

data class SubjectTopicAnalysisEntity(
    var topicKp: TopicKp?,
    var topicTypeDifficulty: TopicTypeDifficulty
)
