package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

/** 分值设置 */
data class ScoreSettingEntity(
    var topicId: String,
    var topicScore: Double,
    var childTopicList: ArrayList<ScoreSettingEntity>,
    var childTopicId: String = "" // 子题 id
)
