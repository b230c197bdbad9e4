/*
 * Waits three seconds in the caller's coroutine, then hides the activity's
 * subjectSelectTopicShadow view.
 */
package com.alnevel.library.paper.subject.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ext.ViewVisibility

/**
 * 描述：自动隐藏选择按钮
 */
internal class ResemblanceHidePaperShadowJustShown(
    private val activity: SubjectResemblanceTopicActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during this wait skips the hide below.
        delay(3000L)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
