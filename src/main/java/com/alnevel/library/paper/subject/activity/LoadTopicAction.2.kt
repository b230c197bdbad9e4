package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

internal class LoadTopicAction(
    private val activity: SubjectResemblanceTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // Keeps the current page number, so this loads the next page for the same order and the
        // topic at position.
        activity.mViewModel.loadTopicsByOrder(
            popup.orderType,
            activity.mAdapter.data[position].topicId
        )
    }
}
