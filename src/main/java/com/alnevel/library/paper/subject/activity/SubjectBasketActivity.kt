/*
 * Shows the topics collected in a basket as one tab per topic type, and lets the user clear a type
 * or open a paper preview. initView reads launch arguments and requests the preview. The observers
 * registered in onRequestSuccess then rebuild the tabs from each loaded preview entity. Deletions
 * and clears are applied to the cached previewEntity and redrawn by refreshBasket. firstLoad and
 * fragmentPosition decide whether a load builds a new adapter and which page it opens on.
 */
package com.alnevel.library.paper.subject.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityBasketBinding
import com.alnevel.library.paper.subject.entity.DeleteTopic
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity

import app.ext.bindWithViewPager2
import ext.ResourceUtils

import home.ui.HomeFragmentAdapter

import app.settings.DeleteDialogHelper

import intellect.home.SubjectBasketTopicFragment

import toast.ToastUtils
import ui.ext.ViewUtils

import app.util.ViewUtils2
import app.util.AppUtils

import ji.SubjectBasketViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SubjectBasketActivity :
    BaseVbActivity<SubjectBasketViewModel, SubjectActivityBasketBinding>() {

    private var showSelectedTopic = false
    lateinit var mAdapter: HomeFragmentAdapter
    var isReuse = false
        private set
    var subjectId = 0
        private set
    private var isPart = 0
    private var isQxkStudy = false
    private var fragmentPosition = 0
    /**
     * When true, the next non-empty preview load builds a new adapter and indicator through
     * setupTabs. When false, it only notifies the existing adapter.
     */
    private var firstLoad = true
    private var queryKey = ""
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val tabTitles: ArrayList<String> = ArrayList()
    /**
     * Last loaded preview. Tab order and page indexes follow its topicTypeReviewResDTOList, and
     * deletions edit its lists in place.
     */
    private var previewEntity = TopicBasketPreviewEntity()
    var paperId = ""
        private set

    override fun getLoadingView(): View = mBind.subjectBasketll

    override fun initView(bundle: Bundle?) {
        initToolBar()
        val bundle = this.bundle
        bundle?.let {
            showSelectedTopic = it.getBoolean("showSelectedTopic", false)
            paperId = it.getString("paperId", "")
            isReuse = it.getBoolean("isReuse")
            subjectId = it.getInt("subjectId")
            isPart = it.getInt("isPart", 0)
            // Key sent with every basket request: the paper id when reusing a paper, otherwise the
            // subject id as text, e.g. subjectId 12 gives "12".
            queryKey = if (isReuse) paperId else subjectId.toString()
            isQxkStudy = it.getBoolean("isQxkStudy")
            // The select-topic button is shown or hidden only when a bundle is present.
            if (showSelectedTopic) ViewUtils2.show(mBind.subjectPreviewPaperSelectTopic) else ViewUtils2.hide(
                mBind.subjectPreviewPaperSelectTopic
            )
        }
        // Runs the first preview request with isReuse as its flag; later reloads in this class
        // pass false.
        onStatusRetry()
    }

    private fun initToolBar() {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.subject_basket_title))
        mToolbar.rightTv.visibility = View.VISIBLE
        mToolbar.rightTv.textSize = 16f
        mToolbar.rightTv.text = ResourceUtils.getString(R.string.subject_basket_clear)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is the same code launch uses. Either 4 or 0x101 reloads the preview.
        if (requestCode == 4) {
            mViewModel.getPreviewPaper(false, queryKey)
        }
        if (requestCode == 0x101) {
            if (data != null) {
                val extras: Bundle? = data.extras
                if (extras != null) {
                    // Keeps the page index from the returned extras and forces a rebuild, so
                    // setupTabs reopens that page. Nothing happens if the result has no data or
                    // extras.
                    fragmentPosition = extras.getInt("fragmentPosition", 0)
                    firstLoad = true
                    mViewModel.getPreviewPaper(false, queryKey)
                }
            }
        }
    }

    companion object {
        fun launch(
            activity: Activity,
            showSelectedTopic: Boolean = false,
            paperId: String = "",
            isReuse: Boolean = false,
            subjectId: Int,
            isPart: Int = 0,
            isQxkStudy: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putBoolean("showSelectedTopic", showSelectedTopic)
            bundle.putString("paperId", paperId)
            bundle.putBoolean("isReuse", isReuse)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("isPart", isPart)
            bundle.putBoolean("isQxkStudy", isQxkStudy)
            // Starts this screen with request code 4, passing the arguments initView reads back.
            AppUtils.startActivityForResult(activity, SubjectBasketActivity::class.java, 4, bundle)
        }
    }

    override fun onBackPressed() {
        // The result is set before super so the launching screen always receives RESULT_OK with an
        // empty intent.
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(
            arrayOf<View>(mBind.subjectPreviewPaperSelectTopic, mBind.subjectPreviewPaper)
        ) { v ->
            when (v.id) {
                mBind.subjectPreviewPaperSelectTopic.id -> {
                    SubjectSelectionTopicActivity.launch(subjectId)
                }
                mBind.subjectPreviewPaper.id -> {
                    // The preview screen opens only while the button is enabled; otherwise a toast
                    // is shown. Either way this screen then finishes.
                    if (mBind.subjectPreviewPaper.isEnabled) {
                        SubjectPreviewPaperActivity.start(
                            this@SubjectBasketActivity,
                            isReuse,
                            paperId = paperId,
                            subjectId = subjectId,
                            isQxkStudy = isQxkStudy
                        )
                    }else{
                        ToastUtils.show("请去添加试题")
                    }
                    finish()
                }
            }
        }
    }

    override fun onLeftClick() {
        onBackPressed()
    }

    override fun onRequestSuccess() {
        // Observers are registered here, so every preview result, deletion, type clear and add
        // result is handled by the methods below.
        mViewModel.getPreview().observe(this) { entity: TopicBasketPreviewEntity? ->
            onPreviewLoaded(entity)
        }

        mViewModel.getDeleteResult().observe(this) { topic: DeleteTopic ->
            onTopicDeleted(topic)
        }

        mViewModel.getAddResult().observe(this) {
            // After an add, the current page is kept and a full rebuild is forced, so the reloaded
            // tabs return to where the user was.
            setFragmentPosition(mBind.subjectBasketViewPager2.currentItem)
            setFirstLoad(true)
            mViewModel.getPreviewPaper(false, queryKey)
        }

        mViewModel.getTopicTypeCount().observe(this) { type: Int? ->
            onTopicTypeCleared(type)
        }
    }

    private fun onPreviewLoaded(entity: TopicBasketPreviewEntity?) {
        // A null entity leaves the screen and cache unchanged.
        entity?.let { e ->
            previewEntity = e
            if (!e.topicTypeReviewResDTOList.isNullOrEmpty()) {
                tabTitles.clear()
                fragments.clear()
                e.topicTypeReviewResDTOList.forEachIndexed { index, dto ->
                    tabTitles.add("${dto.topicTypeName}(${dto.topicDetailResDTOList.size})")
                    fragments.add(
                        SubjectBasketTopicFragment.newInstance(
                            index,
                            dto.topicDetailResDTOList,
                            queryKey,
                            isReuse,
                            isPart,
                            dto.topicType == 17
                        )
                    )
                }

                if (firstLoad) {
                    setupTabs()
                    firstLoad = false
                } else {
                    // The existing adapter received these same list instances in setupTabs, so
                    // refilling them and notifying redraws the pages. This branch needs mAdapter
                    // to have been built by an earlier load.
                    mAdapter.notifyDataSetChanged()
                }

                mBind.subjectPreviewPaper.isEnabled = fragments.size != 0

            } else {
                // With no types the pager is detached and firstLoad is reset, so the next
                // non-empty load builds a fresh adapter.
                mBind.subjectBasketViewPager2.adapter = null
                firstLoad = true
                showEmptyUi()
                mBind.subjectPreviewPaper.isEnabled = false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupTabs() {
        // The cast holds because onPreviewLoaded only adds SubjectBasketTopicFragment instances.
        mAdapter = HomeFragmentAdapter(this, fragments as ArrayList<SubjectBasketTopicFragment>, tabTitles)
        mBind.subjectBasketViewPager2.adapter = mAdapter
        // Keeps every type page alive. setupTabs only runs with at least one fragment, so the
        // limit is never below 1.
        mBind.subjectBasketViewPager2.offscreenPageLimit = fragments.size

        mBind.subjectBasketTabMagic.bindWithViewPager2(
            mBind.subjectBasketViewPager2,
            tabTitles,
            false
        ) { index ->
            mBind.subjectBasketViewPager2.currentItem = index
        }

        val navigator = mBind.subjectBasketTabMagic.navigator
        if (navigator is CommonNavigator) {
            // Turns off adjust mode, so the indicator does not spread tabs evenly across its
            // width.
            navigator.isAdjustMode = false
        }
        mBind.subjectBasketTabMagic.navigator.notifyDataSetChanged()

        // Page 0 is already the default, so only other positions are applied, without animation.
        if (fragmentPosition != 0) {
            mBind.subjectBasketViewPager2.setCurrentItem(fragmentPosition, false)
        }
    }

    private fun onTopicDeleted(topic: DeleteTopic) {
        // Removes the topic from the cached entity rather than reloading. If no type matches,
        // removal runs on a throwaway list and only the redraw happens.
        val dto =
            previewEntity.topicTypeReviewResDTOList.firstOrNull { it.topicType == topic.topicType }
        val list = dto?.topicDetailResDTOList ?: ArrayList()
        list.removeAll { it.topicId == topic.topicId }
        refreshBasket()
    }

    private fun onTopicTypeCleared(integer: Int?) {
        // A null type matches nothing, so nothing is cleared but the basket is still redrawn.
        val dto =
            previewEntity.topicTypeReviewResDTOList.firstOrNull { integer != null && it.topicType == integer }
        val list = dto?.topicDetailResDTOList ?: ArrayList()
        list.clear()
        refreshBasket()
    }

    override fun onRightClick() {
        // With no topic types there is nothing to clear, so no dialog is shown.
        if (previewEntity.topicTypeReviewResDTOList.isNullOrEmpty()) return
        DeleteDialogHelper.showDeleteAllTopicDialog(this) { clearTopicsOfType() }
    }

    private fun clearTopicsOfType() {
        val currentItem = mBind.subjectBasketViewPager2.currentItem
        // The pager index is used as an index into the cached type list. This works because tabs
        // are built from that list in the same order.
        val topicType = previewEntity.topicTypeReviewResDTOList[currentItem].topicType
        mViewModel.removeBasketByTopicType(queryKey, topicType, isReuse)
    }

    override fun onStatusRetry() {
        mViewModel.getPreviewPaper(isReuse, queryKey)
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    fun setFragmentPosition(fragmentPosition: Int) {
        this.fragmentPosition = fragmentPosition
    }

    /**
     * Redraws from the cached entity without a request. Types whose lists became empty stay as
     * tabs.
     */
    fun refreshBasket() {
        if (!previewEntity.topicTypeReviewResDTOList.isNullOrEmpty()) {
            tabTitles.clear()
            for (datum in previewEntity.topicTypeReviewResDTOList) {
                val t =
                    if (datum.topicDetailResDTOList.size > 0) "(" + datum.topicDetailResDTOList.size + ")" else ""
                tabTitles.add(datum.topicTypeName + t)
            }
            // mAdapter must already exist; it does whenever a non-empty preview has been loaded.
            mAdapter.tabTitles = tabTitles
            mBind.subjectBasketTabMagic.navigator.notifyDataSetChanged()
            mAdapter.notifyDataSetChanged()
        }

        var count = 0
        for (dto in previewEntity.topicTypeReviewResDTOList) {
            count += dto.topicDetailResDTOList.size
        }
        // The preview button is disabled here once the basket empties; a later preview load with
        // topics enables it again.
        if (count == 0) {
            mBind.subjectPreviewPaper.isEnabled = false
        }

        // The empty view is shown when there are no types at all or every type's list is empty.
        if (previewEntity.topicTypeReviewResDTOList.isEmpty()) {
            showEmptyUi()
        } else {
            val allEmpty =
                previewEntity.topicTypeReviewResDTOList.all { it.topicDetailResDTOList.isEmpty() }
            if (allEmpty) {
                showEmptyUi()
            }
        }
    }
}
