/*
 * Binds a multi-item list by handing each item to the registered listener's convert, then attaches
 * click and long-click handlers that report the item. The listener is kept here as well as being
 * passed on to the superclass, so that binding can call it directly.
 */
package app.widget

import android.view.View
import holder.ViewHolder
import app.observer.BaseItemAdapter
import adapter.MultiItemAdapter
import adapter.MultiItem

class ItemClickAdapter<T : MultiItem>(mDatas: List<T>) : MultiItemAdapter<T>(mDatas) {
    /**
     * This field stays null until setXMultiAdapterListener is called, and while it is null binding
     * only attaches the click handlers.
     */
    private var multiListener: BaseItemAdapter<T>? = null
    override fun setXMultiAdapterListener(xMultiAdapterListener: BaseItemAdapter<T>?): MultiItemAdapter<T> {
        this.multiListener = xMultiAdapterListener
        return super.setXMultiAdapterListener(xMultiAdapterListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 先判断是否有数据，否则直接返回
        if (dataList.isNullOrEmpty()) {
            return
        }
        // 取出数据
        val item = dataList[position] ?: return
        // 回调
        if (multiListener != null) {
            // The item's own itemType is passed along, so convert can choose its layout logic per
            // item.
            multiListener!!.convert(holder, item, item.itemType, position)
        }
        // 添加点击事件
        holder.itemView.setOnClickListener { view: View ->
            if (mOnItemClickListener != null) {
                // The position is read at click time, so the click reports the holder's current
                // adapter position.
                mOnItemClickListener!!.onItemClick(view, holder.adapterPosition, item)
            }
        }
        // When no long-click listener is set, this returns false, so the long press is not
        // consumed.
        holder.itemView.setOnLongClickListener { view: View -> mOnItemLongClickListener != null && mOnItemLongClickListener!!.onItemLongClick(view, holder.adapterPosition, item) }
    }
}
