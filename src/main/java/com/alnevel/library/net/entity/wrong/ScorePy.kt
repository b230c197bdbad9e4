/*
 * Holds a series name, a student count and each student's scoring record.
 */
package com.alnevel.library.net.entity.wrong

data class ScorePy(
    val series: String,
    val studentNum: Int,
    val students: List<Student>
)
