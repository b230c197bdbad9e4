/*
 * Posts the given body as JSON to the send-print endpoint, with paperId filled into the path. It
 * then stores the reply, parsed as a String, in liveData, where observers receive it typed only as
 * Any.
 */
package homework.viewmodel

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.operation.entity.OperationUploadQxkBody
import rxhttp.wrapper.param.RxHttp

class PaperSendPrintViewModel : BaseViewModel(){
    val liveData =  MutableLiveData<Any>()
    fun sendPrint(paperId: String, body: OperationUploadQxkBody) {
        rxHttpRequest {
            onRequest {
                liveData.value = RxHttp.postJson("qxk/paper/send-print/%1\$s",paperId)
                    .addAll(body.toJson())
                    .toParser<String>().await()
            }
            loadingState(LoadingType.LOADING_DIALOG)
        }
    }

}
