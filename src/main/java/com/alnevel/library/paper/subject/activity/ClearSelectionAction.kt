/*
 * Empties the activity's selected-node and selected-value lists, shows the resulting count of 0 in
 * the counter view, then deselects the whole tree. If containerView is null, only the tree step is
 * skipped. invoke lets it be passed as a no-argument callback.
 */
package com.alnevel.library.paper.subject.activity

import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R

internal class ClearSelectionAction(val activity: SubjectSelectSiteActivity) : () -> Unit {

    fun clearSelection() {
        //清除已选节点
        activity.selectNodeList.clear()
        activity.selectList.clear()
        activity.findViewById<AppCompatTextView>(R.id.selectSiteCount).text = activity.selectList.size.toString()
        //重置树状图
        activity.containerView?.deselectAll()
    }

    override fun invoke() {
        clearSelection()
    }
}
