/*
 * Builds an answer card: picking a question type in the bottom list appends an editable card of
 * that type, and Next opens the scoring step once every card is filled and the numbering checks
 * pass. The companion start puts the paper id, name and subject into extras, which initView reads
 * back. Adding or deleting cards updates the view model's uploading flag and the Next button's
 * selected state. The Down and Up buttons set saveEnabled. onRequestSuccess observes both flags to
 * switch which layouts are visible.
 */
package com.alnevel.library.paper.homework.activity

import android.os.Bundle
import app.homework.answer.WorkCreateDownAdapter
import app.homework.answer.HomeWorkCreateDataAdapter
import app.layout.LayoutType
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.databinding.ActivityHomeWorkCreateCardBinding
import com.alnevel.library.paper.homework.entity.HomeWorkCreateDataEntity
import com.alnevel.library.paper.homework.util.ChineseNumberConverter
import ext.ResourceUtils
import util.DensityUtils
import ext.KeyboardHelper
import app.ext.RecyclerViewUtils
import ui.ext.setOnClickListeners
import ui.ext.setVisible
import toast.ToastUtils
import paper.enums.TopicType2
import paper.homework.create.HomeWorkCreateCardViewModel

class HomeWorkCreateCardActivity : BaseVbActivity<HomeWorkCreateCardViewModel, ActivityHomeWorkCreateCardBinding>() {
    private val dataAdapter by lazy { HomeWorkCreateDataAdapter() }
    /**
     * Each entry is a key/value pair from TopicType2. The key passed to onItemSelected becomes the
     * new card's topicType.
     */
    private val bottomAdapter by lazy { WorkCreateDownAdapter(TopicType2.toKeyValueList()) }
    private var pendingItems = arrayListOf<String>()

    var paperId = ""
        private set


    var paperName = ""
        private set


    var subjectId = ""
        private set


    companion object {
        /**
         * These extra keys must match the ones initView reads, spelled exactly as they stand.
         */
        fun start(paperId: String, paperName: String, subjectId: String) {
            ResourceUtils.start(HomeWorkCreateCardActivity::class.java, Bundle().apply {
                putString("home_ork_paper_id", paperId)
                putString("home_ork_paper_name", paperName)
                putString("subjectId", subjectId)
            })
        }
    }

    /**
     * Next uses isSelected as its gate. It is recomputed here after every add and delete.
     */
    private fun updateNextButtonState() {
        // A fill or answer card needs no count; every other type also requires topicCount. An
        // empty list does not count as all filled.
        val allFilled = dataAdapter.data.isNotEmpty() && dataAdapter.data.all {
            it.topicStart.isNotEmpty() && it.topicEnd.isNotEmpty() && it.topicScore.isNotEmpty() && (it.topicType == TopicType2.TOPIC_FILL.code || it.topicType == TopicType2.TOPIC_ANSWER.code || it.topicCount.isNotEmpty())
        }
        mBind.homeWorkDataNext.isSelected = allFilled
    }

    private fun validateCards(): Boolean {
        // 题号
        val topicStartList = dataAdapter.data
            .map { it.topicStart.toInt() }
        val topicEndList = dataAdapter.data
            .map { it.topicEnd.toInt() }

        var error = ""
        dataAdapter.data.forEachIndexed { index, item ->
            if (item.topicScore.toDouble() == 0.0) {
                error = "分数不能为0"
            } else {
                // 检查起始题号不能大于结束题号
                if (item.topicStart.toInt() > item.topicEnd.toInt()) {
                    error = "${ChineseNumberConverter.toChinese(index + 1)}、${TopicType2.fromCode(item.topicType).label}请输入正确的题号"
                } else {
                    // 检查与其他题目的重复
                    run checkOverlap@{
                        // A card fails if either of its endpoints falls inside another card's
                        // range. For example, cards 1–5 and 4–8 fail because 4 is in 1..5.
                        topicStartList.forEachIndexed { i, start ->
                            if (index != i && item.topicStart.toInt() in start..topicEndList[i]) {
                                error =
                                    "${ChineseNumberConverter.toChinese(index + 1)}、${TopicType2.fromCode(item.topicType).label} 输入的题号 ${item.topicStart} 至 ${item.topicEnd} 已有题目，请检查"
                                return@checkOverlap
                            }
                            if (index != i && item.topicEnd.toInt() in start..topicEndList[i]) {
                                error =
                                    "${ChineseNumberConverter.toChinese(index + 1)}、${TopicType2.fromCode(item.topicType).label} 输入的题号 ${item.topicStart} 至 ${item.topicEnd} 已有题目，请检查"
                                return@checkOverlap
                            }
                        }
                    }
                }
            }
        }
        // 第一个题号必须为 1
        if (error.isEmpty()) {
            // Indexing [0] assumes at least one card; Next is only selected when the list is
            // non-empty and all() holds.
            dataAdapter.data[0].let {
                // If the first card is 2–5, it is rejected because numbering must begin at 1.
                if (it.topicStart.toInt() != 1) {
                    error =
                        "${ChineseNumberConverter.toChinese(1)}、${TopicType2.fromCode(it.topicType).label} 题号必须从1开始，请检查"
                }
            }
        }

        // 检查题号是否连续
        if (error.isEmpty()) {
            dataAdapter.data.forEachIndexed { index, item ->
                if (index != 0 && item.topicStart.toInt() - topicEndList[index - 1] != 1) {
                    error =
                        "${ChineseNumberConverter.toChinese(index + 1)}、${TopicType2.fromCode(item.topicType).label} 题号没有跟上一题连续，请检查"
                }
            }
        }

        if (error.isNotEmpty()) {
            ToastUtils.show(error)
        }
        // True only when no rule produced a message. On failure, the message has already been
        // shown as a toast.
        return error.isEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("创建答题卡")
        paperId = bundle?.getString("home_ork_paper_id", "") ?: ""
        paperName = bundle?.getString("home_ork_paper_name", "") ?: ""
        subjectId = bundle?.getString("subjectId", "") ?: ""
        RecyclerViewUtils.divider(RecyclerViewUtils.setup(mBind.homeWorkDataRecycler)) {
            setHorizontal(true)
            setDivider(12, true)
            setType(LayoutType.VERTICAL)
        }.setAdapter(dataAdapter)
        RecyclerViewUtils
            .divider(RecyclerViewUtils.setup(mBind.homeWorkCreateBottomRecycler)) {
                setHorizontal(true)
                setDivider(12, true)
                setType(LayoutType.VERTICAL)
            }
            .setAdapter(bottomAdapter)
        // Setting uploading to false hides the empty layout before the card is added. The list
        // then scrolls to the new last position.
        bottomAdapter.onItemSelected = {
            mViewModel.uploading.value = false
            dataAdapter.addData(HomeWorkCreateDataEntity(topicType = it))
            mBind.homeWorkDataRecycler.smoothScrollToPosition(dataAdapter.data.size - 1)
            updateNextButtonState()
        }
        // Removing the last card sets uploading to true, which brings back the empty layout.
        dataAdapter.onDeleteAction = {
            mViewModel.uploading.value = dataAdapter.data.isEmpty()
            updateNextButtonState()
        }
        // 键盘高度变化时调整底部占位视图的高度
        KeyboardHelper.observeHeight(window) { keyboardHeight ->
            val params = mBind.homeWorkDataEmptyView.layoutParams
            // With the keyboard hidden, the placeholder shrinks to 1 pixel. Otherwise it grows to
            // the keyboard height minus 112dp, so the cards can scroll above the keyboard.
            params.height =
                if (keyboardHeight == 0) 1 else keyboardHeight - DensityUtils.dp2px(112)
            mBind.homeWorkDataEmptyView.layoutParams = params
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.homeWorkCreateDown,
            mBind.homeWorkCreateUp,
            mBind.homeWorkDataNext
        ) {
            when (it) {
                mBind.homeWorkCreateDown -> {
                    // False hides homeWorkCreateDownLayout and shows the Up button, through the
                    // observer in onRequestSuccess.
                    mViewModel.saveEnabled.value = false
                }
                mBind.homeWorkCreateUp -> {
                    // True shows homeWorkCreateDownLayout again and hides the Up button.
                    mViewModel.saveEnabled.value = true
                }
                mBind.homeWorkDataNext -> {
                    // Validation runs only when every card is filled. Otherwise the user only gets
                    // a prompt to finish each item.
                    if (mBind.homeWorkDataNext.isSelected) {
                        // 验证题卡信息是否正确
                        if (!validateCards()) return@setOnClickListeners
                        // 进入下一步
                        HomeWorkCreateScoreActivity.start(dataAdapter.data.toCollection(ArrayList()), paperId, paperName, subjectId)
                    } else {
                        ToastUtils.show("请完成每一项选项配置")
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // True shows emptyLayout and hides dataLayout, and false does the reverse.
        mViewModel.uploading.observe(this) {
            mBind.emptyLayout.setVisible(it)
            mBind.dataLayout.setVisible(!it)
        }
        // saveEnabled controls visibility only. Its value is flipped by the Down and Up clicks.
        mViewModel.saveEnabled.observe(this) {
            mBind.homeWorkCreateDownLayout.setVisible(it)
            mBind.homeWorkCreateUp.setVisible(!it)
        }
    }
}
