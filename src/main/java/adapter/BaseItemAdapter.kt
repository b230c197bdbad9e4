/*
 * Defines the per-item-type contract for a binder-style list: a subclass builds its view holder in
 * createViewHolder and fills it in convert, while the open hooks for payload binding, attach,
 * detach, recycle failure and clicks do nothing or return false by default. Click view ids are
 * collected here and handed out through the getters, and a BaseBinderAdapter and Context can be
 * stored through the setters.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseBinderAdapter

abstract class BaseItemAdapter<T, VH : BaseViewHolder> {

    private var listener: BaseBinderAdapter? = null
    private var context: Context? = null

    /**
     * Created on first use without synchronization, so the list should only be touched from one
     * thread; ids are appended in call order and duplicates are kept.
     */
    private val childClickIdList: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf() }
    private val itemClickIdList: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf() }

    fun addChildClickViewIds(vararg ids: Int) {
        for (id in ids) childClickIdList.add(id)
    }

    fun getChildClickIds(): ArrayList<Int> = childClickIdList

    fun getItemClickIds(): ArrayList<Int> = itemClickIdList

    fun setListener(listener: BaseBinderAdapter?) {
        this.listener = listener
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    abstract fun convert(holder: VH, item: T)

    open fun convertWithPayloads(holder: VH, item: T, payloads: List<Any>) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onFailedToRecycleView(holder: VH): Boolean = false

    open fun onItemClick(
        holder: VH,
        view: View,
        item: T,
        position: Int,
    ) {
    }

    open fun onItemLongClick(
        holder: VH,
        view: View,
        item: T,
        position: Int,
    ): Boolean = false

    open fun onItemChildClick(
        holder: VH,
        view: View,
        item: T,
        position: Int,
    ) {
    }

    open fun onItemChildLongClick(
        holder: VH,
        view: View,
        item: T,
        position: Int,
    ): Boolean = false

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): VH
}
