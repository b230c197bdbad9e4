package holder.factory

import android.view.View
import holder.base.BaseHolderFactory
import holder.base.BaseViewHolder2
import paper.scoreSetting.LoadSaveListener
import tree.SchoolTreeHolder2

open class ItemHolderFactory @JvmOverloads constructor(private val listener: LoadSaveListener? = null) : BaseHolderFactory() {
    /**
     * Each holder gets the same listener this factory was built with, and it may be null.
     */
    override fun onCreate(view: View?, viewType: Int): BaseViewHolder2? = createViewHolder(view!!, viewType)

    /**
     * Subclasses that build their own holders override this (or create).
     */
    open fun createViewHolder(view: View, viewType: Int): BaseViewHolder2? = create(view, viewType)

    /** By default a folder tree node with its icon and check box. */
    open fun create(view: View, viewType: Int): BaseViewHolder2? = SchoolTreeHolder2(view, viewType, false, false, listener)
}
