/*
 * Carries difficulty, exam year and paper area; kpIds and pageIndex stay null unless passed.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicBody(
    var difficulty: Int,
    var examYear: String,
    var paperArea: Int,
    var kpIds: ArrayList<Int>? = null,
    var pageIndex: Int? = null
)
