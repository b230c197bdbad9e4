package app.paper.truetopic

import coroutine.await.d
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.paper.truetopic.utlis.TrueTopicUrl
import lo.t_2

suspend fun knowledgeTopicNumFetch(
    viewModel: TrueTopicNewViewModel,
    difficulties: ArrayList<Int>,
    kpIds: ArrayList<Int>,
    subjectId: Int,
    topicTagList: ArrayList<SubjectSelectTopicRequestTopicTagEntity>
) {
    // The target is read first; if the request throws, its value keeps the previous result. Every
    // filter is added, even when empty.
    val result = viewModel.knowledgeCatalogue
    val postRequest =
        t_2.p(TrueTopicUrl.getKnowledgeTopicNumPath()).b("difficultyList", difficulties).b("kpIdList", kpIds).b("sourceType", 1)
            .b("subjectId", subjectId).b("topicTagList", topicTagList)
    // send the request and wait for the parsed response
    result.value = postRequest.d(FilterTopicsTypeToken()).a()
}
