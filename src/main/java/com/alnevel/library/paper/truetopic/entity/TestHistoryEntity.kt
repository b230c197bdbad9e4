/*
 * Holds one history entry: text, Int color, year, count and method ids, which default to an empty
 * list.
 */
package com.alnevel.library.paper.truetopic.entity

data class TestHistoryEntity(
    var content: String,
    var color: Int,
    var year: String,
    var count: Int,
    var methodIds: ArrayList<Int> = ArrayList()
)
