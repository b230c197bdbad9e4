/*
 * Pairs a mutable set of change ids with an isAdd flag, false by default.
 */
package com.alnevel.library.paper.journal.entity

data class BasketDelChangeEntity(
    var changeIdList: MutableSet<String>,
    var isAdd: Boolean = false
)
