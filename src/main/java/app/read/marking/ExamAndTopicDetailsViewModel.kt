/*
 * Loads exam details and topic details for marking through rxHttpRequest, and each call publishes
 * its parsed entity to its own LiveData. In both, loadingXml chooses between LOADING_XML and
 * LOADING_DIALOG, and it defaults to LOADING_XML. The two calls share no state and can run in any
 * order.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity
import com.alnevel.library.read.subject.entity.SubjectTopicDetailEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ExamAndTopicDetailsViewModel : BaseViewModel(){

    val examDetailsLiveData = MutableLiveData<SubjectExamDetailsEntity>()

    /**
     * examGroupId fills the %1$s placeholder in the path, so "12" gives qxk/marking/exams/12.
     */
    fun getMarkingExamDetailData(examGroupId: String, loadingXml: Boolean = true) {
        rxHttpRequest {
            // The LiveData value is replaced only when the request completes; on failure the
            // previous details remain.
            onRequest = {
                examDetailsLiveData.value = RxHttp.get("qxk/marking/exams/%1\$s", examGroupId).toParser(ExamDetailsType()).await()
            }
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_DIALOG
        }
    }

    class ExamDetailsType : PagedEntityConverter<SubjectExamDetailsEntity>()



    val topicDetailLiveData = MutableLiveData<SubjectTopicDetailEntity>()

    /**
     * 获取大题详情
     * examGroupId 阅卷考试id
     * topicId 题目id
     * largeTopicId 大题id
     */
    fun getRalroDexDetails(
        examGroupId: String,
        topicId: String,
        largeTopicId: String,
        loadingXml: Boolean = true
    ) {
        /**
         * examGroupId, largeTopicId and topicId are all sent as query parameters on one GET
         * request.
         */
        rxHttpRequest {
            onRequest = {
                topicDetailLiveData.value = RxHttp.get("qxk/marking/topic-info")
                    .add("examGroupId", examGroupId)
                    .add("largeTopicId", largeTopicId)
                    .add("topicId", topicId)
                    .toParser(TopicDetailType())
                    .await()
            }
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Parses the topic-info response into a SubjectTopicDetailEntity.
     */
    class TopicDetailType : PagedEntityConverter<SubjectTopicDetailEntity>()
}
