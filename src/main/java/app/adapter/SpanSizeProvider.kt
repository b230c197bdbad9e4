package app.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * How many grid columns a row of the given view type takes, and whether it spans a staggered grid.
 */
interface SpanSizeProvider<T> {
    fun getSpanSize(itemType: Int, gridLayoutManager: GridLayoutManager, position: Int): Int

    fun isFullSpan(itemType: Int): Boolean
}
