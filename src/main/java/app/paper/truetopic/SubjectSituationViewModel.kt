/*
 * Builds a question-count request from a subject, a difficulty level and a tag, then runs one
 * rxHttpRequest block that can first fetch the subject's topic tags and then always posts the
 * count request. Each parsed list is published to its own LiveData. When isRequestTags is true,
 * the tag fetch is awaited before the count post starts, so the two calls never overlap.
 */
package app.paper.truetopic

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTrueKnowEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicNumberChild
import com.alnevel.library.paper.truetopic.entity.TrueTopicNumberRequest
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class SubjectSituationViewModel : BaseViewModel() {
    /**
     * Set on every loadChartData call from the count response.
     */
    val trueKnowData = MutableLiveData<ArrayList<SubjectTrueKnowEntity>>()
    /**
     * Set only on calls where isRequestTags is true.
     */
    val topicTagData = MutableLiveData<ArrayList<SubjectTopicTagEntity>>()


    /**
     * @param difficulty 难度 0-3，0 为不限
     */
    fun loadChartData(
        isRequestTags:Boolean,
        subjectId: Int,
        difficulty: Int,
        tag: Int,
    ) {
        val trueNumberRequest = TrueTopicNumberRequest()
        trueNumberRequest.subjectId = subjectId
        // Each level sends two raw difficulty values, so level 2 sends [3, 4]. Level 0, or any
        // value outside 1–3, leaves difficultyList unset.
        when (difficulty) {
            1 -> trueNumberRequest.difficultyList = arrayListOf(1,2)
            2 -> trueNumberRequest.difficultyList = arrayListOf(3,4)
            3 -> trueNumberRequest.difficultyList = arrayListOf(5, 6)
        }
        // A tag of 0 adds no tag filter. A tag of 7 becomes one child with field "tag_3_1001" and
        // value list ["7"].
        if (tag != 0) {
            trueNumberRequest.topicTagList = arrayListOf(
                TrueTopicNumberChild(
                    fieldName = "tag_3_1001",
                    valueList = arrayListOf(tag.toString())
                )
            )
        }
        // The awaits run in order inside onRequest, so the count post begins only after any tag
        // fetch has returned.
        rxHttpRequest {
            onRequest = {
                if(isRequestTags){
                    topicTagData.value =
                        RxHttp.get("qxk/topic/topic-type/tag-list")
                            .add("subjectId", subjectId)
                            .add("isSearch", 2)
                            .toParser(object :
                                PagedEntityConverter<ArrayList<SubjectTopicTagEntity>>() {})
                            .await()
                }
                trueKnowData.value =
                    RxHttp.postJson(ApiPaths.knowledgeTopicNumPath)
                        .addAll(trueNumberRequest.toJson())
                        .toParser(object :
                            PagedEntityConverter<ArrayList<SubjectTrueKnowEntity>>() {})
                        .await()
            }
            loadingState = LoadingType.LOADING_XML
        }
    }

}
