/*
 * Loads paper categories through the presenter and shows one pager page per category under a
 * scrollable strip of custom tab titles. The launch flag "isOperation" is read in initCreate; it
 * picks the toolbar title and decides whether tab setup and tab clicks send tracking events.
 * Control runs onStatusRetry → presenter.loadCategories → onViewSuccess → setupTabs. setupTabs
 * builds a pager adapter and a title adapter over the same category list and binds them with
 * ViewPagerHelper. Each title swaps between pics[0] and pics[1] and scales its image as pages
 * move.
 */
package com.alnevel.library.paper.operation.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.shared.EventTracker
import app.shared.TrackEvent
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.ImageLoader
import ext.ResourceUtils
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.paper.PaperCategoryChildEntity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentPaperTabBinding
import com.alnevel.library.paper.selection.impl.SelectionPaperTabPresenterImpl
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import paper.home.PaperHomeView
import paper.selection.child.SelectionPaperTabChildFragment

/**
 * @description: 运营试卷
 */
class OperationSelectPaperTabActivity : KtMVPActivity<SelectionPaperTabPresenterImpl, PaperHomeEntity,
        DefinitionFragmentPaperTabBinding>(), PaperHomeView {

    /**
     * Set from the intent extra in initCreate and false until then, or when launched without the
     * extra. setupTabs reads it directly, and the title click handler reads it through
     * isOperation().
     */
    private var operation = false

    companion object {
        /**
         * Stores the flag under the key "isOperation", which initCreate reads back; if the two
         * keys differ, the screen silently falls back to false.
         */
        fun launch(isOperation: Boolean) {
            val args = Bundle()
            args.putBoolean("isOperation",isOperation)
            AppUtils.startActivityWithExtras(OperationSelectPaperTabActivity::class.java, args)
        }
    }

    override fun initPresenter(): SelectionPaperTabPresenterImpl = SelectionPaperTabPresenterImpl(this)

    override fun getLayoutId(): Int = R.layout.definition_fragment_paper_tab

    override fun initCreate(savedInstanceState: Bundle?) {
        operation = intent.getBooleanExtra("isOperation", false)
        if (operation)toolbar.setCenterTvText("寒假练习卷")
        else toolbar.setCenterTvText("精编卷套")
        // Starts the first load through onStatusRetry, so the first load and later retries take
        // the same path.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // If mPresenter is null, the safe call skips loading and no tabs are ever built.
        mPresenter?.loadCategories()
    }

    /**
     * Lets CategoryTitleAdapter decide whether a tab click is tracked.
     */
    fun isOperation(): Boolean = operation

    override fun onViewSuccess(data: PaperHomeEntity?) {
        data?.let { super.onViewSuccess(it) }
        // Stops before any tab or fragment setup once the activity is finishing.
        if (isFinishing) return


        data?.apply {

            var childs: ArrayList<PaperCategoryChildEntity>? = null
            var brothers: ArrayList<PaperCategoryChildEntity>
            // Replaces each category's childCategories with a fresh list holding only the children
            // whose pid equals that category's cid. For example, a category with cid 5 and
            // children with pids [5, 7, 5] keeps the two pid-5 children.
            categories.forEach {

                // keep only the children that belong to this category
                childs = ArrayList(it.childCategories.filter { child -> child.pid == it.cid })
                brothers = ArrayList()

                childs?.forEach { child -> brothers.add(child) }

                it.childCategories = brothers
            }
            // setupTabs unwraps this list with !!, so a null categories list would throw there.
            setupTabs(categories)
        }

    }

    private fun setupTabs(categories: ArrayList<PaperCategoryEntity>?) {

        // Tab 0 is shown without a click, so its event is sent here once at setup in operation
        // mode.
        if (operation) {
            EventTracker.track(TrackEvent.SELECTION_PAPER_SYNCHRONIZE.eventName(),null)
            TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击寒假练习卷/高一高二同步")
        }

        mBind.run {
            // Both adapters share the same list, so page index and title index point at the same
            // category.
            definitionPaperTabViewPager.adapter = CategoryPagerAdapter(categories!!, supportFragmentManager)
            val cNavigator = CommonNavigator(this@OperationSelectPaperTabActivity)
            // With adjust mode off, titles keep their own widths and the strip scrolls instead of
            // spreading the tabs evenly.
            cNavigator.isAdjustMode = false
            cNavigator.adapter = CategoryTitleAdapter(categories, this@OperationSelectPaperTabActivity)
            definitionPaperTabMagic.navigator = cNavigator
            // Forwards pager scrolling and selection to the indicator, which in turn drives the
            // TabTitleListener callbacks.
            ViewPagerHelper.bind(mBind.definitionPaperTabMagic,definitionPaperTabViewPager)
        }

    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    private class CategoryPagerAdapter(private val list: ArrayList<PaperCategoryEntity>, manager: FragmentManager) :
            FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Fragment {
            // Passes the whole list plus a position, so each child fragment picks its own category
            // by index.
            return SelectionPaperTabChildFragment.newInstance(list, position,true)
        }
    }

    private class CategoryTitleAdapter(private val list: ArrayList<PaperCategoryEntity>, private val activity: OperationSelectPaperTabActivity) :
            CommonNavigatorAdapter() {
        override fun getCount(): Int = list.size

        /**
         * No indicator is drawn; the selected tab is shown only by its title color and image.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val customLayout = LayoutInflater.from(context).inflate(R.layout.definition_layout_paper_tab_title, null)
            val titleText = customLayout.findViewById<AppCompatTextView>(R.id.paper_tab_title)
            val titleImage = customLayout.findViewById<AppCompatImageView>(R.id.paper_tab_title_img)
            titleText.text = list[index].name
            // Each category needs at least one picture here and two for onSelected; fewer entries
            // throw IndexOutOfBoundsException.
            ImageLoader.load(titleImage, list[index].pics[0])
            commonPagerTitleView.setContentView(customLayout)
            commonPagerTitleView.setOnPagerTitleChangeListener(TabTitleListener(titleText, titleImage, list))
            commonPagerTitleView.setOnClickListener {
                // Only indices 0 to 2 are tracked, and only in operation mode; any other click
                // just changes the page.
                if(index == 0&&activity.isOperation()){
                    EventTracker.track(TrackEvent.SELECTION_PAPER_SYNCHRONIZE.eventName(),null)
                    TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击寒假练习卷/高一高二同步")
                }else if(index == 1&&activity.isOperation()){
                    EventTracker.track(TrackEvent.SELECTION_PAPER_FIRST_ROUND.eventName(),null)
                    TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击寒假练习卷/高三一轮")
                }else if(index == 2&&activity.isOperation()){
                    EventTracker.track(TrackEvent.SELECTION_PAPER_SECOND_ROUND.eventName(),null)
                    TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击寒假练习卷/高三二轮")
                }
                // Changing the page makes ViewPagerHelper report the new selection back to the
                // title listeners.
                activity.mBind.definitionPaperTabViewPager.currentItem = index
            }
            return commonPagerTitleView
        }

        private class TabTitleListener(private val titleText: AppCompatTextView, private val titleImage: AppCompatImageView, private val list: ArrayList<PaperCategoryEntity>) :
                CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // Shrinks the image from 1.0 toward 0.95 as its page leaves; for example,
                // leavePercent 0.5 gives 0.975.
                titleImage.scaleX = 1f + (leavePercent * -0.050000012f)
                titleImage.scaleY = 1f + (leavePercent * -0.050000012f)
            }

            override fun onSelected(index: Int, totalCount: Int) {
                titleText.isSelected = true
                titleText.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))

                // The selected tab shows pics[1], and onDeselected restores pics[0].
                ImageLoader.load(titleImage, list[index].pics[1])
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // Grows the image from 0.95 back to 1.0 as its page enters; for example,
                // enterPercent 0.5 gives 0.975. The fully selected tab therefore ends at full
                // size.
                titleImage.scaleX = 0.95f + (enterPercent * 0.050000012f)
                titleImage.scaleY = 0.95f + (enterPercent * 0.050000012f)
            }

            override fun onDeselected(index: Int, totalCount: Int) {

                titleText.isSelected = false
                titleText.setTextColor(ResourceUtils.getColor(R.color.colorText))

                ImageLoader.load(titleImage, list[index].pics[0])
            }
        }
    }
}
