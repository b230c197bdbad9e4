/*
 * Removes one node from the tree view and from both selection lists, then shows the reduced count.
 * The selected-value list is matched by the node's value rather than the node itself. invoke lets
 * it be used as a (TreeNode) -> Unit callback.
 */
package com.alnevel.library.paper.subject.activity

import androidx.appcompat.widget.AppCompatTextView
import app.tree.TreeNode
import com.alnevel.library.paper.R

internal class RemoveTreeNodeAction(val activity: SubjectSelectSiteActivity) : (TreeNode) -> Unit {


    fun removeTreeNode(data: TreeNode) {
        activity.containerView?.removeNode(data)
        activity.selectNodeList.remove(data)
        // 更新已选列表
        val selectData = activity.selectList
        selectData.remove(data.value)
        // 更新已选数量
        activity.findViewById<AppCompatTextView>(R.id.selectSiteCount).text = selectData.size.toString()
    }

    override fun invoke(node: TreeNode) {
        removeTreeNode(node)
    }
}
