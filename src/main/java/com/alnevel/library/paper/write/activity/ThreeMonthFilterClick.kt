/*
 * Applies a quick filter covering the 90 days up to today. It works like the one-month preset: a
 * fresh Calendar for today becomes the end date, and that same instance is moved back 90 days for
 * the start date. Both dates go to the picker views and to WriteHomeActivity, followed by the
 * label update, the picker dismissal and the reload.
 */
package com.alnevel.library.paper.write.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R
import ext.ResourceUtils
import app.shared.DateUtils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * Click handler for the "recent three months" quick filter.
 * Sets the date range to the last 90 days ending today and refreshes the list.
 */
internal class ThreeMonthFilterClick(
    private val calendar: AtomicReference<Calendar?>,
    private val endDateView: AtomicReference<AppCompatTextView?>,
    private val activity: WriteHomeActivity,
    private val startDateView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(button: View) {
        applyThreeMonthFilter(button)
    }

    fun applyThreeMonthFilter(button: View) {
        calendar.set(Calendar.getInstance().apply {
            time = DateUtils.todayFormatted("yyyy-MM-dd")
        })
        // Formatted before the add below, since add mutates the shared Calendar and would
        // otherwise give the start date here too.
        val endDate = DateUtils.formatDateOrEmpty(calendar.get()!!.time, "yyyy-MM-dd")
        endDateView.get()!!.text = endDate
        activity.endTime = endDate

        // A fixed 90 days, not three calendar months, so the start date's day of month varies with
        // the lengths of the months crossed.
        calendar.get()!!.add(Calendar.DAY_OF_MONTH, -90)
        val startDate = DateUtils.formatDateOrEmpty(calendar.get()!!.time, "yyyy-MM-dd")
        startDateView.get()!!.text = startDate
        activity.startTime = startDate

        activity.mBind.writeFilterSelectTime.textSize = 14f
        activity.mBind.writeFilterSelectTime.text = ResourceUtils.getString(R.string.word_filter_time_recent_three_month)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
