/*
 * Fallback task that StartupTaskFactory returns for any unknown name; its run does nothing.
 */
package com.dratalio.zsyte.util

import com.effective.android.anchors.task.Task

class EmptyStartupTask : Task("0", true) {

    override fun run(name: String) {
    }
}
