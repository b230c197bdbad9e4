/*
 * Runs paper-assembly network calls. Each public method wraps its arguments in an inner request
 * object and hands it to rxHttpRequest, which passes in an RxHttpRequest to configure. The
 * request's invoke sets onRequest to a lambda that builds the RxHttp call, parses it with an empty
 * PagedEntityConverter subclass that fixes the result type, awaits it and stores the result in
 * that operation's own MutableLiveData. Most requests also choose a loading style; the remove
 * request sets a tag instead.
 */
package intellect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.intellect.entity.BatchAddBasketEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import rxhttp.wrapper.param.RxHttp

class IntellectViewModel : BaseViewModel() {

    /**
     * 整卷替换
     */
    val replacePaperResult = MutableLiveData<Any>()
    fun replacePaper(examGroupId: String, paper: String) {
        rxHttpRequest(ReplacePaperRequest(examGroupId, paper))
    }

    inner class ReplacePaperRequest(private val examGroupId: String, private val paper: String) : (RxHttpRequest) -> Unit {
        override fun invoke(rxHttpRequest: RxHttpRequest) {
            // The %1$s and %2$s path placeholders are filled from examGroupId and paper in that
            // order. The same two values are also added as JSON body fields, so each one is sent
            // twice.
            rxHttpRequest.onRequest = { replacePaperResult.value = RxHttp.postJson("teacher/paper/math/intelligence/replace-paper/%1\$s/%2\$s", examGroupId, paper).add("examGroupId", examGroupId).add("paper", paper).toParser(ReplacePaperType()).await() }
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }
    }

    class ReplacePaperType : PagedEntityConverter<Any>()

    /**
     * 移除指定题型的所有题
     */
    val removeBasketResult = MutableLiveData<Any>()
    fun removeBasketByTopicType(subjectId: String) {
        rxHttpRequest(RemoveBasketRequest(subjectId))
    }

    inner class RemoveBasketRequest(private val subjectId: String) : (RxHttpRequest) -> Unit {
        override fun invoke(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.onRequest = { removeBasketResult.value = RxHttp.deleteForm("qxk/paper/topic-basket/topic-list/%1\$s", subjectId).toParser(RemoveBasketType()).await() }
            // The tag is the raw path template, not the formatted URL, so every remove request
            // gets the same tag whatever the subjectId is. No loadingState is set here.
            rxHttpRequest.tag = "qxk/paper/topic-basket/topic-list/%1\$s"
        }
    }

    class RemoveBasketType : PagedEntityConverter<Any>()

    /**
     * 试卷预览
     */
    val reviewPaperResult = MutableLiveData<TopicBasketPreviewEntity>()
    fun reviewPaper(subjectId: Int, paper: String) {
        rxHttpRequest(ReviewPaperRequest(subjectId, paper))
    }

    inner class ReviewPaperRequest(private val subjectId: Int, private val paper: String) : (RxHttpRequest) -> Unit {
        override fun invoke(rxHttpRequest: RxHttpRequest) {
            // subjectId is turned into a string before formatting; for example, subjectId 3 and
            // paper "A" give the path review/paper/3/A.
            rxHttpRequest.onRequest = { reviewPaperResult.value = RxHttp.get("qxk/paper/intelligence-paper/review/paper/%1\$s/%2\$s", "$subjectId", paper).toParser(ReviewPaperType()).await() }
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }
    }

    class ReviewPaperType : PagedEntityConverter<TopicBasketPreviewEntity>()

    val topicBasketResult = MutableLiveData<SubjectTopicBasketEntity>()
    fun getTopicBasket(subjectId: Int) {
        rxHttpRequest(TopicBasketRequest(subjectId))
    }

    class TopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity>()

    inner class TopicBasketRequest(private val subjectId: Int) : (RxHttpRequest) -> Unit {
        override fun invoke(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.onRequest = { topicBasketResult.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(TopicBasketType()).await() }
            // LOADING_NULL is the only loading type in this class that is not LOADING_DIALOG.
            rxHttpRequest.loadingState = LoadingType.LOADING_NULL
        }
    }

    val addTopicBatchResult = MutableLiveData<Any>()
    fun addTopicBatch(subjectId: Int, topicIdList: ArrayList<BatchAddBasketEntity>) {
        rxHttpRequest(AddTopicBatchRequest(subjectId, topicIdList))
    }

    class AddTopicBatchType : PagedEntityConverter<Any>()

    inner class AddTopicBatchRequest(private val subjectId: Int, private val topicIdList: ArrayList<BatchAddBasketEntity>) : (RxHttpRequest) -> Unit {
        override fun invoke(rxHttpRequest: RxHttpRequest) {
            // The JSON array body is built from the entries of topicIdList, while subjectId goes
            // only into the path.
            rxHttpRequest.onRequest = {
                addTopicBatchResult.value = RxHttp.postJsonArray("qxk/paper/topic-basket/add-topic/%1\$s/batch", subjectId.toString()).addAll(topicIdList).toParser(AddTopicBatchType()).await()
            }
            rxHttpRequest.loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
