package app.support

/**
 * 推送配置
 *
 * The keys the push SDK and the vendor channels are registered with. Each is issued to the app by
 * its service; none is held in this code, so each stays empty until it is filled in for a release.
 */
object PushConfig {
    const val appKey = ""
    const val channel = "teacher"
    const val pushSecret = ""
    const val xiaomiAppId = ""
    const val xiaomiAppKey = ""
    const val meizuAppId = ""
    const val meizuAppKey = ""
    const val oppoAppKey = ""
    const val oppoAppSecret = ""
}
