/*
 * Paged list view for topic search results, adding a total count and the collect-folder list.
 */
package teaching.callback

import paging.PagedListView
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.intellect.SearchTopicEntity
import java.util.ArrayList

/**
 * onPageLoaded reports the page count and whether a next page exists.
 */
interface SearchTopicCallback : PagedListView<SearchTopicEntity> {

    // 试题数量
    fun onTotalCount(total: Int)

    // 收藏夹列表
    fun showCollectFolders(data: ArrayList<CollectFolderEntity>?)

    // 页面加载完毕
    fun onPageLoaded(pages: Int, isHasNextPage: Boolean)

}
