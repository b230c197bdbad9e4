/*
 * Pairs a content string with an Int color; neither field has a default.
 */
package com.alnevel.library.paper.truetopic.entity

data class TestHistoryTopEntity(var content: String, var color: Int)
