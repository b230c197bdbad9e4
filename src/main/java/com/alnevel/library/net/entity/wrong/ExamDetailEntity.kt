package com.alnevel.library.net.entity.wrong

/**
 * 考试详情
 */
data class ExamDetailEntity(
    var subjectId: Int,
    val examTopics: List<ExamTopic>,
    var examLargeTopics: ArrayList<SubjectExamLargeTopicEntity> = ArrayList(),
    val topicSorts: List<TopicSort>
)
