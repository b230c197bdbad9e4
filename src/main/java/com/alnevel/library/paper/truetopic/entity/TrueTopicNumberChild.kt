/*
 * Pairs a field name with its list of string values.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicNumberChild(
    var fieldName: String = "",
    var valueList: List<String> = ArrayList(),
)
