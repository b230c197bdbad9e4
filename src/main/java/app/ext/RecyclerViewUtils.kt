/*
 * Set-up helpers that give a RecyclerView its layout manager, adapter and divider, and most of
 * them return the view so calls can chain. Each call replaces the layout manager outright, and an
 * adapter is only set when one is passed. Lists are vertical unless their name says otherwise, and
 * grids use spanCount columns. The RecyclerViewUtils object forwards to the same extensions as
 * static calls.
 */
package app.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.DividerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter

/** 设置recyclerview的分割线样式. */
fun RecyclerView.setDivider(block: (DividerBuilder) -> Unit): RecyclerView {
    // The builder and its block always run, but the builder is only added while the view has no
    // item decoration at all. So a second call, or any decoration added earlier elsewhere, leaves
    // the new divider unused.
    val builder = DividerBuilder(context).apply { block(this) }
    if (itemDecorationCount == 0) addItemDecoration(builder)
    return this
}

/**
 * A spanCount below 1 makes GridLayoutManager throw.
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
    layoutManager = LinearLayoutManager(context)
    return this
}

/** 设置recyclerview的GridLayoutManager布局管理器和baseAdapter适配器. */
fun RecyclerView.setGridBaseAdapter(
    baseAdapter: BaseQuickAdapter<*, *>,
    spanCount: Int,
): RecyclerView {
    // The BaseQuickAdapter variants work like the Adapter ones below; they differ only in the
    // adapter type they accept.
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
 * These three set up the same layout managers but return nothing, so they end a chain rather than
 * continue it.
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

// ---- chained set-up: each returns the RecyclerView ----

/** 垂直列表, with the adapter when one is given. */
fun RecyclerView.linear(mAdapter: RecyclerView.Adapter<*>? = null): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    // A null adapter leaves the current adapter in place, so vertical() only swaps the layout
    // manager.
    if (mAdapter != null) adapter = mAdapter
    return this
}

fun RecyclerView.vertical(): RecyclerView = linear()

fun RecyclerView.bindAdapter(mAdapter: RecyclerView.Adapter<*>): RecyclerView = linear(mAdapter)

/**
 * Renamed for the JVM because the compiled bindAdapter extension above is also a static
 * bindAdapter(RecyclerView, Adapter) in this file's class, and the two would clash; Java calls
 * bindAdapterTo.
 */
@JvmName("bindAdapterTo")
fun bindAdapter(recyclerView: RecyclerView, mAdapter: RecyclerView.Adapter<*>): RecyclerView = recyclerView.bindAdapter(mAdapter)

fun RecyclerView.setupAdapter(mAdapter: RecyclerView.Adapter<*>): RecyclerView = linear(mAdapter)

fun RecyclerView.setup(mAdapter: RecyclerView.Adapter<*>): RecyclerView = linear(mAdapter)

/** 网格, with the adapter when one is given. */
fun RecyclerView.grid(spanCount: Int): RecyclerView = setGridLayoutManager(spanCount)

/**
 * Unlike grid(spanCount), this also sets the adapter.
 */
fun RecyclerView.grid(mAdapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    adapter = mAdapter
    return this
}

fun RecyclerView.bindGridAdapter(mAdapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = grid(mAdapter, spanCount)

/** A grid of `spanCount` rows that scrolls sideways. */
fun RecyclerView.initHorizontalGrid(spanCount: Int): RecyclerView {
    // reverseLayout false keeps item 0 at the start edge.
    layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    return this
}

/** 分割线 set up in the block; only the first one added is kept (see setDivider). */
fun RecyclerView.divider(block: DividerBuilder.() -> Unit): RecyclerView = setDivider { it.block() }

/**
 * The same set-ups as static calls: `RecyclerViewUtils.bindAdapter(rv, adapter)`. Each returns the
 * RecyclerView. Lists are vertical unless named otherwise.
 */
object RecyclerViewUtils {

    @JvmStatic
    @JvmOverloads
    fun linear(rv: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): RecyclerView = rv.linear(adapter)

    @JvmStatic
    @JvmOverloads
    fun setup(rv: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): RecyclerView = rv.linear(adapter)

    @JvmStatic
    @JvmOverloads
    fun init(rv: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    /** A grid of `spanCount` columns. */
    @JvmStatic
    fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    /**
     * Unlike RecyclerView's own setAdapter, this also resets the layout manager to a vertical
     * list.
     */
    @JvmStatic
    fun setAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun setupAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun setupAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun setRV(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun bind(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun initAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun initList(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun initLinear(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun initVertical(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun setupLinear(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    @JvmStatic
    fun setupRecycler(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.linear(adapter)

    /**
     * No adapter is passed, so an adapter that is already set stays.
     */
    @JvmStatic
    fun linearVertical(rv: RecyclerView): RecyclerView = rv.linear()

    @JvmStatic
    fun setupLinearLayout(rv: RecyclerView): RecyclerView = rv.linear()

    /** A vertical list inside a scrolling parent: it doesn't scroll by itself. */
    @JvmStatic
    @JvmOverloads
    fun setupNestedLayout(rv: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): RecyclerView {
        // Only this helper and initNestedList turn nested scrolling off, and later set-ups of the
        // same view do not turn it back on.
        rv.isNestedScrollingEnabled = false
        return rv.linear(adapter)
    }

    @JvmStatic
    fun initNestedList(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = setupNestedLayout(rv, adapter)

    /** A sideways list (filter chips, tabs). */
    @JvmStatic
    fun bindFilter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView {
        // setHorizontalAdapter returns nothing, so the view is returned here to keep the chain
        // going.
        rv.setHorizontalAdapter(adapter)
        return rv
    }

    @JvmStatic
    fun initTabList(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = bindFilter(rv, adapter)

    /**
     * A grid set up without an adapter argument keeps the current adapter.
     */
    @JvmStatic
    fun grid(rv: RecyclerView, spanCount: Int): RecyclerView = rv.grid(spanCount)

    @JvmStatic
    fun setGridManager(rv: RecyclerView, spanCount: Int): RecyclerView = rv.grid(spanCount)

    @JvmStatic
    fun setupGridLayout(rv: RecyclerView, spanCount: Int): RecyclerView = rv.grid(spanCount)

    @JvmStatic
    fun setGridManager(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun setGridAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun initGrid(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun setupGrid(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun initRecyclerView(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    @JvmStatic
    fun bindGridAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int): RecyclerView = rv.grid(adapter, spanCount)

    /** 分割线 with the given set-up (the default line when none). */
    @JvmStatic
    @JvmOverloads
    fun divider(rv: RecyclerView, block: DividerBuilder.() -> Unit = {}): RecyclerView = rv.divider(block)

    /**
     * Follows the same one-decoration rule as setDivider: nothing is added when the view already
     * has a decoration.
     */
    @JvmStatic
    @JvmOverloads
    fun addDivider(rv: RecyclerView, block: DividerBuilder.() -> Unit = {}): RecyclerView = rv.divider(block)
}
