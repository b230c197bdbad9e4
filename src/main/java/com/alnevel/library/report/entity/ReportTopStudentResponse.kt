package com.alnevel.library.report.entity

//"topStudentsJoiningNum":"优生参考人数",
//"topStudentsNum":"优生人数",
//"topStudentsScoreRate":"优生得分率",
data class ReportTopStudentResponse(
    var advice: String,
    var isFollow: Int,
    var topStudentsScoreRate: Double?,
    var topStudentsNum: Int?,
    var topStudentsJoiningNum: Int?,
    var studentList: List<ReportTopStudent>
)
