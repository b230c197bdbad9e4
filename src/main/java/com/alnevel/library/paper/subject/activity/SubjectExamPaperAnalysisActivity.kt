/*
 * Shows an exam paper analysis screen with two tab pages in a pager, and loads the analysis data
 * they display. launch packs three values into a bundle; initView reads them back, ties the tab
 * indicator to the pager, and then calls onStatusRetry to request the data through the view model.
 * When the request succeeds, onRequestSuccess observes the result and posts it as a sticky
 * EventBus event with code 21, so subscribers that register later still get the latest value.
 * Selecting a tab only reports a tracking event.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityExamPaperAnalysisBinding
import org.greenrobot.eventbus.EventBus
import intellect.home.KnowledgePointAnalysisFragment
import intellect.home.TopicTypeDifficultyFragment
import app.util.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.support.TrackingUtils
import app.ext.bindWithViewPager
import ext.ResourceUtils
import ji.SubjectExamPaperAnalysisViewModel

class SubjectExamPaperAnalysisActivity :
    BaseVbActivity<SubjectExamPaperAnalysisViewModel, SubjectActivityExamPaperAnalysisBinding>(),
    TabLayout.OnTabSelectedListener {
    private var isReuse = false
    private var isPaperLib = false
    private var paramValue = ""

    companion object {
        /**
         * These keys must match the ones read in initView; a mismatched key silently falls back to
         * false or "".
         */
        fun launch(isReuse: Boolean, isPaperLib: Boolean, param: String) {
            val bundle = Bundle().apply {
                putBoolean("isReuse", isReuse)
                putBoolean("isPaperLib", isPaperLib)
                putString("paramKey", param)
            }
            AppUtils.startActivity(
                SubjectExamPaperAnalysisActivity::class.java,
                bundle
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Position 0 lines up with the first adapter page, and every other position gets the second
     * label; a null tab reports nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            if (tab.position == 0) {
                TrackingUtils.onEvent(
                    applicationContext, TrackingUtils.MakePaperEvents.customSelect,
                    "\u7ec4\u5377/\u521b\u5efa\u8bd5\u5377/\u81ea\u5b9a\u4e49\u7ec4\u5377/\u8003\u70b9\u9009\u9898/\u9884\u89c8\u8bd5\u5377/\u8bd5\u5377\u5206\u6790/\u9898\u578b\u96be\u5ea6"
                )
            } else {
                TrackingUtils.onEvent(
                    applicationContext, TrackingUtils.MakePaperEvents.customSelect,
                    "\u7ec4\u5377/\u521b\u5efa\u8bd5\u5377/\u81ea\u5b9a\u4e49\u7ec4\u5377/\u8003\u70b9\u9009\u9898/\u9884\u89c8\u8bd5\u5377/\u8bd5\u5377\u5206\u6790/\u77e5\u8bc6\u70b9"
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.subject_exam_paper_analysis))
        bundle?.let {
            isReuse = it.getBoolean("isReuse", false)
            isPaperLib = it.getBoolean("isPaperLib", false)
            paramValue = it.getString("paramKey", "")
        }
        // Tab titles come from a string array resource; the cast works because toMutableList on an
        // array returns an ArrayList.
        mBind.subjectExamPaperAnalysisMagic.bindWithViewPager(
            mBind.subjectExamPaperAnalysisViewPager,
            ResourceUtils.getStringArray(R.array.subject_exam_paper_analysis_tab_array)
                .toMutableList() as ArrayList<String>
        )
        mBind.subjectExamPaperAnalysisViewPager.adapter =
            PaperAnalysisPagerAdapter(supportFragmentManager)
        // With only two pages, a limit of 2 keeps both page fragments alive once they are created.
        mBind.subjectExamPaperAnalysisViewPager.offscreenPageLimit = 2
        (mBind.subjectExamPaperAnalysisMagic.navigator as? CommonNavigator)?.let {
            it.isAdjustMode = true
        }
        // The navigator is refreshed after adjust mode is set, so the indicator is rebuilt with
        // the new layout.
        mBind.subjectExamPaperAnalysisMagic.navigator.notifyDataSetChanged()
        // The first load goes through the retry hook, so the first request and any retry send the
        // same three values.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.getExamAnalysis(isReuse, isPaperLib, paramValue)
    }

    override fun onRequestSuccess() {
        mViewModel.getAnalysis().observe(this) { entity ->
            EventBus.getDefault().postSticky(EventBusEntity(21, entity))
        }
    }

    class PaperAnalysisPagerAdapter internal constructor(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                TopicTypeDifficultyFragment.create()
            } else {
                KnowledgePointAnalysisFragment.newInstance()
            }
        }

        override fun getCount(): Int {
            // This count must stay in step with the two branches of getItem and with the number of
            // tab titles.
            return 2
        }

    }
}
