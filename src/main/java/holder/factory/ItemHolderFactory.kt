package holder.factory

import android.view.View
import app.callback.EventCallback
import holder.base.BaseHolderFactory
import holder.base.BaseViewHolder2
import holder.item.ItemViewHolder

open class ItemHolderFactory(private val listener: EventCallback? = null) : BaseHolderFactory() {
    /**
     * Each holder gets the same listener this factory was built with, and it may be null.
     */
    override fun onCreate(view: View?, viewType: Int): BaseViewHolder2? = createViewHolder(view!!, viewType)

    /**
     * Subclasses that build their own holders override this (or create).
     */
    open fun createViewHolder(view: View, viewType: Int): BaseViewHolder2? = create(view, viewType)

    open fun create(view: View, viewType: Int): BaseViewHolder2? = ItemViewHolder(view, viewType, listener)
}
