/*
 * Holds mutable submit and not-submit counts, a submit ratio and two lists of
 * FiftyFinishChildEntity items.
 */
package com.alnevel.library.paper.fifty.entity

import java.util.ArrayList

data class FiftyFinishEntity(
    var needSubmit: Int,
    var notSubmitCount: Int,
    var notSubmitStudentList: ArrayList<FiftyFinishChildEntity>,
    var submitCount: Int,
    var submitRatio: Double,
    var submitStudentList: ArrayList<FiftyFinishChildEntity>
)
