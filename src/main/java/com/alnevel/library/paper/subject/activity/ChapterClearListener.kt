/*
 * Clears the activity's whole chapter selection: empties both selected collections, resets the
 * shown count, deselects the tree, then notifies the activity.
 */
package com.alnevel.library.paper.subject.activity

internal class ChapterClearListener(private val activity: SubjectSelectChapterActivity) : () -> Unit {
    override fun invoke() {
        onClearAll()
    }

    fun onClearAll() {
        activity.selectedNodes.clear()
        activity.selectedKnowledges.clear()
        // Reads the size after clearing, so the count always shows 0.
        activity.mBind.selectSiteCount.text = activity.selectedKnowledges.size.toString()
        activity.treeAdapter?.deselectAll()
        activity.onSelectionChanged()
    }
}
