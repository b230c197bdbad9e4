/*
 * Fills the date filter with a preset range that ends today. Both dates go into the picker labels
 * and the activity, then the preset's label replaces the summary, the picker closes and the list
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
 * Sets the time filter to the last 7 days, ending today.
 */
internal class RecentOneWeekFilterClick(
    private val calendarRef: AtomicReference<Calendar?>,
    private val endView: AtomicReference<AppCompatTextView?>,
    private val activity: WordHomeActivity,
    private val startView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        onClick(itemView)
    }

    fun onClick(itemView: View) {
        // Each click stores a new calendar in the shared reference, so state left by another
        // preset is replaced rather than reused.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.todayFormatted("yyyy-MM-dd")
        calendarRef.set(calendar)
        val endTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        endView.get()!!.text = endTime
        activity.endTime = endTime
        // This must come after the end date is read, since add mutates the calendar. For example,
        // the 10th minus 7 gives the 3rd, which is eight calendar days counting both ends.
        calendarRef.get()!!.add(Calendar.DAY_OF_MONTH, -7)
        val startTime = DateUtils.formatDateOrEmpty(calendarRef.get()!!.time, "yyyy-MM-dd")
        startView.get()!!.text = startTime
        activity.startTime = startTime

        activity.mBind.wordFilterSelectTime.setTextSize(14f)
        activity.mBind.wordFilterSelectTime.text =
            ResourceUtils.getString(R.string.word_filter_time_recent_one_week)
        activity.pvTime.dismiss()
        activity.onStatusRetry()
    }
}
