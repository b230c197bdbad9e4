/*
 * Shows the subject categories of the fifty-tips home screen as tabs over a ViewPager2. initView
 * styles the toolbar and calls onStatusRetry, which asks the view model for category data.
 * onRequestSuccess then observes the count data and passes each list to bindCategories, which
 * rebuilds the pages and the tab strip. The banner opens an instructions web page.
 */
package com.alnevel.library.paper.fifty.activity

import app.support.TrackingUtils
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyActivityHomeBinding
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeEntity
import ui.ext.setOnClickListeners
import app.net.UrlConfig
import app.fifty.FiftySubjectHomeFragment
import ext.ResourceUtils
import app.ext.bindWithViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.util.AppUtils
import app.util.StatusBarUtil
import paper.fifty.viewmodel.FiftySubjectHomeViewModel

/**
 * 高考学习50招---首页列表
 */
class FiftySubjectHomeActivity : BaseVbActivity<FiftySubjectHomeViewModel, FiftyActivityHomeBinding>() {
    /**
     * Pages and titles are parallel lists that bindCategories fills in the same order.
     */
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    private val classes = arrayListOf<FiftyClazzEntity>()

    override fun onRightClick() {

    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.fiftyHomeBanner) {
            when (it.id) {
                R.id.fiftyHomeBanner -> {
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.start, "点击banner")
                    WebViewActivity.launch(UrlConfig.articleUrl, "《高考50招》教师端操作说明", true)
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, AppUtils.getColor(R.color.colorGreen4A))
        mToolbar.setCenterTvText("高考学习50招")
        mToolbar.centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.rightTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.setLeftIvIcon(R.drawable.operation_left)
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.colorGreen4A))
        // Starts the first load through the same path that a retry uses.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getCategoryData()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each list the view model emits replaces all tabs and pages.
        mViewModel.getCountData().observe(this) { bindCategories(it) }
    }

    fun bindCategories(category: ArrayList<FiftySubjectHomeEntity>) {
        // The lists are cleared first so that a repeated emission does not add to the old tabs.
        titles.clear()
        fragments.clear()
        category.forEach {
            fragments.add(FiftySubjectHomeFragment.newInstance(it))
            // 标题只取名称中第一个空格之前的部分
            titles.add(if (it.pcName.contains(" ")) it.pcName.substring(0, it.pcName.indexOf(" ")) else it.pcName)
        }
        mBind.fiftyHomeViewPager2.adapter = object : FragmentStateAdapter(this@FiftySubjectHomeActivity) {
            // Returns the stored fragment instances instead of creating new ones.
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // ViewPager2 rejects a limit of 0, so an empty list still gets 1, and otherwise every page
        // is kept alive.
        mBind.fiftyHomeViewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // Tapping a tab moves the pager to that index.
        mBind.fiftyHomeMagic.bindWithViewPager2(mBind.fiftyHomeViewPager2, titles) {
            mBind.fiftyHomeViewPager2.setCurrentItem(it)
        }
        (mBind.fiftyHomeMagic.navigator as? CommonNavigator)?.isAdjustMode = titles.size <= 4
        // Redraws the tab strip so the new titles and adjust mode apply: with 4 or fewer titles
        // the tabs share the width, and with more they scroll.
        mBind.fiftyHomeMagic.navigator.notifyDataSetChanged()
    }

    companion object
}
