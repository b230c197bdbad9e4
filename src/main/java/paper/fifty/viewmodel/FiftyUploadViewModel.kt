/*
 * Sends a print assignment: sendHomeWork posts a FiftySendPrintBody to the send-print endpoint and
 * stores the parsed reply in resultData, whose getter the screen observes.
 */
package paper.fifty.viewmodel

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.fifty.entity.FiftySendPrintBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FiftyUploadViewModel : BaseViewModel() {

    private val resultData = MutableLiveData<Any>()

    fun getResultData() = resultData


    fun sendHomeWork(sendPrintBody: FiftySendPrintBody) {
        rxHttpRequest(this) {
            onRequest {
                // toJson turns the body into JSON, and addAll adds its fields to the posted JSON
                // object; the request shows a dialog while it runs.
                resultData.value = RxHttp.postJson("teacher/paper/snatch-point/send-print")
                    .addAll(sendPrintBody.toJson())
                    .toParser(SendPrintResultType())
                    .await()
            }
            loadingStatus = LoadingType.LOADING_DIALOG
        }
    }


    class SendPrintResultType : PagedEntityConverter<Any>()
}
