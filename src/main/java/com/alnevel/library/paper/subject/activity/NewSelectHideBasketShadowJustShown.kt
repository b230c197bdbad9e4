/*
 * Suspending callback that hides the activity's select-topic shadow three seconds after it starts.
 */
package com.alnevel.library.paper.subject.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ext.ViewVisibility

class NewSelectHideBasketShadowJustShown(
    private val activity: SubjectNewSelectTopicActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the running coroutine during this delay skips the hide.
        delay(3000)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
