package com.alnevel.library.paper.subject.entity

/** 分值设置请求参数 */
data class ScoreSettingBody(
    var scoreSettingId: Int, // 分值设置 id
    var topicType: Int
)
