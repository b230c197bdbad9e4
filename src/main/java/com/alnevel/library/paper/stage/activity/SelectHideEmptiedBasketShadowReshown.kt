/*
 * Suspend lambda object meant to be launched; after a 3000 ms wait it hides the activity's topic
 * shadow.
 */
package com.alnevel.library.paper.stage.activity

import app.ext.ViewVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the topic shadow after three seconds.
internal class SelectHideEmptiedBasketShadowReshown(
    private val activity: StageWrongSelectActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because delay honours cancellation, a cancelled job never reaches the hide call below.
        delay(3000L)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
