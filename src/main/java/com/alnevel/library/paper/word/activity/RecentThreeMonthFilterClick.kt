/*
 * Fills the date filter with a preset range that ends today. Both dates are written to the picker
 * labels and the activity, then the preset's label is shown, the picker closes and the list
 * reloads.
 */
package com.alnevel.library.paper.word.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R
import ext.ResourceUtils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import app.shared.DateUtils

/**
 * Sets the time filter to the last 90 days, ending today.
 */
internal class RecentThreeMonthFilterClick(
    private val calendarRef: AtomicReference<Calendar?>,
    private val endView: AtomicReference<AppCompatTextView?>,
    private val activity: WordHomeActivity,
    private val startView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        onClick(itemView)
    }

    fun onClick(itemView: View) {
        // A new calendar replaces whatever the shared reference held, so earlier presets cannot
        // skew the dates.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.todayFormatted("yyyy-MM-dd")
        calendarRef.set(calendar)
        val endTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        endView.get()!!.text = endTime
        activity.endTime = endTime
        // Going back a fixed 90 days, not three calendar months, keeps the span the same length
        // whatever the months. Calendar rolls the date back across month and year boundaries as
        // needed.
        calendarRef.get()!!.add(Calendar.DAY_OF_MONTH, -90)
        val startTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        startView.get()!!.text = startTime
        activity.startTime = startTime

        activity.mBind.wordFilterSelectTime.setTextSize(14f)
        activity.mBind.wordFilterSelectTime.text =
            ResourceUtils.getString(R.string.word_filter_time_recent_three_month)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
