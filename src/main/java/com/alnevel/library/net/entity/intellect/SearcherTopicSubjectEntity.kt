/*
 * Holds one searched topic record as plain data: ids, counts, difficulty values and text, plus
 * lists of KeyPointEntity, TopicOptionEntity and SlaveListEntity. Other code fills and reads its
 * properties.
 */
package com.alnevel.library.net.entity.intellect

/**
 * All 31 properties are non-null vars with no defaults, so each must be passed on construction,
 * and the generated equals, hashCode and copy use every one.
 */
data class SearcherTopicSubjectEntity(
        var basicType: Int,
        var createTime: String,
        var customColumnList: Any,
        var difficulty: Int,
        var difficultyDegree: Double,
        var difficultyName: Any,
        var experienceDegree: Double,
        var kpList: ArrayList<KeyPointEntity>,
        var listType: Int,
        var optionList: ArrayList<TopicOptionEntity>,
        var parseContent: String,
        var schoolId: Any,
        var schoolUseNum: Int,
        var source: String,
        var sourceTitle: String,
        var subjectId: Int,
        var subjectName: String,
        var teacherUseNum: Int,
        var teachingQuality: String,
        var teachingThought: String,
        var title: String,
        var topicId: String,
        var totalUseNum: Int,
        var typeId: Int,
        var isCollectTopic: Int,
        var typeName: String,
        var updateTime: String,
        var slaveList: ArrayList<SlaveListEntity>,
        var noShowSlaveParse: String,
        var noShowSlaveTitle: String,
        var noShowSlaveOptions: String
)
