package teaching.callback

import base.BaseView
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity
import paging.PagedListView

/**
 * 题目文件夹详情
 *
 * Topic pages come through NewListCallback (PagedListView), folder pages through ListCallback
 * (BaseView).
 */
interface TopicFolderDetailCallback<T> : PagedListView<T>, BaseView<T> {

    // 题目文件夹详情
    fun showFolderDetails(entity: List<SchoolTopicFolderDetailEntity>)

    // 文件夹位置
    fun onPositionSelected(position: Int)

    /** Another page follows: the next load asks for the page after this one. */
    fun nextPage()

    override fun enableLoadMore() = nextPage()

    override fun getCurrentPage(): Int = getPageIndex()

    /** Before a first page: a page that sets its rows as the list in onViewSuccess has nothing to clear; one that appends clears here. */
    override fun clearData() {}

}
