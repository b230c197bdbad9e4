/*
 * Typed as suspend (CoroutineScope) -> Unit, so an instance serves directly as a coroutine block.
 */
package com.alnevel.library.paper.school.activity

import app.ext.ViewVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the topic shadow overlay after three seconds.
internal class HidePaperShadowRestarted(private val activity: SchoolSelectionTopicActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, and cancellation here prevents the hide.
        delay(3000L)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
