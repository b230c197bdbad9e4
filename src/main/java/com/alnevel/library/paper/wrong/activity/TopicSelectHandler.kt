/*
 * Click handler that toggles a training topic by asking the view model to add or remove it for the
 * current subject.
 */
package com.alnevel.library.paper.wrong.activity

import app.shared.getSubjectId
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity

internal class TopicSelectHandler(
    private val activity: WrongSubjectCreateDetailActivity
) : (WrongTrainingTopicEntity) -> Unit {
    override fun invoke(entity: WrongTrainingTopicEntity) {
        val isSelected = activity.isTopicInBasket(entity)
        // The fifth argument is the opposite of the current state; removal sends type 0, while
        // adding sends the entity's typeId.
        if (isSelected) {
            activity.mViewModel.changeAddOrRemoveTopic(getSubjectId().toString(), -1, entity.topicId, 0, !isSelected, false)
        } else {
            activity.mViewModel.changeAddOrRemoveTopic(getSubjectId().toString(), -1, entity.topicId, entity.typeId.toInt(), !isSelected, false)
        }
    }
}
