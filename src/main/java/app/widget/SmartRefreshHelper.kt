/*
 * Ties a BaseQuickAdapter list to a SmartRefreshLayout pull-to-refresh and load-more control and
 * to a LoadService status page. finishLoad applies one loaded page and settles the refresh and
 * load-more states, while handleLoadStatus settles them after a failure. moveItem swaps two rows.
 * The SmartRefreshHelper object exposes the same extensions as static calls for Java.
 */
package app.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import app.loading.LoadStatusEntity
import app.status.EmptyLayout
import app.status.ErrorLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.library.net.entity.NewListEntity
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.callback.Callback
import toast.ToastUtils

/**
 * 交换两个item的方法
 */
fun <T> BaseQuickAdapter<T, *>.moveItem(fromPosition: Int, toPosition: Int) {
    // Swaps the two entries in place, so both positions must be valid indexes of data.
    val fromItem = data[fromPosition]
    data[fromPosition] = data[toPosition]
    data[toPosition] = fromItem
    //交换前的层级
    notifyItemMoved(fromPosition, toPosition)
    //更新被改变的层级
    if (fromPosition < toPosition) {
        // Rebinds every row between the two positions, inclusive; moving 2 to 5 rebinds 4 rows
        // starting at 2.
        notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1)
    } else {
        notifyItemRangeChanged(toPosition, fromPosition - toPosition + 1)
    }
}

/**
 * 处理加载状态
 */
fun BaseQuickAdapter<*, *>.handleLoadStatus(
    loadStatus: LoadStatusEntity,
    status: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout,
    ) {
    // A failed refresh with no rows shows the ErrorLayout page; with rows it keeps them and toasts
    // the error. A failed load-more is finished as unsuccessful.
    if (loadStatus.isRefresh) {
        //当前无数据根据刷新结果显示
        if (data.isEmpty()) {
            smartRefreshLayout.finishRefresh()
            status.showCallback(ErrorLayout::class.java)
        } else {
            smartRefreshLayout.finishRefresh()
            ToastUtils.show(loadStatus.errorMessage)
        }
    } else {
        smartRefreshLayout.finishLoadMore(false)
        ToastUtils.show(loadStatus.errorMessage)
    }
}
/**
 * 列表数据处理
 * @param baseListNetEntity NewListEntity<T>
 * @param smartRefreshLayout SmartRefreshLayout
 * @param showEmptyStatus Boolean
 * @param statusManager LoadService<*>?
 * @param callback Class<out Callback>
 */
fun <T> BaseQuickAdapter<T, *>.finishLoad(
    baseListNetEntity: NewListEntity<T>,
    smartRefreshLayout: SmartRefreshLayout,
    showEmptyStatus: Boolean = false,
    statusManager: LoadService<*>? = null,
    callback: Class<out Callback?> = EmptyLayout::class.java
) {
    // The first page replaces the list; later pages are appended.
    if (baseListNetEntity.isFirstPage) {
        smartRefreshLayout.finishRefresh()
        this.setList(baseListNetEntity.list)
        if (showEmptyStatus && baseListNetEntity.list.isEmpty()) {
            // The status change is posted 50 ms later; with no statusManager, nothing is shown.
            smartRefreshLayout.postDelayed({ statusManager?.showCallback(callback) }, 50)
        } else {
            smartRefreshLayout.postDelayed({ statusManager?.showSuccess() }, 50)
        }
    } else {
        this.addData(baseListNetEntity.list)
    }
    // Clearing the no-more-data mark lets load-more fire again, for example after a refresh
    // follows an exhausted list.
    if (baseListNetEntity.isHasNextPage) {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.setNoMoreData(false)
    } else {
        //完成加载并标记没有更多
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}

/**
 * Returns the layout itself, so the two listener setters can be chained.
 */
fun SmartRefreshLayout.setLoadMore(loadMoreAction: () -> Unit) = apply {
    setOnLoadMoreListener {
        loadMoreAction.invoke()
    }
}

fun SmartRefreshLayout.setRefresh(refreshAction: () -> Unit) = apply {
    setOnRefreshListener {
        refreshAction.invoke()
    }
}

/**
 * The same list helpers called as SmartRefreshHelper.x(...): pull and load-more listeners, a page
 * of data into the adapter, a failed load, and swapping two rows.
 */
object SmartRefreshHelper {

    @JvmStatic
    fun onRefresh(smartRefreshLayout: SmartRefreshLayout, refreshAction: () -> Unit) =
        smartRefreshLayout.setRefresh(refreshAction)

    @JvmStatic
    fun onLoadMore(smartRefreshLayout: SmartRefreshLayout, loadMoreAction: () -> Unit) =
        smartRefreshLayout.setLoadMore(loadMoreAction)

    /**
     * JvmOverloads gives Java overloads for the defaulted arguments. callback is not passed, so an
     * empty first page shows EmptyLayout.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> loadListData(
        adapter: BaseQuickAdapter<T, *>,
        baseListNetEntity: NewListEntity<T>,
        smartRefreshLayout: SmartRefreshLayout,
        showEmptyStatus: Boolean = false,
        statusManager: LoadService<*>? = null,
    ) = adapter.finishLoad(baseListNetEntity, smartRefreshLayout, showEmptyStatus, statusManager)

    @JvmStatic
    fun loadListError(
        adapter: BaseQuickAdapter<*, *>,
        loadStatus: LoadStatusEntity,
        status: LoadService<*>,
        smartRefreshLayout: SmartRefreshLayout,
    ) = adapter.handleLoadStatus(loadStatus, status, smartRefreshLayout)

    @JvmStatic
    fun <T> move(adapter: BaseQuickAdapter<T, *>, fromPosition: Int, toPosition: Int) =
        adapter.moveItem(fromPosition, toPosition)
}
