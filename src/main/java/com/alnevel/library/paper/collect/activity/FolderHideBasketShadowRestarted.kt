/*
 * Suspending function object that the activity can launch; it waits three seconds and then hides
 * the subjectSelectTopicShadow view through the activity's binding.
 */
package com.alnevel.library.paper.collect.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.ext.hide

/**
 * 3 秒后隐藏阴影
 */
internal class FolderHideBasketShadowRestarted(
    private val activity: CollectFolderInfoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait suspends without blocking the thread, and cancelling the coroutine here skips
        // the hide.
        delay(3000)
        activity.mBind.subjectSelectTopicShadow.hide()
    }
}
