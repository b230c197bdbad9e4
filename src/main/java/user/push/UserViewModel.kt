/*
 * Runs the teacher account requests for the UI and publishes each result through the LiveData
 * fields above. Each public method passes an onRequest block to rxHttpRequest. That block awaits
 * an RxHttp call, parsed by one of the nested PagedEntityConverter subclasses, and assigns the
 * result to the matching field, so callers observe fields rather than getting return values.
 * getUser starts the school-detail and teacher-info requests together, copies the school fields
 * onto the user, and saves the user to SpUtils before publishing it.
 */
package user.push

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.util.CryptoUtils
import app.util.JsonUtils
import app.util.SpUtils
import app.widget.rxHttpRequest
import rxhttp.IAwait
import rxhttp.async
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.LogoutBody
import com.dratalio.zsyte.entity.HxbSchoolDetailsEntity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.user.entity.SurveyEntity
import kotlinx.coroutines.CoroutineScope

class UserViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<Any>()
    val bindWxResult = MutableLiveData<Any>()
    val schoolDetail = MutableLiveData<Any>()
    val logoutResult = MutableLiveData<Any>()
    /**
     * Holds the user built by getUserData, which has the school fields already copied in.
     */
    val userEntity = MutableLiveData<UserEntity>()
    val logoutAccountResult = MutableLiveData<Any>()
    val survey = MutableLiveData<SurveyEntity>()
    val nearLiveData = MutableLiveData<Any>()
    val unbindWechatData = MutableLiveData<Any>()

    /**
     * Passed to toParser so the survey response is read as a SurveyEntity.
     */
    class SurveyTypeRef : PagedEntityConverter<SurveyEntity>()

    /**
     * userId fills the %1$s path placeholder, and pushPlatform is always sent as 0.
     */
    fun getSurvey(userId: String, typeId: Int, schoolId: String) {
        rxHttpRequest {
            onRequest = {
                survey.value =
                    RxHttp.get("cms/api/survey/%1\$s", userId)
                        .add("pushPlatform", 0)
                        .add("typeId", typeId)
                        .add("schoolId", schoolId)
                        .toParser(SurveyTypeRef())
                        .await()
            }
        }
    }

    fun getUser() {
        rxHttpRequest {
            onRequest = {
                userEntity.value = getUserData(this)
            }
        }
    }

    /**
     * Both requests are started in scope before either is awaited, so they run at the same time.
     * If either await throws, the exception leaves this method before anything is saved or
     * returned.
     */
    private suspend fun getUserData(scope: CoroutineScope):UserEntity{
        val hxbResult= fetchSchoolDetail().async(scope)
        val info= fetchUserInfo().async(scope)
        val detail= hxbResult.await()
        val userInfo= info.await().apply {
            // useHxb is true only when the school reports exactly 1. For example, 0 or 2 both give
            // false.
            useHxb = detail.useHxb ==1
            schoolId = detail.schoolId
            schoolName = detail.schoolName
        }

        // These writes happen before the return, so the saved preferences already match by the
        // time userEntity observers see the value.
        SpUtils.put("teacherId", userInfo.teacherId)
        // The saved JSON is taken after the school fields are copied in, so the stored "USER" copy
        // includes useHxb, schoolId and schoolName.
        SpUtils.put(
            "USER",
            CryptoUtils.encrypt(JsonUtils.toJson(userInfo), "", 1)
        )
        return userInfo
    }

    class SchoolDetailTypeRef : PagedEntityConverter<HxbSchoolDetailsEntity>()

    /**
     * 获取学校信息
     */
    private fun fetchSchoolDetail(): IAwait<HxbSchoolDetailsEntity> {
        return RxHttp.get("business/school/detail")
            .toParser(SchoolDetailTypeRef())
    }

    class UserInfoTypeRef : PagedEntityConverter<UserEntity>()

    /**
     *查询用户信息
     */
    private fun fetchUserInfo(): IAwait<UserEntity> {
        return RxHttp.get("base/teacher/info")
            .toParser(UserInfoTypeRef())
    }

    class LogoutTypeRef : PagedEntityConverter<Any>()

    /**
     * 退出登录
     */
    fun loginOut(token: String) {
        rxHttpRequest {
            onRequest = {
                logoutResult.value = RxHttp.putJson("auth/teacher/logout?token=%s", token)
                    .toParser(LogoutTypeRef())
                    .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    class LogoutAccountTypeRef : PagedEntityConverter<Any>()

    /**
     * 注销登录
     */
    fun logoutAccount(logoutBody: LogoutBody) {
        rxHttpRequest {
            onRequest = {

                logoutAccountResult.value =
                    RxHttp.putJson("business/teacher/logout")
                        .addAll(logoutBody.toJson())
                        .toParser(LogoutAccountTypeRef())
                        .await()
            }
            tag = "business/teacher/logout"
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    class ActionTypeRef : PagedEntityConverter<Any>()

    class BindAccountTypeRef : PagedEntityConverter<Any>()

    fun bindWx(token: String, code: String) {
        rxHttpRequest {
            onRequest = {
                bindWxResult.value =
                    RxHttp.postJson("auth/teacher/wechat/token/bind-account")
                        .add("code", code)
                        .add("token", token)
                        .toParser(BindAccountTypeRef())
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }

    }

    fun handleToken(token: String) {
        rxHttpRequest {
            onRequest = {
            }
            loadingState = LoadingType.LOADING_DIALOG
        }

    }

    /** The "me" page's first load: the user (teacher info merged with the school) and the next live course. */
    fun loadData() {
        // The two requests are independent and fill separate fields, so their results can arrive
        // in either order.
        getUser()
        getNearLive()
    }

    class NearLiveTypeRef : PagedEntityConverter<Any>()

    /** 最近的直播课: an object for the next course, an empty list when there is none. */
    fun getNearLive() {
        rxHttpRequest {
            onRequest = {
                nearLiveData.value = RxHttp.get("v1/course/near-live")
                    .toParser(NearLiveTypeRef())
                    .await()
            }
        }
    }

    /** 解绑微信, the counterpart of bindWx. */
    fun unbindWechat(token: String) {
        rxHttpRequest {
            onRequest = {
                unbindWechatData.value =
                    RxHttp.postJson("auth/teacher/wechat/token/unbind-account")
                        .add("token", token)
                        .toParser(BindAccountTypeRef())
                        .await()
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }
}
