/*
 * Shows how many members of a class submitted a task for one product, with counts, a
 * submission-rate bar and two tabs of lists. The ids arrive as extras written by start, and
 * onStatusRetry passes them to the view model both at startup and on retry. The finishData
 * observer writes the counts into the tab titles and header views, then rebuilds the pager so the
 * tabs show them.
 */
package com.alnevel.library.paper.fifty.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyActivityFinishBinding
import app.fifty.FiftyFinishFragment
import app.support.TrackingUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import ext.extra
import app.ext.bindWithViewPager2
import paper.fifty.viewmodel.FiftyFinishViewModel
import ui.ext.showViews
import app.util.NumberUtils
import com.afollestad.materialdialogs.MaterialDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 *  ================================================
 *  @Description: 完成情况页面
 *  ================================================
 */
class FiftyFinishActivity : BaseVbActivity<FiftyFinishViewModel, FiftyActivityFinishBinding>() {

    /**
     * Mutable because the observer overwrites both entries; index 0 is the submitted tab and index
     * 1 the unsubmitted tab, matching the positions in createFragment.
     */
    private var tabTitles = arrayListOf("已提交", "未提交")
    /**
     * Both keys must match the ones start puts into the Bundle, or the defaults are read.
     */
    private val productId by extra("productId", 0)
    private val clazzId by extra("clazzId", "")

    companion object {
        fun start(productId: Int, clazzId: String) {
            // Records the visit in both tracking systems each time start is called, before the
            // launch.
            EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_SUBMIT_DETAIL.value(), null)

            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.finish, "访问完成情况")
            AppUtils.startActivityWithExtras(
                FiftyFinishActivity::class.java,
                Bundle().apply {
                    putInt("productId", productId)
                    putString("clazzId", clazzId)
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("完成情况")
        mToolbar.rightIv.setImageResource(R.drawable.fifty_ic_finish_wen)
        showViews(mToolbar.rightIv)
        onStatusRetry()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.finishData.observe(this) {
            // tab标题
            tabTitles[0] = "已提交(${it.submitCount})"
            tabTitles[1] = "未提交(${it.notSubmitCount})"
            // 完成情况
            mBind.fiftyFinishSubmitCount.text = it.submitCount.toString()
            mBind.fiftyFinishUnSubmitCount.text = it.notSubmitCount.toString()
            // The same submitRatio feeds the bar as a float and the label through
            // NumberUtils.format with a percent sign appended.
            mBind.fiftyFinishSubmitProgress.setProgress(it.submitRatio.toFloat())
            mBind.fiftyFinishSubmitProgressText.text =
                "${NumberUtils.format(it.submitRatio.toString())}%"
            // Runs on every emission, replacing the adapter and rebinding the indicator so the
            // titles pick up the counts just written.
            setupViewPager()
        }
    }

    override fun onRightClick() {
        super.onRightClick()
        MaterialDialog.Builder(this)
            .title("提示")
            .content("1、已提交：提交该作业的人数\n2、未提交：未提交该作业的人数\n3、提交率：该招式提交人数占班级总人数的百分比。")
            .positiveText("知道了")
            .show()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadFinishData(productId, clazzId)
    }

    fun setupViewPager() {
        mBind.fiftyFinishViewPager2.adapter =
            object : FragmentStateAdapter(this@FiftyFinishActivity) {
                override fun getItemCount(): Int = tabTitles.size
                // Runs whenever the adapter builds a page, so these events count page creations
                // rather than only taps.
                override fun createFragment(position: Int): Fragment {
                    if (position == 0) {
                        TrackingUtils.onEvent(TrackingUtils.FiftyEvents.finish, "点击已提交")
                    } else {
                        TrackingUtils.onEvent(TrackingUtils.FiftyEvents.finish, "点击未提交")
                    }
                    // The position is passed through unchanged, so the fragment receives 0 or 1.
                    return FiftyFinishFragment.newInstance(position)
                }
            }
        // Equal to the tab count, so both pages are kept once built.
        mBind.fiftyFinishViewPager2.offscreenPageLimit = tabTitles.size
        mBind.fiftyFinishMagic.bindWithViewPager2(
            mBind.fiftyFinishViewPager2,
            tabTitles)
        val navigator = mBind.fiftyFinishMagic.navigator
        // Adjust mode spreads the two tabs evenly over the indicator width.
        if (navigator is CommonNavigator) {
            navigator.setAdjustMode(true)
        }
        mBind.fiftyFinishMagic.navigator.notifyDataSetChanged()
    }
}
