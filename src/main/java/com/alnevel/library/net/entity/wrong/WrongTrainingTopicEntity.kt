/*
 * Holds one question record as a mutable data class, with nested key points, options, sub-question
 * lists and methods kept in typed lists. Only optionList carries a Gson @SerializedName, so it can
 * be filled from either an "optionList" or an "options" JSON key. Two flags, isDevelopAnalysis and
 * isSelect, default to false, so Kotlin callers may leave them out when constructing.
 */
package com.alnevel.library.net.entity.wrong

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

/**
 * Every property is a var except methods, so replacing that list takes copy(); equals compares all
 * properties, flags included, so toggling isSelect makes otherwise identical records unequal.
 */
data class WrongTrainingTopicEntity(
    var answer: String,
    var answerDtl: ArrayList<String>,
    var answerType: Int,
    var audioName: String,
    var audioUrl: String,
    var basicType: Int,
    var createTime: String,
    var customColumnList: ArrayList<Any>,
    var difficulty: Int,
    var difficultyDegree: Double,
    var difficultyName: String,
    var grade: ArrayList<Int>,
    var isLargeTopic: Int,
    var isStop: Int,
    var kpList: ArrayList<KeyPointEntity>,
    var listType: Int,
    var noShowSlaveOptions: String,
    var noShowSlaveParse: String,
    var noShowSlaveTitle: String,
    @SerializedName(value = "optionList", alternate = ["options"])
    var optionList: ArrayList<TopicOptionEntity>,
    var parseContent: String,
    var parseVideo: String,
    var parseVideoQrcode: String,
    var questionCount: Int,
    var relationTopic: ArrayList<String>,
    var relationVariantTopic: ArrayList<String>,
    var resourceType: Int,
    var schoolId: String,
    var slaveAloneNo: String,
    var slaveList: ArrayList<SlaveListEntity>,
    var source: String,
    var sourceTitle: String,
    var sourceType: String,
    var subjectId: Int,
    var subjectName: String,
    var teacherTips: String,
    var teachingQuality: String,
    var teachingThought: String,

    /**
     * 是否在试题篮里
     */
    var testBasketFlag: Boolean,
    var title: String,
    var topMessage: String,
    var topicId: String,
    var topicTypeScore: Int,
    var totalUseNum: Int,
    var typeId: String,
    var typeName: String,
    var updateTime: String,
    var videoName: String,

    /**
     * 是否展开发展性分析
     */
    var isDevelopAnalysis: Boolean = false,

    /**
     * 是否选中练习
     */
    var isSelect: Boolean = false,
    var scoreRate: Double,
    val methods: List<Methods>
)
