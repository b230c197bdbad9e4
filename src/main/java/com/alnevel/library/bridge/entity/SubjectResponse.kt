/*
 * Mutable record; subjectId and subjectName are required, isBasic defaults to 0.
 */
package com.alnevel.library.bridge.entity

data class SubjectResponse(
    var subjectId: Int,
    var subjectName: String,
    var isBasic: Int = 0,
)
