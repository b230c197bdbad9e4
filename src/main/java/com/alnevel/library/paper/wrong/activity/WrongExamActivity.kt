/*
 * Shows one exam as two tabbed pages in a ViewPager2 with a linked indicator: an analysis page
 * first, then a detail page. The launch method puts the exam and class ids in a bundle, and
 * initView reads them back to build both fragments. Without a bundle, initView shows the empty
 * state and builds no pages. A tracking event is sent for the first page and again on each tab
 * selection from the indicator.
 */
package com.alnevel.library.paper.wrong.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityExamBinding
import wrong.analysis.ExamAnalysisFragment
import wrong.analysis.ExamDetailFragment
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import ui.ext.setupWithViewPager2
import ui.ext.setOnClickListeners
import app.ext.bindWithViewPager2

open class WrongExamActivity : BaseVbActivity<BaseViewModel, WrongActivityExamBinding>() {
    companion object {
        fun launch(examId: String, clazzId: String) {
            val bundle = Bundle()
            bundle.putString("examId", examId)
            bundle.putString("clazzId", clazzId)
            AppUtils.startActivity(WrongExamActivity::class.java, bundle)
        }
    }

    /**
     * Titles are matched to fragments by index, so this array's order must follow the order the
     * fragments are added in initView.
     */
    private val tabTitles = AppUtils.getStringArray(R.array.wrong_exam_tab_array)
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.let {
            // Missing keys fall back to empty strings, which are passed on to the fragments
            // unchanged.
            val examId = it.getString("examId", "")
            val clazzId = it.getString("clazzId", "")
            fragments.add(ExamAnalysisFragment.newInstance(examId, clazzId))
            fragments.add(ExamDetailFragment.newInstance(examId))
            mBind.wrongViewPager2.setupWithViewPager2(this, fragments)
            // The callback treats index 0 as the analysis tab and every other index as the detail
            // tab.
            mBind.wrongMagicIndicator.bindWithViewPager2(mBind.wrongViewPager2, tabTitles.toList() as ArrayList<String>) { which: Int ->
                if (which == 0) {
                    EventTracker.track(TrackEvent.WRONG_PAPER_ANALYZE.value(), null)
                } else {
                    EventTracker.track(TrackEvent.WRONG_PAPER_DETAIL_INFO.value(), null)
                }
            }
            // This records the analysis event for the page that is shown first.
            EventTracker.track(TrackEvent.WRONG_PAPER_ANALYZE.value(), null)
        }
    }

    override fun onBindViewClick() {
        // The click handler compares the view it gets, so only the finish button closes the
        // screen.
        setOnClickListeners(mBind.wrongExamFinish) { if (it == mBind.wrongExamFinish) finish() }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Index 0 selects the analysis page and index 1 the detail page.
     */
    fun setCurrentTab(which: Int) {
        mBind.wrongViewPager2.currentItem = which
    }
}
