package com.alnevel.library.net.entity.wrong

/**
 * Links an exam group id to its read-only list of query topics.
 */
data class WrongReviewSettingEntity(
    var examGroupId: String,
    var topicList: List<WrongQueryTopicEntity>
)
