/*
 * Immutable record pairing a teacher's ID and name with a Double score.
 */
package com.alnevel.library.net.entity

data class TeacherScoresEntity(val score: Double, val teacherId: String, val teacherName: String) {
}
