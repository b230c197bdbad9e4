/*
 * Loads the topic type list for subjectId and publishes it to viewModel.topicTypes. fetch
 * suspends, so it runs inside a coroutine.
 */
package app.school.home

import app.network.converter.PagedEntityConverter
import rxhttp.toParser
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import rxhttp.wrapper.param.RxHttp

class TopicTypeListFetcher(
    private val viewModel: KnowPointListViewModel,
    private val subjectId: Int,
) {
    suspend fun fetch() {
        // The query sends isAll as 0 along with subjectId.
        viewModel.topicTypes.value = RxHttp.get("qxk/topic/topic-type/list")
            .add("isAll", 0)
            .add("subjectId", subjectId)
            .toParser(object :
                PagedEntityConverter<ArrayList<SubjectTopicTypeEntity>>() {}).await()
    }
}
