package com.alnevel.library.paper.intellect.activity

/**
 * Clears every selected node and subject, then refreshes the selection state.
 */
internal class ClearSelectionAction(private val activity: IntellectSubjectExamRangeActivity) : () -> Unit {

    override fun invoke() {
        activity.selectSiteNode.clear()
        activity.selectSites.clear()
        // After both clears the label always reads zero, and it is updated before the tree's own
        // selection is cleared.
        activity.mBind.selectSiteCount.text = activity.selectSites.size.toString()
        activity.mTexView?.deselectAll()
        activity.updateCount()
    }
}
