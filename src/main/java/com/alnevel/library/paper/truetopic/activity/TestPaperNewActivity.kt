/*
 * Shows a pageable list of exam topics filtered by subject, knowledge-point ids, difficulty and an
 * optional year, and lets the user add or remove each topic from a basket. initView turns the
 * launch extras into one shared search body, builds the adapter and wires refresh and load-more.
 * onStatusRetry then requests the basket. The basket observer stores the latest basket, updates
 * the count badge, the summary and the shadow animation, and on its first delivery requests the
 * first topic page. Add and remove clicks, and results returning with request code 4, record which
 * row changed and reload the basket, which redraws that row from the shared basket state.
 */
package com.alnevel.library.paper.truetopic.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTestPaperNewBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.TopicHtmlBuilder
import com.alnevel.library.widget.custom.CustomWebView
import toast.ToastUtils
import ui.ext.setOnClickListeners
import ui.ext.setItemChildClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.AppUtils.startActivityWithExtras
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.finishLoad
import app.ext.setGone
import ui.ext.isVisible
import app.ext.setupAdapter
import app.ext.textString
import app.ext.setVisible
import app.ext.setVisibleIf
import app.paper.truetopic.TrueTopicViewModel2
import java.util.ArrayList

class TestPaperNewActivity : BaseVbActivity<TrueTopicViewModel2, ActivityTestPaperNewBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<SubjectDetailsEntity, BaseViewHolder>

    private var methodIds = arrayListOf<Int>() //子目录id

    private var difficulty = 0 //组卷难度

    private var yearId = 0 //年份筛选

    private var subjectId = 0    //科目id
    private val affiliateKey by lazy {
        TagSupplier()
    }

    /**
     * Pending timer that hides the basket shadow; each new timer cancels the previous one, so at
     * most one hide is outstanding.
     */
    private var basketJob: Job? = null

    @get:JvmName("lazyYearList")
    private val yearList: ArrayList<YearListEntity>? by lazy {
        YearListSupplier()
    }

    /**
     * Latest basket delivered by the view model; it starts empty, so isInBasket is false for every
     * row until the basket arrives.
     */
    private var basketEntity = SubjectTopicBasketEntity()
    /**
     * One request body reused by every refresh and load-more, so all pages share the same filters.
     */
    private var searchBody = SubjectSearchTopicBody()
    /**
     * Row to redraw after the basket changes; -1 means redraw the whole list.
     */
    private var selectPosition = -1
    /**
     * Makes sure the first topic page is requested only after the basket has been delivered once.
     */
    private var isFirstLoad = true
    private var isBasket = false //是否是试题篮进入详情

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("高考试题")
        methodIds = bundle?.getIntegerArrayList("methodIds") as ArrayList<Int>
        difficulty = bundle!!.getInt("difficulty")
        yearId = bundle!!.getInt("yearId", 0)
        subjectId = bundle!!.getInt("SP_SUBJECT_ID_KEY")
        searchBody.subjectId = subjectId
        searchBody.sourceType = 1
        // Maps the difficulty level to pairs of request values, e.g. 2 gives [3, 4]; any other
        // value leaves difficultyList unset.
        when(difficulty){
            1 -> searchBody.difficultyList = arrayListOf(1,2)
            2 -> searchBody.difficultyList = arrayListOf(3,4)
            3 -> searchBody.difficultyList = arrayListOf(5,6)
        }
        // yearId defaults to 0 when the extra is absent, and 0 adds no year tag; e.g. yearId 5
        // sends key "tag_3_1001" with value list ["5"].
        if (yearId != 0){
            searchBody!!.topicTagList = arrayListOf(
                SubjectSelectTopicRequestTopicTagEntity(
                    "tag_3_1001",
                    arrayListOf(yearId.toString())
                )
            )
        }
        searchBody.kpIdList = methodIds

        mAdapter = object : BaseQuickAdapter<SubjectDetailsEntity, BaseViewHolder>(
            R.layout.item_test_paper,
            mutableListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: SubjectDetailsEntity) {
                val view = holder.getView<CustomWebView>(R.id.itemTestPaperCv)
                // layoutPosition + 1 gives a 1-based question number, so the first row renders as
                // 1.
                view.loadHtml(TopicHtmlBuilder.buildQxkTopicListHtml(item, holder.layoutPosition + 1))
                // Exposes this item and the activity to the page's script under the name
                // "JsTopicListener".
                view.addJavascriptInterface(PaperJsInterface(item, this@TestPaperNewActivity), "JsTopicListener")

                holder.setText(
                    R.id.itemTestPaperTimeTv,
                    item.updateTime
                )
                holder.getView<View>(R.id.itemTestPaperTimeNewTestTv).setGone()
                val timeYearTv = holder.getView<AppCompatTextView>(R.id.itemTestPaperTimeYearTv)
                timeYearTv.setText("")
                // The year label is set only when the item has an affiliate for this subject's key
                // and its value matches a known year id; otherwise it stays empty.
                val affiliateinfo = item.affiliates.find { it.affiliateKey == affiliateKey }
                if (affiliateinfo != null) {
                    // Year ids are compared as strings because affiliateValue is matched against
                    // id.toString().
                    val yearEntity = yearList?.find { it.id.toString() == affiliateinfo.affiliateValue }
                    if (yearEntity != null) {
                        if (yearEntity.year == "更早") {
                            timeYearTv.setText("更早")
                        } else {
                            timeYearTv.setText("${yearEntity.year}年")
                        }
                    }
                }

                holder.getView<AppCompatTextView>(R.id.itemTestPaperTimeNumTv)
                    .setText("使用${item.totalUseNum}次")
                holder.getView<AppCompatTextView>(R.id.itemTestPaperVariantTv).setOnClickListener {
                    TrueTopicQxkDetailsActivity.start(
                        this@TestPaperNewActivity,
                        item,
                        true
                    )
                }
                // The add icon's selected state is recomputed on every bind from the current
                // basket, so notifying a row is enough to refresh it.
                holder.getView<AppCompatImageView>(R.id.itemTestPaperAddIv).setSelected(isInBasket(item))
            }
        }.apply {
            addChildClickViewIds(R.id.itemTestPaperAddIv)
        }
        // A row already in the basket sends a removal with type 0 and false; otherwise an add with
        // the item's typeId and true. The position is passed along, and the change-count observer
        // later stores the value it emits as selectPosition.
        mAdapter.setItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemTestPaperAddIv) {
                if (isInBasket(mAdapter.data[position])) {
                    mViewModel.changeAddOrRemoveTopic(
                        subjectId.toString(),
                        position,
                        mAdapter.data[position].topicId,
                        0,
                        false,
                        false
                    )
                } else {
                    mViewModel.changeAddOrRemoveTopic(
                        subjectId.toString(),
                        position,
                        mAdapter.data[position].topicId,
                        mAdapter.data[position].typeId,
                        true,
                        false
                    )
                }
            }
        }

        mBind.trueTopicTestPaperRv.setupAdapter(mAdapter)

        // Refresh and load-more both reuse searchBody and differ only in the two flags passed to
        // getDataTopic.
        mBind.trueTopicTestPaperSrl
            .setRefresh {
                mViewModel.getDataTopic(true, true, searchBody)
            }.setLoadMore {
                mViewModel.getDataTopic(false, false, searchBody)
            }
        // Loads the basket first. The topic list is not requested here but from the basket
        // observer, so the first rows bind with correct basket state.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.trueTopicTestPaperBasketFrame) { view ->
            if (view.id == mBind.trueTopicTestPaperBasketFrame.id) {
                // The basket screen opens only when it holds at least one topic type; otherwise a
                // toast asks the user to add topics first.
                if (!getBasketEntity().basketTopicTypeList.isNullOrEmpty()) {
                    SubjectBasketActivity.launch(this@TestPaperNewActivity, false, "", isFromBasket(), getSubjectId(), 0, false)
                } else {
                    ToastUtils.showToast("请先添加试题")
                }
            }
        }

    }

    override fun onRequestSuccess() {
        // A null basket list resets basketEntity to an empty basket, redraws every row and hides
        // both the shadow and the badge.
        mViewModel.getBasket().observe(this) { entity ->
            if (entity?.basketTopicTypeList != null) {
                basketEntity = entity
                // The badge shows the total across types, e.g. lists of 3 and 2 topics show "5"; a
                // total of "0" hides it.
                mBind.trueTopicTestPaperBasketText.text ="${ basketEntity.basketTopicTypeList.sumBy { it.basketTopicList.size } }"
                mBind.trueTopicTestPaperBasketText.setVisibleIf(!(mBind.trueTopicTestPaperBasketText.textString() == "0"))
                if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                    // If the shadow is already showing, its hide is pushed back to one second from
                    // now. Otherwise, if the badge is visible, the shadow slides in and hides
                    // after 600 ms.
                    if (mBind.trueTopicTestPaperShadow.isVisible()) {
                        basketJob?.cancel()
                        basketJob = lifecycleScope.launch {
                            delay(1000)
                            mBind.trueTopicTestPaperShadow.setGone()
                            mBind.trueTopicTestPaperShadow.clearAnimation()
                        }

                    } else if (mBind.trueTopicTestPaperBasketText.isVisible()) {
                        mBind.trueTopicTestPaperShadow.setVisible()
                        mBind.trueTopicTestPaperShadow.animation =
                            AnimationUtils.makeInAnimation(this, false)
                        basketJob?.cancel()
                        basketJob = lifecycleScope.launch {
                            delay(600)
                            mBind.trueTopicTestPaperShadow.setGone()
                        }

                    }
                    // Concatenates count and type name per type with no separator, e.g. 3 of type
                    // A and 2 of type B give "3Atype"-style text "3A2B".
                    var info = ""
                    basketEntity.basketTopicTypeList.forEach {
                        info += "${it.basketTopicList.size}${it.topicTypeName}"
                    }
                    mBind.trueTopicTestPaperInfo.text = info

                } else {
                    // An empty basket either hides a visible shadow at once, or flashes the shadow
                    // and then hides it together with the badge after 600 ms.
                    if (mBind.trueTopicTestPaperShadow.isVisible()) {
                        basketJob?.cancel()
                        basketJob = lifecycleScope.launch {
                            mBind.trueTopicTestPaperShadow.setGone()
                            mBind.trueTopicTestPaperShadow.clearAnimation()
                        }
                    } else if (mBind.trueTopicTestPaperBasketText.isVisible()) {
                        basketJob?.cancel()
                        mBind.trueTopicTestPaperShadow.clearAnimation()
                        mBind.trueTopicTestPaperShadow.setVisible()
                        mBind.trueTopicTestPaperShadow.animation =
                            AnimationUtils.makeInAnimation(this, false)
                        basketJob = lifecycleScope.launch {
                            delay(600)
                            mBind.trueTopicTestPaperShadow.setGone()
                            mBind.trueTopicTestPaperBasketText.setGone()
                        }
                    }
                }
                // After an add or remove only the changed row is redrawn; with -1 every row is.
                if (selectPosition == -1) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemChanged(selectPosition)
                }
            } else {
                mBind.trueTopicTestPaperShadow.clearAnimation()
                basketEntity = SubjectTopicBasketEntity()
                mAdapter.notifyDataSetChanged()
                mBind.trueTopicTestPaperShadow.setGone()
                mBind.trueTopicTestPaperBasketText.setGone()
            }
            // Runs once: the first basket delivery triggers the initial topic page using the
            // refresh flags.
            if (isFirstLoad) {
                isFirstLoad = false
                mViewModel.getDataTopic(true, true, searchBody)
            }
        }

        mViewModel.getTopicPage().observe(this) {
            // Appends or replaces adapter data with the page and ends the refresh or load-more
            // indicator.
            mAdapter.finishLoad(it, mBind.trueTopicTestPaperSrl)
        }

        // Each add or remove stores the emitted row and reloads the basket, whose observer then
        // redraws that row.
        mViewModel.getChangeCount().observe(this) {
            selectPosition = it
            mViewModel.loadTopic(subjectId)
        }

    }

    override fun onStatusRetry() {
        mViewModel.loadTopic(subjectId)

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 4 reload the basket. The "position" extra picks the row to
        // redraw, and a missing intent or extra leaves -1, which redraws all rows.
        if (requestCode == 4) {
            selectPosition = -1
            data?.let {
                selectPosition = it.getIntExtra("position", -1)
            }
            mViewModel.loadTopic(subjectId)
        }
    }

    /**
     * 获取初始化搜索条件参数
     */
    fun getSearchBody(): SubjectSearchTopicBody {
        return searchBody
    }

    /**
     * 获取年份列表
     */
    fun getYearList(): ArrayList<YearListEntity>? {
        return yearList
    }

    /**
     * 获取年份筛选关键字
     */
    fun getYearAffiliateKey(): String {
        return affiliateKey
    }

    /**
     * 获取科目id
     */
    fun getSubjectId(): Int {
        return subjectId
    }

    /**
     * 获取试题篮数据
     */
    fun getBasketEntity(): SubjectTopicBasketEntity {
        return basketEntity
    }


    /**
     * 判断题目是否在试题篮中
     */
    fun isInBasket(entity: SubjectDetailsEntity): Boolean {
        // Matches first on topic type, then on topicId with TextUtils.equals, which treats two
        // nulls as equal. It scans the whole basket without stopping early.
        var result = false
        if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
            basketEntity.basketTopicTypeList.forEach {
                if (entity.typeId == it.topicType) {
                    if (!it.basketTopicList.isNullOrEmpty()) {
                        it.basketTopicList.forEach { topic ->
                            if (TextUtils.equals(entity.topicId, topic.topicId)) {
                                result = true
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    fun isFromBasket(): Boolean {
        return isBasket
    }

    companion object Launcher {
        private var tag = ""

        /**
         * These bundle keys must match the ones read in initView; a missing int extra reads back
         * as 0 there.
         */
        fun start(methodIdsInit: ArrayList<Int>, difficulty: Int, yearId: Int, subjectId: Int) {
            val bundle = Bundle().apply {
                putIntegerArrayList("methodIds", methodIdsInit)
                putInt("difficulty", difficulty)
                putInt("yearId", yearId)
                putInt("SP_SUBJECT_ID_KEY", subjectId)
            }
            startActivityWithExtras(TestPaperNewActivity::class.java, bundle)
        }
    }

}
