/*
 * Carries one word's id with integer option flags, each defaulting to 1.
 */
package com.alnevel.library.paper.word.entity

data class WordInfoBody(
    var singleWordId: String,
    var audio: Int = 1,
    var spell: Int = 1,
    var parse: Int = 1,
    // 听写卡音标播放
    var wordType: Int = 1,
    // 听写卡是否打印汉译英题型
    var wordUseType: Int = 1,
)
