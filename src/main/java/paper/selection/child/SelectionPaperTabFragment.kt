/*
 * Hosts a tab strip and a pager for paper categories. On creation it asks the presenter to load
 * categories. On success it filters each category's children and builds one pager page per
 * category. The strip's titles come from PaperTabEnum.getAll() while the pages come from the
 * loaded list, and each count is taken from its own source. Each title is an image that swaps
 * between selected and unselected resources and scales between 0.95 and 1.0 as the pager scrolls.
 */
package paper.selection.child

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.entity.paper.PaperCategoryChildEntity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentPaperTabBinding
import com.alnevel.library.paper.definition.entity.enums.PaperTabEnum
import com.alnevel.library.paper.selection.impl.SelectionPaperTabPresenterImpl
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import paper.home.PaperHomeView

class SelectionPaperTabFragment :
        KtMVPFragment<SelectionPaperTabPresenterImpl, PaperHomeEntity, DefinitionFragmentPaperTabBinding>(),
        PaperHomeView {

    companion object Factory {
        fun newInstance(): SelectionPaperTabFragment {
            return SelectionPaperTabFragment()
        }
    }

    /**
     * Built once on first use. The navigator adapter and every TabTitleScaleListener read it by
     * the same index through this fragment.
     */
    val tabs by lazy { PaperTabEnum.getAll() }

    override fun getLayoutId(): Int {
        return R.layout.definition_fragment_paper_tab
    }

    override fun initCreate(view: View, bundle: Bundle?) {
        // The first load goes through onStatusRetry, so it and a later retry take the same path:
        // base status handling first, then the presenter call.
        onStatusRetry()
    }

    override fun initPresenter(): SelectionPaperTabPresenterImpl? {
        return SelectionPaperTabPresenterImpl(this)
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mPresenter?.loadCategories()
    }

    override fun onViewSuccess(entity: PaperHomeEntity?) {
        // The base success handling runs only for a non-null entity. A null one sets up no tabs at
        // all.
        entity?.let { super.onViewSuccess(it) }
        // Returns before any pager or fragments are created when the host activity is already
        // finishing.
        if (mActivity.isFinishing) return

        if (null != entity) {
            //只保留 pid 与当前分类 cid 相同的子分类
            for (i in entity.categories) {
                val childCategories = i.childCategories
                // For example, a category with cid 5 whose children have pid 5, 7 and 5 keeps the
                // two children with pid 5.
                val collect = childCategories.filter { it.pid == i.cid }
                val list = arrayListOf<PaperCategoryChildEntity>()
                collect.forEach { list.add(it) }
                i.childCategories = list
            }
            // The categories are filtered in place before they reach the pager, so every child
            // page sees only the filtered children.
            setupTabs(entity.categories)
        }
    }

    private fun setupTabs(list: ArrayList<PaperCategoryEntity>) {
        // childFragmentManager is used because the pages are nested inside this fragment.
        mBind.definitionPaperTabViewPager.adapter = SelectionPaperTabPagerAdapter(list, childFragmentManager)
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.definition_layout_paper_tab_title, null)
                val imageView = view.findViewById<AppCompatImageView>(R.id.paper_tab_title_img)
                // Each title starts with its unselected image. TabTitleScaleListener swaps it when
                // the tab is selected or deselected.
                imageView.setImageResource(tabs[i].noSelectResId)
                commonPagerTitleView.contentView = view
                commonPagerTitleView.setOnPagerTitleChangeListener(TabTitleScaleListener(imageView, this@SelectionPaperTabFragment))
                // Tapping title i moves the pager to page i, which pairs tab index i with category
                // i of the loaded list.
                commonPagerTitleView.setOnClickListener { v -> mBind.definitionPaperTabViewPager.currentItem = i }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn. Only the image swap and scaling show which tab is
                // selected.
                return null
            }
        }
        mBind.definitionPaperTabMagic.setNavigator(commonNavigator)
        // Binding feeds the pager's scroll and page changes to the strip, which then calls the
        // listener methods below.
        ViewPagerHelper.bind(mBind.definitionPaperTabMagic, mBind.definitionPaperTabViewPager)
    }


    /**
     * Keeps the fragment so it can look up the tab's image resources by the index the navigator
     * reports.
     */
    private class TabTitleScaleListener(private val imageView: AppCompatImageView, private val fragment: SelectionPaperTabFragment) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onDeselected(index: Int, totalCount: Int) {
            imageView.setImageResource(fragment.tabs[index].noSelectResId)
        }

        override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
            // Scales from 0.95 at percent 0 to about 1.0 at percent 1. For example, percent 0.5
            // gives 0.975.
            val enterScale = percent * 0.050000012f + 0.95f
            imageView.scaleX = enterScale
            imageView.scaleY = enterScale
        }

        /**
         * Swaps in the selected image; onDeselected swaps back to the unselected image for the same tab
         * index.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            imageView.setImageResource(fragment.tabs[index].selectResId)
        }

        override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
            // Mirrors onEnter, shrinking from 1.0 at percent 0 toward 0.95 at percent 1. For
            // example, percent 0.4 gives 0.98.
            val leaveScale = percent * -0.050000012f + 1.0f
            imageView.scaleX = leaveScale
            imageView.scaleY = leaveScale
        }

    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The state
     * adapter saves and destroys the fragments of pages it drops.
     */
    private class SelectionPaperTabPagerAdapter(private val list: ArrayList<PaperCategoryEntity>, manager: FragmentManager) :
            FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Fragment {
            // Each page gets the whole list and its own index, with operation left at its default
            // of false.
            return SelectionPaperTabChildFragment.newInstance(list, i)
        }
    }
}
