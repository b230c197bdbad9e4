package com.alnevel.library.report.entity

/**
 * Holds a class id and class name, both mutable strings.
 */
data class ExamClazze(
    var clazzId: String,
    var clazzName: String,
)
