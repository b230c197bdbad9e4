/*
 * Applies a quick filter covering the 30 days up to today. It puts a fresh Calendar for today into
 * the shared holder and formats it as the end date. It then moves that same Calendar back 30 days
 * and formats it again as the start date. Both dates are written to the picker's text views and to
 * WriteHomeActivity. The label then shows the preset's name, and the picker closes and reloads.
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
 * Click handler for the "recent one month" quick filter.
 * Sets the date range to the last 30 days ending today and refreshes the list.
 */
internal class OneMonthFilterClick(
    private val calendar: AtomicReference<Calendar?>,
    private val endDateView: AtomicReference<AppCompatTextView?>,
    private val activity: WriteHomeActivity,
    private val startDateView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(button: View) {
        applyOneMonthFilter(button)
    }

    fun applyOneMonthFilter(button: View) {
        // A new Calendar replaces whatever the holder held, so earlier shifts by other presets do
        // not carry over.
        calendar.set(Calendar.getInstance().apply {
            time = DateUtils.todayFormatted("yyyy-MM-dd")
        })
        // The end date must be formatted before the add below, because add changes this same
        // Calendar; the other way round, both dates would be the start.
        val endDate = DateUtils.formatDateOrEmpty(calendar.get()!!.time, "yyyy-MM-dd")
        endDateView.get()!!.text = endDate
        activity.endTime = endDate

        // This counts 30 days, not one calendar month; from the 31st of a 31-day month it lands on
        // the 1st of that month.
        calendar.get()!!.add(Calendar.DAY_OF_MONTH, -30)
        val startDate = DateUtils.formatDateOrEmpty(calendar.get()!!.time, "yyyy-MM-dd")
        startDateView.get()!!.text = startDate
        activity.startTime = startDate

        activity.mBind.writeFilterSelectTime.textSize = 14f
        activity.mBind.writeFilterSelectTime.text = ResourceUtils.getString(R.string.word_filter_time_recent_one_month)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
