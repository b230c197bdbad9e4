package com.alnevel.library.paper

import multitype.AdapterItem

/**
 * Exposes the constructor values as AdapterItem's itemType and position; objectBean may be null.
 */
data class PaperMultiItemEntity<T>(
    private val positionValue: Int,
    val itemTypeValue: Int,
    var objectBean: T?
) : AdapterItem {
    override val itemType: Int
        get() = itemTypeValue

    override val position: Int
        get() = positionValue
}
