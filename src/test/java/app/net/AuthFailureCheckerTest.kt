/*
 * Runs AuthFailureChecker over hand-built envelopes and checks its three outcomes. Code 00 returns
 * the entity. Any other code throws ApiException with the server's text. Code 10000 throws with a
 * fixed message, clears the stored token and user, and starts LoginActivity. setUp stores a token
 * and a user first, so a test can see whether they survive or are cleared.
 */
package app.net

import app.util.AppUtils
import app.util.SpUtils
import com.alnevel.library.net.entity.BaseEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The envelope check of the Retrofit calls: success passes, a refusal shows its text, 10000 ends the session. */
@RunWith(RobolectricTestRunner::class)
class AuthFailureCheckerTest {

    @Before
    fun setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication())
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER")
        SpUtils.put("NEW_TOKEN", "Bearer abc")
        SpUtils.put("USER", "stored")
    }

    private fun entity(code: String, msg: String) = BaseEntity<String>().apply { this.code = code; this.msg = msg; data = "x" }

    /**
     * Returns the thrown ApiException, and fail reports a missing throw. The throw after fail only
     * satisfies the return type.
     */
    private fun refusal(code: String, msg: String): ApiException {
        try {
            AuthFailureChecker<BaseEntity<String>>().apply(entity(code, msg))
        } catch (e: ApiException) {
            return e
        }
        fail("no refusal for $code")
        throw AssertionError()
    }

    @Test
    fun successPassesThrough() {
        assertEquals("x", AuthFailureChecker<BaseEntity<String>>().apply(entity("00", "ok")).data)
    }

    @Test
    fun refusalShowsTheServersText() {
        val e = refusal("10002", "用户名或密码错误")
        assertEquals("10002", e.code)
        assertEquals("用户名或密码错误", e.message)
        // An ordinary refusal leaves the stored token alone.
        assertEquals("Bearer abc", SpUtils.getString("NEW_TOKEN"))
    }

    @Test
    fun expiredLoginEndsTheSessionAndOpensLogin() {
        val e = refusal("10000", "token expired")
        assertEquals("身份验证失败,请重新登录", e.message)
        assertTrue(SpUtils.getString("NEW_TOKEN").isEmpty())
        assertTrue(SpUtils.getString("USER").isEmpty())
        // Robolectric records the started activity, so the login screen can be checked without
        // launching it.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.dratalio.zsyte.activity.LoginActivity", next.component!!.className)
    }
}
