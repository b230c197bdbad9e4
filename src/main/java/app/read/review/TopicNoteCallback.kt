/*
 * Callback that takes an optional note and submits it through the fragment's view model, with the
 * fragment's exam group id and this topic's large topic id. A null note is sent as an empty
 * string.
 */
package app.read.review

import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import app.read.marking.ReviewProgressViewModel

internal class TopicNoteCallback(private val fragment: PairsReviewProgressFragment2, private val bean: AssignTopicsBean) : (String?) -> Unit {
    override fun invoke(note: String?) {
        submitNote(note)
    }

    fun submitNote(note: String?) {
        fragment.mViewModel.submitJudgementRule(fragment.examGroupId, note ?: "", bean.largeTopicId)
    }
}
