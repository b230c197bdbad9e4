package com.alnevel.library.net.entity.intellect

/**
 * <pre>
 * desc   : 智能试卷详情的题目
 * </pre>
 */
data class MathReviewTopicResDTO(
        var formatIndex: Int = -1,//题号
        var totalScore: Double = 0.0,//满分
        var topicSize: Int = -1,//大题总数
        var score: Double = 0.0,//班级平均分
        var difficultyDegree: Double = 0.0,
        var difficultyDegreeText: String,//难度描述
        val listType: Int,
        //解析
        val methods: List<MethodEntity>,
        //选项，适用于选择题
        val topicOptions: List<TopicOptionEntity>,
        //来源
        val source: String,
        //创建时间
        val createTime: String,
        //题目
        val title: String,
        //试题id
        val topicId: String,
        //题目编号
        val topicNo: String,
        //题目类型
        val topicType: Int,
        //是否收藏
        var collect: Boolean = false
)
