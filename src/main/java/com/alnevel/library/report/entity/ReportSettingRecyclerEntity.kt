package com.alnevel.library.report.entity

/**
 * @描述 报表设置轮播图Entity
 */
data class ReportSettingRecyclerEntity(
    var mode: Int,  // 样式
    var selected: Int, // 是否选中
    var name: String, // 标题
    var content: String // 描述信息
)
