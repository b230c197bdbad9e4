package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.json.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import coroutine.await.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BlankImageEntity
import com.alnevel.library.net.entity.SubjectMyProgressEntity
import com.alnevel.library.read.subject.entity.RejectTaskBody
import rxhttp.wrapper.param.RxHttp

class MyProgressViewModel : BaseViewModel() {

    val myProgress = MutableLiveData<SubjectMyProgressEntity>()
    /**
     * Same entity type as myProgress but kept separate, so per-class results never overwrite the
     * whole-group progress.
     */
    val mergeProgress = MutableLiveData<SubjectMyProgressEntity>()
    val blankImage = MutableLiveData<BlankImageEntity>()
    val batchAudit = MutableLiveData<Any>()
    /**
     * Receives 0 once a class has been marked complete.
     */
    val status = MutableLiveData<Int>()

    //获取个人阅卷进度
    fun getSingleProgressData(examGroupId: String, showLoading: Boolean, xmlLoading: Boolean) {
        rxHttpRequest(this) {
            onRequest = {
                myProgress.value =
                    RxHttp.get("qxk/marking/my-alone-progress/%1\$s", examGroupId)
                        .toParser<SubjectMyProgressEntity>()
                        .await()
            }
            this.showLoading = showLoading
            loadingState =
                if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    //分班阅卷
    fun getSingleProgressTopicData(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            onRequest = {
                mergeProgress.value =
                    RxHttp.get("qxk/marking/my-alone-progress/%1\$s/clazz/%2\$s", examGroupId, clazzId)
                        .toParser<SubjectMyProgressEntity>()
                        .await()
            }
        }
    }

    fun onBlankImageAutoMarking(autoMarking: Boolean, examGroupId: String) {
        rxHttpRequest(this) {
            onRequest = {
                if (autoMarking) {
                    // Auto-marking is awaited before the fetch below, so the blank-image data
                    // reflects its result; with autoMarking false only the fetch runs.
                    RxHttp.postJson("qxk/marking/blank-image/auto-marking/%1\$s", examGroupId)
                        .toParser<Any>()
                        .await()
                }
                //自动批阅后获取空白图片数据
                blankImage.value =
                    RxHttp.get("qxk/marking/blank-image/auto-marking/%1\$s", examGroupId)
                        .toParser<BlankImageEntity>()
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun rejectTask(body: RejectTaskBody) {
        rxHttpRequest(this) {
            onRequest = {
                batchAudit.value = RxHttp.putJson("qxk/marking/send-back")
                    .addAll(body.toJson())
                    .toParser<Any>()
                    .await()
            }
        }
    }

    /**
     * 阅卷完成
     */
    fun singleCompleteRead(examGroupId: String, clazzId: String) {
        rxHttpRequest(this) {
            onRequest = {
                RxHttp.putJson("qxk/marking/complete/%1\$s/clazz/%2\$s", examGroupId, clazzId)
                        .toParser<Int>()
                        .await()
                status.value = 0
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
