package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

class ResetAndLoadTopicAction(
    private val activity: SubjectNewSelectTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int,
) : () -> Unit {

    private fun loadTopic() {
            // Page is reset to 1 before the request so the reload starts from the first page,
            // unlike LoadTopicAction, which keeps the current page.
            activity.mViewModel.setPage(1)
            activity.mViewModel.requestTopics(
                popup.orderType,
                (activity.mAdapter.getData()[position]).topicId
            )
    }

    override fun invoke() {
        loadTopic()
    }
}
