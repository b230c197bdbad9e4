/*
 * Loads detail entities for the given topic ids into wrongTopics, then calls getPaper or
 * loadTopicsOfType depending on isPaperQuery.
 */
package paper.stage.viewmodel

import android.text.TextUtils
import app.api.ApiPaths
import app.network.converter.PagedEntityConverter
import app.settings.subjectIdAllExt
import rxhttp.toParser
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import rxhttp.wrapper.param.RxHttp

suspend fun StageWrongViewModel.wrongVariantCoroutine(topicList: ArrayList<String>, isPaperQuery: Boolean, paperId: String) {
    wrongTopics.value = RxHttp.postJson(ApiPaths.topicsDtlUrl)
        .add("topicList", topicList)
        .toParser(object : PagedEntityConverter<ArrayList<StageWrongTopicEntity>>() {})
        .await()
    // Neither follow-up call is made when paperId is empty or subjectIdAllExt is 0.
    if (isPaperQuery) {
        if (!TextUtils.isEmpty(paperId)) getPaper(paperId)
    } else if (subjectIdAllExt != 0) loadTopicsOfType(subjectIdAllExt)
}
