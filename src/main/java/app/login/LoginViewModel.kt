package app.login

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoginViewModel : BaseViewModel() {

    val qrConfirmResult = MutableLiveData<Boolean>()
    val qrStatus = MutableLiveData<String>()

    /**
     * Confirms the login of a scanned QR code and publishes the server's answer.
     * @param qrId id of the scanned QR code
     * @param token token of the logged-in teacher
     * */
    fun scanConfirmLogin(qrId: String, token: String) {
        rxHttpRequest {
            // The server's Boolean answer is published as is, so observers can get false as well
            // as true.
            onRequest = {
                qrConfirmResult.value = RxHttp
                        .putJson("auth/teacher/qrcode/login/%s/confirm?token=%s", qrId, token)
                        .toParser(object : PagedEntityConverter<Boolean>() {}).await()
            }
        }
    }

    fun scanVerifyStatus(qrId: String, token: String) {
        rxHttpRequest {
            // The response is discarded. qrStatus gets the qrId only when the verify call finishes
            // without throwing.
            onRequest = {
                RxHttp.putJson("auth/teacher/qrcode/login/%s/verify?token=%s", qrId, token)
                        .toParser(object : PagedEntityConverter<Any>() {}).await()
                qrStatus.value = qrId
            }
            loadingState = LoadingType.LOADING_DIALOG
            // The tag is the raw path template, not the formatted URL, so every verify call
            // carries the same tag whatever the qrId.
            tag = "auth/teacher/qrcode/login/%s/verify?token=%s"
        }
    }
}
