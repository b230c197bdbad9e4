/*
 * Shows the given site list in a bottom popup where the user can delete single sites or clear all
 * of them. The code here never removes anything from siteList itself. Removal is left to
 * onDelAction and onClearAction. After each single delete, the header count is read again from
 * siteList. Clearing a non-empty list asks for confirmation first.
 */
package com.alnevel.library.paper.stage.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity
import app.settings.DeleteDialogHelper
import util.DensityUtils
import app.ext.RecyclerViewUtils

@SuppressLint("ViewConstructor")
class StageSelectSitePopWindow(
    context: Context,
    var siteList: ArrayList<StageWrongSiteEntity> = arrayListOf(),
    var onDelAction:(item: StageWrongSiteEntity) -> Unit = { _ -> },
    var onClearAction: () -> Unit = {}
) : BottomPopupView(context) {
    // Set in onCreate, so reading it before the popup is created throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: SiteAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.subject_popup_select_site
    }

    override fun getPopupHeight(): Int {
        // Height is 80% of the screen, truncated to an Int: a 2000 px screen gives 1600.
        return (DensityUtils.screenHeight() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val mRecyclerView = findViewById<RecyclerView>(R.id.item_popup_school_level_recycler_view)
        //顶部说明
        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_center).text =
            "已选考点：${siteList.size}"

        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_cancel).setOnClickListener { dismiss() }
        findViewById<AppCompatTextView>(R.id.subject_popup_select_site_clear).setOnClickListener {
            // An empty list closes the popup at once, with no dialog and no onClearAction call.
            if (siteList.isEmpty()) {
                dismiss()
            }else{
                // onClearAction and dismiss run only if the user confirms this dialog.
                DeleteDialogHelper.showDeleteSitePointDialog(context){
                    onClearAction()
                    dismiss()
                }
            }
        }

        mAdapter = SiteAdapter(siteList).apply {
            // Child clicks reach the listener below only for view ids registered here.
            addChildClickViewIds(R.id.subject_item_popwindow_select_site_delete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.subject_item_popwindow_select_site_delete) {
                    // The adapter is notified first, and the item handed to onDelAction is then
                    // read from siteList at the clicked position.
                    notifyItemRemoved(position)
                    onDelAction(siteList[position])
                    // This is read after the callback, so the header shows whatever size siteList
                    // has once onDelAction has run.
                    findViewById<AppCompatTextView>(R.id.subject_popup_select_site_center).text =
                        "已选考点：${siteList.size}"
                }
            }
        }
        RecyclerViewUtils.bindAdapter(mRecyclerView, mAdapter)
    }

    inner class SiteAdapter(data: ArrayList<StageWrongSiteEntity>) :
        BaseQuickAdapter<StageWrongSiteEntity, BaseViewHolder>(
            R.layout.subject_item_popwindow_select_site, data
        ) {
        override fun convert(helper: BaseViewHolder, item: StageWrongSiteEntity) {
            // Each row shows only the site's methodName.
            helper.setText(R.id.subject_item_popwindow_select_site_content, item.methodName)
        }
    }

}
