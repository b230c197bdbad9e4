package com.alnevel.library.paper.stage.activity

import ui.ext.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the topic-select shadow three seconds after it was shown.
internal class VariantHidePaperShadowJustShown(
    private val activity: StageWrongVariantActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * delay is cancellable, so if the scope is cancelled within the three seconds the shadow is
     * never hidden here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000L)
        activity.mBind.subjectSelectTopicShadow.hide()
    }
}
