/*
 * Builds a CardViewHolder for every view type, handing each holder the same event callback.
 */
package holder.factory

import android.view.View
import app.callback.EventCallback
import holder.base.BaseHolderFactory
import holder.base.BaseViewHolder2
import holder.item.CardViewHolder

class CardHolderFactory(private val listener: EventCallback?) : BaseHolderFactory() {
    override fun onCreate(view: View?, viewType: Int): BaseViewHolder2 = CardViewHolder(view, viewType, listener)
}
