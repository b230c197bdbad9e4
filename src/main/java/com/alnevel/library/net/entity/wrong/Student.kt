/*
 * Holds one student's name, submitted answer and the score it earned.
 */
package com.alnevel.library.net.entity.wrong

data class Student(
    val scoring: Double,
    val studentAnswer: String,
    val studentName: String
)
