/*
 * Holds an exam group id and a mutable list of StudentTopics entries.
 */
package com.alnevel.library.net.body.grade

data class ArbitrationTaskSubjectSubmitBody(
    var examGroupId: String = "",
    var studentTopics: ArrayList<StudentTopics> = ArrayList()
)
