package ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a vertical linear layout manager and the given adapter on the list. */
fun RecyclerView.init(mAdapter: RecyclerView.Adapter<*>): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    adapter = mAdapter
    return this
}

/** Adds an item decoration whose offsets [offsets] sets for each item view; returns the list. */
fun RecyclerView.itemDecoration(offsets: (Rect, View, RecyclerView) -> Unit): RecyclerView {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
            offsets(outRect, view, parent)
    })
    return this
}
