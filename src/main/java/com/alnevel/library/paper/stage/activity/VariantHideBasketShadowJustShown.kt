package com.alnevel.library.paper.stage.activity

import ui.ext.hide
import guide.onTopicShadowHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the topic-select shadow three seconds after it was shown, then reports it hidden.
internal class VariantHideBasketShadowJustShown(
    private val activity: StageWrongVariantActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * If the scope is cancelled during the delay, neither the hide nor the hidden report runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000L)
        activity.mBind.subjectSelectTopicShadow.hide()
        // Runs only after hide, so the report never precedes the shadow actually being hidden.
        onTopicShadowHidden()
    }
}
