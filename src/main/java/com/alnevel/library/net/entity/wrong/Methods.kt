/*
 * Pairs an integer methodId with its methodName; ExamTopic holds a list of these.
 */
package com.alnevel.library.net.entity.wrong

data class Methods(
    val methodId: Int,
    val methodName: String
)
