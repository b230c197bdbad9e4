package aijob.viewmodel

import app.loading.LoadingType
import app.widget.HttpRequestCallBackDsl
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity
import coroutine.await.toParser
import app.http.PostRequest

class SchoolTopicExistsRequest(private val topicIds: ArrayList<String>) :
    ((HttpRequestCallBackDsl<ArrayList<SchoolTopicEntity>>) -> Unit) {

    override fun invoke(p1: HttpRequestCallBackDsl<ArrayList<SchoolTopicEntity>>) {
        p1.apply {
            setOnRequest {
                // Kotlin skips the right-hand side of a safe-call assignment when liveData is
                // null, so in that case no request is sent at all.
                p1.liveData?.value = PostRequest.postJsonArray("teacher/schtk/qxk/school-topic-exists-list").addAll(topicIds).toParser(SchoolTopicExistsListCallback()).await()
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
        }
    }
}
