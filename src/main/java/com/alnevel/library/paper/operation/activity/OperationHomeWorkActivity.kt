/*
 * Collects the settings for a new homework (question types with counts, knowledge-point range and
 * target classes) into one CreateRequestBody and submits it through the view model. On start it
 * reads the textbook and subject ids from SpUtils and requests default topic settings, which
 * onTopicSettingLoaded uses to fill the type and class sections. Each section row opens a picker
 * activity for a result, passing the current selection in its extras. onActivityResult writes the
 * returned choice back into the request body and the matching summary text. The create button is
 * enabled only while all three summary texts are non-empty, and a create result opens the paper
 * screen with the returned group id.
 */
package com.alnevel.library.paper.operation.activity

import app.support.TrackingUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.net.entity.intellect.CreateRequestBody
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.ModuleReqDto
import com.alnevel.library.net.entity.intellect.PaperTypeCount
import com.alnevel.library.net.entity.intellect.TopicCreateResultEntity
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityHomeWorkBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.intellect.activity.IntellectExamRangeActivity
import com.alnevel.library.paper.intellect.activity.IntellectExamTypeActivity
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity
import com.alnevel.library.paper.intellect.entity.TopicTypeEnum
import ext.ResourceUtils
import homework.viewmodel.OperationHomeWorkViewModel
import app.ext.isTextEmpty
import ui.ext.setOnClickListeners
import app.util.AppUtils
import app.util.SpUtils
import app.util.StatusBarUtil
import paper.filter.IntConstants
import app.intellect2.IntellectDataBuilder
import app.shared.EventTracker
import app.shared.TrackEvent
import com.gyf.immersionbar.ImmersionBar

class OperationHomeWorkActivity : BaseVbActivity<OperationHomeWorkViewModel, OperationActivityHomeWorkBinding>() {

    /**
     * Read once in initView from stored preferences, defaulting to 0 when absent; copied into
     * every ModuleReqDto and passed when opening the paper screen.
     */
    private var textBookId: Int = 0
    private var subjectId: Int = 0

    /**
     * Single request body mutated in place by the default settings and by every picker result,
     * then handed unchanged to createHomeWork.
     */
    private var createRequestBody: CreateRequestBody = CreateRequestBody()
    /**
     * Last selection returned by the range picker, kept so it can be sent back when the picker is
     * reopened; methodList alone drives the key-point summary text.
     */
    private var methodList: ArrayList<MethodEntity> = ArrayList()
    private var kpsList: ArrayList<TextBookModuleTreeEntity.SectionsBean.KpsBean> = ArrayList()

    companion object {
        fun launch() {
            AppUtils.startActivity(OperationHomeWorkActivity::class.java)
        }
    }

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBind.operationHomeWorkToolbar)
            init()
        }
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.colorGreen4A))
        mBind.operationHomeWorkToolbar.run {
            setBackgroundColor(ResourceUtils.getColor(R.color.colorGreen4A))
            setLeftIvIcon(R.drawable.operation_left)
            centerTv.text = ResourceUtils.getString(R.string.operation_home_work_title)
            centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
            leftIv.setOnClickListener { onBackPressed() }
        }
        // The ids must be set before any range result is handled, because each ModuleReqDto copies
        // them.
        textBookId = SpUtils.getInt("textBookId", 0)
        subjectId = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
        // All three summaries start empty, so this disables the create button until defaults or
        // picker results fill them.
        updateCreateButtonState()
        // The reply is handled by the topicSettingEntity observer registered in onRequestSuccess.
        onStatusRetry()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave both the body and the texts unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val param = IntConstants
            if (requestCode == param.examTypeRequestCode) {//试卷题型
                // With no data, the summary below is rebuilt from the previously held
                // paperTypeCount.
                if (data != null) {
                    val examType: Int = data.getIntExtra("examType", 0)
                    createRequestBody.examType = examType
                    createRequestBody.paperTypeCount = data.getParcelableArrayListExtra("examTypeList")
                            ?: ArrayList()
                }
                val stringBuffer = StringBuffer()
                for (model: PaperTypeCount in this.createRequestBody.paperTypeCount) {
                    // Types with a zero count are left out, e.g. counts of 3 for one type and 0
                    // for another give a single "3<type name>" entry.
                    if (model.topicNum != 0) {
                        stringBuffer.append(model.topicNum.toString() + TopicTypeEnum.byType(model.topicType).content + " | ")
                    }
                }
                // trim the trailing " | " separator
                if (stringBuffer.isNotEmpty()) {
                    // Drops the three-character " | " after the last item, e.g. "3A | 2B | "
                    // becomes "3A | 2B"; the guard avoids a negative start index on an empty
                    // buffer.
                    stringBuffer.replace(stringBuffer.length - 3, stringBuffer.length, "")
                }
                mBind.operationTopicTypeContent.text = stringBuffer.toString()
                // An empty summary hides the view and keeps the create button disabled.
                mBind.operationTopicTypeContent.updateVisibility(stringBuffer.toString())
            } else if (requestCode == param.rangeRequestCode) {//知识点
                if (data != null) {
                    methodList = data.getParcelableArrayListExtra("ARRAY_DATA") ?: ArrayList()
                    kpsList = data.getParcelableArrayListExtra("ARRAY_DATA_KPS") ?: ArrayList()
                }
                val stringBuffer: StringBuffer = StringBuffer()
                // Rebuilt from scratch on every range result so deselected points do not linger in
                // the request.
                createRequestBody.knowledgePointList.clear()
                // The summary lists method names, while the request gets one ModuleReqDto per
                // knowledge point carrying that point's method ids.
                for (methodEntity: MethodEntity in methodList) {
                    stringBuffer.append(methodEntity.methodName + " | ")
                }
                for (kps: TextBookModuleTreeEntity.SectionsBean.KpsBean in kpsList) {
                    val methodIds = arrayListOf<Int>()
                    kps.methods.forEach {
                        methodIds.add(it.methodId)
                    }
                    // Each entry pairs the current subject and textbook ids with the point's kp,
                    // module, section and chapter ids.
                    createRequestBody.knowledgePointList.add(
                            ModuleReqDto(methodIds, subjectId, textBookId, kps.kpId, kps.moduleId, kps.sectionId, kps.chapterId)
                    )
                }
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.replace(stringBuffer.length - 3, stringBuffer.length, "")
                }
                mBind.operationKeyPointContent.text = stringBuffer.toString()
                mBind.operationKeyPointContent.updateVisibility(stringBuffer.toString())
            } else if (requestCode == param.classRequestCode) {//班级
                // Unlike the other branches, a class result with no data leaves the class text
                // untouched.
                if (data != null) {
                    val clazzList = data.getParcelableArrayListExtra<ClazzReqDTO>("clazzList")
                            ?: ArrayList()
                    // Grade falls back to -1 when the extra is missing; the key matches the one
                    // sent when the class picker is opened.
                    createRequestBody.grade = data.getIntExtra("gradle", -1)
                    createRequestBody.clazzReqDTOList = clazzList
                    val stringBuffer = StringBuffer()
                    for (clazzReqDTO in clazzList) {
                        stringBuffer.append(clazzReqDTO.name + " | ")
                    }
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.replace(stringBuffer.length - 3, stringBuffer.length, "")
                    }
                    mBind.operationClassContent.text = stringBuffer.toString()
                    mBind.operationClassContent.updateVisibility(stringBuffer.toString())
                }
            }
            // Re-evaluated after every successful result so the button reflects the latest
            // summaries.
            updateCreateButtonState()
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            // One listener serves all four views and dispatches on the clicked view's id.
            setOnClickListeners(operationTopicTypeLayout, operationKeyPointLayout, operationClassLayout, operationHomeWorkCreate) {
                when (it.id) {
                    //试卷题型
                    operationTopicTypeLayout.id -> {
                        TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击线上个性化学习宝/作业类型")
                        val extras = Bundle()
                        val code = IntConstants.examTypeRequestCode
                        // The current type selection is preloaded into the picker, which returns
                        // its choice under the same keys.
                        extras.putInt("examType", createRequestBody.examType)
                        extras.putParcelableArrayList("examTypeList", createRequestBody.paperTypeCount)
                        AppUtils.startActivityForResult(this@OperationHomeWorkActivity, IntellectExamTypeActivity::class.java, code, extras)
                    }
                    //知识点范围
                    operationKeyPointLayout.id -> {
                        TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击线上个性化学习宝/知识点范围")
                        val requestCode = IntConstants.rangeRequestCode
                        val bundle = Bundle()
                        // The previous range selection is sent back so the picker opens with it.
                        bundle.putParcelableArrayList("ARRAY_DATA", methodList)
                        bundle.putParcelableArrayList("ARRAY_DATA_KPS", kpsList)
                        bundle.putBoolean("RANGE_CREATE", false)
                        AppUtils.startActivityForResult(this@OperationHomeWorkActivity, IntellectExamRangeActivity::class.java, requestCode, bundle)
                    }
                    //班级
                    operationClassLayout.id -> {
                        TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击线上个性化学习宝/考试班级")
                        val requestCode = IntConstants.classRequestCode
                        val bundle = Bundle()
                        bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
                        // Current grade and classes are preloaded, using the same keys the class
                        // branch of onActivityResult reads.
                        bundle.putInt("gradle", createRequestBody.grade)
                        bundle.putParcelableArrayList("clazzList", createRequestBody.clazzReqDTOList)
                        AppUtils.startActivityForResult(this@OperationHomeWorkActivity, IntellectExamClassActivity::class.java, requestCode, bundle)
                    }
                    operationHomeWorkCreate.id -> {
                        EventTracker.track(TrackEvent.OPERATION_CREATE_HOME_WORK.eventId(), null)
                        TrackingUtils.onEventWithTopic(getAppContext(), TrackingUtils.OperationEvents.operationPaper, "点击线上个性化学习宝/生成作业")
                        // The body is submitted as currently held; the button's enabled state is
                        // the only check that all sections are filled.
                        mViewModel.createHomeWork(createRequestBody)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.run {
            // Default settings fill the form; a create result triggers navigation to the paper
            // screen.
            topicSettingEntity.observe(this@OperationHomeWorkActivity) { onTopicSettingLoaded(it) }
            topicCreateResult.observe(this@OperationHomeWorkActivity) { onCreateResultLoaded(it) }
        }
    }

    /**
     * Used for both the first load and retries; each reload overwrites the type selection and,
     * when classes are returned, the class selection.
     */
    override fun onStatusRetry() {
        mViewModel.getTopicSetting()
    }

    /**
     * Readiness is judged from the displayed summary texts, not from the request body fields.
     */
    private fun updateCreateButtonState() {
        if (mBind.operationTopicTypeContent.isTextEmpty() || mBind.operationKeyPointContent.isTextEmpty() || mBind.operationClassContent.isTextEmpty()) {
            mBind.operationHomeWorkCreate.run {
                isEnabled = false
                alpha = 0.6F
            }
        } else {
            mBind.operationHomeWorkCreate.run {
                isEnabled = true
                alpha = 1.0F
            }
        }
    }

    /**
     * An empty string hides the view with GONE so it takes no layout space.
     */
    private fun View.updateVisibility(content: String) {
        if (content.isEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
        }
    }

    private fun onTopicSettingLoaded(it: TopicSettingEntity) {
        createRequestBody.examType = it.examType
        // paperTypeCount is converted from the map while the summary below reads the map directly,
        // so both come from the same source.
        createRequestBody.paperTypeCount = IntellectDataBuilder.toPaperTypeCounts(it.topicTypeAndNumMap)
        val stringBuffer = StringBuffer()
        for (entry in it.topicTypeAndNumMap.entries) {
            val num = entry.value
            // Zero counts are skipped, matching the type summary built in onActivityResult.
            if (num == 0) continue
            stringBuffer.append(num.toString() + TopicTypeEnum.byType(entry.key.toInt()).content + " | ")
        }
        // trim the trailing " | " separator
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.replace(stringBuffer.length - 3, stringBuffer.length, "")
        }
        mBind.operationTopicTypeContent.text = stringBuffer.toString()
        mBind.operationTopicTypeContent.updateVisibility(stringBuffer.toString())

        // Class defaults apply only when the reply lists classes; the grade is taken from the
        // first class.
        if (it.clazzResDTOList.isNotEmpty()) {
            createRequestBody.grade = it.clazzResDTOList[0].grade
            createRequestBody.clazzReqDTOList = it.clazzResDTOList
            val clazzStr = StringBuffer()
            for (clazzResDto in it.clazzResDTOList) {
                clazzStr.append(clazzResDto.name + " | ")
            }
            // No emptiness guard is needed because the non-empty list always appends at least one
            // " | ".
            clazzStr.replace(clazzStr.length - 3, clazzStr.length, "")
            mBind.operationClassContent.text = clazzStr.toString()
            mBind.operationClassContent.updateVisibility(clazzStr.toString())
        }
    }

    private fun onCreateResultLoaded(it: TopicCreateResultEntity) {
        // The sign message is shown only when present; navigation happens either way.
        if (!TextUtils.isEmpty(it.sign)) {
            Toast.makeText(applicationContext, it.sign, Toast.LENGTH_SHORT).show()
        }
        // Opens the paper screen for the newly created group with the stored subject and textbook
        // ids.
        IntellectPaperActivity.launch(it.examGroupId, subjectId, textBookId, false, 1)
    }

}
