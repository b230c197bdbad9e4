/*
 * Pairs an Int subject id with a grade value held as a String.
 */
package com.alnevel.library.read.fragment.entity

data class RefreshTaskEntity(var subjectId: Int, var gradeInt: String)
