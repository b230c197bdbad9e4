/*
 * Callback interface through which a TreeNode, possibly null, is passed to a listener.
 */
package app.callback

import app.tree.TreeNode
interface EventCallback {
    fun onEvent(treeNode: TreeNode?)
}
