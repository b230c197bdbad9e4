/*
 * A view model for the login screen that runs every network call inside an rxHttpRequest block
 * with a loading dialog and a tag, then publishes the parsed result to one of its LiveData fields.
 * Observers react to those fields rather than to return values. The three login methods follow the
 * same order: await the UserRepository call, save the token, then post loginResult.
 */
package app.login

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.support.DeviceUtils
import app.util.SpUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.appContext
import com.alnevel.library.net.entity.LoginRequestCodeEntity
import com.alnevel.library.net.entity.LoginRequestEntity
import com.alnevel.library.net.entity.LoginRequestWxEntity
import com.alnevel.library.net.entity.LoginResponseEntity
import com.alnevel.library.net.entity.UserEntity
import rxhttp.toBitmap
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ScanViewModel : BaseViewModel() {
    /**
     * Starts as true; nothing in this class changes it.
     */
    var loginMode = MutableLiveData<Boolean>(true)
    var smsCode: MutableLiveData<String?> = MutableLiveData()
    var captchaImage: MutableLiveData<Bitmap?> = MutableLiveData()
    var user: MutableLiveData<UserEntity?> = MutableLiveData()
    var loginResult: MutableLiveData<LoginResponseEntity> = MutableLiveData()
    var qrStatus: MutableLiveData<String?> = MutableLiveData()
    var qrConfirmResult: MutableLiveData<Any?> = MutableLiveData()

    fun sendSmsCode(phone: String) {
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("business/teacher/login")
            onRequest {
                // The phone number fills the %s path segment, and the response is parsed as a
                // nullable String into smsCode.
                val data = RxHttp.get("auth/captcha/teacher-sms/%s", phone).toParser<String?>().await()
                smsCode.value = data
            }
        }
    }

    fun loadCaptchaImage() {
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("auth/captcha/image/%s")
            onRequest {
                // The device UUID fills the path, and loginByPassword sends the same
                // DeviceUtils.getUuid value when a captcha is entered, so the image and the login
                // request carry one identifier.
                val data = RxHttp.get("auth/captcha/image/%s", DeviceUtils.getUuid(appContext)).toBitmap().await()
                captchaImage.value = data
            }
        }
    }

    fun loginByCode(phone: String, code: String) {
        val entity = LoginRequestCodeEntity(phone, 0, code)
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("auth/teacher/password/login")
            onRequest {
                val data = UserRepository.smsLogin(entity).await()
                // The token is saved before loginResult is set, so an observer of loginResult can
                // already read it from SpUtils; a loginToken of abc is stored as "Bearer abc".
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", data.loginToken))
                loginResult.value = data
            }
        }
    }

    fun loginByInfo() {
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("business/teacher/login")
            onRequest {
                // The request scope is passed to getUser and the result goes straight into user;
                // no token is written here.
                user.value = UserRepository.getUser(this)
            }
        }
    }

    fun loginByPassword(phone: String, pwd: String, code: String) {
        // Captcha and device UUID are only sent when a captcha was entered
        val entity = LoginRequestEntity(phone, pwd, if (code.isEmpty()) null else code, if (code.isEmpty()) null else DeviceUtils.getUuid(appContext))
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("auth/teacher/password/login")
            onRequest {
                val data = UserRepository.passwordLogin(entity).await()
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", data.loginToken))
                loginResult.value = data
            }
        }
    }

    fun loginByWx(code: String) {
        val entity = LoginRequestWxEntity(code)
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("auth/teacher/password/login")
            onRequest {
                val data = UserRepository.wechatLogin(entity).await()
                // WeChat login saves the token and posts the result in the same order as the other
                // two login methods.
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", data.loginToken))
                loginResult.value = data
            }
        }
    }

    fun requestQrConfirm(qrId: String, token: String) {
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            tag("auth/teacher/qrcode/login/%s/confirm?token=%s")
            onRequest {
                // qrId and token fill the two %s placeholders in order, and the body is kept
                // untyped as Any?.
                qrConfirmResult.value = RxHttp.get("auth/teacher/qrcode/login/%s/confirm?token=%s", qrId, token).toParser<Any?>().await()
            }
        }
    }

    fun confirmQrLogin(qrId: String, token: String) {
        rxHttpRequest {
            switchLoading(LoadingType.LOADING_DIALOG)
            onRequest {
                // This uses the same URL as requestQrConfirm but parses the body as a nullable
                // String into qrStatus, and it sets no request tag.
                qrStatus.value = RxHttp.get("auth/teacher/qrcode/login/%s/confirm?token=%s", qrId, token).toParser<String?>().await()
            }
        }
    }
}
