/*
 * Startup task, built by StartupTaskFactory for the name "4", that first initialises the screen
 * utilities, BasketCache and ARouter with the application instance. It then sets up crash
 * reporting, the SDK and the WebView data directory suffix, but only on first launch. Last, it
 * installs a global video player configuration with logging off and a MediaPlayer-based player
 * factory.
 */
package com.dratalio.zsyte.util

import cache.BasketCache
import com.tencent.bugly.crashreport.CrashReport
import com.alnevel.library.bridge.core.BridgeApplication
import com.alibaba.android.arouter.launcher.ARouter
import app.screen.ScreenUtils
import sdk.SdkInitializer
import app.shared.isFirstLaunch
import com.effective.android.anchors.task.Task
import app.util.AppUtils
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 崩溃统计与视频播放器启动任务
 */
class CrashVideoStartupTask : Task("4", true) {

    override fun run(name: String) {
        ScreenUtils.init(BridgeApplication.getInstance())
        BasketCache.init(BridgeApplication.getInstance())
        ARouter.init(BridgeApplication.getInstance())
        // On later launches these three calls are skipped here, and PrivacyTextUtil.runStartupTask
        // makes the same three calls in a task of its own.
        if (isFirstLaunch()) {
            CrashReport.initCrashReport(BridgeApplication.getInstance(), "YOUR_BUGLY_APP_ID", false)
            SdkInitializer.init(BridgeApplication.getInstance())
            AppUtils.setWebViewDataDirectorySuffix()
        }
        VideoViewManager
            .setConfig(
                VideoViewConfig.newBuilder()
                    .setLogEnabled(false)
                    .setPlayerFactory(AndroidMediaPlayerFactory.create())
                    .build()
            )
    }
}
