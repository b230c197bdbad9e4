/*
 * Pairs a title string with a boolean difficulty flag and has no behaviour of its own.
 */
package com.alnevel.library.paper.journal.entity

data class ChildJournalLabEntity(
    var title: String,
    var difficulty: Boolean
)
