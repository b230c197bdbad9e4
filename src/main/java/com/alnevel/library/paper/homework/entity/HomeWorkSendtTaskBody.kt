/*
 * Plain mutable holder that pairs a paper id and a list of class ids with start and end date
 * strings and several integer codes; answerType, examType and paperType default to 0, and type
 * defaults to 1.
 */
package com.alnevel.library.paper.homework.entity

data class HomeWorkSendtTaskBody(
    /**
     * 答案类型
     */
    var answerType: Int = 0,
    var clazzIdList: ArrayList<String>,
    var startDate: String,
    var endDate: String,
    /**
     * 练习类型
     */
    var examType: Int = 0,
    var markType: Int,
    var paperId: String,
    var paperType: Int = 0,
    var type: Int = 1
)
