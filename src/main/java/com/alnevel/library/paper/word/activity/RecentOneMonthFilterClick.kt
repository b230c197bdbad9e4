/*
 * Fills the date filter with a preset range that ends today. It writes both dates into the picker
 * labels and into the activity, then shows the preset's label, closes the picker and reloads the
 * list.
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
 * Sets the time filter to the last 30 days, ending today.
 */
internal class RecentOneMonthFilterClick(
    private val calendarRef: AtomicReference<Calendar?>,
    private val endView: AtomicReference<AppCompatTextView?>,
    private val activity: WordHomeActivity,
    private val startView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        onClick(itemView)
    }

    fun onClick(itemView: View) {
        // A fresh calendar goes into the shared reference on each click, so a subtraction left by
        // another preset does not carry over.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.todayFormatted("yyyy-MM-dd")
        calendarRef.set(calendar)
        val endTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        endView.get()!!.text = endTime
        activity.endTime = endTime
        // The end date is formatted before this step because add changes the same calendar in
        // place. For example, the 31st minus 30 days gives the 1st, so the range spans 31 calendar
        // days counting both ends.
        calendarRef.get()!!.add(Calendar.DAY_OF_MONTH, -30)
        val startTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        startView.get()!!.text = startTime
        activity.startTime = startTime

        activity.mBind.wordFilterSelectTime.setTextSize(14f)
        activity.mBind.wordFilterSelectTime.text =
            ResourceUtils.getString(R.string.word_filter_time_recent_one_month)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
