/*
 * Loads the paper home data for the current subject through the view model, then builds one pager
 * page and one custom tab title per paper category. initView sets the toolbar title and starts the
 * request through onStatusRetry. onRequestSuccess observes newHomeData, and onPaperHomeLoaded
 * gives each category a selected and unselected icon pair before showPaperTabs wires up the pager
 * adapter, the tab navigator and their binding. Both adapters read the same category list, so a
 * page index and a tab index always name the same category. The tab listener depends on every
 * category's pics having been filled first.
 */
package com.alnevel.library.paper.subject.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.shared.getSubjectId
import app.util.AppUtils
import app.util.ImageLoader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.PaperGradeEntity
import com.alnevel.library.net.entity.paper.PaperNewCategoryEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.net.entity.paper.PaperTextbookEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectionPaperBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import ui.ext.getColor as colorResId
import ext.ResourceUtils.getString as stringResId
import net.lucode.hackware.magicindicator.ViewPagerHelper
import ji.SubjectSelectionPaperViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import paper.selection.child.SelectionNewPaperTabFragment

class SubjectNewSelectionPaperActivity : BaseVbActivity<SubjectSelectionPaperViewModel, SubjectActivitySelectionPaperBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; the subject is read from getSubjectId when the request
         * is made.
         */
        fun start() {
            AppUtils.startActivity(SubjectNewSelectionPaperActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(stringResId(R.string.subject_selection_page_title))
        // The first load goes through the retry path, so the first load and a retry send the same
        // request.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Each emission of newHomeData is passed to onPaperHomeLoaded, and a null emission is
        // ignored there.
        mViewModel.newHomeData.observe(this) { onPaperHomeLoaded(this, it) }
    }

    override fun onStatusRetry() {
        // The subject id is read again on every call, so a retry uses whatever subject is current
        // at that moment.
        mViewModel.getPaperDataBySubjectId(getSubjectId())
    }

    private fun onPaperHomeLoaded(activity: SubjectNewSelectionPaperActivity, entity: PaperNewHomeEntity?) {
        if (entity == null) {
            return
        }
        if (entity.items.isNullOrEmpty()) {
            // The empty state is posted on the pager view with a 100 ms delay, and the method
            // returns without building any tabs, so the pager gets no adapter.
            activity.mBind.subjectSelectPaperViewPager.postDelayed({ activity.showEmptyUi() }, 100)
            return
        }
        // Each tab cycles through six icon pairs: selected at 0, unselected at 1
        entity.items.forEachIndexed { index, item ->
            val icons = arrayListOf<Int>()
            // The icon set repeats every six categories: for example, index 7 gives 7 % 6 = 1 and
            // uses the "two" pair, and index 6 wraps back to the "one" pair.
            when (index % 6) {
                0 -> {
                    icons.add(0, R.drawable.definition_paper_title_one_selected)
                    icons.add(1, R.drawable.definition_paper_title_one_unselected)
                }
                1 -> {
                    icons.add(0, R.drawable.definition_paper_title_two_selected)
                    icons.add(1, R.drawable.definition_paper_title_two_unselected)
                }
                2 -> {
                    icons.add(0, R.drawable.definition_paper_title_three_selected)
                    icons.add(1, R.drawable.definition_paper_title_three_unselected)
                }
                3 -> {
                    icons.add(0, R.drawable.definition_paper_title_four_selected)
                    icons.add(1, R.drawable.definition_paper_title_four_unselected)
                }
                4 -> {
                    icons.add(0, R.drawable.definition_paper_title_five_selected)
                    icons.add(1, R.drawable.definition_paper_title_five_unselected)
                }
                5 -> {
                    icons.add(0, R.drawable.definition_paper_title_six_selected)
                    icons.add(1, R.drawable.definition_paper_title_six_unselected)
                }
            }
            // Every item's pics are replaced. getTitleView and TabTitleChangeListener read index 0
            // as the selected icon and index 1 as the unselected icon.
            item.pics = icons
        }
        activity.showPaperTabs(entity.grade, entity.textbooks, entity.items)
    }

    private fun showPaperTabs(
            gradeInfo: ArrayList<PaperGradeEntity>,
            textbookVersion: ArrayList<PaperTextbookEntity>,
            paperCategory: ArrayList<PaperNewCategoryEntity>
    ) {
        // The pager and the navigator are both built from paperCategory, so their page counts
        // match.
        mBind.subjectSelectPaperViewPager.adapter = PaperPagerAdapter(gradeInfo, textbookVersion, paperCategory, supportFragmentManager)
        val adapter = TabNavigatorAdapter(paperCategory, this)
        val tabNavigator = CommonNavigator(this)
        // With adjust mode off, each tab keeps its own width and the strip can scroll, instead of
        // the tabs sharing the width equally.
        tabNavigator.isAdjustMode = false
        tabNavigator.adapter = adapter
        mBind.subjectSelectPaperMagic.navigator = tabNavigator
        // The helper passes the pager's scroll and page changes to the indicator, which calls the
        // title listeners while the user swipes.
        ViewPagerHelper.bind(mBind.subjectSelectPaperMagic, mBind.subjectSelectPaperViewPager)
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state. The state adapter can destroy pages that are far from the current one and
     * keep only their saved state.
     */
    class PaperPagerAdapter(
            private val grades: ArrayList<PaperGradeEntity>,
            private val books: ArrayList<PaperTextbookEntity>,
            private val categories: ArrayList<PaperNewCategoryEntity>,
            fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = categories.size

        /**
         * Each page receives the full lists plus its own position, so the fragment chooses its
         * category by position.
         */
        override fun getItem(position: Int): Fragment = SelectionNewPaperTabFragment.newInstance(grades, books, categories, position)

    }

    class TabNavigatorAdapter(
            private val categories: ArrayList<PaperNewCategoryEntity>,
            private val activity: SubjectNewSelectionPaperActivity
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = categories.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val rootView = CommonPagerTitleView(context)
            // The layout is inflated without a parent, and CommonPagerTitleView then hosts it
            // through setContentView.
            val container = LayoutInflater.from(context).inflate(R.layout.definition_layout_paper_tab_title, null)
            val inTitle = container.findViewById<AppCompatTextView>(R.id.paper_tab_title)
            val inImg = container.findViewById<AppCompatImageView>(R.id.paper_tab_title_img)
            inTitle.text = categories[index].itemName
            // Every tab starts with its selected icon, pics[0]. The navigator's onSelected and
            // onDeselected calls then set the icon that matches the tab's state.
            ImageLoader.load(inImg, categories[index].pics[0])
            rootView.setContentView(container)
            rootView.setOnPagerTitleChangeListener(TabTitleChangeListener(inTitle, inImg, categories))
            // A tap only moves the pager to this page; the title changes then arrive through the
            // pager binding.
            rootView.setOnClickListener { selectPage(activity, index, it) }
            return rootView
        }

        /**
         * Returning null draws no indicator under the tabs, so selection shows only through the
         * text colour and the icon.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }

        private fun selectPage(activity: SubjectNewSelectionPaperActivity, pageIndex: Int, itemView: View) {
            activity.mBind.subjectSelectPaperViewPager.currentItem = pageIndex
        }

        /**
         * Each tab title view gets its own listener holding that tab's views. The index argument
         * picks the icon pair from the shared category list.
         */
        class TabTitleChangeListener(
                private val title: AppCompatTextView,
                private val icon: AppCompatImageView,
                private val categories: ArrayList<PaperNewCategoryEntity>
        ) : CommonPagerTitleView.OnPagerTitleChangeListener {

            override fun onSelected(index: Int, totalCount: Int) {
                title.isSelected = true
                title.setTextColor(colorResId(R.color.colorPrimary))
                ImageLoader.load(icon, categories[index].pics[0])
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                title.isSelected = false
                title.setTextColor(colorResId(R.color.colorText))
                ImageLoader.load(icon, categories[index].pics[1])
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // The icon shrinks as the tab is left: leavePercent 0 gives 1.0, 0.5 gives 0.975
                // and 1 gives 0.95.
                val scale = 1.0f - (1.0f - 0.95f) * leavePercent
                icon.scaleX = scale
                icon.scaleY = scale
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // This mirrors onLeave: enterPercent 0 gives 0.95 and 1 gives 1.0, so the icon
                // returns to full size.
                val scale = 0.95f + (1.0f - 0.95f) * enterPercent
                icon.scaleX = scale
                icon.scaleY = scale
            }
        }
    }

}
