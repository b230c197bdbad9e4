package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.subject.entity.SubjectPopupEntity
import app.shared.setSubject

internal class SubjectSelectAction(private val activity: MyCollectionActivity) :
    (SubjectPopupEntity, SubjectPopupEntity, Int, Int) -> Unit {
    override fun invoke(
        section: SubjectPopupEntity,
        subject: SubjectPopupEntity,
        periodSelect: Int,
        subjectSelect: Int
    ) {
        // Indices are stored before the reload, so later reads see the new period and subject.
        activity.selectedPeriod = periodSelect
        activity.subjectIndex = subjectSelect
        activity.folderTabSelected = false
        activity.mBind.collectionSubjectTv.text = String.format("%s%s", section.content, subject.content)
        setSubject(subject.id, subject.content)
        // The basket is cleared before reloading, so topics from the previous subject are not
        // carried into the new list.
        activity.topicBasket.clear()
        activity.mViewModel.loadTopics(ArrayList(), activity.topicBasket, activity.paperQuery, true, false)
        activity.mViewModel.loadPage(activity.paperQuery)
    }
}
