/*
 * Anchors project task factory that builds its tasks through StartupTaskFactory.
 */
package com.dratalio.zsyte.util

import com.effective.android.anchors.task.project.Project

class StartupTaskProvider : Project.TaskFactory(StartupTaskFactory)
