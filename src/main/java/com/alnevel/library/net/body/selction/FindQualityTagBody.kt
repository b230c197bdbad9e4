package com.alnevel.library.net.body.selction

/**
 * 优组卷首页查询标签
 *
 * @property tagFieldName 标签字段名
 * @property tagFieldValue 标签字段值
 */
data class FindQualityTagBody(
    var tagFieldName: String = "",
    var tagFieldValue: ArrayList<Int> = arrayListOf(),
)
