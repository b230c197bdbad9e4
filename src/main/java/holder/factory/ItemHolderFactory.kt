package holder.factory

import android.view.View
import app.callback.EventCallback
import holder.base.BaseHolderFactory
import holder.item.ItemViewHolder

class ItemHolderFactory(private val listener: EventCallback?) : BaseHolderFactory() {
    /**
     * Each holder gets the same listener this factory was built with, and it may be null.
     */
    override fun onCreate(view: View?, viewType: Int): ItemViewHolder = ItemViewHolder(view, viewType, listener)
}
