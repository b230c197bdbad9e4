/*
 * Configures a callback-style request that loads a subject's topic types with names and scores
 * into the callback's liveData, showing a loading dialog with a fixed message meanwhile.
 */
package paper.stage.viewmodel

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequestCallBack
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TopicTypeRequestBlock(
    private val subjectId: Int,
) : (RxHttpRequestCallBack<ArrayList<SubjectTopicTypeEntity>>) -> Unit {
    override fun invoke(rxHttpRequestCallBack: RxHttpRequestCallBack<ArrayList<SubjectTopicTypeEntity>>) {
        rxHttpRequestCallBack.apply {
            // If liveData is null, the whole assignment is skipped, including the request itself,
            // because a safe-call assignment does not evaluate its right side.
            onRequest = {
                liveData?.value =
                    RxHttp.get("qxk/topic/topic-type/name-score-list")
                        .add("subjectId", subjectId)
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectTopicTypeEntity>>() {})
                        .await()
            }
            tag = "qxk/topic/topic-type/name-score-list"
            loadingState = LoadingType.LOADING_DIALOG
            loadingText = "正在获取题型数据..."
        }
    }
}
