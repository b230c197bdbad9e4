/*
 * Loads an exam group's arbitration progress and triggers final task completion, each through
 * rxHttpRequest. Each call publishes its parsed result into a LiveData that observers reach
 * through the getter methods. Both requests fill a path template with examGroupId, and the view
 * model keeps no other state.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.SubjectArbitrationProgressEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ArbitrationProgressViewModel : BaseViewModel() {

    //我的仲裁进度
    private var arbitrationProgressLiveData = MutableLiveData<SubjectArbitrationProgressEntity>()

    //最终完成任务结果
    private var completeResultLiveData = MutableLiveData<String>()

    /**
     * 获取仲裁进度
     */
    fun getArbitrationProgressData(
        examGroupId: String,
        showLoading: Boolean = false,
        loadingType: Boolean = true
    ) {
        rxHttpRequest {
            setOnRequest {
                // The result is assigned only after await resumes. The %1\$s placeholder takes
                // examGroupId, so an id "42" requests qxk/marking/my-arbitration-progress/42.
                getArbitrationProgress().value =
                    RxHttp.get("qxk/marking/my-arbitration-progress/%1\$s", examGroupId)
                        .toParser(
                            ArbitrationProgressTypeToken()
                        ).await()
            }
            setShowLoading(showLoading)
            // A true loadingType selects the XML loading state and false selects LOADING_NULL,
            // independently of showLoading.
            setLoadingState(
                if (loadingType) {
                    LoadingType.LOADING_XML
                } else {
                    LoadingType.LOADING_NULL
                }
            )
        }
    }

    /**
     * Requests final completion of the group's marking task and stores the parsed string in
     * completeResultLiveData, showing a dialog loading state.
     */
    fun completeMarkingFinish(examGroupId: String) {
        rxHttpRequest {
            setOnRequest {
                getCompleteResult().value =
                    RxHttp.get("teacher/marking/v2/finally-complete/task/%1\$s", examGroupId)
                        .toParser(CompleteMarkingTypeToken()).await()
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
        }
    }


    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set it.
     */
    fun getArbitrationProgress(): MutableLiveData<SubjectArbitrationProgressEntity> {
        return arbitrationProgressLiveData
    }

    fun getCompleteResult(): MutableLiveData<String> {
        return completeResultLiveData
    }
}
