/*
 * Deselects the option in the reference before toggling the tapped view, so if both are the same
 * view, the toggle still takes effect.
 */
package com.alnevel.library.paper.word.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.atomic.AtomicReference

internal class TimeOptionToggleClick(
    private val optionRef: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        onClick(itemView)
    }

    fun onClick(itemView: View) {
        optionRef.get()!!.isSelected = false
        itemView.isSelected = !itemView.isSelected
    }
}
