/*
 * Collects the settings for an intelligent exam paper into one CreateRequestBody and submits it
 * through IntellectExamCreateViewModel. On start it reads the textbook and subject ids from
 * SpUtils and asks the view model for stored settings; the topicSetting result prefills exam type
 * and classes. Exam type, range and classes are each picked in a separate activity started for
 * result, and onActivityResult copies the returned extras into the request body and the matching
 * label. The submit button is enabled only while all three labels have text, and a successful
 * create opens IntellectPaperActivity.
 */
package com.alnevel.library.paper.intellect.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.net.entity.intellect.CreateRequestBody
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.ModuleReqDto
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamCreateBinding
import com.alnevel.library.paper.intellect.entity.TopicTypeEnum
import paper.dialog.KeyValueDialog
import app.util.AppUtils
import app.util.SpUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import app.intellect2.IntellectDataBuilder
import paper.filter.IntConstants
import ext.ResourceUtils
import ui.ext.EditTextUtils
import ui.ext.setOnClickListeners
import exam.options.ExamTypeHelper
import options.FilterOptions
import intellect.IntellectExamCreateViewModel
import java.util.ArrayList
import java.lang.StringBuffer

/**
 * @ClassName IntellectExamCreateActivity
 * @Description 智慧创建试卷
 */
class IntellectExamCreateActivity :
    BaseVbActivity<IntellectExamCreateViewModel, IntellectActivityExamCreateBinding>() {
    companion object {
        fun start() {
            AppUtils.startActivity(IntellectExamCreateActivity::class.java)
        }
    }

    /**
     * Read from SpUtils in initView (0 when absent) and passed into every ModuleReqDto and into
     * IntellectPaperActivity.start.
     */
    private var textBookId: Int = 0
    private var subjectId: Int = 0
    /**
     * Created on the first filter tap and reused afterwards; it is handed the current filterList
     * each time it opens.
     */
    private var filterDialog: KeyValueDialog? = null
    /**
     * The single mutable body that every picker result and the stored settings write into; the
     * submit tap sends it as it stands.
     */
    private var requestBody = CreateRequestBody()

    //知识点
    private var methodList: ArrayList<MethodEntity> = arrayListOf()
    /**
     * methodList and kpsList are sent back to the range screen under ARRAY_DATA and
     * ARRAY_DATA_KPS, so it reopens with the previous selection.
     */
    private var kpsList: ArrayList<TextBookModuleTreeEntity.SectionsBean.KpsBean> = arrayListOf()

    //过滤工具
    private var filterList = FilterOptions.defaultList()

    override fun getLayoutId(): Int = R.layout.intellect_activity_exam_create

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.centerTv.text = getString(R.string.intellect_exam_create_center_title)

        textBookId = SpUtils.getInt("textBookId", 0)
        subjectId = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)

        mBind.intellectExamCreateFilter.text =
            ResourceUtils.getString(R.string.intellect_exam_create_filter_personal_use)

        // Preference starts at 1 alongside the personal-use filter label; choosing in the filter
        // dialog replaces both.
        requestBody.preference = 1
        // Disables submit at start, because the type, range and class labels are still empty.
        updateSubmitState()

        // Loads the stored settings through the same path used for a retry.
        onStatusRetry()
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK change nothing, not even the submit state.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                IntConstants.examTypeRequestCode -> {
                    // If data is null the body keeps its earlier values, but the label below is
                    // still rebuilt from them.
                    data?.also {
                        requestBody.examType = it.getIntExtra("examType", 0)
                        requestBody.paperTypeCount =
                            it.getParcelableArrayListExtra("examTypeList") ?: arrayListOf()
                    }

                    val sb = StringBuffer()
                    requestBody.paperTypeCount.forEach {
                        // Types with zero questions are skipped. For example, counts 5 and 3 for
                        // two types give "5<type>、3<type>、", and the step below trims the trailing
                        // "、".
                        if (it.topicNum != 0)
                            sb.append(it.topicNum.toString() + TopicTypeEnum.byType(it.topicType).content + "、")
                    }
                    sb.replace(sb.length - 1, sb.length, "")

                    mBind.intellectExamCreateType.text =
                        ExamTypeHelper.fromCode(requestBody.examType).label + "( " + sb + ") "
                }
                IntConstants.rangeRequestCode -> {
                    data?.also {
                        // A missing extra becomes an empty list rather than keeping the old
                        // selection.
                        methodList = it.getParcelableArrayListExtra<MethodEntity>("ARRAY_DATA")
                            ?: arrayListOf()
                        kpsList = it.getParcelableArrayListExtra<TextBookModuleTreeEntity.SectionsBean.KpsBean>(
                            "ARRAY_DATA_KPS"
                        ) ?: arrayListOf()
                    }

                    val sb = StringBuffer()
                    // Cleared first so that picking the range again replaces the knowledge points
                    // instead of appending duplicates.
                    requestBody.knowledgePointList.clear()

                    //知识点
                    for (method in methodList) sb.append(method.methodName + "、")

                    //填充kps
                    for (kps in kpsList) {
                        // Builds one ModuleReqDto per knowledge point, carrying that point's
                        // method ids; a point with methods 4 and 9 yields ModuleReqDto([4, 9],
                        // subjectId, textBookId, kpId, moduleId, sectionId, chapterId).
                        val methodsId = arrayListOf<Int>()
                        for (method in kps.methods) methodsId.add(method.methodId)
                        requestBody.knowledgePointList.add(
                            ModuleReqDto(
                                methodsId,
                                subjectId,
                                textBookId,
                                kps.kpId,
                                kps.moduleId,
                                kps.sectionId,
                                kps.chapterId
                            )
                        )
                    }

                    sb.deleteCharAt(sb.length - 1)
                    mBind.intellectExamCreateRange.text = sb.toString()
                }
                IntConstants.classRequestCode -> {
                    data?.also {
                        val list = it.getParcelableArrayListExtra<ClazzReqDTO>("clazzList")
                            ?: arrayListOf()
                        // The grade travels under the key "gradle" in both directions and is -1
                        // when the extra is missing.
                        requestBody.grade = it.getIntExtra("gradle", -1)
                        requestBody.clazzReqDTOList = list

                        val sb = StringBuffer()
                        for (item in list) sb.append(item.name + "、")
                        sb.deleteCharAt(sb.length - 1)

                        mBind.intellectExamCreateClass.text = sb.toString()
                    }
                }
            }
            // Re-evaluated after any successful result, since each picker can fill or empty one of
            // the three required labels.
            updateSubmitState()
        }
    }

    @SuppressLint("SetTextI18n", "NonConstantResourceId")
    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.intellectExamCreateType,
            mBind.imageView,
            mBind.intellectExamCreateRange,
            mBind.imageView2,
            mBind.intellectExamCreateClass,
            mBind.imageView3,
            mBind.intellectExamCreateFilter,
            mBind.imageView4,
            mBind.intellectExamCreateSubmit
        ) {
            when (it.id) {
                mBind.intellectExamCreateType.id, mBind.imageView.id -> {
                    AppUtils.startActivityForResult(
                        this@IntellectExamCreateActivity,
                        IntellectExamTypeActivity::class.java,
                        IntConstants.examTypeRequestCode,
                        Bundle().apply {
                            putInt("examType", requestBody.examType)
                            putParcelableArrayList("examTypeList", requestBody.paperTypeCount)
                        }
                    )
                }
                mBind.intellectExamCreateRange.id, mBind.imageView2.id -> {
                    AppUtils.startActivityForResult(
                        this@IntellectExamCreateActivity,
                        IntellectExamRangeActivity::class.java,
                        IntConstants.rangeRequestCode,
                        Bundle().apply {
                            putParcelableArrayList("ARRAY_DATA", methodList)
                            putParcelableArrayList("ARRAY_DATA_KPS", kpsList)
                            // Tells the range screen that it is not in RANGE_CREATE mode.
                            putBoolean("RANGE_CREATE", false)
                        }
                    )
                }
                mBind.intellectExamCreateClass.id, mBind.imageView3.id -> {
                    AppUtils.startActivityForResult(
                        this@IntellectExamCreateActivity,
                        IntellectExamClassActivity::class.java,
                        IntConstants.classRequestCode,
                        Bundle().apply {
                            putInt("SP_SUBJECT_ID_KEY", subjectId)
                            putBoolean("IS_INTELLECT", true)
                            // Sends the current grade and classes so the class screen can show
                            // what was already chosen.
                            putInt("gradle", requestBody.grade)
                            putParcelableArrayList("clazzList", requestBody.clazzReqDTOList)
                        }
                    )
                }
                mBind.intellectExamCreateFilter.id, mBind.imageView4.id -> {
                    if (filterDialog == null) filterDialog = KeyValueDialog()
                    filterDialog?.apply {
                        setData(filterList)
                        // entity.value becomes the filter label, and entity.key, parsed as an Int
                        // (0 if it is not numeric), becomes both the request preference and the
                        // argument for FilterOptions.listFor, whose list is shown the next time
                        // the dialog opens.
                        onItemSelected = { _ ->
                            val entity = this
                            mBind.intellectExamCreateFilter.text = entity.value
                            requestBody.preference = entity.key.toIntOrNull() ?: 0
                            filterList = FilterOptions.listFor(entity.key.toIntOrNull() ?: 0)
                            dismiss()
                        }
                        show(supportFragmentManager, KeyValueDialog::class.simpleName)
                    }
                }
                mBind.intellectExamCreateSubmit.id -> {
                    // Logs the tracking event before the create request; this branch is reachable
                    // only while updateSubmitState has left the button enabled.
                    EventTracker.track(TrackEvent.INTELLECT_EXAM_AI_CREATE.eventId(), null)
                    mViewModel.createIntellect(requestBody)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // On a create result, a non-empty sign is shown as a toast, then the paper screen opens
        // for the returned examGroupId with the same subject and textbook ids, false and 5.
        mViewModel.createResult.observe(this) { t ->
            if (!TextUtils.isEmpty(t.sign))
                Toast.makeText(applicationContext, t.sign, Toast.LENGTH_SHORT).show()

            IntellectPaperActivity.start(
                t.examGroupId,
                subjectId,
                textBookId,
                false,
                5
            )
        }

        // Prefills from the stored settings: the exam type, and the per-type counts converted by
        // IntellectDataBuilder from topicTypeAndNumMap, whose keys are parsed to Int to look up
        // each type's name.
        mViewModel.topicSetting.observe(this) { t ->
            requestBody.examType =
                t.examType
            requestBody.paperTypeCount = IntellectDataBuilder.toPaperTypeCounts(t.topicTypeAndNumMap)

            var sb = StringBuffer()
            t.topicTypeAndNumMap.forEach {
                if (it.value != 0)
                    sb.append(it.value.toString() + TopicTypeEnum.byType(it.key.toInt()).content + "、")
            }
            // Guarded so that an all-zero or empty map leaves the label as "<exam type>(  )".
            if (sb.isNotEmpty()) sb.replace(sb.length - 1, sb.length, "")
            mBind.intellectExamCreateType.text =
                ExamTypeHelper.fromCode(requestBody.examType).label + "( " + sb + " )"

            // Classes are prefilled only when the settings contain some, and the grade is taken
            // from the first class in the list.
            if (t.clazzResDTOList.isNotEmpty()) {
                requestBody.grade = t.clazzResDTOList[0].grade
                requestBody.clazzReqDTOList = t.clazzResDTOList

                sb = StringBuffer()
                for (item in t.clazzResDTOList) sb.append(item.name + "、")
                sb.deleteCharAt(sb.length - 1)
                mBind.intellectExamCreateClass.text = sb.toString()
            }
        }
    }

    /**
     * Called from initView and when the user retries, so each retry fetches the settings again.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getSetting()
    }

    private fun updateSubmitState() {
        // Submit is enabled only when the type, range and class labels all hold text; otherwise it
        // is disabled and dimmed to 0.6 alpha.
        if (EditTextUtils.isTextEmpty(mBind.intellectExamCreateType)
            || EditTextUtils.isTextEmpty(mBind.intellectExamCreateRange)
            || EditTextUtils.isTextEmpty(mBind.intellectExamCreateClass)
        ) {
            mBind.intellectExamCreateSubmit.isEnabled = false
            mBind.intellectExamCreateSubmit.alpha = 0.6f
        } else {
            mBind.intellectExamCreateSubmit.isEnabled = true
            mBind.intellectExamCreateSubmit.alpha = 1f
        }
    }

}
