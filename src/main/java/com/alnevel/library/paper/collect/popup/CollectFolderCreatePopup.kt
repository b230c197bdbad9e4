/*
 * Bottom popup that asks for a folder name and hands non-empty input to onSelectAction before
 * closing. The update flag only switches the title and hint between create and edit wording.
 * showPopup opens it with the soft keyboard raised and the panel moved above it. onCreate wires
 * both buttons and a live length counter.
 */
package com.alnevel.library.paper.collect.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.CollectLayoutPopupCreateBinding
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import ui.ext.addAfterTextChangedListener
import app.ext.isTextEmpty
import app.ext.textString

class CollectFolderCreatePopup(
    context: Context,
    var update: Boolean = false,
    var onSelectAction: (String) -> Unit = {},
) : BottomPopupView(context) {
    // Read first in onCreate, after the layout from getImplLayoutId has been inflated into
    // popupImplView.
    private val mBind: CollectLayoutPopupCreateBinding by lazy {
        CollectLayoutPopupCreateBinding.bind(
            popupImplView
        )
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Empty input shows a toast and keeps the popup open, so onSelectAction never gets an
        // empty name.
        if (mBind.collectFolderCreateInput.isTextEmpty()) {
            ToastUtils.show("请输入收藏夹名称")
            return
        }
        onSelectAction(mBind.collectFolderCreateInput.textString())
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.collect_layout_popup_create

    override fun onCreate() {
        super.onCreate()
        if (update) {
            mBind.collectFolderCreateTitle.text = "修改文件夹"
            mBind.collectFolderCreateInput.setHint("请输入修改收藏夹")
        } else {
            mBind.collectFolderCreateTitle.text = "新建文件夹"
            mBind.collectFolderCreateInput.setHint("请输入新建收藏夹")
        }
        mBind.collectFolderCreateCancel.setOnClickListener { onCancelClick(it) }
        mBind.collectFolderCreateConfirm.setOnClickListener { onConfirmClick(it) }
        // Shows the length against a fixed 30, so 12 characters gives "12/30"; it refreshes only
        // after edits.
        mBind.collectFolderCreateInput.addAfterTextChangedListener { mBind.collectFolderCreateLength.text = "${it.length}/30" }
    }

    fun showPopup() {
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .asCustom(this)
            .show()
    }
}
