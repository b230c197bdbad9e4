/*
 * Shows a generated paper as swipeable pages, one per entry of intellect_paper_tab_array, each an
 * IntellectPaperChildFragment for one paper type. The bottom buttons act on the shown page. Its
 * position maps to the letter B, A or C, which is sent with examGroupId to regeneration, the print
 * setup screen or the score setting screen. After a regeneration succeeds, replacePaperResult
 * makes the shown page reload. Launch values arrive as intent extras written by start.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.bindWithViewPager2
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityIntellectPaperBinding
import ext.intentExtra
import intellect.IntellectViewModel
import intellect.selecttopic.IntellectPaperChildFragment
import ui.ext.setOnClickListeners

/**
 * 智能组卷：按卷别分页展示组出的试题，可整卷重新生成、设置分值、送印。
 * source tells who opened it (1 作业, 2 组卷记录, 5 新建); isReviewPaperRecord opens a record.
 */
class IntellectPaperActivity : BaseVbActivity<IntellectViewModel, IntellectActivityIntellectPaperBinding>() {

    /**
     * Each extra falls back to its default when absent, for example subjectId 3 and an empty
     * examGroupId.
     */
    val examGroupId: String by intentExtra("examGroupId", "")
    val subjectId: Int by intentExtra("subjectId", 3)
    val textBookId: Int by intentExtra("textBookId", 0)
    val isReviewPaperRecord: Boolean by intentExtra("isReviewPaperRecord", false)
    val source: Int by intentExtra("source", 0)

    //选择的tab index
    var selectedIndex: Int = 0

    /**
     * Initialized with the activity object, and its size sets both the page count and the
     * indicator titles.
     */
    private val tabArrays: Array<String> = AppUtils.getStringArray(R.array.intellect_paper_tab_array)

    companion object {
        // Writes the five values under the same keys the intentExtra delegates read, so the keys
        // must match on both sides.
        fun start(examGroupId: String, subjectId: Int, textBookId: Int, isReviewPaperRecord: Boolean, source: Int) {
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("textBookId", textBookId)
            bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord)
            bundle.putInt("source", source)
            AppUtils.startActivityWithExtras(IntellectPaperActivity::class.java, bundle)
        }

        // Behaves the same as start under a second name.
        fun launch(examGroupId: String, subjectId: Int, textBookId: Int, isReviewPaperRecord: Boolean, source: Int) =
            start(examGroupId, subjectId, textBookId, isReviewPaperRecord, source)
    }

    override fun getLayoutId(): Int = R.layout.intellect_activity_intellect_paper

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.intellect_AI_paper_title)
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabArrays.size

            // The page position is the child's paper type: 0 is B, 1 is A, any other C.
            override fun createFragment(position: Int): Fragment =
                IntellectPaperChildFragment.newInstance(position, examGroupId, subjectId, textBookId, isReviewPaperRecord)
        }
        mBind.viewPagerIntellectPaper2.adapter = pagerAdapter
        // Keeps every page alive off screen, so switching tabs does not recreate pages and the
        // shown page can be found by tag.
        mBind.viewPagerIntellectPaper2.offscreenPageLimit = pagerAdapter.itemCount
        // Records the chosen index in selectedIndex, but the buttons use the pager's currentItem
        // instead.
        mBind.mIntellectMagicIndicator.bindWithViewPager2(mBind.viewPagerIntellectPaper2, tabArrays.toCollection(ArrayList())) {
            selectedIndex = it
        }
    }

    /**
     * The safe cast skips the reload when no fragment, or a fragment of another type, holds that
     * tag.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // the regenerated paper: the shown page (FragmentStateAdapter tags its pages "f" + position) loads it again
        mViewModel.replacePaperResult.observe(this) {
            (supportFragmentManager.findFragmentByTag("f" + mBind.viewPagerIntellectPaper2.currentItem) as? IntellectPaperChildFragment)?.retry()
        }
    }

    /** The paper letter of the shown page, as the child pages send it. */
    private fun currentPaper(): String = when (mBind.viewPagerIntellectPaper2.currentItem) {
        // This mapping must match the paper type the child pages derive from the same position, so
        // page 2 and any later page send C.
        0 -> "B"
        1 -> "A"
        else -> "C"
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.tvIntellectPaperSendPrint, mBind.tvIntellectPaperScoreSetting, mBind.tvIntellectPaperReplaceTopic) { view ->
            when (view.id) {
                // Regenerates the whole shown paper, and the result returns through
                // replacePaperResult.
                mBind.tvIntellectPaperReplaceTopic.id -> mViewModel.replacePaper(examGroupId, currentPaper())
                mBind.tvIntellectPaperSendPrint.id -> IntellectExamInfoSettingActivity.start(examGroupId, currentPaper())
                mBind.tvIntellectPaperScoreSetting.id -> {
                    val bundle = Bundle()
                    // Passes the values under the keys EXAM_GROUP_ID and PAPER_TYPE, not the
                    // camel-case keys this activity's own extras use.
                    bundle.putString("EXAM_GROUP_ID", examGroupId)
                    bundle.putString("PAPER_TYPE", currentPaper())
                    AppUtils.startActivityWithExtras(IntellectScoreSettingActivity::class.java, bundle)
                }
            }
        }
    }
}
