/*
 * Shows a bottom popup that lists the chosen knowledge-point tree nodes, with a header count, a
 * per-row delete and a clear-all behind a confirmation dialog. The adapter wraps nodeList itself
 * rather than a copy. A row delete therefore relies on onDelAction removing that node from this
 * same list before the removal notice and the recount run.
 */
package com.alnevel.library.paper.subject.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import app.settings.DeleteDialogHelper
import util.DensityUtils
import app.ext.bindAdapter
import app.tree.TreeNode
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class SubjectSelectSitePopWindow(
        context: Context,
        var nodeList: ArrayList<TreeNode> = ArrayList(),
        var onDelAction: (node: TreeNode) -> Unit = {},
        var onClearAction: () -> Unit = {}
) : BottomPopupView(context) {

    private val mBind by lazy { }

    lateinit var mAdapter: SiteAdapter

    override fun getImplLayoutId(): Int = R.layout.subject_popup_select_site

    override fun getPopupHeight(): Int = (DensityUtils.screenHeight() * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.item_popup_school_level_recycler_view)

        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_center).text = "已选知识点：${nodeList.size}"
        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_clear).setOnClickListener { onClearClick(it) }

        // Only clicks on the delete icon are handled. The position passed in indexes nodeList
        // directly, which holds only while the adapter and nodeList are the same list.
        mAdapter = SiteAdapter(nodeList).apply {
            addChildClickViewIds(R.id.subject_item_popwindow_select_site_delete)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.subject_item_popwindow_select_site_delete) {
                    onDelAction(nodeList[position])
                    mAdapter.notifyItemRemoved(position)

                    findViewById<AppCompatTextView>(R.id.subject_popup_select_site_center).text = "已选考点：${nodeList.size}"
                }
            }
        }

        recyclerView.bindAdapter(mAdapter)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // With nothing selected, the popup just closes. Otherwise the caller's onClearAction runs only
    // after the delete dialog is confirmed, and the popup closes after that.
    private fun onClearClick(view: View) {
        if (nodeList.isEmpty()) {
            dismiss()
            return
        }
        DeleteDialogHelper.showDeleteKnowPointDialog(
                context
        ) { onClearConfirmed() }
    }

    private fun onClearConfirmed() {
        onClearAction()
        dismiss()
    }

    inner class SiteAdapter(data: ArrayList<TreeNode>) :
            BaseQuickAdapter<TreeNode, BaseViewHolder>(R.layout.subject_item_popwindow_select_site, data) {
        /**
         * Every node's value must be a SubjectKnowEntity, or the cast throws a ClassCastException
         * while the row is bound.
         */
        override fun convert(holder: BaseViewHolder, item: TreeNode) {
            holder.setText(R.id.subject_item_popwindow_select_site_content, (item.value as SubjectKnowEntity).knowledgeName)
        }

    }

}
