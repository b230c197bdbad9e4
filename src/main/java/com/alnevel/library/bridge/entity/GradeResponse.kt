/*
 * Mutable record; only gradeName and gradeId lack defaults when constructing.
 */
package com.alnevel.library.bridge.entity

data class GradeResponse(
    var artsScience: String = "",
    var cardLength: Int = 0,
    var cardStatus: Int = 0,
    var gradeName: String,
    var gradeId: Int,
)
