/*
 * Shows a paged list of exam topics, each drawn as HTML in a web view, and lets the user add
 * topics to or remove them from a saved topic basket. The filter values arrive in the bundle built
 * by start and go to the view model's getData on first load, pull-to-refresh and load-more. The
 * catalogue LiveData feeds pages into the adapter. The testPaper LiveData returns the basket after
 * a toggle, which is then saved, redrawn for one row and counted per topic type. Screens opened
 * for a result change the basket elsewhere, so on return it is reloaded from the cache by key and
 * the whole list is redrawn.
 */
package com.alnevel.library.paper.truetopic.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cache.BasketCache.queryTopicBasket
import cache.BasketCache.saveTopicBasket
import ui.ext.setOnClickListeners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTestPaperBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperNewActivity
import com.alnevel.library.paper.truetopic.entity.CatalogueTrueTopicEntity
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity
import com.alnevel.library.paper.truetopic.entity.TestPaperRequestSuccess
import com.alnevel.library.paper.truetopic.utlis.TopicHtmlBuilder
import com.alnevel.library.widget.custom.CustomWebView
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.getBasketId
import paper.definition.helper.PaperDefinitionHelper
import app.widget.SmartRefreshHelper.loadListData
import app.widget.setLoadMore
import app.widget.setRefresh
import app.util.AppUtils
import app.paper.truetopic.TrueTopicViewModel
import app.ext.bindAdapter
import ui.ext.setVisible

/**
 * @description 组卷 高考真题
 */
class TestPaperActivity :
    BaseVbActivity<TrueTopicViewModel, ActivityTestPaperBinding>() {

    /**
     * Assigned only in initView, so onActivityResult, bindPageInfo and onBasketUpdated depend on
     * initView having run first.
     */
    private lateinit var adapter: BaseQuickAdapter<PageInfoEntity, BaseViewHolder>

    /**
     * The filters below are read once in initView and passed unchanged to every getData call, so
     * refresh and load-more query the same filter.
     */
    var difficulty = 0
        private set

    var paperArea = 0
        private set

    var methodIds = ArrayList<Int>()
        private set

    var examYear = ""
        private set

    //题篮
    var basketEntity: DbTopicBasketEntity = queryTopicBasket(getBasketId())
        private set


    /**
     * The filter fields must be set before the onStatusRetry call at the end of this block,
     * because that call sends them to getData.
     */
    override fun initView(bundle: Bundle?) = mBind.run {
        mToolbar.setCenterTvText("高考试题")
        // Reads the five values that start stores, under the same keys.
        methodIds = this@TestPaperActivity.bundle?.getIntegerArrayList("methodIds") as ArrayList<Int>
        difficulty = this@TestPaperActivity.bundle!!.getInt("difficulty")
        examYear = this@TestPaperActivity.bundle!!.getString("examYear", "")
        paperArea = this@TestPaperActivity.bundle!!.getInt("paperArea")
        // Stored in the companion, so all instances share it. The adapter uses it as the badge
        // text on every row.
        paperAreaName = this@TestPaperActivity.bundle!!.getString("paperAreaName", "")
        // Draws the basket counters from the cached basket before any list data has loaded.
        updateTopicCounts(basketEntity)

        adapter = object : BaseQuickAdapter<PageInfoEntity, BaseViewHolder>(
            layoutResId = R.layout.item_test_paper,
            data = mutableListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: PageInfoEntity) {
                holder.getView<CustomWebView>(R.id.itemTestPaperCv).run {
                    // The number shown is the position plus one, so the row at layoutPosition 0 is
                    // shown as topic 1. The HTML is rebuilt on every bind.
                    loadHtml(TopicHtmlBuilder.buildTopicListHtml(item, holder.layoutPosition + 1))
                    // Exposes a PaperJsInterface for this row's item to the page's script under
                    // the name JsTopicListener.
                    addJavascriptInterface(
                        PaperJsInterface(item, this@TestPaperActivity),
                        "JsTopicListener"
                    )
                }
                holder.setText(R.id.itemTestPaperTimeTv, item.updateTime)
                holder.getView<AppCompatTextView>(R.id.itemTestPaperTimeNewTestTv).apply {
                    // The badge appears only when the item has a source, but its text is the
                    // shared paperAreaName, not a value from the item.
                    setVisible(item.source != null)
                    text = paperAreaName
                }
                holder.getView<AppCompatTextView>(R.id.itemTestPaperTimeYearTv).apply {
                    // Hidden when sourceYear is 0 or less. A year of 2021 shows as "2021年".
                    setVisible(item.sourceYear > 0)
                    text = "${item.sourceYear}年"
                }
                holder.getView<AppCompatTextView>(R.id.itemTestPaperTimeNumTv).apply {
                    setVisible(item.useTimes > 0)
                    text = "使用${item.useTimes}次"
                }

                holder.getView<AppCompatTextView>(R.id.itemTestPaperVariantTv).setOnClickListener {
                    TrueTopicDetailsActivity.start(this@TestPaperActivity, item, true)
                }
                // Computed from the current basketEntity at each bind, by topicId as a string plus
                // topicType. Replacing basketEntity and rebinding is what changes the icon.
                val isSelected =
                    PaperDefinitionHelper.containsTopic(
                        basketEntity,
                        item.topicId.toString(),
                        item.topicType
                    )
                holder.getView<AppCompatImageView>(R.id.itemTestPaperAddIv).apply {
                    this.isSelected = isSelected
                    setOnClickListener {
                        // isSelected false means this click adds the topic, so the event is
                        // tracked only on adds.
                        if (!isSelected) {
                            EventTracker.track(TrackEvent.TRUE_TOPIC_SEE_DETAIL_ITEM_ADD.value(), null)
                        }
                        // Sends the wanted new state and the row position. The result comes back
                        // through the testPaper observer to onBasketUpdated, which redraws that
                        // position.
                        mViewModel.updateBasket(
                            !isSelected,
                            basketEntity,
                            holder.layoutPosition,
                            item
                        )
                    }
                }
            }
        }

        testPaperRv.bindAdapter(adapter)
        // Refresh and load-more call getData with the same filters. They differ only in the fifth
        // argument, true on the first-page path and false for load-more.
        testPaperSrl.setRefresh {
            onStatusRetry()
        }.setLoadMore {
            mViewModel.getData(difficulty, examYear, paperArea, methodIds, false, true)
        }
        onStatusRetry()
    }

    /**
     * The preview button turns green when any of the five lists has topics and gray when all are
     * empty. Each type's row shows only when its list is non-empty, with the list size as its
     * count. For example, 3 choice topics and nothing else give a green button and only the choice
     * row, showing "3".
     */
    fun updateTopicCounts(dbEntity: DbTopicBasketEntity) = mBind.run {
        if ((dbEntity.choiceTopics.size <= 0) &&
            (dbEntity.certaintyChoiceTopics.size <= 0) &&
            (dbEntity.completionTopics.size <= 0) &&
            (dbEntity.answerTopics.size <= 0) &&
            (dbEntity.chooseToDoTopics.size <= 0)
        ) {
            testPaperPreviewTv.background =
                ContextCompat.getDrawable(this@TestPaperActivity, R.drawable.shape_btn_gray)
        } else {
            testPaperPreviewTv.background =
                ContextCompat.getDrawable(this@TestPaperActivity, R.drawable.shape_btn_green)
        }

        testPaperSeclectll.setVisible(!AppUtils.isEmpty(dbEntity.choiceTopics))
        testPaperSeclectNumTv.text = dbEntity.choiceTopics.size.toString()
        testPaperMultipleLl.setVisible(!AppUtils.isEmpty(dbEntity.certaintyChoiceTopics))
        testPaperMultipleNumTv.text = dbEntity.certaintyChoiceTopics.size.toString()
        testPaperFillLl.setVisible(!AppUtils.isEmpty(dbEntity.completionTopics))
        testPaperFillNumTv.text = dbEntity.completionTopics.size.toString()
        testPaperAnswerLl.setVisible(!AppUtils.isEmpty(dbEntity.answerTopics))
        testPaperAnswerNumTv.text = dbEntity.answerTopics.size.toString()
        testPaperOptionalLl.setVisible(!AppUtils.isEmpty(dbEntity.chooseToDoTopics))
        testPaperOptionaNumTv.text = dbEntity.chooseToDoTopics.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result codes 1, 2, 4 and 6 reload the basket by its key; other codes leave the list
        // and counters as they were.
        if (resultCode == 1 || resultCode == 2 || resultCode == 4 || resultCode == 6) {
            basketEntity = queryTopicBasket(basketEntity.key)
            // Code 4 carries the changed topic under "trueTopic". Its add and collect flags are
            // copied onto every adapter item with the same topicId.
            if (resultCode == 4) {
                val item: PageInfoEntity? = data?.getParcelableExtra<PageInfoEntity>("trueTopic")
                adapter.data.forEach {
                    if (item!!.topicId == it.topicId) {
                        it.isAddTopic = item.isAddTopic
                        it.isCollectTopic = item.isCollectTopic
                    }
                }
            }
            // Redraws every row, because after the reload the selection state of any row may
            // differ.
            adapter.notifyDataSetChanged()
            updateTopicCounts(basketEntity)
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.testPaperSeclectll,
            mBind.testPaperMultipleLl,
            mBind.testPaperFillLl,
            mBind.testPaperAnswerLl,
            mBind.testPaperOptionalLl,
            mBind.testPaperPreviewTv
        ) {
            // Each counter row opens DefinitionBasketActivity for the current basket with that
            // row's type code: 1, 2, 5, 7 or 17, as labelled below.
            when (it.id) {
                //选择
                mBind.testPaperSeclectll.id -> {
                    DefinitionBasketActivity.launchTrueTopicFromActivity(
                        this,
                        basketEntity,
                        1,
                        false, false, true
                    )
                }
                //多选
                mBind.testPaperMultipleLl.id -> {
                    DefinitionBasketActivity.launchTrueTopicFromActivity(
                        this,
                        basketEntity,
                        2,
                        false, false, true
                    )
                }
                //填空
                mBind.testPaperFillLl.id -> {
                    DefinitionBasketActivity.launchTrueTopicFromActivity(
                        this,
                        basketEntity,
                        5,
                        false, false, true
                    )
                }
                //解答
                mBind.testPaperAnswerLl.id -> {
                    DefinitionBasketActivity.launchTrueTopicFromActivity(
                        this,
                        basketEntity,
                        7,
                        false, false, true
                    )
                }
                //选做
                mBind.testPaperOptionalLl.id -> {
                    DefinitionBasketActivity.launchTrueTopicFromActivity(
                        this,
                        basketEntity,
                        17,
                        false, false, true
                    )
                }
                //预览组卷
                mBind.testPaperPreviewTv.id -> {
                    // Uses the same non-empty test as the green button, so clicking the gray
                    // button does nothing. The basket is passed by its key and opened with request
                    // code 2, which onActivityResult handles.
                    if ((basketEntity.choiceTopics.size > 0) || (basketEntity.certaintyChoiceTopics.size > 0) ||
                        (basketEntity.completionTopics.size > 0) || (basketEntity.answerTopics.size > 0) || (basketEntity.chooseToDoTopics.size > 0)
                    ) {
                        val bundle = Bundle()
                        bundle.putBoolean("isWrong", false)
                        bundle.putBoolean("isReviewPaperRecord", false)
                        bundle.putBoolean("isTrueTopic", true)
                        bundle.putString("basketId", basketEntity.key)
                        bundle.putBoolean("isReviewPaperRecord", false)
                        AppUtils.startActivityForResult(
                            this,
                            DefinitionPreviewPaperNewActivity::class.java,
                            2,
                            bundle
                        )
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The catalogue observer feeds loadListData, which fills or extends the adapter and ends the
        // refresh or load-more state of testPaperSrl.
        mViewModel.catalogue.observe(this) {
            bindPageInfo(it)
        }
        mViewModel.testPaper.observe(this) {
            onBasketUpdated(it)
        }
    }


    private fun bindPageInfo(bean: CatalogueTrueTopicEntity) {
        loadListData(adapter, bean.pageInfo, mBind.testPaperSrl)
    }

    /** 刷新适配器与题篮角标 */
    private fun onBasketUpdated(data: TestPaperRequestSuccess) {
        // The rebind happens on the next layout pass, after basketEntity is replaced below, so
        // containsTopic sees the new basket.
        adapter.notifyItemChanged(data.position)
        basketEntity = data.basketEntity
        // Saved so that the cache read by queryTopicBasket in onActivityResult and by other
        // screens matches what is shown.
        saveTopicBasket(basketEntity)
        updateTopicCounts(basketEntity)
    }


    override fun onStatusRetry() {
        // Asks for the first page with the stored filters. Both the initial load and
        // pull-to-refresh go through here.
        mViewModel.getData(difficulty, examYear, paperArea, methodIds, true, true)
    }

    companion object {
        /**
         * Overwritten by each initView from the bundle, so it holds the area name of the most
         * recently created screen.
         */
        var paperAreaName = ""
            private set

        /** 打开高考试题页 */
        fun start(
            methodIdsInit: ArrayList<Int>,
            difficultyInit: Int,
            examYear: String,
            paperArea: Int,
            paperAreaName: String
        ) {
            // These keys must match the ones initView reads. A mismatch leaves a filter at its
            // default or fails the read.
            val bundle = Bundle().also {
                it.putIntegerArrayList("methodIds", methodIdsInit)
                it.putInt("difficulty", difficultyInit)
                it.putString("examYear", examYear)
                it.putInt("paperArea", paperArea)
                it.putString("paperAreaName", paperAreaName)
            }
            AppUtils.startActivity(TestPaperActivity::class.java, bundle)
        }
    }
}
