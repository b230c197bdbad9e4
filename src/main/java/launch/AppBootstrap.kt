package launch

import android.app.Application
import app.push.PushInitializer
import app.util.ActivityNavigator

/**
 * 应用启动引导
 *
 * init runs in Application.onCreate, before the startup tasks: the page stack starts following the
 * activities from the first one on, and push is only pre-initialised there, as nothing may be sent
 * before the user agrees. start runs once the main screen opens.
 */
object AppBootstrap {

    private lateinit var application: Application

    fun init(app: Application) {
        application = app
        ActivityNavigator.init(app)
        PushInitializer.preInitUmeng(app)
    }

    fun start() {
        PushInitializer.initPush(application)
        PushInitializer.showNotificationDisabledDialog()
    }
}
