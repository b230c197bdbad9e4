package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.databinding.ActivityCollectionSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ext.ViewVisibility

/** 延迟 3 秒后隐藏遮罩的任务。 */
internal class ShadowHideDelayE(private val activity: CollectionSearchActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, so if the scope is cancelled within 3000 ms the shadow stays
        // visible.
        delay(3000)
        // The cast throws ClassCastException if mBind holds any other binding type.
        val binding = activity.mBind as ActivityCollectionSearchBinding
        ViewVisibility.hide(binding.subjectSelectTopicShadow)
    }
}
