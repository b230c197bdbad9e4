package com.alnevel.library.net.entity

/**
 * @className:ArbitrationProgressesBean
 */
data class ArbitrationProgressesBean(
    var topicId: String,
    var largeTopicId: String,
    var topicType: Int,
    var topicTypeName: String,
    var topicAlias: String,
    var assignNum: Int,
    var markNum: Int,
    var hasQuestion: Int,
    var questionScores: ArrayList<String> = arrayListOf(),
    var examGroupId: String,
    var topicNoText: String,
    var topicScore: Double,
    var judgementRule: String,
    var totalNum: Int,
    var handleNum: Int,
    var handlePercent: Int
)
