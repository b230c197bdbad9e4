package holder.base

import android.view.View

/**
 * 树节点 ViewHolder 的工厂：按节点层级（view type）创建对应的 holder
 */
abstract class BaseHolderFactory {
    abstract fun onCreate(view: View?, viewType: Int): BaseViewHolder2?

    /**
     * Used by the tree adapter; a level the factory does not handle is an error.
     */
    fun createHolder(view: View, viewType: Int): BaseViewHolder2 =
        onCreate(view, viewType) ?: throw IllegalStateException("No tree holder for view type $viewType")
}
