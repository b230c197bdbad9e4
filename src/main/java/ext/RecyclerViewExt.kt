package ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a vertical linear layout manager and the given adapter on the list. */
fun RecyclerView.init(mAdapter: RecyclerView.Adapter<*>): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    adapter = mAdapter
    return this
}
