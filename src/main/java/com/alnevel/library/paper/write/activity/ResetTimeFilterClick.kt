/*
 * Clears the time filter. Both picker text views and WriteHomeActivity's startTime and endTime
 * become empty strings, the label shows the all-time title at 14f, the picker closes and the list
 * reloads.
 */
package com.alnevel.library.paper.write.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R
import ext.ResourceUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * Click handler for "Reset" in the time filter panel.
 * Clears start/end dates and sets the filter to "All Time".
 */
internal class ResetTimeFilterClick(
    private val startDateView: AtomicReference<AppCompatTextView?>,
    private val activity: WriteHomeActivity,
    private val endDateView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(button: View) {
        clearTimeFilter(button)
    }

    fun clearTimeFilter(button: View) {
        startDateView.get()!!.text = ""
        // Once the views are empty, CustomRangeConfirmClick would refuse to apply until new dates
        // are picked.
        activity.startTime = ""
        endDateView.get()!!.text = ""
        activity.endTime = ""

        activity.mBind.writeFilterSelectTime.textSize = 14f
        activity.mBind.writeFilterSelectTime.text = ResourceUtils.getString(R.string.word_filter_all_time_title)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
