package com.alnevel.library.paper.intellect.activity

import app.tree.TreeNode
/**
 * Removes a node from the tree and from the current selection, then refreshes the selection state.
 */
internal class RemoveNodeAction(private val activity: IntellectSubjectExamRangeActivity) : (TreeNode) -> Unit {

    override fun invoke(treeNode: TreeNode) {
        activity.mTexView?.removeNode(treeNode)
        activity.selectSiteNode.remove(treeNode)
        activity.selectSites.remove(treeNode.value)
        // The count label is set from selectedSubjects after the removal, so it shows the
        // remaining count before refreshSelection runs.
        activity.mBind.selectSiteCount.text = activity.selectSites.size.toString()
        activity.updateCount()
    }
}
