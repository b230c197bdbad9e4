/*
 * Lets the user pick an exam type from a grid of tab labels, adjust how many questions of each
 * topic type to include, and return the result to the caller. Starting counts come from the
 * intent's "examTypeList" extra. If that list is empty, or whenever a tab is tapped, the view
 * model is asked for settings, and the qxkSetting observer registered in onRequestSuccess replaces
 * numberList. Both adapters change shared activity state: the tab grid writes selectedIndex, and
 * the count rows edit NumberEntity.now in place. Submit copies numberList into PaperTypeCount
 * objects and finishes with RESULT_OK.
 */
package com.alnevel.library.paper.intellect.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.layout.LayoutType
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.intellect.PaperTypeCount
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamTypeBinding
import com.alnevel.library.paper.intellect.entity.NumberEntity
import exam.options.ExamTypeHelper
import app.intellect2.IntellectDataBuilder
import kotlin.collections.toMutableMap
import app.ext.RecyclerViewUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import intellect.IntellectExamCreateViewModel

class IntellectSubjectExamTypeActivity :
    BaseVbActivity<IntellectExamCreateViewModel, IntellectActivityExamTypeBinding>() {
    private lateinit var typeAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var numberAdapter: BaseQuickAdapter<NumberEntity, BaseViewHolder>

    /**
     * Position of the highlighted tab; if the exam type's label is not in tabNames, indexOf gives
     * -1 and no tab is highlighted.
     */
    private var selectedIndex: Int = 0
    /**
     * Tapping a tab does not change this; it updates only when the matching settings arrive, and
     * its current value is what submit returns.
     */
    private var examType: Int = 0
    private var numberList: ArrayList<NumberEntity> = ArrayList()

    /**
     * %s is replaced by an exam type label, and the result is parsed as HTML so the label shows in
     * colour.
     */
    var tipFormat = "根据你的<font color='#FDAF5B'>“%s”</font>习惯，推荐以下试卷模版"
        private set

    private fun updateSubmitButton() {
        // Submit is enabled when at least one count is above zero, e.g. counts [0, 2] enable it
        // and [0, 0] disable it and dim it to 0.6 alpha.
        val enable = numberList.any { it.now > 0 }
        if (enable) {
            mBind.intellectExamTypeSubmit.isEnabled = true
            mBind.intellectExamTypeSubmit.alpha = 1f
        } else {
            mBind.intellectExamTypeSubmit.isEnabled = false
            mBind.intellectExamTypeSubmit.alpha = 0.6f
        }
    }

    private val tabNames: ArrayList<String> by lazy {
        AppUtils.getStringArray(R.array.intellect_exam_model_tab_array).toList() as ArrayList<String>
    }

    private fun onTopicSettingChanged(numberEntity: TopicSettingEntity) {
        examType = numberEntity.examType
        // Rebuilds the rows from the server's type-to-count map; setList hands the new list to the
        // adapter so its rows and numberList stay the same objects.
        numberList = IntellectDataBuilder.buildTopicTypeNumbersFromMap(numberEntity.topicTypeAndNumMap.toMutableMap())
        numberAdapter.setList(numberList)
        updateSubmitButton()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.centerTv.text = getString(R.string.intellect_exam_type_title)
        setupAdapters()

        intent?.let {
            examType = it.getIntExtra("examType", 0)
            // Maps the code back to its label to find which tab starts selected.
            selectedIndex = tabNames.indexOf(ExamTypeHelper.fromCode(examType).label)
            val list = it.getParcelableArrayListExtra<PaperTypeCount>(
                "examTypeList"
            ) ?: arrayListOf()
            if (list.isNotEmpty()) {
                numberList = IntellectDataBuilder.buildTopicTypeNumbers(list)
                numberAdapter.setList(numberList)
            } else {
                // With no counts passed in, fetches the settings through the same call used for
                // retry; the rows stay empty until the observer fills them.
                onStatusRetry()
            }
        }
        // Runs after both branches so the button matches the starting counts; with an empty list
        // it starts disabled.
        updateSubmitButton()
        mBind.intellectExamTypeText.text = AppUtils.fromHtml(
            String.format(
                tipFormat,
                ExamTypeHelper.fromCode(examType).label
            )
        )
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.intellectExamTypeSubmit) {
            if (it.id == mBind.intellectExamTypeSubmit.id) {
                //点击修改
                val data = ArrayList<PaperTypeCount>()
                // Only now, type and typeName are passed back; the min and max limits are not
                // returned.
                numberList.forEach { bean ->
                    data.add(
                        PaperTypeCount(
                            bean.now,
                            bean.type,
                            bean.typeName
                        )
                    )
                }
                val intent = Intent()
                val bundle = Bundle()
                // The result uses the same "examTypeList" and "examType" keys this screen reads
                // from its intent.
                bundle.putParcelableArrayList("examTypeList", data)
                bundle.putInt("examType", examType)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onRequestSuccess() {
        // Each new setting replaces the whole list, so count edits made before a tab switch are
        // lost.
        mViewModel.qxkSetting.observe(this) {
            onTopicSettingChanged(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.getQXKSetting()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupAdapters() {
        typeAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.intellect_item_exam_type_test,
                tabNames
            ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.intellect_item_exam_type_test_text, item)
                holder.itemView.setOnClickListener {
                    // Every tab rebinds on notifyDataSetChanged so the old highlight is cleared
                    // and the new one set by the isSelected check below.
                    selectedIndex = holder.absoluteAdapterPosition
                    typeAdapter.notifyDataSetChanged()
                    mBind.intellectExamTypeText.text = AppUtils.fromHtml(
                        String.format(
                            tipFormat,
                            item
                        )
                    )
                    // Requests the settings for the tapped label's code; the tip text changes at
                    // once, but the counts and examType change only when the response arrives.
                    mViewModel.getQXKSetting(ExamTypeHelper.fromLabel(item).code)
                }
                holder.getView<AppCompatTextView>(R.id.intellect_item_exam_type_test_text)
                    .apply {
                        isSelected = (selectedIndex == holder.absoluteAdapterPosition)
                    }
            }
        }
        // Tabs are laid out 5 per row.
        RecyclerViewUtils.initGrid(mBind.intellectExamTypeRv, typeAdapter, 5)
        numberAdapter = object :
            BaseQuickAdapter<NumberEntity, BaseViewHolder>(
                R.layout.intellect_item_exam_type_topic_number,
                numberList
            ) {
            override fun convert(holder: BaseViewHolder, item: NumberEntity) {
                holder.setText(
                    R.id.intellect_item_exam_type_topic_number_type,
                    "${item.typeName}："
                )
                holder.setText(
                    R.id.intellect_item_exam_type_topic_number_text,
                    "${item.now}"
                )
                // Each button is disabled at its limit, e.g. with min 0, max 5 and now 5, add is
                // off and minus is on.
                holder.getView<AppCompatImageView>(
                    R.id.intellect_item_exam_type_topic_number_add
                ).isEnabled = item.now < item.max
                holder.getView<AppCompatImageView>(
                    R.id.intellect_item_exam_type_topic_number_min
                ).isEnabled = item.now > item.min
                holder.getView<AppCompatImageView>(
                    R.id.intellect_item_exam_type_topic_number_min
                ).setOnClickListener {
                    // Keeps now within min and max even if a click reaches a button at its limit.
                    if (item.now == item.min) return@setOnClickListener
                    item.now -= 1
                    // Rebinds only this row, which refreshes the number and both buttons' enabled
                    // state.
                    numberAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                    updateSubmitButton()
                }
                holder.getView<AppCompatImageView>(
                    R.id.intellect_item_exam_type_topic_number_add
                ).setOnClickListener {
                    if (item.now == item.max) return@setOnClickListener
                    // Changes the shared NumberEntity directly, so numberList already holds the
                    // new count when submit is pressed.
                    item.now += 1
                    numberAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                    updateSubmitButton()
                }
            }
        }
        RecyclerViewUtils.divider(
            RecyclerViewUtils.initVertical(mBind.intellectExamTypeNumberRv, numberAdapter)
        ) {
            setDivider(10, true)
            orientation = LayoutType.VERTICAL
        }
    }
}
