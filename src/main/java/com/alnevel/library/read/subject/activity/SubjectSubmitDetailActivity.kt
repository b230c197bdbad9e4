/*
 * Shows an exam's submission status. The exam id comes from the launch extras, and the view model
 * loads the detail for it. Each value observed from getSubjectDetail fills in the exam and class
 * names, then rebuilds a pager over the on-time, timeout and unsubmitted lists with linked tabs.
 * Pull-to-refresh reloads the same exam, and load-more is disabled. The selected page index is
 * kept across rebuilds.
 */
package com.alnevel.library.read.subject.activity

import readmark.adapter.SubmitStatusPagerAdapter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivitySubmitDetailBinding
import com.alnevel.library.read.entity.SubjectDetailEntity
import app.util.AppUtils
import app.widget.setRefresh
import ext.ResourceUtils
import app.read.marking.SubjectDetailViewModel

/**
 * @describe 阅卷提交情况
 */
class SubjectSubmitDetailActivity : BaseVbActivity<SubjectDetailViewModel, ReadActivitySubmitDetailBinding>(),
        ViewPager.OnPageChangeListener {

    /**
     * Empty until read from the extras, and stays empty if the extras lack the key; it is still
     * passed to loadSubjectDetail in that case.
     */
    private var examId: String = ""

    /**
     * ViewPaher当前页
     */
    private var currentPage: Int = 0

    /**
     * ViewPaher数据适配器
     */
    private lateinit var pagerAdapter: SubmitStatusPagerAdapter

    /**
     * ViewPaher Tab 标题
     */
    private val tabTitles: Array<String> = ResourceUtils.getStringArray(R.array.read_subject_submit_info_tab_value)

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.read_submit_detail_title)
        // Without extras there is no exam to load, so the empty state is shown and no refresh
        // listener is installed.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.let {
            examId = it.getString("examId", "")
            onStatusRetry()
        }
        mBind.subjectSubmitDetailSmartRefresh.setRefresh {
            mViewModel.loadSubjectDetail(examId, true, false)
        }.setEnableLoadMore(false)
    }

    override fun onRequestSuccess() {
        mViewModel.getSubjectDetail().observe(this) {
            bindDetail(this, it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadSubjectDetail(examId, false, true)
    }

    /**
     * 绑定数据
     */
    private fun bindDetail(activity: SubjectSubmitDetailActivity, entity: SubjectDetailEntity?) {
        // Stops the refresh indicator before the null check, so it also ends when no detail
        // arrives.
        activity.mBind.subjectSubmitDetailSmartRefresh.finishRefresh()
        if (entity == null) {
            // A null detail shows the empty state after 100 ms instead of binding any views.
            activity.mBind.subjectSubmitDetailSmartRefresh.postDelayed({
                showEmptyUiLater(activity)
            }, 100)
            return
        }
        activity.mBind.subjectExamName.text = entity.examName
        activity.mBind.subjectExamClazzName.text = entity.clazzName
        // A new adapter is built on every emission from the three submission lists, with tabTitles
        // as the page titles.
        activity.pagerAdapter = SubmitStatusPagerAdapter(
                activity.supportFragmentManager,
                activity.tabTitles.toMutableList() as ArrayList<String>,
                entity.onTimeSubmitList,
                entity.timeoutSubmitList,
                entity.unSubmitList)
        activity.mBind.subjectSubmitDetailViewPager.adapter = activity.pagerAdapter
        activity.mBind.subjectSubmitDetailTabLayout.setupWithViewPager(activity.mBind.subjectSubmitDetailViewPager)
        // Keeps up to three pages on each side alive, so switching between the tabs does not
        // recreate their fragments.
        activity.mBind.subjectSubmitDetailViewPager.offscreenPageLimit = 3
        activity.mBind.subjectSubmitDetailViewPager.addOnPageChangeListener(activity)
        // Restores the last index reported to onPageSelected, without animation, so a refresh
        // stays on the user's tab.
        activity.mBind.subjectSubmitDetailViewPager.setCurrentItem(activity.currentPage, false)
    }

    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    companion object {

        /**
         * Launches this screen with examId stored under the same key that initView reads.
         */
        fun start(examId: String) {
            val extras = Bundle()
            extras.putString("examId", examId)
            AppUtils.startActivityWithExtras(SubjectSubmitDetailActivity::class.java, extras)
        }

        @JvmStatic
        private fun showEmptyUiLater(activity: SubjectSubmitDetailActivity) {
            activity.showEmptyUi()
        }

    }

}
