/*
 * Shows rows of several kinds in a RecyclerView from its own copy of the given list, each row's
 * view type taken from its item. A BaseItemAdapter listener must be set before the first view is
 * created: it supplies each view type's layout, fills each bound row, and under a grid layout
 * decides how many columns a row spans. Click and long-click listeners hear the tapped view, the
 * row's current position and the item bound to it.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observer.BaseItemAdapter
import com.xadapter.listener.OnItemClickListener
import holder.ViewHolder

/**
 * A list of several row kinds: each row's view type is its [MultiItem.itemType]; the listener
 * gives the layout of a view type and binds a row into it. Taps report the view, index and item.
 */
open class MultiItemAdapter<T : MultiItem>(data: List<T>) : RecyclerView.Adapter<ViewHolder>() {

    /** 长按回调 */
    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, entity: T): Boolean
    }

    /**
     * A copy, so later changes to the constructor's list never reach the adapter; getData hands
     * out this copy itself.
     */
    protected var dataList: MutableList<T> = ArrayList(data)
    protected var mOnItemClickListener: OnItemClickListener<T>? = null
    protected var mOnItemLongClickListener: OnItemLongClickListener<T>? = null
    private var multiListener: BaseItemAdapter<T>? = null

    open fun setXMultiAdapterListener(xMultiAdapterListener: BaseItemAdapter<T>?): MultiItemAdapter<T> {
        multiListener = xMultiAdapterListener
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?): MultiItemAdapter<T> {
        mOnItemClickListener = listener
        return this
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<T>?): MultiItemAdapter<T> {
        mOnItemLongClickListener = listener
        return this
    }

    /** The live list: changes to it show after a notify call. */
    fun getData(): MutableList<T> = dataList

    fun getItem(position: Int): T = dataList[position]

    fun setData(data: List<T>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<T>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = dataList[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listener = multiListener ?: throw IllegalStateException("no multi adapter listener set")
        return ViewHolder(LayoutInflater.from(parent.context).inflate(listener.getLayoutId(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        multiListener?.convert(holder, item, item.itemType, position)
        // The position is read at tap time, not captured at bind time, so it stays right after
        // rows above are inserted or removed; the item is the one bound here.
        holder.itemView.setOnClickListener { view ->
            mOnItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, item)
        }
        // Returning false when no long-click listener is set leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener { view ->
            mOnItemLongClickListener?.onItemLongClick(view, holder.bindingAdapterPosition, item) ?: false
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Column spans are set up only when the list already has a GridLayoutManager at attach
        // time; other layouts keep their own sizing.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val listener = multiListener ?: return 1
                // A size of 0 (the listener's default) takes one column.
                val size = listener.getSpanSize(getItemViewType(position), manager, position)
                // Negative sizes also fall back to one column, so a listener returning -1 still
                // gets a span of 1.
                return if (size > 0) size else 1
            }
        }
    }
}
