/*
 * Holds a subject's numeric id, its name and an integer isBasic flag.
 */
package com.alnevel.library.net.entity

data class SubjectEntity(
    var subjectId: Int,
    var subjectName: String,
    var isBasic: Int
)
