/*
 * Shows an exam group's details on a two-page ViewPager2 with a pair of custom headers, opened
 * with an examGroupId passed in its extras. initView reads the id and starts the view-model load
 * through onStatusRetry. onRequestSuccess observes the loaded entity, and showEntity then sets up
 * the pager adapter and a page-change callback. Header clicks and page changes both go through
 * selectTab, which keeps the headers' selected state in step with the visible page.
 */
package com.alnevel.library.read.subject.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.read.marking.ExamAndTopicDetailsViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.StatusBarUtil
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityExamAndTopicDetailsBinding
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity
import ui.ext.ViewUtils
import readmark.adapter.ExamDetailsPagerAdapter

class SubjectExamAndTopicDetailsActivity :
    BaseVbActivity<ExamAndTopicDetailsViewModel, ReadActivityExamAndTopicDetailsBinding>() {
    /**
     * Stays empty until initView reads it. If the extras exist but lack the key, an empty id is
     * still sent to the load.
     */
    private var examGroupId = ""

    companion object {
        /**
         * The "examGroupId" key must match the key that initView reads back.
         */
        fun launch(examGroupId: String) {
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            AppUtils.startActivityWithExtras(SubjectExamAndTopicDetailsActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, AppUtils.getColor(R.color.colorBackGround))
        // Without extras the empty state is shown and no load is started.
        if (bundle == null) {
            showEmptyUi()
        } else {
            examGroupId = bundle?.getString("examGroupId", "") ?: ""
            // Pre-selects the exam header so it matches page 0, which the pager shows first.
            mBind.examAndTopicViewExamDetails.isSelected = true
            mBind.examAndTopicTvExamDetails.isSelected = true

            onStatusRetry()
        }
    }

    override fun showToolBar(): Boolean = false

    override fun onBindViewClick() {
        ViewUtils.setOnClick(
            mBind.examAndTopicLeftIv,
            mBind.examAndTopicFfLayoutExamDetails,
            mBind.examAndTopicFfLayoutTopicDetails
        ) {
            when (it.id) {
                mBind.examAndTopicLeftIv.id -> {
                    finish()
                }

                mBind.examAndTopicFfLayoutExamDetails.id -> {
                    // Jumps without animation. selectTab is called directly so the headers update
                    // even when no page-change event fires.
                    mBind.examAndTopicDetailsViewPager2.setCurrentItem(0, false)
                    selectTab(0)
                }

                mBind.examAndTopicFfLayoutTopicDetails.id -> {
                    mBind.examAndTopicDetailsViewPager2.setCurrentItem(1, false)
                    selectTab(1)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each value the LiveData emits replaces the pager content through showEntity.
        mViewModel.examDetailsLiveData.observe(this) {
            showEntity(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.getMarkingExamDetailData(examGroupId)
    }

    /**
     * Position 0 selects the exam header and deselects the topic header. Any other position, for
     * example 1, does the reverse.
     */
    private fun selectTab(position: Int) {
        mBind.examAndTopicViewExamDetails.isSelected = position == 0
        mBind.examAndTopicTvExamDetails.isSelected = position == 0
        mBind.examAndTopicViewTopicDetails.isSelected = position != 0
        mBind.examAndTopicTvTopicDetails.isSelected = position != 0
    }

    private fun showEntity(entity: SubjectExamDetailsEntity) {
        EventTracker.onEvent(TrackEvent.READ_EXAM_DETAIL.eventId(), null)
        mBind.examAndTopicDetailsViewPager2.adapter =
            ExamDetailsPagerAdapter(this, examGroupId, entity)
        // Keeps pages up to two positions away from the current one attached instead of recreating
        // them.
        mBind.examAndTopicDetailsViewPager2.offscreenPageLimit = 2
        mBind.examAndTopicDetailsViewPager2.registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback() {
            // Logs one tracking event per page shown: exam details for page 0 and topic details
            // otherwise. It then syncs the headers.
            override fun onPageSelected(position: Int) {
                if(position == 0) {
                    EventTracker.onEvent(TrackEvent.READ_EXAM_DETAIL.eventId(), null)
                } else {
                    EventTracker.onEvent(TrackEvent.READ_TOPIC_DETAIL.eventId(), null)
                }
                selectTab(position)
            }
        })
    }
}
