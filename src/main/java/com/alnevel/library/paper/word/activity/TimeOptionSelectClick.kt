/*
 * Toggles the tapped option's selected state and then deselects the option held in the reference,
 * so the two act as an exclusive pair.
 */
package com.alnevel.library.paper.word.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.atomic.AtomicReference

internal class TimeOptionSelectClick(
    private val optionRef: AtomicReference<AppCompatTextView?>
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        onClick(itemView)
    }

    fun onClick(itemView: View) {
        itemView.isSelected = !itemView.isSelected
        optionRef.get()!!.isSelected = false
    }
}
