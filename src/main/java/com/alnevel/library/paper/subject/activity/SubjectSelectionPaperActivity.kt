/*
 * Shows paper categories as a swipeable pager with a scrollable tab bar. Loading starts in
 * initView through onStatusRetry, which asks the view model for data. onRequestSuccess then
 * observes homeData, prunes each category's children and calls setupTabs. setupTabs builds the
 * pager adapter and the title navigator from the same list, then binds them so that swiping moves
 * the tab bar and tapping a tab moves the pager. Each tab swaps between two icons and scales its
 * icon while the pager scrolls.
 */
package com.alnevel.library.paper.subject.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectionPaperBinding
import ext.ResourceUtils
import paper.selection.child.SelectionPaperTabChildFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.util.AppUtils
import app.util.ImageLoader
import ji.SubjectSelectionPaperViewModel

class SubjectSelectionPaperActivity : BaseVbActivity<SubjectSelectionPaperViewModel, SubjectActivitySelectionPaperBinding>() {

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.subject_selection_page_title))
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.getPaperData()
    }

    override fun onRequestSuccess() {
        mViewModel.homeData.observe(this) {
            // A null value is ignored, so any tabs already built stay in place.
            if (it != null) {
                it.categories.forEach { data ->
                    val list = data.childCategories.filter { e -> e.pid == data.cid }
                    data.childCategories = list.toCollection(ArrayList())
                }
                setupTabs(it.categories)
            }
        }
    }

    private fun setupTabs(list: ArrayList<PaperCategoryEntity>) {
        // The same list backs both adapters, so the page count and tab count match. With this
        // behavior only the visible page's fragment is resumed, and the others stay at most
        // started.
        mBind.subjectSelectPaperViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = list.size
            // Each page gets the full list and its own position, and the fragment picks its
            // category from those.
            override fun getItem(position: Int): Fragment = SelectionPaperTabChildFragment.newInstance(list, position)
        }

        val navigator = CommonNavigator(this)
        // Tabs keep their own width instead of being stretched to share the bar equally, so a long
        // list scrolls sideways.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate = LayoutInflater.from(context).inflate(R.layout.definition_layout_paper_tab_title, null)
                val tvTitle = inflate.findViewById<AppCompatTextView>(R.id.paper_tab_title)
                val ivIcon = inflate.findViewById<AppCompatImageView>(R.id.paper_tab_title_img)
                commonPagerTitleView.setContentView(inflate)
                tvTitle.text = list[index].name
                // Each category needs at least two entries in pics. Index 0 is the normal icon and
                // index 1 the selected one; a shorter list throws here or on selection.
                ImageLoader.load(ivIcon, list[index].pics[0])
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.isSelected = true
                        tvTitle.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
                        ImageLoader.load(ivIcon, list[index].pics[1])
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.isSelected = false
                        tvTitle.setTextColor(ResourceUtils.getColor(R.color.colorText))
                        ImageLoader.load(ivIcon, list[index].pics[0])
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // Scale goes from 0.95 at leavePercent 0, through 0.975 at 0.5, to about
                        // 1.0 at 1. The icon of the tab being left grows back to full size as the
                        // page scrolls away.
                        val alphaValue = 0.95f + leavePercent * 0.050000012f
                        ivIcon.scaleX = alphaValue
                        ivIcon.scaleY = alphaValue
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // Mirror of onLeave: enterPercent 0 gives 1.0 and 1 gives about 0.95, so
                        // the icon of the tab being entered shrinks as it becomes current.
                        val alphaValue = 1.00f - (enterPercent) * 0.050000012f
                        ivIcon.scaleX = alphaValue
                        ivIcon.scaleY = alphaValue
                    }
                })
                commonPagerTitleView.setOnClickListener { onTitleClick(index, it) }
                return commonPagerTitleView
            }

            // No indicator line is drawn, so the selected tab shows only through its text color
            // and icon.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mBind.subjectSelectPaperMagic.navigator = navigator
        // Forwards the pager's scroll and selection events to the indicator, and those events fire
        // the title listener callbacks above.
        ViewPagerHelper.bind(mBind.subjectSelectPaperMagic, mBind.subjectSelectPaperViewPager)
    }

    private fun onTitleClick(index: Int, it: View) {
        // Only the pager page is changed here; the binding in setupTabs then updates the selected
        // tab.
        mBind.subjectSelectPaperViewPager.currentItem = index
    }

    companion object {

        /**
         * Starts the screen with no extras, since all its data comes from the view model.
         */
        fun launch() {
            AppUtils.startActivity(SubjectSelectionPaperActivity::class.java)
        }
    }
}
