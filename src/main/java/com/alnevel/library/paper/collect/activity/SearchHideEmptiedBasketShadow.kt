/*
 * Waits three seconds in a coroutine, then hides the activity's subjectSelectTopicShadow view; if
 * the coroutine is cancelled while waiting, nothing is hidden.
 */
package com.alnevel.library.paper.collect.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ext.ViewVisibility

/** 延迟 3 秒后隐藏遮罩的任务。 */
internal class SearchHideEmptiedBasketShadow(private val activity: CollectionSearchActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        ViewVisibility.hide(activity.mBind.subjectSelectTopicShadow)
    }
}
