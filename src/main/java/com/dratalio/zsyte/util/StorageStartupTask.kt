/*
 * Startup task for the name "3" that turns off logging and audio debug output, sets up toasts with
 * ListConfig, initialises MMKV and starts the PointUploader timer. Unlike the other three named
 * tasks, it passes false as the second Task argument.
 */
package com.dratalio.zsyte.util

import audio.AudioConfig
import com.tencent.mmkv.MMKV
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.BridgeApplication
import app.shared.PointUploader
import app.support.ListConfig
import app.support.Logger
import com.effective.android.anchors.task.Task
import toast.ToastUtils

/**
 * 存储相关启动任务
 */
class StorageStartupTask : Task("3", false) {

    override fun run(name: String) {
        Logger.setEnabled(false)
        AudioConfig.setDebug(false)
        ToastUtils.init(BridgeApplication.getInstance(), ListConfig())
        MMKV.initialize(getAppContext())
        PointUploader.instance.startTimer()
    }
}
