/*
 * Waits three seconds, then hides the activity's test paper shadow view; being suspending, it must
 * run in a coroutine.
 */
package com.alnevel.library.paper.truetopic.activity

import app.ext.ViewVisibility
import kotlinx.coroutines.delay

suspend fun hideShadowAfterDelay(activity: TestPaperNewActivity) {
    delay(3000)
    ViewVisibility.gone(activity.mBind.trueTopicTestPaperShadow) }
