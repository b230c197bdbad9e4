/*
 * Loads typical-volume data for subjective marking: the topic list, the students' typical answers
 * for one topic, and the deletion of one student's typical answer. Each method passes
 * rxHttpRequest a block whose onRequest awaits one RxHttp call, parses it with
 * PagedEntityConverter and writes the result into that method's own LiveData, so screens observe
 * the three fields. The methods share no other state and need no call order.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.subject.entity.SeeTypicalAnswerEntity
import com.alnevel.library.read.subject.entity.SubjectTypicalVolumeEntity

/**
 *  @Description: 主观题 典型卷 视图模型
 *
 */
class PairsTypicalVolumeViewModel : BaseViewModel() {

    /**
     * Holds the latest topic list from loadTypicalVolume; each successful call replaces the whole
     * list.
     */
    val volumeLiveData = MutableLiveData<ArrayList<SubjectTypicalVolumeEntity>>()

    val answerLiveData = MutableLiveData<ArrayList<SeeTypicalAnswerEntity>>()

    /**
     * Set by cancelTypicalAnswer with the parsed delete response; it is typed Any because this
     * class reads none of its fields.
     */
    val cancelLiveData = MutableLiveData<Any>()

    /**
     * 典型卷 题目列表
     * examGroupId: String  // 考试分组id
     * isMine: Int // 是否只看本人设置的典型答案
     */
    fun loadTypicalVolume(
        examGroupId: String,
        isMine: Int,
        isShowLoading: Boolean = false,
        showLoadingXml: Boolean = true,
    ) {
        rxHttpRequest(this) {
            onRequest = {
                volumeLiveData.value =
                    RxHttp.get("qxk/marking/special-answer/topic").add("examGroupId", examGroupId).add("isMine", isMine)
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectTypicalVolumeEntity>>() {})
                        .await()
            }
            showLoading = isShowLoading
            // With the default showLoadingXml of true this picks LOADING_XML, and false picks
            // LOADING_NULL.
            loadingState = if (showLoadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /**
     * 查看典型卷 学生
     * examGroupId: String  // 考试分组id
     * isMine: Int // 是否只看本人设置的典型答案
     * topicId：String // 题目id
     */
    fun seeTypicalAnswer(examGroupId: String, topicId: String, isMine: Int) {
        rxHttpRequest(this) {
            onRequest = {
                answerLiveData.value =
                    RxHttp.get("qxk/marking/special-answer/student").add("examGroupId", examGroupId)
                        .add("isMine", isMine).add("topicId", topicId)
                        .toParser(object : PagedEntityConverter<ArrayList<SeeTypicalAnswerEntity>>() {}).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun cancelTypicalAnswer(examGroupId: String, topicId: String, studentId: String) {
        rxHttpRequest(this) {
            onRequest = {
                cancelLiveData.value =
                    RxHttp.deleteJson("qxk/marking/special-answer/%1\$s/topic/%2\$s/student/%3\$s", examGroupId, topicId, studentId)
                        .toParser(object : PagedEntityConverter<Any>() {}).await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }


}
