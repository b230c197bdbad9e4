/*
 * Wraps a topic load as a no-argument callback: when invoked, it passes the popup's current order
 * type and the topicId at position in the bound activity's adapter to that activity's view model.
 */
package com.alnevel.library.paper.subject.activity

import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup

class LoadTopicAction(
    private val activity: SubjectNewSelectTopicActivity?,
    private val popup: SubjectSchoolTopicPopup,
    private val position: Int,
    private val resemblanceActivity: SubjectResemblanceTopicActivity? = null,
) : () -> Unit {

    /**
     * Binds only the resemblance activity; the first parameter becomes null, so invoke takes the
     * resemblance branch.
     */
    constructor(activity: SubjectResemblanceTopicActivity, popup: SubjectSchoolTopicPopup, position: Int) :
        this(null, popup, position, activity)

    private fun loadTopic() {
            // A select activity, when set, takes precedence over the resemblance one.
            val activity = activity ?: return loadResemblanceTopic()
            activity.mViewModel.requestTopics(
                popup.orderType,
                (activity.mAdapter.data[position]).topicId
            )
    }

    private fun loadResemblanceTopic() {
        // With neither activity set, invoking does nothing.
        val activity = resemblanceActivity ?: return
        activity.mViewModel.loadSchoolUsers(
            popup.orderType,
            activity.mAdapter.data[position].topicId
        )
    }

    override fun invoke() {
        loadTopic()
    }
}
