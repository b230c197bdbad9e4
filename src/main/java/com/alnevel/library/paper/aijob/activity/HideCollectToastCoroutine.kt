package com.alnevel.library.paper.aijob.activity

import app.ext.setGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the collect toast three seconds after it was shown.
internal class HideCollectToastCoroutine(
    private val activity: AiJobTopicDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Touches the view after the delay, so the scope running this should end with the activity
        // or the binding may be used after destroy.
        delay(3000)
        activity.mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setGone()
    }
}
