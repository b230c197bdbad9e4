package com.alnevel.library.report.entity

/**
 * description：单科拟合报表请求体
 */
data class ReportSingleRequest(
    var grade: Int? = null,
    var clazzIds: ArrayList<String> = ArrayList(),
    var subjectIds: ArrayList<String> = ArrayList()
)
