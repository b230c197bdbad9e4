/*
 * Suspends 3000 ms, then hides the subject-select topic shadow in the activity's binding, a step
 * skipped if cancelled mid-wait.
 */
package com.alnevel.library.paper.collect.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ext.ViewVisibility

internal class HideEmptiedPaperShadowReshown(private val activity: MyCollectionActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
