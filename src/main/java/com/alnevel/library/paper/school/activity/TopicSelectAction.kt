/*
 * Loads school data for the topic at index in the adapter, using the popup's order type, both read
 * at the moment it is invoked.
 */
package com.alnevel.library.paper.school.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

internal class TopicSelectAction(
    private val activity: SchoolSelectionTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // An index outside the adapter's current data throws here.
        activity.mViewModel.loadSchoolData(popup.orderType, activity.topicAdapter.data[index].topicId)
    }
}
