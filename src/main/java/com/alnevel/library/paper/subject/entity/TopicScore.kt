/*
 * Summarizes one difficulty level: its question count, Float score and count ratios, and total
 * score.
 */
package com.alnevel.library.paper.subject.entity

data class TopicScore(
    var difficultyText: String,//难度文本
    var topicCount:Int,//本难度题目总数
    var topicScoreRatio: Float,
    var topicCountRatio: Float,
    var topicTotalScore:Double//本难度总分
)
