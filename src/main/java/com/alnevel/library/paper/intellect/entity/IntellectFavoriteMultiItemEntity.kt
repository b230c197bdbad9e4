package com.alnevel.library.paper.intellect.entity

import qa.PositionMultiItem

/**
 * objectBean is untyped; callers must cast it according to itemTypeValue.
 */
class IntellectFavoriteMultiItemEntity(
    var positionValue: Int,
    var itemTypeValue: Int,
    var objectBean : Any
) :
    PositionMultiItem {
    /**
     * Returns the stored value unchanged; nothing keeps it in step with list order.
     */
    override fun getPosition(): Int {
        return positionValue
    }

    override fun getItemType(): Int {
        return itemTypeValue
    }
}
