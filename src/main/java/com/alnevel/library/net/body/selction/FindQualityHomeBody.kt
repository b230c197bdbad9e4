/*
 * Mutable data class; when fields are omitted, examType is "0", pageIndex is 1 and sortType is 2.
 */
package com.alnevel.library.net.body.selction

data class FindQualityHomeBody(
    var examType: String = "0",//优组卷类型
    var pageIndex: Int = 1,//当前页
    var sortType: Int = 2,//排序类型
)
