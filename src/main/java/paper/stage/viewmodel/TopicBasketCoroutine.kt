/*
 * Loads the topic basket for one subject by putting subjectId into the request path, and stores
 * the parsed result in topicBasket.
 */
package paper.stage.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun StageWrongViewModel.topicBasketCoroutine(subjectId: Int) {
    topicBasket.value =
        RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
            .toParser(object : PagedEntityConverter<SubjectTopicBasketEntity>() {})
            .await()
}
