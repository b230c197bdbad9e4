/*
 * Removes one node from the activity's chapter selection: unchecks it in the tree, drops it from
 * both collections, refreshes the count, then notifies the activity.
 */
package com.alnevel.library.paper.subject.activity

import app.tree.TreeNode
internal class ChapterNodeRemovedListener(private val activity: SubjectSelectChapterActivity) :
    (TreeNode) -> Unit {
    override fun invoke(p1: TreeNode) {
        onTreeNodeRemoved(p1)
    }

    fun onTreeNodeRemoved(treeNode: TreeNode) {
        activity.treeAdapter?.uncheckNode(treeNode)
        activity.selectedNodes.remove(treeNode)
        // This collection is updated through the node's value, while the node collection uses the
        // node itself.
        activity.selectedKnowledges.remove(treeNode.value)
        activity.mBind.selectSiteCount.text = activity.selectedKnowledges.size.toString()
        activity.onSelectionChanged()
    }
}
