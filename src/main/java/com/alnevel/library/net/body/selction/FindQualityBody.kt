package com.alnevel.library.net.body.selction

/**
 * Defaults request the first page with sort type 2; the nullable subject and textbook ids are left
 * unset until chosen.
 */
data class FindQualityBody(
    var area: String = "",//地域
    var difficulty: Int = 0,//难度
    var examType: String = "0",//优组卷类型
    var examYear: String = "",//年份
    var keyWord: String = "",//关键字
    var pageIndex: Int = 1,//当前页
    var sortType: Int = 2,//排序类型
    var subjectId: Int? = null,//科目
    var textbookId: Int? = null,//教材id
)
