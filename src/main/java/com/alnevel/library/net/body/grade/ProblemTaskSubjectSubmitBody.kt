/*
 * Pairs a class id and an exam group id with a list of ProblemStudentTopics entries.
 */
package com.alnevel.library.net.body.grade

data class ProblemTaskSubjectSubmitBody(
    var clazzId: String = "",
    var examGroupId: String = "",
    var studentTopics: ArrayList<ProblemStudentTopics> = ArrayList()
)
