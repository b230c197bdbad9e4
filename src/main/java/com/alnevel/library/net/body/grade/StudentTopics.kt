/*
 * Holds one student's score for one topic, with the score and question kept as strings.
 */
package com.alnevel.library.net.body.grade

data class StudentTopics(
    var questionStr: String = "",
    var score: String = "",
    var studentId: String = "",
    var topicId: String = ""
)
