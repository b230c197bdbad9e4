/*
 * Reports tab switches on the info screen to two tracking services.
 */
package com.alnevel.library.paper.fifty.activity

import app.support.TrackingUtils
import app.shared.EventTracker
import app.shared.TrackEvent

/**
 * 切换招式/训练题标签时上报埋点
 */
internal object FiftyInfoTabSelectListener : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 0 is the trick tab, and every other index counts as the training tab.
        if (index == 0) {
            EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRICK.eventName(), null)
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击招式")
        } else {
            EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRAIN.eventName(), null)
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击训练题")
        }
    }
}
