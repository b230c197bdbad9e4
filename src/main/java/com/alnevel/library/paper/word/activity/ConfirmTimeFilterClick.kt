/*
 * Checks the picked date range and applies it. Both labels must be non-empty and the end must not
 * come before the start; otherwise a toast is shown and nothing changes.
 */
package com.alnevel.library.paper.word.activity

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import toast.ToastUtils
import app.ext.EditTextBinder
import java.util.concurrent.atomic.AtomicReference
import app.shared.DateUtils

internal class ConfirmTimeFilterClick(
    private val startView: AtomicReference<AppCompatTextView?>,
    private val endView: AtomicReference<AppCompatTextView?>,
    private val activity: WordHomeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        val start = EditTextBinder.getText(startView.get())
        val end = EditTextBinder.getText(endView.get())
        if (TextUtils.isEmpty(start)) {
            ToastUtils.showToast("请选择开始日期")
            return
        }
        if (TextUtils.isEmpty(end)) {
            ToastUtils.showToast("请选择结束日期")
            return
        }
        // Only a result of exactly 1 from compareDate blocks the range; any other result lets it
        // through.
        if (DateUtils.compareDate(start, end) == 1) {
            ToastUtils.showToast("结束日期不能小于开始日期")
            return
        }

        activity.startTime = start
        activity.endTime = end
        // The smaller size fits the two-line start and end label set below; the preset and clear
        // handlers use 14.
        activity.mBind.wordFilterSelectTime.setTextSize(12f)
        activity.mBind.wordFilterSelectTime.text =
            activity.startTime + "\n" + activity.endTime
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
