/*
 * Carries a wrong topic's score ratios and use counts at school, personal and total level.
 */
package com.alnevel.library.paper.stage.entity

data class StageWrongTopicUseAnalysis(

    //本校分数率
    val schoolScoreRatio:Double,
    //本校使用次数
    val schoolUseNum: Int,
    //分数率
    val scoreRatio: Double,
    //本人使用次数
    val selfUseNum: Int,
    //总使用次数
    val totalUseNum:Int
)
