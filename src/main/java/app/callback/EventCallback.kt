package app.callback

import pc.TreeNode

interface EventCallback {
    fun onEvent(treeNode: TreeNode)
}
