/*
 * Mutable semester record with Long start, end and creation times and two separate Int status
 * fields.
 */
package com.alnevel.library.paper.subject.entity

data class SubjectSemesterResponse(
    var createTime: Long,
    var endTime: Long,
    var referCode: Int,
    var schoolYear: Int,
    var semesterId: String,
    var semesterName: String,
    var startTime: Long,
    var status: Int,
    var semesterStatus: Int
)
