/*
 * Fixes the holder type to BaseViewHolder and builds each holder by inflating the layout that the
 * subclass names in getLayoutId into the parent.
 */
package adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

abstract class SimpleItemAdapter<T> : BaseItemAdapter<T, BaseViewHolder>() {

    abstract fun getLayoutId(): Int

    open override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getLayoutId()))
    }
}
