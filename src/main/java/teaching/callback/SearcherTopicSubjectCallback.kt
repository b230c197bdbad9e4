/*
 * Paged list view for subject topic search, with the same extra methods as SearchTopicCallback.
 */
package teaching.callback

import paging.PagedListView
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.intellect.SearcherTopicSubjectEntity
import java.util.ArrayList

/**
 * The list passed to showCollectFolders may be null, so implementers must handle that case.
 */
interface SearcherTopicSubjectCallback : PagedListView<SearcherTopicSubjectEntity> {

    // 试题数量
    fun onTotalCount(total: Int)


    // 收藏夹列表
    fun showCollectFolders(data: ArrayList<CollectFolderEntity>?)

    // 页面加载完毕
    fun onPageLoaded(pages: Int, isHasNextPage: Boolean)
}
