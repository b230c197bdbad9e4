package com.alnevel.library.net.body.selction

/**
 * 优组卷首页查询个体
 *
 * @property pageIndex 当前页
 * @property grade 年级id集合
 * @property subjectId 科目id
 * @property textbookId 教材id集合
 * @property tags 标签信息
 * @property keyWord 关键字
 */
data class FindQualityHomeNewBody(
    var grade: ArrayList<Int> = arrayListOf(),
    var itemId: String = "",
    var keyWord: String = "",
    var pageIndex: Int = 1,
    var subjectId: Int? = null,
    var sortType: Int = 2,
    var tags: ArrayList<FindQualityTagBody> = arrayListOf(),
    var textbookId: ArrayList<Int> = arrayListOf(),
)
