package com.alnevel.library.paper.write.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.atomic.AtomicReference

/**
 * Click listener that deselects the other button and toggles the current button.
 */
internal class SelectExclusiveClick(private val other: AtomicReference<AppCompatTextView?>) : (View) -> Unit {
    override fun invoke(button: View) {
        selectExclusive(button)
    }

    /**
     * The other button is cleared first; if both refs are the same view, the toggle below still
     * decides the final state.
     */
    fun selectExclusive(button: View) {
        other.get()!!.isSelected = false
        button.isSelected = !button.isSelected
    }
}
