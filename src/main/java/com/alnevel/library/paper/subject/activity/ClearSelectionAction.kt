package com.alnevel.library.paper.subject.activity

import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.paper.R

internal class ClearSelectionAction(val activity: SubjectSelectSiteActivity) : () -> Unit {

    fun clearSelection() {
        //清除已选节点
        activity.selectedNodes.clear()
        activity.selectedKnowledge.clear()
        // Set after clearing, so the count always shows zero here.
        activity.findViewById<AppCompatTextView>(R.id.selectSiteCount).text = activity.selectedKnowledge.size.toString()
        //重置树状图
        activity.treeView?.onCleared()
    }

    override fun invoke() {
        clearSelection()
    }
}
