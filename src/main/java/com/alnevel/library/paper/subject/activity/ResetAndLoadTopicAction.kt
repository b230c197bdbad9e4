/*
 * Builds a no-argument callback that sets the view model's page back to 1, then requests data for
 * the popup's current order type and the topicId at position in the bound activity's adapter.
 */
package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

class ResetAndLoadTopicAction(
    private val activity: SubjectNewSelectTopicActivity?,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int,
    private val resemblanceActivity: SubjectResemblanceTopicActivity? = null,
) : () -> Unit {

    /**
     * Binds only the resemblance activity; passing null as the first activity routes invoke to the
     * resemblance branch.
     */
    constructor(activity: SubjectResemblanceTopicActivity, popup: SubjectSchoolTopicPopup, position: Int) :
        this(null, popup, position, activity)

    private fun loadTopic() {
            // A select activity, when set, takes precedence over the resemblance one.
            val activity = activity ?: return loadResemblanceTopic()
            activity.mViewModel.setPage(1)
            activity.mViewModel.requestTopics(
                popup.orderType,
                (activity.mAdapter.data[position]).topicId
            )
    }

    private fun loadResemblanceTopic() {
        // With neither activity set, invoking does nothing.
        val activity = resemblanceActivity ?: return
        // This branch resets paging through the pageIndex property rather than a setPage call.
        activity.mViewModel.pageIndex = 1
        activity.mViewModel.loadSchoolUsers(
            popup.orderType,
            activity.mAdapter.data[position].topicId
        )
    }

    override fun invoke() {
        loadTopic()
    }
}
