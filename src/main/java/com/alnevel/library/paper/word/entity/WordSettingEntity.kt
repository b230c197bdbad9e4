package com.alnevel.library.paper.word.entity

import java.util.ArrayList

/**
 * 词汇默认设置
 */
data class WordSettingEntity(
        var semesterId: String = "", //默写作业发布
        var beginTime: String = "", //默写作业发布
        var endTime: String = "", //默写作业发布
        var clazzIds: ArrayList<String> = ArrayList(), //默写作业发布
        var maxScoreRatio: Int = 20, //错词阈值设置
        var minScoreRatio: Int = 0, //错词阈值设置
        var maxWordNum: Int = 50//错词重考设置
)
