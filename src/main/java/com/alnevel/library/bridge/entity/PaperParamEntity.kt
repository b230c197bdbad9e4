/*
 * Six mutable fields, none defaulted, so construction needs every argument.
 */
package com.alnevel.library.bridge.entity

data class PaperParamEntity(
    var pageIndex: Int,
    var examType: String,
    var subjectId: Int,
    var sortType: Int,
    var categoryId: String,
    var itemId: String,
)
