/*
 * Builds one tracking record per call and hands it to PointUploader. The report method does the
 * work, and track, onEvent and trackEvent only forward their arguments to it unchanged. report
 * drops the event when the current user has no teacherId. Otherwise it fills in the user id, the
 * event id, the device id and, when a start time is given, the stay time.
 */
package app.shared

import user.UserManager
import app.support.DeviceUtils
import com.alnevel.libary.jetpack.base.appContext
import com.alnevel.library.bridge.entity.BuryingPointEntity

/**
 * 埋点上报工具
 */
object EventTracker {
    @JvmStatic
    fun report(eventId: String, startTime: Long?) {
        // This guard runs before anything is built, so users with a null or empty teacherId
        // produce no record and nothing reaches the uploader.
        if (UserManager.getUserInfo().teacherId.isNullOrEmpty()) {
            return
        }
        val entity = BuryingPointEntity()
        if (UserManager.getUserInfo() != null && UserManager.getUserInfo().teacherId.isNotEmpty()) {
            entity.userId = UserManager.getUserInfo().teacherId
        }
        entity.eventId = eventId
        startTime?.let {
            // Elapsed milliseconds from startTime to this call. For example, a startTime taken
            // 1500 ms ago gives stayTime 1500. With a null startTime, neither time field is set
            // here.
            entity.stayTime = System.currentTimeMillis() - startTime
            entity.eventTime = startTime
        }
        entity.deviceId = DeviceUtils.getDeviceId2(appContext)
        // Exceptions thrown by the upload call are swallowed, so a tracking failure never reaches
        // the caller. The device id lookup above sits outside this guard.
        try {
            PointUploader.instance.add2(entity)
        } catch (e: Exception) {
            // 上报失败不影响业务，忽略
        }

    }

    /** The same report, under the names callers use. */
    @JvmStatic
    fun track(eventId: String, startTime: Long?) = report(eventId, startTime)

    @JvmStatic
    fun onEvent(eventId: String, startTime: Long?) = report(eventId, startTime)

    @JvmStatic
    fun trackEvent(eventId: String, startTime: Long?) = report(eventId, startTime)
}
