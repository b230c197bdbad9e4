/*
 * Runs three login requests through rxHttpRequest. Each one shows a loading dialog and ends by
 * publishing the user from UserRepository.getUser to userLiveData. Binding and password change
 * first await their own repository call and store its loginToken under NEW_TOKEN. Only then do
 * they fetch the user, so the fetch always follows the token update.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.util.SpUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.LoginBindPhoneRequestEntity
import com.alnevel.library.net.entity.LoginUpdatePwdRequestEntity
import com.alnevel.library.net.entity.UserEntity

class BindPhoneViewModel : BaseViewModel() {

    val userLiveData = MutableLiveData<UserEntity>()

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, password: String, bindToken: String) {
        // The bind token comes first in the entity, ahead of the phone and password.
        val requestEntity = LoginBindPhoneRequestEntity(bindToken, phone, password)
        rxHttpRequest {
            onRequest {
                val user = UserRepository.bindWechatAccount(requestEntity).await()
                // Stores the token with a Bearer prefix; for example, loginToken abc is saved as
                // "Bearer abc".
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", user.loginToken))//更新旧token
                userLiveData.value = UserRepository.getUser(this)
            }
            requestType(LoadingType.LOADING_DIALOG)
            addUrl("auth/teacher/wechat/login/bind-account")
        }
    }


    /**
     * 获取登录信息
     */
    fun loginByInfo() {
        rxHttpRequest {
            onRequest {
                // Unlike the other two requests, this one leaves the stored token unchanged and
                // only republishes the user.
                userLiveData.value = UserRepository.getUser(this)
            }
            requestType(LoadingType.LOADING_DIALOG)
            addUrl("business/teacher/login")
        }
    }

    /**
     * 修改密码
     */
    fun updatePwd(password: String, token: String) {
        // The same password is passed for both password arguments of the request entity.
        val requestEntity = LoginUpdatePwdRequestEntity(token, password, password)
        rxHttpRequest {
            onRequest {
                val user = UserRepository.updatePassword(requestEntity).await()
                // The same Bearer prefix is used as in bindPhone, so later reads of NEW_TOKEN see
                // one format.
                SpUtils.put("NEW_TOKEN", String.format("Bearer %s", user.loginToken))
                userLiveData.value = UserRepository.getUser(this)
            }
            requestType(LoadingType.LOADING_DIALOG)
            addUrl("auth/teacher/change/password")
        }
    }
}
