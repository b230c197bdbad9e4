package com.alnevel.library.paper.collect.entity

import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import java.util.ArrayList

/**
 * description:试题实体类
 */
data class TopicEntity(
    var answer: String,
    var basicType: Int,
    var difficulty: Int,
    var difficultyDegree: String,
    var difficultyName: String,
    var experienceDegree: String,
    var isAddTopic: Int,
    var isCollectTopic: Int,
    var createTime: String,//创建时间
    var customColumnList: ArrayList<CustomColumn>,
    var kpList: ArrayList<KeyPointEntity>,
    var listType: Int,
    var optionList: ArrayList<TopicOptionEntity>,
    var parseContent: String,
    var schoolId: Int,
    var schoolUseNum: Int,
    var collectNum: Int,
    var source: String,
    var sourceTitle: String,
    var subjectId: Int,
    var subjectName: String,
    var teacherTips: String,
    var teacherUseNum: Int,
    var teachingQuality: String,
    var teachingThought: String,
    var testBasketFlag: Boolean,
    var title: String,
    var topicId: String,
    var totalUseNum: Int,
    var typeId: Int,
    var collectIdPk: Int = 0,
    var folderName: String = "",
    var typeName: String,
    var updateTime: String,
    var collectTime: String,
    var videoQrCode: String,
    var videoUrl: String,
    var slaveList: ArrayList<SlaveListEntity>,
    var noShowSlaveParse: String,
    var noShowSlaveTitle: String,
    var noShowSlaveOptions: String,
    var isJoinBasket: Boolean = false
) {
}
