/*
 * Describes one large topic with its title, options, answer, answer parsing and nested exam
 * topics, plus an isIncludeSlave flag and three noShowSlave strings.
 */
package com.alnevel.library.net.entity.wrong

/**
 * The three list fields default to new empty lists, so a caller can omit them and every other
 * property must be passed.
 */
data class SubjectExamLargeTopicEntity(
    var largeTopicId: String,
    var largeTopicNo: String,
    var title: String,
    var listType: String,
    var optionList: ArrayList<TopicOption> = ArrayList(),
    var answer: String,
    var answerDtl: ArrayList<String> = ArrayList(),
    var answerParsing: String,
    var examTopics: ArrayList<SubjectExamTopics> = ArrayList(),
    var isIncludeSlave: Int,
    var noShowSlaveParse: String,
    var noShowSlaveTitle: String,
    var noShowSlaveOptions: String
)
