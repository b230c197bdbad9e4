/*
 * Shows the same two-tab true-topic layout with only the examination and subject-situation pages.
 * initView hides the toolbar and the volume tab, reshapes the situation tab as the right-hand end,
 * then builds the fragments and the adapter. In the page-selected callback, updateTabStyles runs
 * first so that only the new position's tab ends up filled. Clicks on the two page tabs log an
 * event and switch pages; back finishes the activity.
 */
package com.alnevel.library.paper.truetopic.activity

import ui.pager.TrueTopicPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTrueTopicBinding
import ext.ResourceUtils
import app.ext.ViewVisibility
import paper.truetopic.ExaminationTrueTopicFragment
import paper.truetopic.SubjectSituationTrueTopicFragment
import app.shared.getSubjectId
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.StatusBarUtil
import ui.ext.ViewUtils

class TrueTopicQxkActivity : BaseVbActivity<BaseViewModel, ActivityTrueTopicBinding>() {
    companion object {}
    private val fragments = ArrayList<Fragment>()
    lateinit var trueTopicAdapter: TrueTopicPagerAdapter
    private var subjectId = 0

    override fun initView(state: Bundle?) {
        ViewVisibility.gone(mToolbar)//隐藏toolbar
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary))
        // Logged on open because page 0, the examination page, is shown first.
        EventTracker.onEvent(TrackEvent.TRUE_TOPIC_EXAMINATION.get(), null)
        bundle?.let { subjectId = it.getInt("SP_SUBJECT_ID_KEY") }

        //隐藏右侧卷，并修改样式
        ViewVisibility.gone(mBind.trueTopicVolumeTv)
        // With the volume tab gone, the situation tab is the right end, so here and in
        // updateTabStyles it uses right-top shapes rather than centre ones.
        mBind.trueTopicSituationTv.background =
            ContextCompat.getDrawable(this, R.drawable.shape_right_top_frame)

        // The examination fragment takes its id from getSubjectId(), not from the subjectId field
        // read above.
        fragments.add(ExaminationTrueTopicFragment.newInstance(getSubjectId()))
        fragments.add(SubjectSituationTrueTopicFragment.createFragment())
        trueTopicAdapter = TrueTopicPagerAdapter(this, fragments)

        mBind.trueTopicViewPager2.adapter = trueTopicAdapter
        // For example, position 0 leaves the situation tab right-framed and white and fills the
        // examination tab green.
        ViewUtils.onPageSelected(mBind.trueTopicViewPager2) { position ->
            updateTabStyles()
            when (position) {
                0 -> mBind.trueTopicExaminationTv.run {
                    background = ContextCompat.getDrawable(this@TrueTopicQxkActivity, R.drawable.shape_left_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A)) }
                1 -> mBind.trueTopicSituationTv.run {
                    background = ContextCompat.getDrawable(this@TrueTopicQxkActivity, R.drawable.shape_right_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A)) }}} }

    fun updateTabStyles() {
        mBind.trueTopicExaminationTv.run {
            background = ContextCompat.getDrawable(this@TrueTopicQxkActivity, R.drawable.shape_left_top_frame)
            setTextColor(ResourceUtils.getColor(R.color.widget_color_white)) }
        mBind.trueTopicSituationTv.run {
            background = ContextCompat.getDrawable(this@TrueTopicQxkActivity, R.drawable.shape_right_top_frame)
            setTextColor(ResourceUtils.getColor(R.color.widget_color_white)) }}

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(
            mBind.trueTopicExaminationTv,
            mBind.trueTopicSituationTv,
            mBind.trueTopicVolumeTv,
            mBind.trueTopicBackIv)) {
            // Matches on R.id constants; the volume tab is registered but has no branch, so its
            // clicks do nothing.
            when (it.id) {
                R.id.trueTopicBackIv-> { finish() }
                R.id.trueTopicExaminationTv -> {
                    EventTracker.onEvent(TrackEvent.TRUE_TOPIC_EXAMINATION.get(), null)
                    mBind.trueTopicViewPager2.setCurrentItem(0) }
                R.id.trueTopicSituationTv -> {
                    EventTracker.onEvent(TrackEvent.TRUE_TOPIC_SITUATION.get(), null)
                    mBind.trueTopicViewPager2.setCurrentItem(1) }
            }
        }
    }
}
