/*
 * Each call builds a new FlexboxLayoutManager on the RecyclerView's context, laying items out in
 * rows packed toward the start. Being a function type, it can be passed as a factory.
 */
package com.alnevel.library.report.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class FlexboxLayoutManagerProvider(private val view: RecyclerView) : () -> FlexboxLayoutManager {
    override fun invoke(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(view.context)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        return manager
    }
}
