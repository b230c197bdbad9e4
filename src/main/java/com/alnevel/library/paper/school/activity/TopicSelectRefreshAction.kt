/*
 * Does the same load as TopicSelectAction, but first resets the view model's pageIndex to 1.
 */
package com.alnevel.library.paper.school.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

internal class TopicSelectRefreshAction(
    private val activity: SchoolSelectionTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // The reset comes before loadSchoolData runs, so any read of pageIndex inside that call
        // sees 1.
        activity.mViewModel.pageIndex = 1
        activity.mViewModel.loadSchoolData(popup.orderType, activity.topicAdapter.data[index].topicId)
    }
}
