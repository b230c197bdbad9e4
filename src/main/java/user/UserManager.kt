package user

import android.content.Intent
import app.util.AppUtils
import app.util.CryptoUtils
import app.util.JsonUtils
import app.util.SpUtils
import com.alnevel.library.net.entity.UserEntity

/**
 * 当前登录用户: the teacher stored under "USER" (encrypted JSON, written at login) and the token under
 * "NEW_TOKEN". Roles come from the user's `posts`:
 * 1 任课老师 and 4 班主任 are teachers; 2 年级管理, 3 学校管理 and 5 学科管理 are managers; 2 and 3 see
 * every subject.
 */
object UserManager {

    private const val KEY_USER = "USER"
    private const val KEY_TOKEN = "NEW_TOKEN"
    private const val LOGIN_ACTIVITY = "com.dratalio.zsyte.activity.LoginActivity"

    private var cachedJson: String? = null
    private var cachedUser: UserEntity? = null
    private var hideProbSchool = false

    /**
     * The stored user, read again whenever the stored value changed; an empty user when none is stored
     * or it can't be read.
     */
    @JvmStatic
    @Synchronized
    fun getUserInfo(): UserEntity {
        val stored = SpUtils.getString(KEY_USER)
        val user = cachedUser
        if (user != null && stored == cachedJson) return user
        val json = CryptoUtils.decrypt(stored, "", 2)
        val read = JsonUtils.fromJson(json, UserEntity::class.java) ?: UserEntity()
        cachedJson = stored
        cachedUser = read
        return read
    }

    @JvmStatic
    fun getUser(): UserEntity = getUserInfo()

    @JvmStatic
    fun getInstance(): UserEntity = getUserInfo()

    @JvmStatic
    fun getCurrentUser(): UserEntity = getUserInfo()

    @JvmStatic
    fun current(): UserEntity = getUserInfo()

    @JvmStatic
    fun currentUser(): UserEntity = getUserInfo()

    /**
     * Encrypts the user and stores it as the current one.
     */
    @JvmStatic
    fun saveUser(user: UserEntity) {
        SpUtils.put(KEY_USER, CryptoUtils.encrypt(JsonUtils.toJson(user), "", 1))
    }

    /** 已登录: both a token and a user are stored. */
    @JvmStatic
    fun isLogin(): Boolean = SpUtils.getString(KEY_TOKEN).isNotEmpty() && SpUtils.getString(KEY_USER).isNotEmpty()

    @JvmStatic
    fun getTeacherSchoolId() = getUserInfo().schoolId

    @JvmStatic
    fun getAccountName(): String = getUserInfo().phone ?: ""

    @JvmStatic
    fun hasGrade(): Boolean = !getUserInfo().grade.isNullOrEmpty()

    // ---- roles ----

    private fun posts(): Int = getUserInfo().posts

    /** 学校管理 */
    @JvmStatic
    fun isAdmin(): Boolean = posts() == 3

    @JvmStatic
    fun isSchoolAdmin(): Boolean = isAdmin()

    @JvmStatic
    fun isSchoolManager(): Boolean = isAdmin()

    @JvmStatic
    fun hasSettingPermission(): Boolean = isAdmin()

    @JvmStatic
    fun canViewStudentAdvice(): Boolean = isAdmin()

    /** 年级管理 */
    @JvmStatic
    fun isGradeAdmin(): Boolean = posts() == 2

    @JvmStatic
    fun isGradeManager(): Boolean = isGradeAdmin()

    @JvmStatic
    fun isGradeLeader(): Boolean = isGradeAdmin()

    @JvmStatic
    fun hasGradeScope(): Boolean = isGradeAdmin()

    /** 学科管理 */
    @JvmStatic
    fun isSubjectLeader(): Boolean = posts() == 5

    /** 2 and 3 see every subject. */
    @JvmStatic
    fun isAllSubjectsRole(): Boolean = posts() == 2 || posts() == 3

    @JvmStatic
    fun isAllSubjectsAccount(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun isAllSubjectsAdmin(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun canViewAllSubjects(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun hasNoSubjectLimit(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun isPrincipal(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun isMarker(): Boolean = isAllSubjectsRole()

    @JvmStatic
    fun isManager(): Boolean = posts() == 2 || posts() == 3 || posts() == 5

    @JvmStatic
    fun hasReportAccess(): Boolean = isManager()

    /** 任课老师 or 班主任 */
    @JvmStatic
    fun isTeacher(): Boolean = posts() == 1 || posts() == 4

    @JvmStatic
    fun isTeacherRole(): Boolean = isTeacher()

    @JvmStatic
    fun isSubjectTeacher(): Boolean = isTeacher()

    @JvmStatic
    fun hasTeacherReportAccess(): Boolean = isTeacher()

    /** An ordinary marker (a teacher, not a manager): marking screens restrict what it may do. */
    @JvmStatic
    fun isRestricted(): Boolean = isTeacher()

    @JvmStatic
    fun isRestrictedRole(): Boolean = isRestricted()

    @JvmStatic
    fun isEnabled(): Boolean = isRestricted()

    @JvmStatic
    fun isAllowed(): Boolean = isRestricted()

    @JvmStatic
    fun isAutonomyMode(): Boolean = isRestricted()

    // ---- school switches ----

    /** The school hides problem papers (cms white list hide_problem_papers_school). */
    @JvmStatic
    fun setHideProbSchool(hide: Boolean?) {
        hideProbSchool = hide == true
    }

    @JvmStatic
    fun isProblemVolumeHidden(): Boolean = hideProbSchool

    // ---- session ----

    /**
     * Forgets the token and the user; with `toLogin` the login screen opens over a cleared task.
     */
    @JvmStatic
    @Synchronized
    fun logout(toLogin: Boolean) {
        SpUtils.remove(KEY_TOKEN)
        SpUtils.remove(KEY_USER)
        cachedJson = null
        cachedUser = null
        hideProbSchool = false
        if (toLogin) {
            val context = AppUtils.getAppContext() ?: return
            val intent = Intent().setClassName(context, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /** Drops the cached user, so the one stored by the last login is read next. */
    @JvmStatic
    @Synchronized
    fun clearCache() {
        cachedJson = null
        cachedUser = null
    }

    /** 登录失效 (server code 10000): the session ends and, when `expired`, the login screen opens. */
    @JvmStatic
    fun setLoginExpired(expired: Boolean) = logout(expired)

    @JvmStatic
    fun relogin(toLogin: Boolean) = logout(toLogin)

    @JvmStatic
    fun reLogin(toLogin: Boolean) = logout(toLogin)

    /** false ends the session and opens the login screen (neither caller opens one itself). */
    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        if (!loggedIn) logout(true)
    }

    @JvmStatic
    fun setLogin(loggedIn: Boolean) = setLoggedIn(loggedIn)
}
