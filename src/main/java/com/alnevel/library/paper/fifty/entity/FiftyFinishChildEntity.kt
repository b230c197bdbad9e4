/*
 * Holds a student name, submit-time text and integer finish flag.
 */
package com.alnevel.library.paper.fifty.entity

data class FiftyFinishChildEntity(
    var studentName: String,
    var submitTime: String,
    var isFinish: Int
)
