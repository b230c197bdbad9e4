package app.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.DividerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter

/** 设置recyclerview的分割线样式. */
fun RecyclerView.setDivider(block: (DividerBuilder) -> Unit): RecyclerView {
    val builder = DividerBuilder(context).apply { block(this) }
    // Adds a divider only when none exists, so repeated calls never stack dividers, but later
    // calls also never replace the first style.
    if (itemDecorationCount == 0) addItemDecoration(builder)
    return this
}

/**
 * Each setter returns the same RecyclerView so calls can be chained.
 */
fun RecyclerView.setGridLayoutManager(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}


/** 设置recyclerview的水平布局管理器. */
fun RecyclerView.setHorizontalLinearLayoutManager(): RecyclerView {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    layoutManager = manager
    return this
}

/** 设置recyclerview的垂直布局管理器. */
fun RecyclerView.setLinearLayoutManager(): RecyclerView {
    // LinearLayoutManager defaults to vertical orientation.
    layoutManager = LinearLayoutManager(context)
    return this
}

/** 设置recyclerview的GridLayoutManager布局管理器和baseAdapter适配器. */
fun RecyclerView.setGridBaseAdapter(
    baseAdapter: BaseQuickAdapter<*, *>,
    spanCount: Int,
): RecyclerView {
    // The layout manager is set before the adapter so the first layout pass uses it.
    layoutManager = GridLayoutManager(context, spanCount)
    adapter = baseAdapter
    return this
}

/** 设置recyclerview的水平布局管理器和baseAdapter适配器. */
fun RecyclerView.setHorizontalBaseAdapter(baseAdapter: BaseQuickAdapter<*, *>): RecyclerView {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    layoutManager = manager
    adapter = baseAdapter
    return this
}

/** 设置recyclerview的垂直布局管理器和baseAdapter适配器. */
fun RecyclerView.setLinearBaseAdapter(baseAdapter: BaseQuickAdapter<*, *>): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    adapter = baseAdapter
    return this
}

/**
 * These variants return Unit, so unlike the ones above they cannot be chained.
 */
fun RecyclerView.setVerticalAdapter(mAdapter: RecyclerView.Adapter<*>){
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    layoutManager = manager
    this.adapter = mAdapter
}
fun RecyclerView.setHorizontalAdapter(mAdapter: RecyclerView.Adapter<*>){
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    layoutManager = manager
    this.adapter = mAdapter
}
fun RecyclerView.setGridAdapter(mAdapter: RecyclerView.Adapter<*>,spanCount: Int){
    layoutManager = GridLayoutManager(context,spanCount)
    this.adapter = mAdapter
}
