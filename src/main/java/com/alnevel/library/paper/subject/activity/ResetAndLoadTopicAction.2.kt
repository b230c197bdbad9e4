package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

internal class ResetAndLoadTopicAction(
    private val activity: SubjectResemblanceTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // Resets paging to page 1 before loading, so results for a new order or topic replace the
        // list instead of being appended as a later page.
        activity.mViewModel.setPageNum(1)
        activity.mViewModel.loadTopicsByOrder(
            popup.orderType,
            activity.mAdapter.data[position].topicId
        )
    }
}
