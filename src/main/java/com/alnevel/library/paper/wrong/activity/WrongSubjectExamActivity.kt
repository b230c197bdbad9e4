/*
 * Screen showing one exam's wrong-answer analysis and detail as two swipeable tabs. The companion
 * start packs exam and class ids and two flags into extras. initView reads them back, builds the
 * two fragments in order, then binds the pager and tab indicator. A tracking event fires at setup
 * and from the tab callback, and selectTab lets other code switch pages by index.
 */
package com.alnevel.library.paper.wrong.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityExamBinding
import app.ext.bindWithViewPager2
import ui.ext.setOnClickListeners
import ui.ext.setupWithViewPager2
import wrong.analysis.WrongExamAnalysisFragment
import wrong.analysis.WrongExamDetailFragment

class WrongSubjectExamActivity : BaseVbActivity<BaseViewModel, WrongActivityExamBinding>() {
    companion object {
        /**
         * These keys must match the ones read in initView.
         */
        fun start(examId: String, clazzId: String, isUploadThirdPaper: Boolean, isThird: Boolean) {
            val bundle = Bundle().apply {
                putString("examId", examId)
                putString("clazzId", clazzId)
                putBoolean("isUploadThirdPaper", isUploadThirdPaper)
                putBoolean("isThird", isThird)
            }
            AppUtils.startActivityWithExtras(WrongSubjectExamActivity::class.java, bundle)
        }
    }

    private val tabTitles: Array<String> = AppUtils.getStringArray(R.array.wrong_exam_tab_array)
    private var uploadThirdPaper: Boolean = false
    private var fragments = arrayListOf<Fragment>()

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Without extras there is nothing to load, so only the empty state is shown.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.apply {
            // Missing ids fall back to empty strings, which are still passed to the fragments.
            val examId = getString("examId", "")
            val clazzId = getString("clazzId", "")
            val isThird = getBoolean("isThird", false)
            uploadThirdPaper = getBoolean("isUploadThirdPaper")

            // Order matters: index 0 is analysis and 1 is detail, matching the position check in
            // the tab callback and the indices selectTab uses.
            fragments.add(WrongExamAnalysisFragment.newInstance(examId, clazzId, uploadThirdPaper, isThird))
            fragments.add(WrongExamDetailFragment.newInstance(examId, uploadThirdPaper, isThird))

            mBind.wrongViewPager2.setupWithViewPager2(this@WrongSubjectExamActivity, fragments)

            mBind.wrongMagicIndicator.bindWithViewPager2(mBind.wrongViewPager2, tabTitles.toList() as ArrayList<String>) { position ->
                if (position == 0) {
                    EventTracker.track(TrackEvent.WRONG_PAPER_ANALYZE.code, null)
                } else {
                    EventTracker.track(TrackEvent.WRONG_PAPER_DETAIL_INFO.code, null)
                }
            }

            // A ViewPager2 starts at item 0, so the analysis event is sent here for the first tab
            // shown.
            EventTracker.track(TrackEvent.WRONG_PAPER_ANALYZE.code, null)
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.wrongExamFinish) {
            when (it) {
                mBind.wrongExamFinish -> {
                    finish()
                }
            }
        }
    }

    fun selectTab(position: Int) {
        mBind.wrongViewPager2.currentItem = position
    }

}
