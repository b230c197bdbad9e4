/*
 * Reacts to tab changes on the topic-selection screen. Selecting position 0, 1 or 2 logs the
 * matching tracking events. The toolbar's right text, which opens the textbook picker, is shown in
 * green on position 0 and hidden on every other position. Unselecting and reselecting a tab do
 * nothing.
 */
package com.alnevel.library.paper.definition.activity

import app.support.TrackingUtils
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.alnevel.library.paper.R
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils

class TabSelectListener internal constructor(private val activity:DefinitionSelectTestPaperNewActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {

    }


    override fun onTabSelected(tab:TabLayout.Tab) {
        // Positions follow the tabTitles order in DefinitionSelectTestPaperNewActivity, and any
        // other position logs nothing.
        if (tab.getPosition() == 0) {
            EventTracker.track(TrackEvent.EXAM_POINT_SELECT_TOPIC.value(), null)
            TrackingUtils.onEventWithTopic(activity.applicationContext, TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/考点选题")
        } else if (tab.getPosition() == 1) {
            EventTracker.track(TrackEvent.SQB_SELECT_TOPIC.value(), null)
            TrackingUtils.onEventWithTopic(activity.applicationContext, TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/校本题库选题")
        } else if (tab.getPosition() == 2) {
            EventTracker.track(TrackEvent.COLLECTION_SELECT_TOPIC.value(), null)
            TrackingUtils.onEventWithTopic(activity.applicationContext, TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/收藏选题")
        }
        if (tab.getPosition() == 0) {
            activity.mToolbar.getRightTv().visibility= View.VISIBLE
            activity.mToolbar.getRightTv().setTextColor(AppUtils.getColor(R.color.colorGreen))
        } else {
            // Hiding the right text also removes the way to switch modules while these tabs are
            // shown.
            activity.mToolbar.getRightTv().visibility= View.GONE
        }
    }



    override fun onTabReselected(tab: TabLayout.Tab) {

    }
    
}
