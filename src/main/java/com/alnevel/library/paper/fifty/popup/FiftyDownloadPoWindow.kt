/*
 * Shows a centered dialog with a download progress bar and a cancel button. onCreate resets the
 * bar to 0 out of 100 and wires the button. After that, updateProgress moves the bar while the
 * dialog is showing. showDialog shows this view through an XPopup builder. Cancel runs
 * onCancelAction and then dismisses the dialog.
 */
package com.alnevel.library.paper.fifty.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyDialogDownloadProgressBinding

class FiftyDownloadPoWindow(
    context: Context,
    var onCancelAction: () -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fifty_dialog_download_progress

    // Bound lazily to popupImplView on first access, which happens in onCreate.
    private val mBind by lazy {
        FiftyDialogDownloadProgressBinding.bind(popupImplView)
    }

    override fun onCreate() {
        mBind.progressBar.max = 100
        mBind.progressBar.progress = 0
        mBind.btnDownloadProgress.setOnClickListener(::onCancelClick)
    }

    fun updateProgress(progress: Int, max: Int) {
        // Calls made while isShow is false are dropped and leave the bar unchanged.
        if (!isShow) return
        // Unknown total size: show an indeterminate bar
        if(max == -1){
            mBind.progressBar.isIndeterminate = true
            return
        }
        mBind.progressBar.isIndeterminate = false
        // Max is set before progress, so the new progress is measured against the new total. For
        // example, progress 30 with max 120 fills a quarter of the bar.
        mBind.progressBar.max = max
        mBind.progressBar.progress = progress
    }

    fun showDialog() {
        XPopup.Builder(context).autoDismiss(true).asCustom(this).show()
    }

    // The caller's cancel callback runs before the dialog closes.
    private fun onCancelClick(v: View) {
        onCancelAction()
        dismiss()
    }

}
