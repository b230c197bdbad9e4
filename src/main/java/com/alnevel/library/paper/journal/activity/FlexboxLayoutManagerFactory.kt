/*
 * Each call builds a fresh FlexboxLayoutManager on the RecyclerView's context, with flex direction
 * and justify content both set to 0.
 */
package com.alnevel.library.paper.journal.activity

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

internal class FlexboxLayoutManagerFactory(
    private val recyclerView: RecyclerView,
) : () -> FlexboxLayoutManager {
    override fun invoke(): FlexboxLayoutManager =
        FlexboxLayoutManager(recyclerView.context).apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }
}
