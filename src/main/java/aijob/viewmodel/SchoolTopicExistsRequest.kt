/*
 * Builds a request block that posts topic ids as a JSON array and asks which of them exist in the
 * school topic list. It writes the parsed list into the callback's LiveData and shows a loading
 * dialog meanwhile.
 */
package aijob.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequestCallBack
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SchoolTopicExistsRequest(private val topicIds: ArrayList<String>) :
    ((RxHttpRequestCallBack<ArrayList<SchoolTopicEntity>>) -> Unit) {

    override fun invoke(p1: RxHttpRequestCallBack<ArrayList<SchoolTopicEntity>>) {
        p1.apply {
            setOnRequest {
                // With a safe-call assignment, a null liveData skips the whole right side, so no
                // request is sent.
                p1.liveData?.value = RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list").addAll(topicIds).toParser(SchoolTopicListType()).await()
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
        }
    }
}
