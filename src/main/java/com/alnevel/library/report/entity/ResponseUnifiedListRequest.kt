/*
 * Requires only semesterId; grade and subjectType default to null, and paging defaults to page 1
 * of size 10.
 */
package com.alnevel.library.report.entity

data class ResponseUnifiedListRequest(
    var semesterId: String,
    var grade: Int? = null,
    var subjectType: Int? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
