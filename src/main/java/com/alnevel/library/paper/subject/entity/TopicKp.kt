/*
 * Pairs a mutable KpInfo list with a mutable string list; equality compares both lists element by
 * element.
 */
package com.alnevel.library.paper.subject.entity

data class TopicKp(
    var kpInfoList: ArrayList<KpInfo>,
    var kpNameList: java.util.ArrayList<String>,
)
