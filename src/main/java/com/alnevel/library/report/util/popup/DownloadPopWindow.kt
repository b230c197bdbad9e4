/*
 * A centered popup whose progress bar callers drive through updateProgress once the view has been
 * created. showPopup displays it over a shadow background. Cancelling runs whatever onCancelAction
 * holds at click time, because the listener reads the property when the button is pressed.
 */
package com.alnevel.library.report.util.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ReportDialogDownloadProgressBinding

/**
 * Centered dialog showing download progress; its button cancels the download and dismisses it.
 */
@SuppressLint("ViewConstructor")
class DownloadPopWindow(
    context: Context,
    var onCancelAction: () -> Unit = DefaultCancelAction
) : CenterPopupView(context) {

    private val binding: ReportDialogDownloadProgressBinding by lazy { ReportDialogDownloadProgressBinding.bind(popupImplView) }

    /**
     * 更新进度
     */
    fun updateProgress(progress: Int, max: Int) {
        // Calls made before creation are dropped, not queued, so early progress is lost.
        if (!isCreated) return
        // 总量为 -1 时显示不确定进度
        if (max == -1) {
            binding.progressBar.isIndeterminate = true
            // max and progress keep their old values; the next call with a real max turns
            // indeterminate mode off.
            return
        }
        binding.progressBar.isIndeterminate = false
        binding.progressBar.max = max
        binding.progressBar.progress = progress
    }

    fun showPopup() {
        XPopup.Builder(context).hasShadowBg(true).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.report_dialog_download_progress

    override fun onCreate() {
        super.onCreate()
        // Starts at 0 of 100; a later updateProgress replaces max.
        binding.progressBar.max = 100
        binding.progressBar.progress = 0
        binding.btnDownloadProgress.setOnClickListener {
            onCancelAction()
            dismiss()
        }
    }
}
