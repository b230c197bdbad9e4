/*
 * Shows a paged list of topics found by knowledge-point ids, subject, one topic type and an
 * exclusion list, and lets the user add or remove each topic. When isReuse is true the topics go
 * into a paper; otherwise they go into the subject's topic basket. In replace mode the user
 * instead picks one topic to stand in for another. initView copies the launch extras into fields
 * and searchBody, wires paging and the adapter, then calls onStatusRetry, which starts the first
 * search and loads the paper or basket. The observers in onRequestSuccess keep the count badge,
 * the summary shadow and the rows in step with that store, and the shared position field decides
 * whether one row or the whole list is redrawn.
 */
package com.alnevel.library.paper.subject.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityResemblanceTopicBinding
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup
import com.alnevel.library.widget.custom.CustomWebView

import app.util.AppUtils.showToast
import ui.ext.toHtmlText
import ui.ext.setOnClickListeners

import app.ext.bindAdapter
import ui.ext.hide
import app.ext.setGoneIf
import ui.ext.isVisible
import app.ext.textString
import ui.ext.show
import app.ext.setVisibleIf

import app.settings.TopicHtmlBuilder

import app.loading.LoadStatusEntity

import app.util.AppUtils.startActivity as launchActivity
import app.util.AppUtils.startActivityForResult as launchForResult

import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh

import ji.ResemblanceTopicViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Throughout the class, isReuse picks the selection store: paperEntity and isInPaper when true,
 * basketEntity and isInBasket when false.
 */
class SubjectResemblanceTopicActivity : BaseVbActivity<ResemblanceTopicViewModel, SubjectActivityResemblanceTopicBinding>() {

    /**
     * Both entry points write the extras keys that initView reads back, so any key renamed here
     * must also be renamed there.
     */
    companion object {

        /**
         * 启动相似题页
         *
         * @param activity                发起跳转的页面
         * @param knowIds                 知识点集合
         * @param subjectId               学科id
         * @param paperId                 试卷id
         * @param topicId                 试题id
         * @param fragmentPosition        当前选择的题型
         * @param topicType               试题类型id
         * @param filterIds               不包括的topicId
         */
        fun launch(
            activity: Activity,
            knowIds: ArrayList<Int>,
            subjectId: Int,
            hasPart: Int,
            isReuse: Boolean,
            paperId: String,
            topicId: String,
            isReplaceTopic: Boolean,
            fragmentPosition: Int,
            topicType: Int,
            filterIds: ArrayList<String>,
        ) {
            // Starts with request code 257. Unlike launchWithExtras, it also passes isReplaceTopic
            // and fragmentPosition, and fragmentPosition is handed back in every RESULT_OK intent
            // this screen sets.
            launchForResult(activity, SubjectResemblanceTopicActivity::class.java, 257, Bundle().apply {
                putIntegerArrayList("SUBJECT_KNOW_ID", knowIds)
                // The hasPart argument is stored under "isPart", and initView reads it into
                // searchBody.isPart.
                putInt("isPart", hasPart)
                putInt("subjectId", subjectId)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putString("topicId", topicId)
                putBoolean("isReplaceTopic", isReplaceTopic)
                putInt("fragmentPosition", fragmentPosition)
                putInt("topicType", topicType)
                putStringArrayList("filter_topic_id", filterIds)
            })
        }

        /**
         * Needs no calling activity and expects no result; isReplaceTopic and fragmentPosition are
         * not put, so initView falls back to false and 0.
         */
        fun launchWithExtras(
            knowIds: ArrayList<Int>,
            subjectId: Int,
            hasPart: Int,
            isReuse: Boolean,
            paperId: String,
            topicId: String,
            topicType: Int,
            filterIds: ArrayList<String>,
        ) {
            launchActivity(SubjectResemblanceTopicActivity::class.java, Bundle().apply {
                putIntegerArrayList("SUBJECT_KNOW_ID", knowIds)
                putInt("isPart", hasPart)
                putInt("subjectId", subjectId)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putString("topicId", topicId)
                putInt("topicType", topicType)
                putStringArrayList("filter_topic_id", filterIds)
            })
        }
    }

    /**
     * Assigned in initView; the observers and membership clicks read its data list by row index.
     */
    internal lateinit var mAdapter: BaseQuickAdapter<SubjectSelectTopicEntity, *>
    /**
     * Holds the coroutine that hides the summary shadow; every launch site cancels the previous
     * job first, so a new basket or paper update restarts the hide instead of stacking hides.
     */
    private var job: Job? = null
    var subjectId = 0
        private set
    var isReuse = false
        private set
    var isReplaceTopic = false
        private set
    /**
     * Holds the most recently opened school-usage popup; the schoolUsers observer pushes its data
     * into it, and nothing is pushed while it is null.
     */
    var popup: SubjectSchoolTopicPopup? = null
    private var fragmentPosition = 0
    /**
     * The same request body is reused for every search call, whether it comes from the first load,
     * a refresh, load-more or a retry.
     */
    internal var searchBody = SubjectSearchTopicBody()
    var basketEntity = SubjectTopicBasketEntity()
        private set
    var paperEntity = QueryPaperEntity()
        private set
    /**
     * The row to redraw after the paper or basket reloads; -1 means redraw the whole list. It is
     * set by the selectedCount observer and by a code-4 result, and it keeps its value until one
     * of them sets it again.
     */
    private var position = -1
    var paperId = ""
        private set
    var topicId = ""
        private set

    override fun onBindViewClick() {
        setOnClickListeners(mBind.subjectSelectTopicBasketFrame) {
            if (it.id == mBind.subjectSelectTopicBasketFrame.id) {
                // Emptiness is judged on the store in use: the paper's type groups when reusing,
                // otherwise the basket's type groups.
                if (if (isReuse) paperEntity.topicTypeList.isNullOrEmpty() else basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                    showToast("请先添加试题")
                }else{
                    SubjectBasketActivity.launch(
                        this,
                        paperId = paperId,
                        isReuse = isReuse,
                        subjectId = subjectId
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read first because the toolbar title and the basket frame visibility below depend on it.
        isReplaceTopic = intent.getBooleanExtra("isReplaceTopic", false)

        mToolbar.setCenterTvText(if (isReplaceTopic) "选择试题" else "相似试题")

        searchBody.apply {
            // A missing extra becomes an empty list, so the search is never sent with a null
            // knowledge-point list.
            kpIdList = intent.getIntegerArrayListExtra("SUBJECT_KNOW_ID") ?: ArrayList()
        }
        subjectId = intent.getIntExtra("subjectId", 0)

        paperId = intent.getStringExtra("paperId") ?: ""
        topicId = intent.getStringExtra("topicId") ?: ""

        isReuse = intent.getBooleanExtra("isReuse", false)
        fragmentPosition = intent.getIntExtra("fragmentPosition", 0)
        // The search is limited to exactly one topic type; a missing extra gives type 0.
        searchBody.topicTypeList = arrayListOf(intent.getIntExtra("topicType", 0))
        searchBody.notInTopicIdList = intent.getStringArrayListExtra("filter_topic_id") ?: ArrayList()

        // In replace mode the shadow and basket frame are gone; onStatusRetry also skips loading
        // the store, since rows offer replace instead of add or remove.
        mBind.subjectSelectTopicShadow.setGoneIf(isReplaceTopic)
        mBind.subjectSelectTopicBasketFrame.setGoneIf(isReplaceTopic)

        searchBody.subjectId = subjectId
        // Defaults to 1 when the extra is absent.
        searchBody.isPart = intent.getIntExtra("isPart", 1)


        // `setEnableLoadMore(false)` is called before the refresh listeners are set, and its effect comes only
        // from the refresh layout.
        mBind.subjectSelectTopicRefreshLayout.setEnableLoadMore(false)
        // Refresh passes true and load-more passes false as the first argument; both pass false as
        // the second, whereas onStatusRetry passes true, true.
        mBind.subjectSelectTopicRefreshLayout.setRefresh {
            mViewModel.searchTopics(true, false, searchBody)
        }.setLoadMore {
            mViewModel.searchTopics(false, false, searchBody)
        }

        // Starts with an empty list; rows arrive through finishLoad in the selectTopics observer.
        mAdapter = object : BaseQuickAdapter<SubjectSelectTopicEntity, BaseViewHolder>(
            R.layout.subject_item_select_topic, mutableListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: SubjectSelectTopicEntity) {
                holder.setText(R.id.subject_item_select_topic_tag, item.source)
                    .setText(R.id.subject_item_select_topic_time, item.updateTime)
                    .setText(
                        R.id.subject_item_select_topic_type,
                        "${item.typeName}${if (!item.slaveList.isNullOrEmpty()) "${item.slaveList.size}小题" else ""}"
                    )
                    .setText(R.id.subject_item_select_topic_id, "【${item.topicId}】")

                with(holder.getView<CustomWebView>(R.id.subject_item_select_topic_webview)) {
                    this@with.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    // Each bind reloads the row's WebView with HTML built from the item, so
                    // recycled views never keep the previous topic's content.
                    loadHtml(TopicHtmlBuilder.buildSelectTopicHtml(item))
                    // Passes one comma-joined string of topicId, isReuse, collected flag, layout
                    // position, isReplaceTopic, this screen's topicId and a literal null. For
                    // example, it gives "T9,false,true,2,false,T1,null" for a collected topic at
                    // row 2. It is re-registered under the same name on every bind.
                    addJavascriptInterface(
                        PaperJsInterface(
                            "${item.topicId},${isReuse},${item.isCollectTopic == 1},${holder.layoutPosition},${isReplaceTopic},${topicId},null",
                            this@SubjectResemblanceTopicActivity
                        ), "JsTopicListener"
                    )
                }
                // The add icon's selected state mirrors whether the topic is already in the
                // current store.
                if (isReuse) holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = isInPaper(item)
                else  holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = isInBasket(item)

                holder.setText(R.id.subject_item_select_topic_info1, "组卷:${item.totalUseNum}")
                    .setText(R.id.subject_item_select_topic_info2, "本校使用:${item.schoolUseNum}")
                    .setText(
                        R.id.subject_item_select_topic_info3, "难度:<font color='#FD8230'>${item.difficultyName}</font>".toHtmlText()
                    )

                // The replace image is always gone; of the select icon and the replace text,
                // exactly one is shown, depending on isReplaceTopic.
                holder.setGone(R.id.subject_item_replace_img, true)
                holder.getView<View>(R.id.subject_item_select_topic_img).setGoneIf(isReplaceTopic)
                holder.getView<View>(R.id.subject_item_replace_topic_txt).setGoneIf(!isReplaceTopic)
            }
        }
        // Only these three child views dispatch to the click listener below.
        mAdapter.addChildClickViewIds(R.id.subject_item_select_topic_img, R.id.subject_item_select_topic_info2, R.id.subject_item_replace_topic_txt)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.subject_item_select_topic_img -> {
                    // isAdd is true when the topic is already in the store. That branch sends
                    // typeId 0 and false, while the other sends the row's typeId and true. The
                    // first argument is paperId when reusing, otherwise the subject id as text.
                    val isAdd = if (isReuse) isInPaper(mAdapter.data[position]) else isInBasket(mAdapter.data[position])
                    if (isAdd) mViewModel.addOrRemoveTopic(
                        if (isReuse) paperId else subjectId.toString(),
                        position,
                        mAdapter.data[position].topicId,
                        0,
                        false,
                        isReuse
                    )
                    else mViewModel.addOrRemoveTopic(
                        if (isReuse) paperId else subjectId.toString(),
                        position,
                        mAdapter.data[position].topicId,
                        mAdapter.data[position].typeId,
                        true,
                        isReuse
                    )
                }
                R.id.subject_item_select_topic_info2 -> {
                    // A new popup is built on each tap and replaces the field; both of its actions
                    // get this activity, the popup and the tapped row position.
                    popup = SubjectSchoolTopicPopup(this@SubjectResemblanceTopicActivity).apply {
                        onEmptyAction = ResetAndLoadTopicAction(this@SubjectResemblanceTopicActivity, this@apply, position)
                        loadMoreAction = LoadTopicAction(this@SubjectResemblanceTopicActivity, this@apply, position)
                    }
                    popup?.showPopupOrEmpty()
                }
                R.id.subject_item_replace_topic_txt -> {
                    // Sends the chosen row's topicId along with the topicId this screen was opened
                    // for; the operationResult observer then finishes the screen.
                    mViewModel.replaceTopic(subjectId.toString(), mAdapter.data[position].topicId, topicId)
                }
            }
        }
        mBind.subjectSelectTopicRecycler.bindAdapter(mAdapter)
        // The retry handler doubles as the first load.
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // For code 4, position is reset to -1 and then read from the result. With no intent,
            // isReplace is false and position stays -1, so the store reloads and the whole list
            // redraws. A replace result instead finishes with fragmentPosition.
            4 -> {
                position = -1
                val isReplace = intent?.run {
                    position = getIntExtra("position", -1)
                    getBooleanExtra("isReplaceTopic", false)
                } ?: false
                if (!isReplace) {
                    if (isReuse) mViewModel.loadPaper(paperId)
                    else mViewModel.loadTopicBasket(subjectId)
                } else {
                    setResult(Activity.RESULT_OK, Intent().putExtra("fragmentPosition", fragmentPosition))
                    finish()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {
        mViewModel.schoolUsers.observe(this) {
            popup?.setData(it)
        }
        mViewModel.selectTopics.observe(this) {
            // finishLoad gets both the page and the refresh layout so it can end the refresh or
            // load-more in progress.
            mAdapter.finishLoad(it, mBind.subjectSelectTopicRefreshLayout)
        }
        // A null entity or a null type list resets basketEntity to empty, hides the shadow and
        // badge, and redraws every row.
        mViewModel.basket.observe(this) {
            if (it?.basketTopicTypeList != null) {
                basketEntity = it
                // The badge shows the total topics over all type groups, for example groups of 2
                // and 3 give "5", and it is hidden when the total is "0".
                mBind.subjectSelectTopicBasketText.text = basketEntity.basketTopicTypeList.sumOf { it.basketTopicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                // For an emptied basket, a visible shadow just gets a fresh hide coroutine.
                // Otherwise, if the badge is visible, the shadow is shown again with a slide-in
                // animation before the hide is scheduled.
                if (basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHideEmptiedBasketShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        job?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this@SubjectResemblanceTopicActivity, false
                            )
                        )
                        job = lifecycleScope.launch(block = ResemblanceHideEmptiedBasketShadowReshown(this))
                    }
                } else {
                    // The summary joins count and type name for each group with no separator, for
                    // example "2单选3填空".
                    var text = ""
                    basketEntity.basketTopicTypeList.forEach {
                        text += "${it.basketTopicList.size}${it.topicTypeName}"
                    }
                    mBind.subjectSelectTopicBasketInfo.text = text
                    // In replace mode the observer returns here, skipping both the shadow handling
                    // and the row redraw below.
                    if (isReplaceTopic) return@observe
                    // A visible shadow only restarts its hide coroutine. If the shadow is hidden
                    // but the badge is visible, the shadow slides in and then gets a hide
                    // scheduled.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHideBasketShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this@SubjectResemblanceTopicActivity, false
                            )
                        )
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHideBasketShadowJustShown(this))
                    }
                }
                // After a single add or remove only that row is redrawn; otherwise every row is
                // redrawn, because any row's selected state may have changed.
                if (position == -1) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemChanged(position)
                }
            } else {
                mBind.subjectSelectTopicShadow.clearAnimation()
                basketEntity = SubjectTopicBasketEntity()
                mAdapter.notifyDataSetChanged()
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
        // Mirrors the basket observer using topicTypeList and topicList. Here the summary text is
        // set after the shadow handling, and there is no early return for replace mode.
        mViewModel.paper.observe(this) {
            if (it != null) {
                paperEntity = it
                mBind.subjectSelectTopicBasketText.text = paperEntity.topicTypeList.sumOf { it.topicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                // A non-empty paper is detected by size; a null entity is handled in the else
                // branch further down.
                if (paperEntity.topicTypeList.size > 0) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHidePaperShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this@SubjectResemblanceTopicActivity, false
                            )
                        )
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHidePaperShadowJustShown(this))
                    }
                    var text = ""
                    paperEntity.topicTypeList.forEach {
                        text += "${it.topicList.size}${it.topicTypeName}"
                    }
                    mBind.subjectSelectTopicBasketInfo.text = text
                } else {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = ResemblanceHideEmptiedPaperShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        job?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this@SubjectResemblanceTopicActivity, false
                            )
                        )
                        job = lifecycleScope.launch(block = ResemblanceHideEmptiedPaperShadowReshown(this))
                    }
                }
                if (position == -1) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemChanged(position)
                }
            } else {
                mBind.subjectSelectTopicShadow.clearAnimation()
                paperEntity = QueryPaperEntity()
                mAdapter.notifyDataSetChanged()
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
        // Stores the emitted row index as position, then reloads the store; the paper or basket
        // observer then uses that index to redraw just that row.
        mViewModel.selectedCount.observe(this) {
            position = it
            if (isReuse) {
                mViewModel.loadPaper(paperId)
            } else {
                mViewModel.loadTopicBasket(subjectId)
            }
        }
        // Any emission ends the screen with RESULT_OK and the fragmentPosition it was opened with.
        mViewModel.operationResult.observe(this) {
            setResult(Activity.RESULT_OK, Intent().putExtra("fragmentPosition", fragmentPosition))
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the topic list request are shown through the adapter and refresh
        // layout; every other request falls back to the base handling.
        when (loadStatus.requestCode) {
            "qxk/topic/list-for-page" -> {
                mAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.subjectSelectTopicRefreshLayout)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * Marks the page as loaded first, so the layout stays in place and the empty view is shown
     * inside it.
     */
    override fun showEmptyUi() {
        uiStatusManger.showSuccess()
        mBind.subjectSelectTopicEmpty.show()
    }

    /**
     * Always restarts the search from the beginning with true, true; the paper or basket is loaded
     * too, except in replace mode.
     */
    override fun onStatusRetry() {
        mViewModel.searchTopics(true, true, searchBody)
        if (!isReplaceTopic) {
            if (isReuse) mViewModel.loadPaper(paperId)
            else mViewModel.loadTopicBasket(subjectId)
        }
    }

    /**
     * Looks only in the basket group whose topicType equals the topic's typeId, and compares ids
     * with TextUtils.equals, which accepts nulls. For example, topic "T9" of type 2 is found only
     * in the type-2 group. An empty or null group list gives false, and the scan has no early
     * exit.
     */
    fun isInBasket(entity: SubjectSelectTopicEntity): Boolean {
        var isIn = false
        if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
            basketEntity.basketTopicTypeList.forEach {
                if (entity.typeId == it.topicType) {
                    if (!it.basketTopicList.isNullOrEmpty()) {
                        it.basketTopicList.forEach {
                            if (TextUtils.equals(entity.topicId, it.topicId)) {
                                isIn = true
                            }
                        }
                    }
                }
            }
        }
        return isIn
    }

    /**
     * Works the same way as isInBasket but over the paper's type groups and their topicList,
     * returning false when the paper has no groups.
     */
    fun isInPaper(entity: SubjectSelectTopicEntity): Boolean {
        var isIn = false
        if (!paperEntity.topicTypeList.isNullOrEmpty()) {
            paperEntity.topicTypeList.forEach {
                if (entity.typeId == it.topicType) {
                    if (!it.topicList.isNullOrEmpty()) {
                        it.topicList.forEach {
                            if (TextUtils.equals(entity.topicId, it.topicId)) {
                                isIn = true
                            }
                        }
                    }
                }
            }
        }
        return isIn
    }
}
