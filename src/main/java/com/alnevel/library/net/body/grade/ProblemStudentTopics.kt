/*
 * Carries one student's topic score as text, plus batch number, an integer problem flag and a
 * trace string.
 */
package com.alnevel.library.net.body.grade

data class ProblemStudentTopics(
    var batchNo: Int = 0,
    var isProblem: Int = 0,
    var questionStr: String = "",
    var score: String = "",
    var studentId: String = "",
    var topicId: String = "",
    var trace: String = ""
)
