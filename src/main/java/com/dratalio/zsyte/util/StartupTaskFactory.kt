/*
 * Maps task names to startup tasks: "1" to "4" each get their own task, and any other name gets
 * EmptyStartupTask, which does nothing.
 */
package com.dratalio.zsyte.util

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

/**
 * 启动任务工厂
 */
object StartupTaskFactory : TaskCreator {

    override fun createTask(taskName: String): Task = when (taskName) {
        "1" -> NetworkStartupTask()
        "2" -> RefreshStartupTask()
        "3" -> StorageStartupTask()
        "4" -> CrashVideoStartupTask()
        else -> EmptyStartupTask()
    }
}
