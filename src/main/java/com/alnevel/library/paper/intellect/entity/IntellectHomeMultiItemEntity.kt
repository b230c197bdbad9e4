/*
 * Immutable MultiItem wrapper around any content plus a subjectId; position and itemType just
 * return the values passed in.
 */
package com.alnevel.library.paper.intellect.entity

import adapter.MultiItem

data class IntellectHomeMultiItemEntity(
    val content: Any,
    val positionValue: Int,
    val itemTypeValue: Int,
    val subjectId : Int
) :
    MultiItem {
    override val position: Int
        get() = positionValue

    override val itemType: Int
        get() = itemTypeValue
}
