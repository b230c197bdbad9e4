/*
 * Loads the paper-assembly settings and stores them in the view model's topicSetting.
 */
package paper.homework.create

import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取组卷配置
 */
suspend fun HomeWorkArrangeViewModel.getSettingCoroutine() {
    // The empty anonymous subclass records TopicSettingEntity in its superclass type, where it
    // stays readable at runtime despite generic erasure.
    topicSetting.value = RxHttp.get("teacher/paper/math/intelligence/get/setting")
        .toParser(object : ResponseParser<TopicSettingEntity>() {})
        .await()
}
