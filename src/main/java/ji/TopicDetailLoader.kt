package ji

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Loads the details of one topic, with its school and teacher use counts and whether it is
 * collected, into subjectDetails.
 */
internal class TopicDetailLoader(
    private val viewModel: SubjectSelectionViewModel,
    private val topicId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subjectDetails.value = RxHttp.postJson("qxk/topic/list")
            .add("topicList", arrayListOf(topicId))
            .add("customFields", mutableListOf("schoolUseNum", "teacherUseNum", "isCollectTopic"))
            .toParser(DetailsListType())
            .await()
    }

    class DetailsListType : PagedEntityConverter<ArrayList<SubjectDetailsEntity>>()
}
