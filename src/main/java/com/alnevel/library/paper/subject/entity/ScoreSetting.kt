package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

/** 分值设置 */
data class ScoreSetting(
    var certaintyChoiceNewRule: String,
    var defaultScore: Double,
    var settingType: Int,
    var settingTypes: ArrayList<SettingType>,
    var topicResDTOList: ArrayList<TopicResDTO>,
    var topicTypeName: String,
    var topicType: Int
)
