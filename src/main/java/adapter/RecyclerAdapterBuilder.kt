package adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import binder.ItemBinder
import com.xadapter.adapter.XRecyclerViewAdapter
import com.xadapter.holder.XViewHolder
import com.xadapter.listener.OnItemClickListener
import com.xadapter.listener.OnXAdapterListener
import com.xadapter.widget.XLoadMoreView
import com.xadapter.widget.XRefreshView
import com.dratalio.zsyte.R
import holder.ViewHolder
import listener.ClickBindable
import listener.ItemRenderer

/**
 * 列表适配器：链式设置布局、数据、绑定、点击与分页加载。
 * The chained setters have several names each (setLayoutId/setItemLayout/layout ..., setItemRenderer/setBinder/onBind ...),
 * all returning this builder; load-more and refresh requests go to the [ClickBindable].
 */
open class RecyclerAdapterBuilder<T> : XRecyclerViewAdapter<T>() {

    private var itemRenderer: ItemRenderer<T>? = null
    private var clickListener: ClickBindable? = null
    private var divider = false

    init {
        setXAdapterListener(object : OnXAdapterListener {
            override fun onXRefresh() {
                clickListener?.onRefresh()
            }

            override fun onXLoadMore() {
                clickListener?.onLoadMore()
            }
        })
        setOnLoadMoreClickListener { onFooterClick() }
    }

    private fun onFooterClick() {
        when (loadMoreState) {
            XLoadMoreView.ERROR -> {
                setLoadMoreState(XLoadMoreView.LOAD)
                clickListener?.onRetryClick()
            }
            XLoadMoreView.NOMORE -> clickListener?.onEndClick()
        }
    }

    override fun createItemHolder(itemView: View): XViewHolder = ViewHolder(itemView)

    override fun onBindItem(holder: XViewHolder, position: Int, item: T) {
        itemRenderer?.onBindItem(holder as ViewHolder, position, item)
    }

    // region layout
    override fun setLayoutId(layoutId: Int): RecyclerAdapterBuilder<T> = apply { super.setLayoutId(layoutId) }
    fun setItemLayout(layoutId: Int) = setLayoutId(layoutId)
    fun setItemLayoutId(layoutId: Int) = setLayoutId(layoutId)
    fun setLayoutRes(layoutId: Int) = setLayoutId(layoutId)
    fun layoutRes(layoutId: Int) = setLayoutId(layoutId)
    fun layoutId(layoutId: Int) = setLayoutId(layoutId)
    fun layout(layoutId: Int) = setLayoutId(layoutId)
    fun withLayout(layoutId: Int) = setLayoutId(layoutId)
    // endregion

    // region list
    /**
     * Keeps the list for load-more and refresh, and sets this adapter on it when it has none yet.
     */
    open fun attachRecyclerView(recyclerView: RecyclerView): RecyclerAdapterBuilder<T> {
        addRecyclerView(recyclerView)
        if (divider) {
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = this
        }
        return this
    }

    fun setRecyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun bindRecyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun bindToRecyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun initRecyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun attachTo(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun bindTo(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun into(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
    fun recyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)

    /**
     * Adds a vertical divider between rows, now or when the list is attached.
     */
    fun setDivider(divider: Boolean): RecyclerAdapterBuilder<T> = apply {
        this.divider = divider
        val list = recyclerView
        if (divider && list != null) {
            list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL))
        }
    }

    fun hasFixedSize(fixed: Boolean): RecyclerAdapterBuilder<T> = apply { recyclerView?.setHasFixedSize(fixed) }

    override fun setEmptyView(emptyView: View?): RecyclerAdapterBuilder<T> = apply { super.setEmptyView(emptyView) }

    /**
     * true shows layout_empty while the list has no rows (the list must be attached first); false drops the empty view.
     */
    fun setEmptyViewEnabled(enabled: Boolean): RecyclerAdapterBuilder<T> = setEmptyView(
        if (enabled) recyclerView?.let { LayoutInflater.from(it.context).inflate(R.layout.layout_empty, null) } else null
    )

    fun setEnableEmpty(enabled: Boolean) = setEmptyViewEnabled(enabled)

    override fun addHeaderView(view: View?): RecyclerAdapterBuilder<T> = apply { super.addHeaderView(view) }
    // endregion

    // region data
    /**
     * Shows the given list itself when it is an ArrayList: later changes to it show after a notify.
     * Any other list (read-only or fixed-size ones too) is copied, so rows can still be added or removed.
     */
    fun setData(data: List<T>?): RecyclerAdapterBuilder<T> = apply {
        initXData(if (data == null) ArrayList() else data as? ArrayList<T> ?: ArrayList(data))
    }

    fun setItems(data: List<T>?) = setData(data)
    fun setDataList(data: List<T>?) = setData(data)
    fun initItems(data: List<T>?) = setData(data)
    fun withData(data: List<T>?) = setData(data)
    fun data(data: List<T>?) = setData(data)

    val items: MutableList<T> get() = dataList

    fun getDataList(): MutableList<T> = dataList

    operator fun get(position: Int): T = dataList[position]

    /**
     * Replaces the rows with a copy of the given ones.
     */
    fun submitData(data: List<T>?) {
        val rows = ArrayList(data ?: emptyList())
        dataList.clear()
        dataList.addAll(rows)
        notifyDataSetChanged()
    }

    fun updateData(data: List<T>?) = submitData(data)

    fun addData(data: List<T>?) = addAll(data)
    fun addItems(data: List<T>?) = addAll(data)

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun clearData() = clear()
    fun clearItems() = clear()

    open fun removeItem(pos: Int) {
        dataList.removeAt(pos)
        notifyItemRemoved(pos + headerCount)
        notifyItemRangeChanged(pos + headerCount, dataList.size - pos)
    }

    fun removeAt(pos: Int) = removeItem(pos)
    // endregion

    // region bind and click
    fun setItemRenderer(renderer: ItemRenderer<T>?): RecyclerAdapterBuilder<T> = apply { itemRenderer = renderer }
    fun setRenderer(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun renderer(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun withRenderer(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setOnBindListener(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setBindListener(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setOnBind(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setOnItemBind(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setViewHolderListener(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setBinder(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun setConvert(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun binder(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun bind(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun onBind(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)
    fun bindItem(renderer: ItemRenderer<T>?) = setItemRenderer(renderer)

    override fun setOnItemClickListener(listener: OnItemClickListener<T>?): RecyclerAdapterBuilder<T> =
        apply { super.setOnItemClickListener(listener) }

    fun setItemBinder(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    fun setOnItemClick(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    fun setItemClickListener(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    fun setViewListener(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    fun onItemClick(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    fun withBinder(binder: ItemBinder<T>?) = setOnItemClickListener(binder)
    // endregion

    // region refresh and load more
    fun setClickBindable(listener: ClickBindable?): RecyclerAdapterBuilder<T> = apply { clickListener = listener }
    fun clickBindable(listener: ClickBindable?) = setClickBindable(listener)
    fun setLoadListener(listener: ClickBindable?) = setClickBindable(listener)
    fun setLoadMoreListener(listener: ClickBindable?) = setClickBindable(listener)
    fun setListener(listener: ClickBindable?) = setClickBindable(listener)
    fun setClickBinder(listener: ClickBindable?) = setClickBindable(listener)
    fun setOwner(listener: ClickBindable?) = setClickBindable(listener)

    fun setLoadMoreEnabled(enabled: Boolean): RecyclerAdapterBuilder<T> = apply { setLoadingMoreEnabled(enabled) }
    /** Loads the next page by itself when the list is scrolled to its end. */
    fun setAutoLoad(enabled: Boolean) = setLoadMoreEnabled(enabled)
    fun enableLoadMore(enabled: Boolean) = setLoadMoreEnabled(enabled)
    fun setLoadMore(enabled: Boolean) = setLoadMoreEnabled(enabled)
    /** Pages load by themselves when the list is scrolled to its end (XRecyclerViewAdapter's own behaviour). */
    fun setAutoLoadMore(enabled: Boolean) = setLoadMoreEnabled(enabled)
    fun setEnableLoadMore(enabled: Boolean) = setLoadMoreEnabled(enabled)

    override fun setPullRefreshEnabled(enabled: Boolean): RecyclerAdapterBuilder<T> = apply { super.setPullRefreshEnabled(enabled) }
    fun setRefreshEnabled(enabled: Boolean) = setPullRefreshEnabled(enabled)

    /**
     * A page (or the refresh) came in: the footer may ask for the next page again.
     */
    fun finishLoading() {
        if (refreshState == XRefreshView.REFRESH) {
            setRefreshState(XRefreshView.SUCCESS)
        }
        if (loadMoreState == XLoadMoreView.LOAD) {
            setLoadMoreState(XLoadMoreView.SUCCESS)
        }
    }

    fun completeLoading() = finishLoading()
    fun completeLoad() = finishLoading()

    fun finishRefresh() {
        if (refreshState == XRefreshView.REFRESH) {
            setRefreshState(XRefreshView.SUCCESS)
        }
    }

    fun showLoadFailed() = setLoadMoreState(XLoadMoreView.ERROR)
    fun showLoadError() = setLoadMoreState(XLoadMoreView.ERROR)

    @Suppress("UNUSED_PARAMETER")
    fun showError(errType: Int) = setLoadMoreState(XLoadMoreView.ERROR)

    /**
     * Nothing more to load: the footer says so and the listener hears it once.
     */
    fun showNoMoreData() {
        if (loadMoreState != XLoadMoreView.NOMORE) {
            setLoadMoreState(XLoadMoreView.NOMORE)
            clickListener?.onLoadMoreEnd()
        }
    }

    fun showEmpty() {
        dataList.clear()
        notifyDataSetChanged()
        showNoMoreData()
    }

    /**
     * The load result as the list callbacks report it: 3 a page came in, 4 it failed; 0 to 2 are
     * XLoadMoreView's loading, success and nothing-more.
     */
    fun setLoadState(state: Int) {
        when (state) {
            3 -> finishLoading()
            4 -> {
                finishRefresh()
                showLoadFailed()
            }
            XLoadMoreView.NOMORE -> showNoMoreData()
            else -> setLoadMoreState(state)
        }
    }

    fun setLoadStatus(state: Int) = setLoadState(state)
    fun setState(state: Int) = setLoadState(state)

    /**
     * Drops the listeners, e.g. when the owning view goes away.
     */
    fun release() {
        itemRenderer = null
        clickListener = null
        super.setOnItemClickListener(null)
    }
    // endregion
}
