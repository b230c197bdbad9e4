/*
 * Groups the results of a paper's two-way table: the difficulty-and-score summary, the
 * per-topic-type detail rows, the difficulty statistics, the topic count and the topic-type
 * description. The lists and nested objects are kept as passed.
 */
package com.alnevel.library.net.entity.intellect

data class BilateralTableEntity(
    /**
     * 难度与满分结果
     */
    var difficultyAndScore: DifficultyAndScore,
    /**
     * 双向明细表
     */
    var paperTwoWayTopicTypeResDTOList: MutableList<MathReviewTopicTypeResDTO>,
    /**
     * 难度统计
     */
    var difficultyStatisticsResDTOS: MutableList<DifficultyStatisticsResDTO>,
    val paperDifficulty: String?,
    val difficultyDegreeName:String?,
    /**
     * 题目数量
     */
    val topicCount: Int,
    /**
     * 统计描述
     */
    var topicTypeAndTopicCount: TopicTypeAndTopicCount,
    /**
     * 题型总分
     */
    val totalScore:String?
)
