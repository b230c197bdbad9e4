/*
 * Pairs a numeric id with a paper area's text.
 */
package com.alnevel.library.paper.truetopic.entity

data class PaperAreaListEntity(var id: Int,var paperArea: String)
