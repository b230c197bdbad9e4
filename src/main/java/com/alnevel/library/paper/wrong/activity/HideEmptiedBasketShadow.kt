/*
 * Suspending function object that delays three seconds and then calls hide on the activity's
 * subjectSelectTopicShadow view.
 */
package com.alnevel.library.paper.wrong.activity

import ui.ext.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HideEmptiedBasketShadow(
    private val activity: WrongSubjectCreateDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine running this during the three-second wait prevents the hide.
        delay(3000)
        activity.mBind.wrongCreateBottom.subjectSelectTopicShadow.hide()
    }
}
