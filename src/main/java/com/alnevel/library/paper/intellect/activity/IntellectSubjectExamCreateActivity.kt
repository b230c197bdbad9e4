/*
 * Collects the settings for an automatically assembled exam into one CreateQXKRequestBody and
 * submits it through the view model. On start it requests saved settings, which prefill the exam
 * type, per-topic counts and classes. The type, range and class pickers are started for a result,
 * and onActivityResult writes each returned selection into the request body and a summary text
 * view. The submit button is enabled only while all three summary views hold text. When creation
 * succeeds, the paper screen opens and this screen finishes.
 */
package com.alnevel.library.paper.intellect.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.net.entity.intellect.CreateQXKRequestBody
import com.alnevel.library.net.entity.intellect.TopicQXKCreateResultEntity
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamCreateBinding
import com.alnevel.library.paper.intellect.entity.TopicTypeEnum
import ext.ResourceUtils
import app.shared.getSubjectId
import ui.ext.EditTextUtils.isEmpty
import ui.ext.setOnClickListeners
import app.util.NumberUtils
import app.util.SpUtils
import app.util.AppUtils
import paper.filter.IntConstants
import paper.dialog.KeyValueDialog
import app.intellect2.IntellectDataBuilder
import app.shared.EventTracker
import app.shared.TrackEvent
import exam.options.ExamTypeHelper
import options.FilterOptions
import intellect.IntellectExamCreateViewModel

/**
 * 智能组卷：选择题型、知识范围、班级及筛选偏好后提交组卷
 */
class IntellectSubjectExamCreateActivity : BaseVbActivity<IntellectExamCreateViewModel, IntellectActivityExamCreateBinding>() {
    /**
     * Created on the first filter tap and reused for later taps.
     */
    private var filterDialog: KeyValueDialog? = null
    /**
     * Set from the range result and passed back to the range screen when it is opened again.
     */
    private var textBookId: Int = 0
    /**
     * The single mutable request that every picker result and the settings load write into; submit
     * sends this same instance.
     */
    private var requestBody = CreateQXKRequestBody()
    private var knowledgeList = ArrayList<SubjectKnowEntity>()
    /**
     * Replaced after each filter choice with the option list for the chosen key.
     */
    private var filterOptions: ArrayList<KeyValueEntity> = FilterOptions.defaultList()
    private var clazzList = ArrayList<ClazzReqDTO>()

    override fun getLayoutId(): Int = R.layout.intellect_activity_exam_create

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.centerTv.text = getString(R.string.intellect_exam_create_center_title)
        mBind.intellectExamCreateFilter.text = ResourceUtils.getString(R.string.intellect_exam_create_filter_personal_use)
        // Preference starts at 1 until the user picks a filter entry.
        requestBody.preference=1
        // All three summary views start empty, so submit starts disabled.
        updateSubmitEnabled()
        // The settings fetch also serves as the retry action.
        onStatusRetry()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, including the submit state.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                IntConstants.examTypeRequestCode -> {
                    if (data != null) {
                        // If data is null, the previous exam type and counts are kept, but the
                        // summary below is still rebuilt from them.
                        requestBody.examType = data.getIntExtra("examType", 0)
                        requestBody.paperTypeCount = data.getParcelableArrayListExtra("examTypeList") ?: arrayListOf()
                    }
                    val builder = StringBuffer()
                    // Only topics with a nonzero count are listed; for entries (5,"A"), (0,"B")
                    // and (3,"C") the builder holds "5A、3C、" and the trailing separator is then
                    // removed, giving "5A、3C".
                    for (index in requestBody.paperTypeCount) {
                        if (index.topicNum != 0) {
                            builder.append("${index.topicNum}${index.topicName}、")
                        }
                    }
                    builder.replace(builder.length - 1, builder.length, "")
                    mBind.intellectExamCreateType.text =
                        "${ExamTypeHelper.fromCode(requestBody.examType).label}( $builder) "
                }

                IntConstants.rangeRequestCode -> {
                    if (data != null) {
                        knowledgeList = data.getParcelableArrayListExtra("ARRAY_DATA_KPS") ?: ArrayList()
                        textBookId = data.getIntExtra("textBookId", 0)
                    }
                    val builder = StringBuffer()
                    // Cleared first so that ids from an earlier selection do not remain; ids are
                    // then added in the same order as the names.
                    requestBody.kpIds.clear()
                    for (index in knowledgeList) {
                        builder.append("${index.knowledgeName}、")
                    }
                    requestBody.kpIds.addAll(knowledgeList.map { it.knowledgeId })
                    builder.deleteCharAt(builder.length - 1)
                    mBind.intellectExamCreateRange.text = builder.toString()
                }

                IntConstants.classRequestCode -> {
                    if (data != null) {
                        // This local list shadows the field and is copied into it below so the
                        // class screen can be reopened with the current selection.
                        val clazzList = data.getParcelableArrayListExtra<ClazzReqDTO>("clazzList") ?: arrayListOf()
                        // Defaults to -1 when absent; the key matches the one sent when the class
                        // screen is opened.
                        requestBody.grade = data.getIntExtra("gradle", -1)
                        requestBody.classIds.clear()
                        this.clazzList = clazzList
                        val builder = StringBuffer()
                        for (index in clazzList) {
                            builder.append("${index.name}、")
                            // Class ids are stored as strings in the request.
                            requestBody.classIds.add(index.id.toString())
                        }
                        builder.deleteCharAt(builder.length - 1)
                        mBind.intellectExamCreateClass.text = builder.toString()
                    }
                }
            }
            // Runs after every OK result, whichever picker returned it.
            updateSubmitEnabled()
        }
    }

    private fun updateSubmitEnabled() {
        // Readiness is judged from the text of the three summary views, not from the request
        // body's fields.
        if (!isEmpty(mBind.intellectExamCreateType) && !isEmpty(mBind.intellectExamCreateRange) && !isEmpty(
                mBind.intellectExamCreateClass
            )
        ) {
            mBind.intellectExamCreateSubmit.isEnabled = true
            mBind.intellectExamCreateSubmit.alpha = 1.0f
        } else {
            mBind.intellectExamCreateSubmit.isEnabled = false
            mBind.intellectExamCreateSubmit.alpha = 0.6f
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.intellectExamCreateType, mBind.imageView,
            mBind.intellectExamCreateRange, mBind.imageView2,
            mBind.intellectExamCreateClass, mBind.imageView3,
            mBind.intellectExamCreateFilter, mBind.imageView4,
            mBind.intellectExamCreateSubmit
        ) { v ->
            when (v.id) {
                // Each row and its icon open the same picker; the current type and counts are
                // passed in so the picker starts from them.
                mBind.intellectExamCreateType.id, mBind.imageView.id -> {
                    val code = IntConstants.examTypeRequestCode
                    val bundle = Bundle()
                    bundle.putInt("examType", requestBody.examType)
                    bundle.putParcelableArrayList("examTypeList", requestBody.paperTypeCount)
                    AppUtils.startActivityForResult(
                        this, IntellectSubjectExamTypeActivity::class.java,
                        code,
                        bundle
                    )
                }

                // The range screen receives the subject, the last textbook id and the current
                // knowledge selection.
                mBind.intellectExamCreateRange.id, mBind.imageView2.id -> IntellectSubjectExamRangeActivity.start(
                    this,
                    getSubjectId(),
                    textBookId,
                    knowledgeList
                )

                mBind.intellectExamCreateClass.id, mBind.imageView3.id -> {
                    val code = IntConstants.classRequestCode
                    val bundle = Bundle()
                    // The subject id here is read from SpUtils, whereas submit uses
                    // getSubjectId().
                    bundle.putInt("SP_SUBJECT_ID_KEY", SpUtils.getInt("SP_SUBJECT_ID_KEY", 0))
                    bundle.putBoolean("IS_INTELLECT", true)
                    bundle.putInt("gradle", requestBody.grade)
                    bundle.putParcelableArrayList("clazzList", clazzList)
                    AppUtils.startActivityForResult(this, IntellectExamClassActivity::class.java, code, bundle)
                }

                mBind.intellectExamCreateFilter.id, mBind.imageView4.id -> {
                    if (filterDialog == null) {
                        filterDialog = KeyValueDialog()
                    }
                    filterDialog?.apply {
                        setData(filterOptions)
                        // The chosen item's value becomes the label, and its key, parsed to an
                        // int, becomes the preference and selects the next option list.
                        onItemSelected = { _ ->
                            val item = this
                            mBind.intellectExamCreateFilter.text = item.value
                            requestBody.preference = NumberUtils.toInt(item.key)
                            filterOptions =
                                FilterOptions.listFor(NumberUtils.toInt(item.key))
                            dismiss()
                        }
                        // Tagged with the dialog's simple class name.
                        show(supportFragmentManager, KeyValueDialog::class.simpleName)
                    }
                }

                mBind.intellectExamCreateSubmit.id -> {
                    // The tracking event fires before the request is sent.
                    EventTracker.track(TrackEvent.INTELLECT_EXAM_AI_CREATE.value, null)
                    // The subject id is set only at submit time, so the request always carries the
                    // current subject.
                    requestBody.subjectId = getSubjectId()
                    mViewModel.createQXKIntellect(requestBody)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.qxkCreateResult.observe(this) { onPaperCreated(it) }
        mViewModel.qxkSetting.observe(this) { onTopicSettingLoaded(it) }
    }

    override fun onStatusRetry() {
        mViewModel.getQXKSetting()
    }

    private fun onPaperCreated(entity: TopicQXKCreateResultEntity) {
        // Opens the created exam group, then finishes this screen so that Back does not return to
        // the form.
        IntellectSubjectPaperActivity.start(entity.examGroupId, false)
        finish()
    }

    private fun onTopicSettingLoaded(entity: TopicSettingEntity) {
        // Loaded settings overwrite any exam type and counts already in the request.
        requestBody.examType = entity.examType
        requestBody.paperTypeCount = IntellectDataBuilder.toPaperTypeCounts(entity.topicTypeAndNumMap)
        val builder = StringBuffer()
        // Map keys are topic types as strings and are parsed to ints; for a map with "1"=5 and
        // "2"=0, only the type-1 entry appears, as "5" followed by that type's content.
        for ((k, v) in entity.topicTypeAndNumMap.entries) {
            if (v != 0) {
                builder.append("$v${TopicTypeEnum.byType(k.toInt()).content}" + "、")
            }
        }
        // The separator is removed only when at least one topic has a nonzero count.
        if (builder.isNotEmpty()) builder.replace(builder.length - 1, builder.length, "")
        mBind.intellectExamCreateType.text =
            "${ExamTypeHelper.fromCode(requestBody.examType).label}( $builder )"
        // Classes are prefilled only when the settings contain some, and the grade is taken from
        // the first class.
        if (entity.clazzResDTOList.isNotEmpty()) {
            requestBody.grade = entity.clazzResDTOList[0].grade
            clazzList = entity.clazzResDTOList
            val clazzString = StringBuffer()
            val idsList = arrayListOf<String>()
            for (index in entity.clazzResDTOList) {
                clazzString.append("${index.name}、")
                idsList.add(index.id.toString())
            }
            clazzString.deleteCharAt(clazzString.length - 1)
            // The class id list is replaced with a new list rather than cleared and refilled.
            requestBody.classIds = idsList
            mBind.intellectExamCreateClass.text = clazzString.toString()
        }
    }

    companion object
}
