/*
 * Saves an edited homework setting with a JSON PUT. Unlike the other requests here, it is a
 * top-level function tied to no view model, and it returns nothing.
 */
package paper.homework.create

import com.alnevel.library.paper.homework.entity.HomeworkSettingEntity
import com.alnevel.library.paper.homework.util.HomeWorkApiPaths
import ui.ext.toJson
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 编辑配置
 */
internal suspend fun setHomeworkSettingCoroutine(settingId: String, entity: HomeworkSettingEntity) {
    // The parsed reply is discarded, so a failed request shows up only as an exception thrown from
    // await.
    RxHttp
            .putJson(HomeWorkApiPaths.saveHomeWorkSettingUrl, settingId)
            .addAll(entity.toJson())
            .toParser(object : ResponseParser<Any>() {})
            .await()
}
