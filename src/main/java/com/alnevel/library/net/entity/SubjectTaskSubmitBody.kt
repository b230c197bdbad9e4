/*
 * Bundles a list of student topic results with the exam group, marking form and class ID.
 */
package com.alnevel.library.net.entity

data class SubjectTaskSubmitBody(var examGroupId: String, var markingForm: Int,var studentTopics: ArrayList<SubjectStudentTopic>, var clazzId: String) {
}
