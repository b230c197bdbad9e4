/*
 * Fetches textbooks, knowledge points and the knowledge catalogue for a subject, and publishes
 * each reply into its own LiveData for observers. Each load method wraps one GET in rxHttpRequest.
 * It sets onRequest to a block that awaits the parsed reply and assigns it, and sets the XML
 * loading mode. loadAiJobKnowData and loadKnowData both write knowList, so observers see whichever
 * reply is assigned last.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.async
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import rxhttp.wrapper.param.RxHttp

class IntellectExamRangeViewModel : BaseViewModel() {
    /**
     *课本
     */
    val textBookList: MutableLiveData<ArrayList<SubjectAllTextBookEntity>> = MutableLiveData()

    /**
     * 知识点
     */
    val knowList: MutableLiveData<ArrayList<SubjectKnowEntity>> = MutableLiveData()

    /**
     * 知识目录列表
     */
    val catalogueKnowList: MutableLiveData<ArrayList<SubjectKnowEntity>> = MutableLiveData()

    /**
     *获取生成题目的知识点
     */
    fun loadAiJobKnowData(textbookId: Int, subjectId: Int) {
        // The builder only configures the request, and the block given to onRequest is what
        // fetches the data and assigns it.
        rxHttpRequest {
            // The assignment runs only after await returns, so knowList keeps its previous list
            // until the new reply is parsed.
            onRequest = {
                knowList.value = RxHttp.get("qxk/topic/textbook/catalogue")
                    .add("textbookId", textbookId)
                    .add("subjectId", subjectId)
                    .toParser(object : PagedEntityConverter<ArrayList<SubjectKnowEntity>>() {}).async(this).await()
            }
            // Every load method in this class sets LOADING_XML, so they all share the same loading
            // mode.
            loadingState = LoadingType.LOADING_XML

        }
    }
 /**
     *知识目录
     */
    fun loadCatalogueKnowData(subjectId: Int) {
        // Unlike the other three loads, this one awaits the parser directly instead of going
        // through async(this), and it sends only subjectId.
        rxHttpRequest {
            onRequest = {
                catalogueKnowList.value = RxHttp
                    .get("qxk/topic/textbook/knowledge-catalogue-list")
                    .add("subjectId", subjectId)
                    .toParser(object : PagedEntityConverter<ArrayList<SubjectKnowEntity>>() {})
                    .await()
            }
            loadingState = LoadingType.LOADING_XML

        }
    }
    /**
     *知识点
     */
    fun loadKnowData(textbookId: Int, subjectId: Int) {
        // Calls the knowledge-list endpoint, while loadAiJobKnowData calls the catalogue endpoint
        // with the same two parameters, and both store their reply in knowList.
        rxHttpRequest {
            onRequest = {
                knowList.value =
                    RxHttp.get("qxk/topic/textbook/knowledge-list")
                        .add("textbookId", textbookId)
                        .add("subjectId", subjectId)
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectKnowEntity>>() {}).async(this).await()
            }
            loadingState = LoadingType.LOADING_XML

        }
    }

    /**
     *课本
     */
    fun loadTextBookData(subjectId: Int) {
        // Sends only subjectId, so textBookList gets every textbook returned for that subject,
        // with no textbook filter.
        rxHttpRequest {
            onRequest = {
                textBookList.value =
                    RxHttp
                        .get("qxk/topic/textbook/list")
                        .add("subjectId", subjectId)
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectAllTextBookEntity>>() {}).async(this).await()
            }
            loadingState = LoadingType.LOADING_XML

        }
    }


}
