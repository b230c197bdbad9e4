/*
 * Holds one semester's identifiers, name, school year, status codes and start, end and creation
 * times as Long values.
 */
package com.alnevel.library.report.entity

data class ReportSemesterResponse(
    var createTime:Long,
    var endTime:Long,
    var referCode:Int,
    var schoolYear:Int,
    var semesterId:String,
    var semesterName:String,
    var startTime:Long,
    var status:Int,
    var semesterStatus:Int
)
