/*
 * Turns the custom range's two date texts into the active filter. It reads both texts from
 * AtomicReference holders shared with the other time-filter handlers. It rejects an empty start,
 * an empty end or a wrongly ordered pair with a toast. Otherwise it stores the pair on
 * WriteHomeActivity, shows it in the filter label, closes the picker and reloads.
 */
package com.alnevel.library.paper.write.activity

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ext.EditTextBinder
import toast.ToastUtils
import app.shared.DateUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * Click handler for "Confirm" in the custom time range panel.
 * Validates start/end dates and applies the custom range to the filter.
 */
internal class CustomRangeConfirmClick(
    private val startDateView: AtomicReference<AppCompatTextView?>,
    private val endDateView: AtomicReference<AppCompatTextView?>,
    private val activity: WriteHomeActivity
) : (View) -> Unit {
    override fun invoke(button: View) {
        applyCustomRange(button)
    }

    fun applyCustomRange(button: View) {
        // The texts are read fresh from the views on every click, so whatever the picker last
        // wrote there is what gets validated.
        val startTime = EditTextBinder.getTrimmedText(startDateView.get())
        val endTime = EditTextBinder.getTrimmedText(endDateView.get())

        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showToast("请选择开始日期")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast("请选择结束日期")
            return
        }
        // Only a compareDate result of exactly 1 rejects the pair; any other value lets the range
        // through.
        if (DateUtils.compareDate(startTime, endTime) == 1) {
            ToastUtils.showToast("结束日期不能小于开始日期")
            return
        }

        activity.startTime = startTime
        activity.endTime = endTime
        // 12f is smaller than the 14f the preset filters use, because this label holds two lines,
        // start above end.
        activity.mBind.writeFilterSelectTime.textSize = 12f
        activity.mBind.writeFilterSelectTime.text = activity.startTime + "\n" + activity.endTime

        // The fields are assigned before onStatusRetry, so a reload that reads startTime and
        // endTime sees the new range.
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
