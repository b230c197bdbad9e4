/*
 * Data class holding a tab's icon int, text content and position.
 */
package com.alnevel.library.paper.intellect.entity

data class IntellectHomeTabNavEntity(
    var tabNavIcon : Int,
    var content: String,
    var position: Int
)
