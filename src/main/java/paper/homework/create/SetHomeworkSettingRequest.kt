/*
 * Wraps a setting save as a configuration block for RxHttpRequest.
 */
package paper.homework.create

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.paper.homework.entity.HomeworkSettingEntity

internal class SetHomeworkSettingRequest(
        private val settingId: String,
        private val entity: HomeworkSettingEntity
) : (RxHttpRequest) -> Unit {

    /**
     * Fills in the request's action and selects LoadingType.LOADING_DIALOG as its loading state.
     */
    override fun invoke(rxHttp: RxHttpRequest) {
        // Assigning the lambda sends nothing; the PUT happens only when onRequest is invoked.
        rxHttp.onRequest = { setHomeworkSettingCoroutine(settingId, entity) }
        rxHttp.loadingState = LoadingType.LOADING_DIALOG
    }
}
