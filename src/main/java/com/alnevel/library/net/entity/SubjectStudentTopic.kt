/*
 * Carries one student's score on a topic, with a batch number and optional question and trace
 * fields.
 */
package com.alnevel.library.net.entity

data class SubjectStudentTopic(var batchNo: Int, var isProblem: Int, var questionStr: String? = null, var score: Double, var studentId: String, var topicId: String, var trace: String? = null, var traceType: Int? = null) {
}
