/*
 * Mutable holder for four string values and a flag that defaults to true.
 */
package com.alnevel.library.paper.write.entity

data class WriteThirdEditEntity(
    var sum: String = "",
    var min: String = "",
    var max: String = "",
    var avg: String = "",
    var isAvg: Boolean = true,
)
