/*
 * Hosts the Fifty home screen: a toolbar with a class picker, a banner that opens a help article,
 * and a pager with one tab per category. onStatusRetry asks the view model for categories, and
 * observers registered in onRequestSuccess react to the class list and category list. The class
 * observer keeps the visible classes in clazzList and stores the current class in the view model,
 * which the popup in onRightClick reads and changes. The category observer rebuilds titles,
 * fragments, the adapter and the indicator together, so these stay aligned by index.
 */
package com.alnevel.library.paper.fifty.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyActivityHomeBinding
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftyHomeEntity
import com.alnevel.library.paper.fifty.popup.FiftySelectClazzPopWindow
import app.fifty.FiftyHomeFragment
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.StatusBarUtil
import app.net.UrlConfig
import app.ext.bindWithViewPager2
import ext.ResourceUtils
import paper.fifty.viewmodel.FiftyHomeViewModel
import ui.ext.setOnClickListeners
import ui.ext.showViews
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 *  ================================================
 *  @Description: 学习50招主界面
 *  ================================================
 */
class FiftyHomeActivity : BaseVbActivity<FiftyHomeViewModel, FiftyActivityHomeBinding>() {

    /**
     * fragments and titles are parallel lists: index i of each belongs to the same category, and
     * setupCategories clears and refills both.
     */
    private var fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()
    /**
     * Holds only classes with isHide == 0; it supplies both the data and the selected index for
     * the class picker.
     */
    private var clazzList = arrayListOf<FiftyClazzEntity>()

    companion object {
        fun open() {
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.start, "访问学习50招")
            AppUtils.startActivity(FiftyHomeActivity::class.java)
        }
    }

    override fun initView(bundle: Bundle?) {
        // The status bar and toolbar share one green, and the toolbar texts are set to white to
        // stay readable on it.
        StatusBarUtil.setStatusBarColor(this, AppUtils.getColor(R.color.colorGreen4A))
        mToolbar.setCenterTvText("高考学习50招")
        mToolbar.centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.rightTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.setLeftIvIcon(R.drawable.operation_left)
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.colorGreen4A))
        onStatusRetry()
    }

    override fun onBindViewClick() {
        // The id check guards the shared handler; only the banner is registered here.
        setOnClickListeners(mBind.fiftyHomeBanner) {
            if (it.id == mBind.fiftyHomeBanner.id) {
                TrackingUtils.onEvent(TrackingUtils.FiftyEvents.start, "点击banner")
                WebViewActivity.launch(
                    UrlConfig.articleUrl,
                    "《高考50招》教师端操作说明",
                    true
                )
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.clazzes.observe(this) {
            onClazzListChanged(it)
        }
        mViewModel.categories.observe(this) {
            onCategoryChanged(it)
        }
    }

    private fun onClazzListChanged(list: ArrayList<FiftyClazzEntity>?) {
        // A null list is treated as a failed load and an empty one as having no classes; neither
        // case touches clazzList or the toolbar.
        if (list == null) {
            showErrorUi()
            return
        }
        if (list.isNullOrEmpty()) {
            showEmptyUi()
            return
        }
        clazzList.clear()
        // With classes A (hidden), B and C, clazzList becomes [B, C] and B is selected.
        clazzList.addAll(list.filter { it.isHide == 0 })
        // The default selection is the first visible class, or list[0] when every class is hidden.
        val selected = clazzList.firstOrNull() ?: list[0]
        mViewModel.clazz.value = selected
        showViews(mToolbar.rightTv)
        mToolbar.rightTv.text = selected.clazzName
    }

    private fun onCategoryChanged(category: ArrayList<FiftyHomeEntity>) {
        setupCategories(category)
    }

    fun setupCategories(category: ArrayList<FiftyHomeEntity>) {
        titles.clear()
        fragments.clear()
        category.forEach {
            val id = it.categoryId
            // Only the first space splits the name: "Step1 Plan ahead" gives the fragment name
            // "Plan ahead" and the tab title "Step1"; a name without a space is used whole for
            // both.
            val name = if (it.categoryName.contains(" ")) it.categoryName.substring(
                it.categoryName.indexOf(" ") + 1, it.categoryName.length
            ) else it.categoryName
            fragments.add(FiftyHomeFragment.newInstance(id, name))
            titles.add(
                if (it.categoryName.contains(" ")) it.categoryName.substring(
                    0,
                    it.categoryName.indexOf(" ")
                ) else it.categoryName
            )
        }
        // The adapter hands out the prebuilt instances, so its count and positions follow the
        // fragments list rebuilt above.
        mBind.fiftyHomeViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // ViewPager2 rejects 0 here, so an empty category list still sets a limit of 1.
        mBind.fiftyHomeViewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // Tapping a tab moves the pager to that index.
        mBind.fiftyHomeMagic.bindWithViewPager2(mBind.fiftyHomeViewPager2, titles) {
            mBind.fiftyHomeViewPager2.currentItem = it
        }
        (mBind.fiftyHomeMagic.navigator as? CommonNavigator)?.setAdjustMode(titles.size <= 4)
        mBind.fiftyHomeMagic.navigator.notifyDataSetChanged()
    }

    override fun onRightClick() {
        XPopup.Builder(this)
            .atView(mToolbar)
            .asCustom(FiftySelectClazzPopWindow(this).apply {
                // indexOf gives -1 when the current class is not in clazzList, as when every class
                // is hidden and list[0] was chosen; the !! requires that a class was already
                // selected.
                sectionPosition = clazzList.indexOf(mViewModel.clazz.value!!)
                mData = clazzList
                // Confirming stores the class in the view model, updates the toolbar label and
                // sets clazzChanged on the shared event view model for its observers.
                onConfirmAction = {
                    mViewModel.clazz.value = it
                    mToolbar.rightTv.text = it.clazzName
                    getEventViewModel().clazzChanged.value = true
                }
            }).show()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Results come back through the categories LiveData observed in onRequestSuccess.
        mViewModel.loadCategoryData()
    }
}
