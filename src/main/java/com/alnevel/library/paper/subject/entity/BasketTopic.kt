package com.alnevel.library.paper.subject.entity

import com.alnevel.library.net.entity.intellect.TopicOptionEntity

/**
 * @Description:选题筐内容
 */
data class BasketTopic(
    var createTime: String,
    // 辅助列
    var customColumnList: ArrayList<Int>,
    // 试题难度
    var difficultyDegree: Float,
    // 试题难度文字
    var difficultyDegreeText: String,
    // 知识结构列表
    var knowledgeResDTOList: ArrayList<SubjectKnowledgeResDTO>,
    // 列表类型
    var listType: Int,
    // 试题来源
    var source: String,
    // 题干
    var title: String,
    // 试题id
    var topicId: String,
    // 试题编码
    var topicNo: String,
    // 选项列表
    var topicOptionList: ArrayList<TopicOptionEntity>,
    // 试题类型
    var topicType: Int
)
