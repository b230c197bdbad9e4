/*
 * Groups two ProgressEntity lists, clazzes and topics, with the integer isDynamicAssign and
 * waitTime values.
 */
package com.alnevel.library.net.entity

data class SubjectMyProgressEntity(
    var clazzes: ArrayList<ProgressEntity>,
    var topics: ArrayList<ProgressEntity>,
    var isDynamicAssign: Int,
    var waitTime: Int
)
