/*
 * Wraps any payload object as a MultiItem, exposing positionValue and itemTypeValue as position
 * and itemType; both stay mutable.
 */
package com.alnevel.library.paper.intellect.entity

import adapter.MultiItem

class IntellectFavoriteMultiItemEntity(
    var positionValue: Int,
    var itemTypeValue: Int,
    var objectBean : Any
) :
    MultiItem {
    override val position: Int
        get() = positionValue

    override val itemType: Int
        get() = itemTypeValue
}
