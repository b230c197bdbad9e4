package com.dratalio.zsyte.util

import t4.h_2
import t4.i_2

/**
 * 启动任务工厂
 */
object StartupTaskFactory : i_2 {

    override fun a(taskName: String): h_2 = when (taskName) {
        "1" -> NetworkStartupTask()
        "2" -> RefreshStartupTask()
        "3" -> StorageStartupTask()
        "4" -> CrashVideoStartupTask()
        else -> EmptyStartupTask()
    }
}
