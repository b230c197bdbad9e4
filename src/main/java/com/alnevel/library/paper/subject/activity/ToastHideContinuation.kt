package com.alnevel.library.paper.subject.activity

import app.ext.setInvisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides the "collected" toast of the topic details screen 3000 ms after it was shown; cancelling
 * the scope first leaves it shown.
 */
internal class ToastHideContinuation(
    private val activity: SubjectSelectionDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        activity.mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setInvisible()
    }
}
