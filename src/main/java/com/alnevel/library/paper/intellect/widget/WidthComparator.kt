/*
 * Sorts TreeNodes by width in ascending order; a null node throws NullPointerException.
 */
package com.alnevel.library.paper.intellect.widget

import app.tree.TreeNode
class WidthComparator<T>() : Comparator<TreeNode> {
    override fun compare(o1: TreeNode?, o2: TreeNode?): Int {
        return compareValues(o1!!.width, o2!!.width)
    }

}
