/*
 * Lets the user pick a paper template tab and set how many questions of each type to include, then
 * returns those counts as the activity result. initCreate builds two adapters: one for template
 * tabs and one for per-type counters. It seeds both from the launching Intent, or asks the
 * presenter to load settings when no counts were passed. Tapping a tab reloads settings for that
 * exam type, and each +/- tap changes a NumberEntity in place. Every change of numberEntities ends
 * with refreshSubmitState, and submit copies the current counts back under the same extra keys
 * that initCreate reads.
 */
package com.alnevel.library.paper.intellect.activity

import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.intellect2.IntellectDataBuilder
import app.util.AppUtils
import app.screen.ScreenUtils
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.intellect.PaperTypeCount
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamTypeBinding
import com.alnevel.library.paper.intellect.entity.NumberEntity
import com.alnevel.library.paper.intellect.impl.IntellectExamTypePresenterImpl
import ui.ext.ViewUtils
import decoration.SpaceItemDecoration
import contract.IntellectExamTypePresenter
import contract.IntellectExamTypeView
import exam.options.ExamTypeHelper
import java.util.ArrayList

class IntellectExamTypeActivity : KtMVPActivity<IntellectExamTypePresenter, TopicSettingEntity, IntellectActivityExamTypeBinding>(),
    IntellectExamTypeView {
    /**
     * 页面布局
     */
    override fun getLayoutId() = R.layout.intellect_activity_exam_type


    /**
     * 试卷模版
     */
    private val tabNames by lazy { AppUtils.getStringArray(R.array.intellect_exam_model_tab_array).toList() }
    /**
     * One row per entry of tabNames, shown in a 5-column grid, with the row at selectedIndex drawn
     * as selected.
     */
    private lateinit var typeAdapter: XRecyclerViewAdapter<String>

    /**
     * 已选的试卷类型下标
     */
    private var selectedIndex = 0

    /**
     * 试卷类型
     */
    private var examType: Int = 0

    /**
     * 当前已经添加的大题数量
     * 这个用于存储用户选择的大题数量
     */
    private lateinit var numberAdapter: XRecyclerViewAdapter<NumberEntity>
    /**
     * Backs both the counter list and the submit result. The +/- buttons change entries in place,
     * while a reload replaces the whole list and pushes it into numberAdapter.
     */
    private var numberEntities = arrayListOf<NumberEntity>()

    /**
     * The %s placeholder takes a tab label, and the result is passed through AppUtils.fromHtml so
     * the font tag takes effect.
     */
    private var textFormat = "根据你的<font color='#FDAF5B'>“%s”</font>习惯，推荐以下试卷模版"

    /**
     * 试卷统计
     */
    override fun onTopicSettingLoaded(entity: TopicSettingEntity) {
        // Both presenter callbacks end in the same steps, so whichever one delivers the data
        // leaves the screen in the same state.
        examType = entity.examType
        // toSortedMap orders rows by the map's key, so the row order stays stable between loads.
        numberEntities = IntellectDataBuilder.buildTopicTypeCountsFromMap(entity.topicTypeAndNumMap.toSortedMap())
        numberAdapter.removeAll()
        numberAdapter.addAll(numberEntities)
        // The new counts may all be zero, so the submit state is checked again.
        refreshSubmitState()
    }

    /**
     * 刷新试卷提交状态
     */
    fun refreshSubmitState() {
        // Despite its name, the flag becomes true as soon as any row has now > 0. Submit is
        // enabled only then, and an empty list keeps it disabled.
        var isAllZero = false
        for (numberEntity in numberEntities) {
            if (numberEntity.now > 0) {
                isAllZero = true
            }
        }
        if (!isAllZero) {
            mBind.intellectExamTypeSubmit.isEnabled = false
            mBind.intellectExamTypeSubmit.alpha = 0.6f
        } else {
            mBind.intellectExamTypeSubmit.isEnabled = true
            mBind.intellectExamTypeSubmit.alpha = 1.0f
        }
    }


    override fun initPresenter(): IntellectExamTypePresenter {
        return IntellectExamTypePresenterImpl(this)
    }

    /**
     * 设置视图
     */
    fun setupRecyclerViews() {

        // i and s are captured at bind time, so a click reports the position and label of the row
        // as it was last bound.
        typeAdapter = XRecyclerViewAdapter<String>()
            .initXData(tabNames)
            .addRecyclerView(mBind.intellectExamTypeRv)
            .setLayoutId(R.layout.intellect_item_exam_type_test)
            .onXBind { holder, i, s ->
                holder ?: return@onXBind
                s ?: return@onXBind
                holder.setTextView(R.id.intellect_item_exam_type_test_text, s)
                holder.itemView.setOnClickListener {
                    // Rebinding every row moves the selected state to the tapped tab.
                    selectedIndex = i
                    typeAdapter.notifyDataSetChanged()
                    mBind.intellectExamTypeText.text =
                        AppUtils.fromHtml(String.format(textFormat, s))
                    // The label is mapped back to an exam type code, and the response comes back
                    // through onTopicSettingLoaded or onViewSuccess.
                    mPresenter?.loadTopicSettingByType(ExamTypeHelper.fromLabel(s).code)
                }
                val mTvCategory = holder.getTextView(R.id.intellect_item_exam_type_test_text)
                mTvCategory.isSelected = selectedIndex == i
            }
        mBind.intellectExamTypeRv.layoutManager = GridLayoutManager(this, 5)
        mBind.intellectExamTypeRv.setHasFixedSize(true)
        mBind.intellectExamTypeRv.adapter = typeAdapter


        // Built around the list held at setup time. Later loads replace its contents through
        // removeAll and addAll instead of creating a new adapter.
        numberAdapter = XRecyclerViewAdapter<NumberEntity>()
            .initXData(numberEntities)
            .addRecyclerView(mBind.intellectExamTypeNumberRv)
            .setLayoutId(R.layout.intellect_item_exam_type_topic_number)
            .onXBind { holder, i, entity ->
                holder ?: return@onXBind
                entity ?: return@onXBind
                holder.setTextView(
                    R.id.intellect_item_exam_type_topic_number_type,
                    entity.typeName + "："
                )
                holder.setTextView(
                    R.id.intellect_item_exam_type_topic_number_text,
                    entity.now.toString()
                )
                // A button is disabled at its bound, for example with min 0, now 0, max 3 the
                // minus button is off and plus is on.
                holder.getView<View>(R.id.intellect_item_exam_type_topic_number_add).isEnabled =
                    entity.now < entity.max
                holder.getView<View>(R.id.intellect_item_exam_type_topic_number_min).isEnabled =
                    entity.now > entity.min
                holder.getView<View>(R.id.intellect_item_exam_type_topic_number_min)
                    .setOnClickListener {
                        // The bound is checked again on click, so now never moves below min or
                        // above max even if a click arrives while the button is enabled.
                        if (entity.now == entity.min) return@setOnClickListener
                        entity.now -= 1
                        // Only this row is rebound, which updates its number and the enabled state
                        // of both buttons.
                        numberAdapter.notifyItemChanged(i)
                        refreshSubmitState()
                    }
                holder.getView<View>(R.id.intellect_item_exam_type_topic_number_add)
                    .setOnClickListener {
                        if (entity.now == entity.max) return@setOnClickListener
                        entity.now += 1
                        numberAdapter.notifyItemChanged(i)
                        refreshSubmitState()
                    }
            }
        mBind.intellectExamTypeNumberRv.layoutManager = LinearLayoutManager(this)
        mBind.intellectExamTypeNumberRv.setHasFixedSize(true)
        // Adds spacing of 10dp, converted to pixels, between the counter rows.
        mBind.intellectExamTypeNumberRv.addItemDecoration(SpaceItemDecoration(0, ScreenUtils.dp2px(this, 10F), false))
        mBind.intellectExamTypeNumberRv.adapter = numberAdapter
    }

    /**
     * 初始化
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        toolbar.centerTv.text = getString(R.string.intellect_exam_type_title)
        // The adapters must exist before the Intent data is pushed into numberAdapter below.
        setupRecyclerViews()
        intent?.let {
            examType = it.getIntExtra("examType", 0)
            // If the label is not in tabNames, indexOf returns -1 and no tab is drawn as selected.
            selectedIndex = tabNames.indexOf(ExamTypeHelper.fromCode(examType).label)
            val paperTypeCounts = it.getParcelableArrayListExtra<PaperTypeCount>("examTypeList") ?: arrayListOf()
            if (paperTypeCounts.isNotEmpty()) {
                numberEntities = IntellectDataBuilder.buildTopicTypeCounts(paperTypeCounts)
                numberAdapter.removeAll()
                numberAdapter.addAll(numberEntities)
            } else {
                // With no counts passed in, the settings are loaded through the presenter instead.
                onStatusRetry()
            }
        }
        refreshSubmitState()
        mBind.intellectExamTypeText.text =
            AppUtils.fromHtml(String.format(textFormat, ExamTypeHelper.fromCode(examType).label))
    }


    /**
     * 成功回调
     */
    override fun onViewSuccess(entity: TopicSettingEntity) {
        // A result that arrives after finish has started is dropped.
        if (isFinishing) return
        examType = entity.examType
        numberEntities = IntellectDataBuilder.buildTopicTypeCountsFromMap(entity.topicTypeAndNumMap.toSortedMap())
        numberAdapter.removeAll()
        numberAdapter.addAll(numberEntities)
        refreshSubmitState()
    }

    /**
     * 绑定点击事件
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.intellectExamTypeSubmit) {
            when (it.id) {
                mBind.intellectExamTypeSubmit.id -> {
                    // One PaperTypeCount per row in list order, including rows whose count is 0.
                    val paperTypeCountList = ArrayList<PaperTypeCount>()
                    for (typeEntity in numberEntities) {
                        paperTypeCountList.add(
                            PaperTypeCount(
                                typeEntity.now,
                                typeEntity.type
                            )
                        )
                    }
                    // Uses the extra keys "examTypeList" and "examType", the same keys initCreate
                    // reads, so the result can be passed back when this screen is opened again.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtras(Bundle().apply {
                            putParcelableArrayList(
                                "examTypeList",
                                paperTypeCountList
                            )
                            putInt("examType", examType)
                        })
                    )
                    finish()
                }
            }
        }
    }

    /**
     * 点击重试
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        // Loads the default settings rather than those for the selected tab.
        mPresenter?.loadTopicSetting()
    }
}
