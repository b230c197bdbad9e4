/*
 * Shows a partial-shadow popup anchored to a view with edit, clear and delete buttons. The
 * constructor flags decide whether edit and delete are shown, and clear keeps whatever visibility
 * the layout gives it. Callers assign the three action lambdas, then call showAt, and onCreate
 * wires each button to its handler.
 */
package com.alnevel.library.paper.collect.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.CollectLayoutUpdatePopupBinding
import app.ext.ViewVisibility
import com.lxj.xpopup.XPopup

/**
 * Each action is closed first (dismiss()), then its callback runs, so a callback that opens another
 * dialog doesn't end up stacked under this popup.
 */
class CollectFolderUpdatePopup(context: Context,var showEdit:Boolean,var showDel:Boolean) : PartShadowPopupView(context) {

    /**
     * Bound lazily, so binding happens on first access in onCreate, after super.onCreate(),
     * against the popup's inflated content view.
     */
    private val bindingLazy: CollectLayoutUpdatePopupBinding by lazy {CollectLayoutUpdatePopupBinding.bind(popupImplView)}
    private val mBind: CollectLayoutUpdatePopupBinding get() = bindingLazy
    /**
     * Each action defaults to a no-op, so tapping a button with no action assigned only dismisses
     * the popup.
     */
    var onEditAction:()->Unit= {}
    var onDeleteAction:()->Unit= {}
    var onClearAction:()->Unit= {}

    override fun getImplLayoutId(): Int =R.layout.collect_layout_update_popup

    override fun onCreate() {
        super.onCreate()
        // showEdit and showDel are read only here, so changing them after onCreate has run does
        // not change the buttons.
        ViewVisibility.setVisible(mBind.collectFolderUpdateEdit, showEdit)
        ViewVisibility.setVisible(mBind.collectFolderUpdateDelete, showDel)
        mBind.collectFolderUpdateEdit.setOnClickListener {
            onEditClicked(it)
        }
        mBind.collectFolderUpdateClear.setOnClickListener {
            onClearClicked(it)
        }
        mBind.collectFolderUpdateDelete.setOnClickListener {
            onDeleteClicked(it)
        }
    }

    fun showAt(view:View){
        // Anchors this same instance to the given view, with a shadow background, and shows it.
        XPopup.Builder(context).atView(view).hasShadowBg(true).asCustom(this).show()
    }

    private fun onEditClicked(view: View) {
        dismiss()
        onEditAction.invoke()
    }

    private fun onClearClicked(view: View) {
        dismiss()
        onClearAction.invoke()
    }

    private fun onDeleteClicked(view: View) {
        dismiss()
        onDeleteAction.invoke()
    }
}
