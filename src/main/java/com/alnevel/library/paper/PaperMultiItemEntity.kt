package com.alnevel.library.paper

import adapter.MultiItem

/**
 * Exposes the constructor values as MultiItem's itemType and position; objectBean may be null.
 */
data class PaperMultiItemEntity<T>(
    private val positionValue: Int,
    val itemTypeValue: Int,
    var objectBean: T?
) : MultiItem {
    override val itemType: Int
        get() = itemTypeValue

    override val position: Int
        get() = positionValue
}
