/*
 * Groups an exam group id, a number and a topic id into one value.
 */
package com.alnevel.library.read.subject.entity

data class RejectTaskBody(
    var examGroupId: String,
    var num: Int,
    var topicId: String
)
