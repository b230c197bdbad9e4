/*
 * Posts a review setting to the change-setting endpoint, with the entity's toJson output added to
 * the JSON body, and stores the parsed reply in objectLiveData.
 */
package app.wrong.detail

import ui.ext.toJson
import com.alnevel.library.net.entity.wrong.WrongReviewSettingEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UpdateSettingRequest(
    private val viewModel: WrongCreateDetailViewModel,
    private val entity: WrongReviewSettingEntity
) {
    suspend fun invoke() {
        viewModel.objectLiveData.value = RxHttp
            .postJson("teacher/paper/math/training/change/setting")
            .addAll(entity.toJson())
            .toParser(UpdateSettingType())
            .await()

    }
}
