package com.alnevel.library.paper.write.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.atomic.AtomicReference

/**
 * Click listener that toggles the current button and deselects the other button.
 */
internal class ToggleSelectedClick(private val otherView: AtomicReference<AppCompatTextView?>) : (View) -> Unit {
    override fun invoke(button: View) {
        toggleSelection(button)
    }

    /**
     * The tapped button flips its state, so a second tap clears it; the other button is always
     * cleared, so at most one stays selected.
     */
    fun toggleSelection(button: View) {
        button.isSelected = !button.isSelected
        otherView.get()!!.isSelected = false
    }
}
