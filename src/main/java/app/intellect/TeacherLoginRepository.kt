/*
 * Sends a teacher login request as a JSON POST and exposes its parsed String result as an IAwait
 * for callers to await.
 */
package app.intellect

import app.network.converter.PagedEntityConverter
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object TeacherLoginRepository {

    /** 登录 */
    fun login(): IAwait<String> {
        val request = RxHttp.postJson("business/teacher/login")
            .add("phoneNumber", "13800000000")
            .add("password", "PASSWORD_PLACEHOLDER")
            .add("client", 4)
        // The response is parsed by LoginStringType, a PagedEntityConverter with String as its
        // type.
        return request.toParser(LoginStringType())
    }

    private class LoginStringType : PagedEntityConverter<String>()
}
