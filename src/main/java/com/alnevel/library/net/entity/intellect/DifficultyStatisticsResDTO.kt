package com.alnevel.library.net.entity.intellect

/**
 * <pre>
 * desc   : 获取难度统计
 * </pre>
 */
class DifficultyStatisticsResDTO(  //难度描述，必填
//难度值，必填
        var difficultyDegreeName: String, var score: Double)
