package teaching.callback

import common.SubjectApi
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity

/**
 * 题目文件夹详情
 */
interface TopicFolderDetailCallback<T> : SubjectApi<T> {

    // 题目文件夹详情
    fun showFolderDetails(entity: MutableList<SchoolTopicFolderDetailEntity>?)

    // 文件夹位置
    fun onPositionSelected(position: Int)

}
