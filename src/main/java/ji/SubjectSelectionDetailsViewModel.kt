/*
 * Four nested request helpers for topic details, none of which touches the enclosing view model's
 * state. ErrorCorrectionRequest only configures an RxHttpRequest that the caller passes in. The
 * other three are suspend calls: each sends one request, awaits the parsed body and writes it into
 * the LiveData it was given. They must therefore run in a coroutine that the caller owns.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.BaseEntityDataConverter
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import ui.ext.toJson
import rxhttp.wrapper.param.RxHttp

class SubjectSelectionDetailsViewModel : BaseViewModel() {

    class ErrorCorrectionRequest(private val errorCorrectionBody: ErrorCorrectionBody) {

        /**
         * The POST lives inside the setOnRequest block, so it runs only when the request invokes
         * that block; this method just attaches the body, a dialog loading state and a tag.
         */
        fun onPostRequest(request: RxHttpRequest) {
            with(request) {
                setOnRequest {
                    RxHttp.postJson("topic/topic-error/add")
                        .addAll(errorCorrectionBody.toJson())
                        .toParser(ErrorCorrectionResultType())
                        .await()
                }
                setLoadingState(LoadingType.LOADING_DIALOG)
                // The tag reuses the endpoint path, so every error-correction request carries the
                // same tag.
                setTag("topic/topic-error/add")
            }
        }

        private class ErrorCorrectionResultType : PagedEntityConverter<Any>()
    }

    class RemoveSchoolTopicSubmit(
        private val topicList: MutableLiveData<Any>,
        private val topicId: String
    ) {
        /**
         * RxHttp fills %1$s from topicId, so topicId "42" targets
         * teacher/schtk/qxk/school-topic/remove/42. LiveData accepts setValue only on the main
         * thread, so the coroutine must resume there.
         */
        suspend fun submit() {
            RxHttp.deleteJson("teacher/schtk/qxk/school-topic/remove/%1\$s", topicId)
                .toParser(RemoveTopicResultType())
                .await()
                .run(topicList::setValue)
        }

        private class RemoveTopicResultType : BaseEntityDataConverter<Any>()
    }

    class ReplaceBasketTopicSubmit(
        private val topicList: MutableLiveData<Any>,
        private val topicBasketId: String,
        private val newTopicId: String,
        private val oldTopicId:String,
    ) {
        /**
         * newTopicId goes out as replaceTopicId and oldTopicId as topicId, so swapping the two
         * constructor arguments would reverse the replacement.
         */
        suspend fun submit() {
            RxHttp.putJson("qxk/paper/topic-basket/replace-topic/%1\$s", topicBasketId)
                .add("replaceTopicId", newTopicId)
                .add("topicId", oldTopicId)
                .toParser(ReplaceTopicResultType())
                .await()
                .run(topicList::setValue)
        }

        private class ReplaceTopicResultType : BaseEntityDataConverter<Any>()
    }

    class TopicDetailLoader(
        private val topicList: MutableLiveData<ArrayList<SubjectDetailsEntity>>,
        private val topicId: String
    ) {
        /**
         * Wraps topicId in a one-element list and asks for three extra fields. The whole parsed
         * list, not a single entity, is stored in topicList.
         */
        suspend fun load() {
            RxHttp.postJson("qxk/topic/list")
                .add("topicList", arrayListOf(topicId))
                .add("customFields", arrayListOf("schoolUseNum", "teacherUseNum", "isCollectTopic"))
                .toParser(TopicDetailListType())
                .await()
                .run(topicList::setValue)
        }

        private class TopicDetailListType : PagedEntityConverter<ArrayList<SubjectDetailsEntity>>()
    }
}
