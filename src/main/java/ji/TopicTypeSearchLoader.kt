/*
 * Runs one page of the topic search, first fetching topic ids to exclude when the body's filter is
 * non-zero. It then posts the whole body as JSON and publishes the page to selectTopics.
 */
package ji

import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import app.settings.subjectId
import ui.ext.toJson
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TopicTypeSearchLoader(
    private val body: SubjectSearchTopicBody,
    private val viewModel: ResemblanceTopicViewModel
) {

    suspend fun load() {

        // Topic ids to leave out of the search, fetched only when a filter is set
        if (body.filter == 0) {
            body.notInTopicIdList = arrayListOf()
        } else {
            // subjectId comes from app settings, not from the body, and useType carries the filter
            // code.
            val topicValidate = RxHttp.postJson("teacher/paper/qxk/query/filter-topic")
                .add("subjectId", subjectId)
                .add("useType", body.filter)
                .add("isTfb", 0)
                .add("useBeginTime", "")
                .add("useEndTime", "")
                .toParser(StringListToken())
                .await()

            body.notInTopicIdList = topicValidate
        }


        viewModel.selectTopics.value =
            RxHttp
                .postJson("qxk/topic/list-for-page")
                .addAll(body.toJson())
                .toParser(SelectTopicPageToken())
                .await()

        // The index is incremented only after a page is stored, so a caller reusing this body gets
        // the next page on the next call.
        body.pageIndex += 1
    }
}
