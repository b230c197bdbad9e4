package com.alnevel.library.paper.stage.entity

/**
 * 错题本数据实体
 */
data class StageWrongTopicEntity (
    val answer: String,
    val collection: Any,
    val createTime: String,
    val difficulty: Int,
    val difficultyDegree: Double?=null,//难度系数
    val difficultyDegreeName: String,
    val difficultyName: String,
    val isStop: Int,
    val basicType: Int,// 小题 大题； 题型 0 小题 1.大题
    val listType: Int,
    val methods: List<StageWrongMethod>,
    val options: List<StageWrongOption>,
    val relationVariantTopic: ArrayList<String>,
    val slaveList: List<StageWrongSalveList>,
    val source: String,
    val specials: List<StageWrongSpecials>,
    val subjectId: Int,
    val subjectName: String,
    val teacherTip: String,
    val title: String,
    val topicId: String,
    val topicUseAnalysis: StageWrongTopicUseAnalysis,
    val typeId: Int,
    val typeName: String,
    val updateTime: String,
    val videoUrl: String,
    var isJoinBasket: Boolean = false// 是否加入试题篮，true:已加入，false：未加入

)
