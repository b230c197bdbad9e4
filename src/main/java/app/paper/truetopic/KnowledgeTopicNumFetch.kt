/*
 * Posts the chosen difficulties, knowledge-point ids, subject and topic tags to the knowledge
 * topic-count path, then stores the parsed reply in the view model's knowledgeCatalogue.
 */
package app.paper.truetopic

import rxhttp.toParser
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import rxhttp.wrapper.param.RxHttp

suspend fun knowledgeTopicNumFetch(
    viewModel: TrueTopicNewViewModel,
    difficulties: ArrayList<Int>,
    kpIds: ArrayList<Int>,
    subjectId: Int,
    topicTagList: ArrayList<SubjectSelectTopicRequestTopicTagEntity>
) {
    val result = viewModel.knowledgeCatalogue
    // sourceType is fixed at 1 for every call, while the other fields come straight from the
    // arguments.
    val postRequest =
        RxHttp.postJson(ApiPaths.knowledgeTopicNumPath).add("difficultyList", difficulties).add("kpIdList", kpIds).add("sourceType", 1)
            .add("subjectId", subjectId).add("topicTagList", topicTagList)
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(FilterTopicsTypeToken()).await()
}
