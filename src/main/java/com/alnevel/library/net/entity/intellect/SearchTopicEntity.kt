/*
 * Holds one question from a topic search (its options, knowledge points, answer, analysis text and
 * video, difficulty, source, identifiers and collect flag) as a plain data class with mutable
 * properties and no behaviour.
 */
package com.alnevel.library.net.entity.intellect

/**
 * Equality, hashCode and copy cover every constructor property, including both mutable lists, so
 * changing a list changes equality; the shallow copy shares those lists, and omitted arguments
 * take -1, false, an empty string or an empty list.
 */
data class SearchTopicEntity(
    var analysis: Analysis,

    /**
     * 答案（样式）
     */
    var answer: String,

    /**
     * 难度
     */
    var difficultyDegree: Double,

    /**
     * 难度值对应描述
     */
    var difficultyDegreeText: String,

    /**
     * 是否强制转成最终稿
     */
    var finalDraft: Boolean,

    /**
     * 列表展示方式
     */
    var listType: Int,

    /**
     * 知识点
     */
    var methods: ArrayList<MethodEntity> = arrayListOf(),

    /**
     * 选项
     */
    var topicOptions: ArrayList<TopicOptionEntity> = arrayListOf(),

    /**
     * 解析
     */
    var parseContent: String,

    /**
     * 解析视频
     */
    var parseVideoUrl: String,

    /**
     * 题目名称
     */
    var title: String,

    /**
     * 试题来源
     */
    var topicFrom: String,

    /**
     * 不真正的id
     */
    var topicId: String,

    /**
     * 题目id
     */
    var topicIdText: String,

    /**
     * 题型类型
     */
    var topicType: Int,

    var updateTime: String,

    /**
     * 用于记录哪一题是 完形题中的题目
     */
    var textBookId: Int = -1,

    /**
     * 复合题的id，用与组装同一题目
     */
    var subjectId: Int = -1,

    /**
     * 是否收藏
     */
    var collect: Boolean = false,

    var examGroupId: String = ""
)
