package com.dratalio.zsyte.util

import audio.AudioConfig
import com.tencent.mmkv.MMKV
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.CoreApplication
import app.shared.PointUploader
import app.support.ListConfig
import app.support.Logger
import t4.h_2
import toast.ToastUtils

/**
 * 存储相关启动任务
 */
class StorageStartupTask : h_2("3", false) {

    override fun o(name: String) {
        Logger.setEnabled(false)
        AudioConfig.setDebug(false)
        ToastUtils.init(CoreApplication.getInstance(), ListConfig())
        // MMKV is initialised before PointUploader starts its timer.
        MMKV.l(getAppContext())
        PointUploader.Companion.getInstanceLazy().startTimer()
    }

    companion object
}
