/*
 * Holds one record made only of mutable fields, with no logic of its own: lists of nested entity
 * types from other packages, text, numeric codes and flags, all given through the constructor.
 */
package com.alnevel.library.paper.aijob.entity

import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.stage.entity.StageWrongSalveList

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property,
 * including the mutable lists, so changing a list or a var after putting an instance in a hash set
 * changes its hash. Only the five properties with a null default may be left out. schoolId is
 * nullable but must still be passed, and properties typed Any accept any non-null value.
 */
data class LayeredModeEntity(
    var affiliates: ArrayList<AffiliateBean>,
    var answer: String,
    var answerDtl: ArrayList<String>,
    var answerType: Int,
    var audioName: String,
    var audioUrl: String,
    var basicType: Int,
    var collectIdPk: String,
    var collectNum: Int,
    var createTime: String,
    var cusTags: Any,
    var customColumnArrayList: ArrayList<CustomColumnBean>,
    var difficulty: Int,
    var difficultyDegree: Double,
    var difficultyName: String,
    var grade: ArrayList<Any>,
    var isCollectTopic: Int,
    var isLargeTopic: Int,
    var isStop: Int,
    var kpArrayList: ArrayList<KeyPointEntity>,
    var listType: Int,
    var noShowSlaveOptions: String? = null,
    var noShowSlaveParse: String? = null,
    var noShowSlaveTitle: String? = null,
    var optionList: ArrayList<TopicOptionEntity>,
    var parseContent: String,
    var parseVideo: String,
    var parseVideoQrcode: String,
    var questionCount: Int,
    var relationTopic: ArrayList<Any>,
    var relationVariantTopic: ArrayList<Any>,
    var resourceType: Int,
    var schoolId: String?,
    var schoolUseNum: Int,
    var slaveAloneNo: String? = null,
    var slaveArrayList: ArrayList<StageWrongSalveList>,
    var source: String,
    var sourceTitle: String,
    var sourceType: Int,
    var subjectId: Int,
    var subjectName: String,
    var teacherTips: String,
    var teacherUseNum: Int,
    var teachingQuality: String,
    var teachingThought: String,
    var testBasketFlag: Boolean,
    var title: String,
    var topMessage: ArrayList<TopMessageBean>? = null,
    var topicId: String,
    var topicTypeScore: Double,
    var totalUseNum: Int,
    var typeId: Int,
    var typeName: String,
    var updateTime: String,
    var videoName: String,
    var words: Any
)
