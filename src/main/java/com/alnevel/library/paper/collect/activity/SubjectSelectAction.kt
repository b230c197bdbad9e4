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
        // The knowledge filter is cleared before reloading, so ids from the previous subject are not
        // carried into the new list.
        activity.knowledgeIds.clear()
        activity.mViewModel.loadFolderTopics(ArrayList(), activity.knowledgeIds, activity.folderId, true, false)
        activity.mViewModel.loadCollectCount(activity.folderId)
    }
}
