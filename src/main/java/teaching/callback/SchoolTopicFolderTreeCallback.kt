package teaching.callback

import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import base.BaseView2

/**
 * define  校本题目文件夹目录树
 */
interface SchoolTopicFolderTreeCallback : BaseView2<Any> {

    // 校本列表
    fun showSchoolFolders(list: List<SchoolTopicFolderEntity>?)

    // 创建文件夹code
    fun onCodeResult(code: Int)

    // 题目文件夹目录树
    fun showModuleTree(data: MutableList<TextBookModuleTreeEntity>?)

}
