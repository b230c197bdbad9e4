/*
 * Only semesterId is required; the nullable filters default to null, and paging starts at page 1
 * with a size of 10.
 */
package com.alnevel.library.report.entity

data class ResponseSingleListRequest(
    var semesterId: String,
    var grade: Int? = null,
    var clazzIds: ArrayList<String>? = null,
    var pageIndex: Int = 1,
    var subjectId: Int? = null,
    var isComplete: String? = null,
    var pageSize: Int = 10
)
