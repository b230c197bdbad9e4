package teaching.callback

import base.BaseView2
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity

/**
 * 题目文件夹详情
 */
interface TopicFolderDetailCallback<T> : BaseView2<T> {

    // 题目文件夹详情
    fun showFolderDetails(entity: MutableList<SchoolTopicFolderDetailEntity>?)

    // 文件夹位置
    fun onPositionSelected(position: Int)

}
