package stage.analyze

import ui.ext.hide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then hides the fragment's topic-select shadow view. Cancelling the scope
 * during the delay skips the hide.
 */
internal class HideBasketShadowJustShown(
    private val fragment: StageWrongAnalyzeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        fragment.mBind.subjectSelectTopicShadow.hide()
    }
}
