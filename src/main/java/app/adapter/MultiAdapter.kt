package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of several row kinds: each registered provider says which view types it draws, makes
 * their views and binds an item into them. A tap on a row reports its view, index and item.
 */
class MultiAdapter<T>(items: List<T>) : RecyclerView.Adapter<MultiAdapter.Holder>() {

    /** Draws some of the adapter's rows. */
    interface ItemProvider<T> {
        /** The view type of the item, or -1 when this provider doesn't draw it. */
        fun getItemType(item: T): Int

        fun onCreateView(parent: ViewGroup, viewType: Int): View

        fun onBind(view: View, item: T, position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val data = ArrayList(items)
    private val providers = ArrayList<ItemProvider<T>>()
    private var itemClick: ((View, Int, T) -> Unit)? = null

    fun register(provider: ItemProvider<T>?): MultiAdapter<T> {
        provider?.let { providers.add(it) }
        return this
    }

    fun setOnItemClickListener(listener: (view: View, position: Int, data: T) -> Unit): MultiAdapter<T> {
        itemClick = listener
        return this
    }

    fun getData(): List<T> = data

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: List<T>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    private fun providerOf(viewType: Int): ItemProvider<T> =
        providers.first { p -> data.any { p.getItemType(it) == viewType } }

    override fun getItemViewType(position: Int): Int {
        for (provider in providers) {
            val type = provider.getItemType(data[position])
            if (type >= 0) return type
        }
        throw IllegalStateException("no provider draws the row at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(providerOf(viewType).onCreateView(parent, viewType))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        providerOf(holder.itemViewType).onBind(holder.itemView, item, position)
        holder.itemView.setOnClickListener { v ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) itemClick?.invoke(v, index, data[index])
        }
    }

    override fun getItemCount(): Int = data.size
}
