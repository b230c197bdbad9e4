/*
 * Shows a two-page ViewPager2 of true-topic fragments under a row of text tabs. The companion
 * launch puts a subject id in an extras bundle, and initView reads it back under the same key
 * before building the fragment list and adapter. Every page change, from a swipe or from a tab
 * click that calls setCurrentItem, runs the page-selected callback. That callback resets both tabs
 * to the plain style and then fills the tab for the new position. The volume tab opens the
 * selection paper screen instead of switching pages.
 */
package com.alnevel.library.paper.truetopic.activity

import ui.pager.TrueTopicPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTrueTopicBinding
import com.alnevel.library.paper.selection.activity.SelectionPaperActivity
import ext.ResourceUtils
import paper.truetopic.SituationTrueTopicFragment
import paper.truetopic.TrueTopicFragment
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.StatusBarUtil
import app.paper.truetopic.TrueTopicViewModel
import ui.ext.ViewUtils

class TrueTopicActivity : BaseVbActivity<TrueTopicViewModel, ActivityTrueTopicBinding>() {
    companion object {
        /**
         * The key must match the one initView reads, or subjectId stays 0 in the started activity.
         */
        fun launch(subjectId: Int) {
            val bundle = Bundle().apply {
                putInt("SP_SUBJECT_ID_KEY", subjectId)
            }
            AppUtils.startActivityWithExtras(TrueTopicActivity::class.java, bundle)
        }
    }
    /**
     * Order matters: index 0 is the examination page and index 1 the situation page, matching the
     * positions used by clicks and page selection.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var trueTopicAdapter: TrueTopicPagerAdapter
    private var subjectId = 0

    override fun initView(state: Bundle?) {
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary))
        EventTracker.onEvent(TrackEvent.TRUE_TOPIC_EXAMINATION.get(), null)
        // Without a bundle, subjectId stays 0 and the first fragment is created with 0.
        bundle?.let { subjectId = it.getInt("SP_SUBJECT_ID_KEY") }
        fragments.add(TrueTopicFragment.newInstance(subjectId))
        fragments.add(SituationTrueTopicFragment.newInstance())
        trueTopicAdapter = TrueTopicPagerAdapter(this, fragments)
        mBind.trueTopicViewPager2.adapter = trueTopicAdapter
        // Reset-then-highlight keeps exactly one tab filled. For example, moving to position 1
        // leaves the examination tab framed and white while the situation tab turns filled and
        // green.
        ViewUtils.onPageSelected(mBind.trueTopicViewPager2) { position ->
            refreshTabStyles()
            when (position) {
                0 -> mBind.trueTopicExaminationTv.run {
                    background = ContextCompat.getDrawable(this@TrueTopicActivity, R.drawable.shape_left_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A)) }
                1 -> mBind.trueTopicSituationTv.run {
                    background = ContextCompat.getDrawable(this@TrueTopicActivity, R.drawable.shape_centre_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A)) }}} }

    /**
     * Gives both tabs the unselected look; the page callback must call this before it fills the
     * chosen tab.
     */
    private fun refreshTabStyles() {
        mBind.trueTopicExaminationTv.run {
            background = ContextCompat.getDrawable(this@TrueTopicActivity, R.drawable.shape_left_top_frame)
            setTextColor(ResourceUtils.getColor(R.color.widget_color_white)) }
        mBind.trueTopicSituationTv.run {
            background = ContextCompat.getDrawable(this@TrueTopicActivity, R.drawable.shape_centre_top)
            setTextColor(ResourceUtils.getColor(R.color.widget_color_white)) }}

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(
            mBind.trueTopicExaminationTv,
            mBind.trueTopicSituationTv,
            mBind.trueTopicVolumeTv,
            mBind.trueTopicBackIv)) {
            when (it.id) {
                mBind.trueTopicBackIv.id -> { finish() }
                mBind.trueTopicExaminationTv.id -> {
                    EventTracker.onEvent(TrackEvent.TRUE_TOPIC_EXAMINATION.get(), null)
                    mBind.trueTopicViewPager2.setCurrentItem(0) }
                mBind.trueTopicSituationTv.id -> {
                    EventTracker.onEvent(TrackEvent.TRUE_TOPIC_SITUATION.get(), null)
                    mBind.trueTopicViewPager2.setCurrentItem(1) }
                mBind.trueTopicVolumeTv.id -> {
                    EventTracker.onEvent(TrackEvent.TRUE_TOPIC_VOLUME.get(), null)
                    // Logs the volume event, then opens the selection paper screen with argument 2
                    // without finishing this activity.
                    SelectionPaperActivity.startWithJump(2) }}}}

    override fun showToolBar(): Boolean { return false } }
