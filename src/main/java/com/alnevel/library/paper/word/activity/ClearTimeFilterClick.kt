/*
 * Resets the date-range filter on the word home screen: it empties both date labels and the
 * activity's start and end times, restores the all-time label, closes the picker and reloads.
 */
package com.alnevel.library.paper.word.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R
import ext.ResourceUtils
import java.util.concurrent.atomic.AtomicReference

internal class ClearTimeFilterClick(
    private val startView: AtomicReference<AppCompatTextView?>,
    private val activity: WordHomeActivity,
    private val endView: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        startView.get()!!.text = ""
        activity.startTime = ""
        endView.get()!!.text = ""
        activity.endTime = ""

        activity.mBind.wordFilterSelectTime.setTextSize(14f)
        activity.mBind.wordFilterSelectTime.text =
            ResourceUtils.getString(R.string.word_filter_all_time_title)
        activity.pvTime.dismiss()
        // Runs last so the reload sees the emptied start and end times.
        activity.onStatusRetry()
    }
}
