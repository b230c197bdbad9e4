package com.alnevel.library.paper.intellect.entity

import qa.PositionMultiItem

/**
 * Immutable; content is untyped and must be cast by item type, and subjectId travels alongside for
 * lookups.
 */
data class IntellectHomeMultiItemEntity(
    val content: Any,
    val positionValue: Int,
    val itemTypeValue: Int,
    val subjectId : Int
) :
    PositionMultiItem {
    override fun getPosition(): Int {
        return positionValue
    }

    override fun getItemType(): Int {
        return itemTypeValue
    }
}
