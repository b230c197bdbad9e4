/*
 * Runs two network flows through rxHttpRequest, an SMS-code login and a password change, and
 * exposes their results as LiveData for observers. Each flow awaits its repository call, stores
 * the returned loginToken under "NEW_TOKEN" with a "Bearer " prefix, then publishes a value.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.util.SpUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.LoginRequestCodeEntity
import com.alnevel.library.net.entity.LoginResponseEntity
import com.alnevel.library.net.entity.LoginUpdatePwdRequestEntity
import com.alnevel.library.net.entity.UserEntity

class PasswordViewModel : BaseViewModel() {

    private var loginResult = MutableLiveData<LoginResponseEntity>()
    private var userResult = MutableLiveData<UserEntity>()

    /**
     * Returns the mutable holder itself, so callers can observe it and also set values on it.
     */
    fun getLoginResult(): MutableLiveData<LoginResponseEntity> = loginResult
    fun getUserResult(): MutableLiveData<UserEntity> = userResult

    /**
     * 验证码登录
     */
    fun loginByCode(phone: String, code: String) {
        val entity = LoginRequestCodeEntity(phone, 1, code)
        rxHttpRequest {
            request {
                val response = UserRepository.smsLogin(entity).await()
                // The token is saved before the value is set, so observers reacting to the result
                // already find the new token stored.
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", response.loginToken))
                getLoginResult().value = response
            }
            setLoadingType(LoadingType.LOADING_DIALOG)
            setUrl("auth/teacher/password/login")
        }
    }


    fun updatePwd(password: String, token: String) {
        val entity = LoginUpdatePwdRequestEntity(token, password, password)
        rxHttpRequest {
            request {
                val response = UserRepository.updatePassword(entity).await()
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", response.loginToken))
                // The user is fetched only after updatePassword has returned and its token has
                // been stored.
                getUserResult().value = UserRepository.getUser(this)
            }
            setLoadingType(LoadingType.LOADING_DIALOG)
            setUrl("auth/teacher/change/password")
        }
    }
}
