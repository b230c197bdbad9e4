/*
 * Holds a subject id, a grade string and an optional markingStatus that defaults to null.
 */
package com.alnevel.library.read.entity

data class RefreshTaskEntity (var subjectId: Int, var gradeInt: String, var markingStatus: Int? = null)
