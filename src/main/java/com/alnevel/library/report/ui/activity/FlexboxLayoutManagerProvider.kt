package com.alnevel.library.report.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerProvider(private val view: RecyclerView) : () -> FlexboxLayoutManager {
    override fun invoke(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(view.context)
        manager.setFlexDirection(0)
        manager.setJustifyContent(0)
        return manager
    }
}
