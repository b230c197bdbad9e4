package teaching.callback

import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity
import java.util.ArrayList
import base.CourseDetailListView

/**
 * 学科试题
 */
interface ReviewTopicCallback : CourseDetailListView<ReviewTopicEntity> {

    // 创建收藏夹
    fun onCreateFolder(position: Int, fileName: String)

    // 移动试题
    fun onMoveTopic(collectId: Int, collectName: String, orderNum: Boolean)

    // 重命名收藏夹
    fun onRename(position: Int, fileName: String)

    // 收藏夹列表
    fun showCollectFolders(data: ArrayList<CollectFolderEntity>?)

    // 删除收藏夹
    fun onDelete(position: Int, type: String)

    // 分享收藏夹
    fun onShare(position: Int, shareUid: String)
}
