/*
 * Groups history entries under one year string; both fields default to empty values.
 */
package com.alnevel.library.paper.truetopic.entity

data class TestHistoryRootEntity(
    var year: String = "",
    var historyEntity: ArrayList<TestHistoryEntity> = ArrayList()
)
