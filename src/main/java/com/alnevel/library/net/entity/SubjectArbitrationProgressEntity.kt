/*
 * Holds arbitration topics and progresses, both empty by default, plus three flags for button
 * display and completion.
 */
package com.alnevel.library.net.entity

data class SubjectArbitrationProgressEntity(
    var topics: ArrayList<ArbitrationProgressesBean> = ArrayList(),
    var finishedBtnShow: Boolean,
    var markingFinished: Boolean,
    var finished: Boolean,
    var progresses: ArrayList<ArbitrationProgressesBean> = ArrayList()
)
