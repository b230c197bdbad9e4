/*
 * Checks, under Robolectric, the shared helpers the screens use: the stored user, score, date and
 * duration formatting, the basket cache and the progress animator. Before each test, setUp
 * initialises AppUtils and the SpUtils store named TEACHER. Each test calls the helpers directly
 * and compares what they return with fixed values.
 */
package user

import android.os.Looper
import animation.ProgressAnimator
import app.shared.DateUtils
import app.util.AppUtils
import cache.BasketCache
import com.alnevel.library.db.entity.DbTopicBasketEntity
import app.util.NumberUtils
import app.util.SpUtils
import com.alnevel.library.net.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The helper rules the screens rest on: the stored user, score, date and duration formats, the basket cache, the progress animator. */
@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    @Before
    fun setUp() {
        // as the app's start-up task "2" does
        AppUtils.init(RuntimeEnvironment.getApplication())
        // The user tests read the saved "USER" string back through this SpUtils store.
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER")
    }

    @Test
    fun storedUserIsEncryptedAndReadBack() {
        UserManager.saveUser(UserEntity().apply { teacherId = "2001"; teacherName = "王老师"; section = 1 })
        // The string saved under "USER" must not show the name in plain text, yet getUserInfo
        // still returns every field.
        assertFalse(SpUtils.getString("USER").contains("王老师"))
        val user = UserManager.getUserInfo()
        assertEquals("2001", user.teacherId)
        assertEquals("王老师", user.teacherName)
        assertEquals(1, user.section)
    }

    @Test
    fun unreadableStoredUserGivesAnEmptyUser() {
        // A plain value under "USER" can't be read as a user, so getUserInfo returns a user with a
        // null teacherId.
        SpUtils.put("USER", "not encrypted")
        assertNull(UserManager.getUserInfo().teacherId)
    }

    @Test
    fun scoresKeepTwoDecimalsWithoutTrailingZeros() {
        assertEquals("85", NumberUtils.formatScore(85.0))
        assertEquals("85.5", NumberUtils.formatScore("85.50"))
        // Rounded to two decimals, 2.345 gives 2.35, and text that is not a number gives "0".
        assertEquals("2.35", NumberUtils.formatScore(2.345))
        assertEquals("0", NumberUtils.formatScore("abc"))
    }

    @Test
    fun datesTakeSecondsOrMillisAndDurationsDropLeadingZeroParts() {
        // 1700000000 seconds and 1700000000000 milliseconds are the same instant, so they must
        // format alike; 0 gives an empty string.
        assertEquals(DateUtils.formatDate(1700000000L), DateUtils.formatDate(1700000000000L))
        assertEquals("", DateUtils.formatDate(0L))
        assertEquals("45秒", DateUtils.formatDuration(45))
        assertEquals("2分5秒", DateUtils.formatDuration(125))
        // 3725 is 3600 + 2×60 + 5, so every part shows; 125 has no hour part.
        assertEquals("1小时2分5秒", DateUtils.formatDuration(3725))
    }

    @Test
    fun basketIsStoredUnderItsKeyAndASaveReplacesIt() {
        BasketCache.save(DbTopicBasketEntity().apply { key = "math-1"; paperType = 1 })
        // The second save under "math-1" replaces the first, so paperType reads 2.
        BasketCache.save(DbTopicBasketEntity().apply { key = "math-1"; paperType = 2 })
        assertEquals(2, BasketCache.getBasket("math-1").paperType)
        assertNull(BasketCache.getBasket("english-1"))
    }

    @Test
    fun progressAnimatorIsFinishedOnceItsRunEnds() {
        val animator = ProgressAnimator()
        animator.start()
        assertFalse(animator.isFinished)
        // Moving the main looper's clock 400 ms forward lets the animator's run end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(animator.isFinished)
    }
}
