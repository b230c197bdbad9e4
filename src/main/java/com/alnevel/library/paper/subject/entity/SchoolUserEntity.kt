/*
 * Mutable data holder for an exam's date, group id, name, and type (code plus text).
 */
package com.alnevel.library.paper.subject.entity

data class SchoolUserEntity(
    var examDate: String,
    var examGroupId: String,
    var examName: String,
    var examType: Int,
    var examTypeText: String
)
