/*
 * Builds the teacher account's HTTP calls with RxHttp and, for the profile, also runs them and
 * caches the result. Each login, bind and password method sends its request entity's toJson output
 * as a JSON body and returns an IAwait parsed by PagedEntityConverter, leaving the caller to
 * choose when and in which scope to await it. getUser is the only member that runs requests
 * itself: it starts the two private fetches together, copies the school fields into the user and
 * writes it to SpUtils.
 */
package app.login

import ui.ext.toJson
import app.network.converter.PagedEntityConverter
import app.util.CryptoUtils
import app.util.JsonUtils
import app.util.SpUtils
import com.dratalio.zsyte.entity.HxbSchoolDetailsEntity
import com.alnevel.library.net.entity.LoginBindPhoneRequestEntity
import com.alnevel.library.net.entity.LoginRequestCodeEntity
import com.alnevel.library.net.entity.LoginRequestEntity
import com.alnevel.library.net.entity.LoginRequestWxEntity
import com.alnevel.library.net.entity.LoginResponseEntity
import com.alnevel.library.net.entity.LoginUpdatePwdRequestEntity
import com.alnevel.library.net.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object UserRepository {

    /**
     * 微信登录
     */
    fun wechatLogin(request: LoginRequestWxEntity): IAwait<LoginResponseEntity> {
        return RxHttp
                .postJson("auth/teacher/wechat/login")
                .addAll(request.toJson())
                .toParser(object : PagedEntityConverter<LoginResponseEntity>() {})
    }

    /**
     * 密码登录
     */
    fun passwordLogin(request: LoginRequestEntity): IAwait<LoginResponseEntity> {
        return RxHttp
                .postJson("auth/teacher/password/login")
                .addAll(request.toJson())
                .toParser(object : PagedEntityConverter<LoginResponseEntity>() {})
    }

    /**
     * 修改密码
     */
    fun updatePassword(request: LoginUpdatePwdRequestEntity): IAwait<LoginResponseEntity> {
        // Unlike the other account calls this is a PUT, yet it is parsed into the same login
        // response type.
        return RxHttp
                .putJson("auth/teacher/change/password")
                .addAll(request.toJson())
                .toParser(object : PagedEntityConverter<LoginResponseEntity>() {})
    }

    /**
     * 验证码登录
     */
    fun smsLogin(request: LoginRequestCodeEntity): IAwait<LoginResponseEntity> {
        return RxHttp
                .postJson("auth/teacher/sms/login")
                .addAll(request.toJson())
                .toParser(object : PagedEntityConverter<LoginResponseEntity>() {})
    }

    /**
     * 绑定微信账号
     */
    fun bindWechatAccount(request: LoginBindPhoneRequestEntity): IAwait<LoginResponseEntity> {
        return RxHttp
                .postJson("auth/teacher/wechat/login/bind-account")
                .addAll(request.toJson())
                .toParser(object : PagedEntityConverter<LoginResponseEntity>() {})
    }

    /**
     * Loads school details and teacher info in parallel, merges the school data
     * into the user and stores the result encrypted in preferences.
     */
    suspend fun getUser(scope: CoroutineScope): UserEntity {
        // Both requests are started in the given scope before either is awaited, so they run at
        // the same time and the wait is about as long as the slower one.
        val hxb = fetchSchoolDetails().async(scope)
        val user = fetchUserInfo().async(scope)
        // Awaiting the school result first does not make the calls run one after the other; if
        // either await throws, getUser exits before anything is stored.
        val hxbEntity = hxb.await()
        val userEntity = user.await()
        userEntity.apply {
            // The numeric flag becomes a Boolean: 1 gives true, while 0 or any other value gives
            // false.
            useHxb = hxbEntity.useHxb == 1
            schoolId = hxbEntity.schoolId
            schoolName = hxbEntity.schoolName
        }
        // teacherId is kept as its own plain entry, apart from the encrypted copy below.
        SpUtils.put("teacherId", userEntity.teacherId)
        // The merged user, school fields included, is turned into JSON and encrypted before being
        // stored under USER.
        SpUtils.put("USER", CryptoUtils.encrypt(JsonUtils.toJson(userEntity), "", 1))
        return userEntity
    }

    /**
     * Parsed with the same converter as the public calls; only getUser uses it.
     */
    private fun fetchUserInfo(): IAwait<UserEntity> {
        return RxHttp.get("base/teacher/info")
                .toParser(object : PagedEntityConverter<UserEntity>() {})
    }

    private fun fetchSchoolDetails(): IAwait<HxbSchoolDetailsEntity> {
        return RxHttp
                .get("business/school/detail")
                .toParser(object : PagedEntityConverter<HxbSchoolDetailsEntity>() {})
    }
}
