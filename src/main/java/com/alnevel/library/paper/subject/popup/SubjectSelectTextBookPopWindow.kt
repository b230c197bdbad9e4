/*
 * A bottom popup that inflates the select-site layout and sizes itself to 80% of the screen
 * height; onCreate looks up its recycler view.
 */
package com.alnevel.library.paper.subject.popup

import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import util.DensityUtils
import app.tree.TreeNode
class SubjectSelectTextBookPopWindow protected constructor() : BottomPopupView(null) {

    lateinit var onClearAction: (() -> Unit)
    lateinit var onDelAction: ((TreeNode) -> Unit)
    lateinit var nodeList: ArrayList<TreeNode>
    override fun getImplLayoutId(): Int {
        return R.layout.subject_popup_select_site
    }

    override fun getPopupHeight(): Int {
        // The height is truncated by toInt(), so a 2000-pixel-tall screen gives 2000 * 0.8 = 1600
        // pixels.
        return (DensityUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView =
            findViewById(R.id.item_popup_school_level_recycler_view)


    }
}
