package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

class LoadTopicAction(
    private val activity: SubjectNewSelectTopicActivity,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int,
) : () -> Unit {

    /**
     * Keeps the current page, so it fits loading further pages of the same topic; position must
     * still be a valid adapter index.
     */
    private fun loadTopic() {
            activity.mViewModel.requestTopics(
                popup.orderType,
                (activity.mAdapter.getData()[position]).topicId
            )
    }

    override fun invoke() {
        loadTopic()
    }
}
