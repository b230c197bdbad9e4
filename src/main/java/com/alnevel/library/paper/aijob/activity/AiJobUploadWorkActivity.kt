/*
 * Collects a paper name, a start time and a set of classes for the topic ids passed in at launch,
 * then asks the view model to create the job. The topic ids arrive through the bundle built by
 * start and are read once in initView. Class ids come back from the class picker through
 * onActivityResult and are kept in clazzIds. The name and start time are read straight from the
 * views when the send button is pressed. Once the view model's message arrives, a toast is shown
 * and the screen closes.
 */
package com.alnevel.library.paper.aijob.activity

import android.content.Intent
import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.AiJobActivityUploadWorkBinding
import com.alnevel.library.paper.subject.activity.SubjectExamClassActivity
import paper.filter.IntConstants
import app.shared.DateUtils
import ext.ResourceUtils
import ui.ext.setOnClickListeners
import toast.ToastUtils
import app.util.AppUtils.isListEmpty
import app.util.AppUtils.startActivity as launchActivity
import app.util.AppUtils
import aijob.viewmodel.AiJobViewModel
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder

class AiJobUploadWorkActivity : BaseVbActivity<AiJobViewModel, AiJobActivityUploadWorkBinding>() {
    companion object {
        /**
         * Puts the ids under the same key that initView reads back, so the two strings must stay
         * equal.
         */
        fun start(topicIds: ArrayList<String>) {
            val bundle = Bundle()
            bundle.putStringArrayList("aiJobTopicIdList", topicIds)
            launchActivity(AiJobUploadWorkActivity::class.java, bundle)
        }
    }

    /**
     * Filled only by onActivityResult and read when the send button is pressed; empty until a
     * class is picked.
     */
    private val clazzIds: ArrayList<String> = ArrayList()
    private var topicIds = ArrayList<String>()
    fun getTopicIds() = topicIds

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.operation_paper_send_print))
        bundle?.apply {
            // A missing list becomes an empty list, so submitting never passes null topic ids.
            topicIds = getStringArrayList("aiJobTopicIdList") ?: arrayListOf()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the class picker is handled; a cancelled pick leaves the
        // earlier selection and label unchanged.
        if (resultCode == RESULT_OK && requestCode == IntConstants.classRequestCode) {
            data?.apply {
                // Cleared before refilling so a new pick replaces the earlier one instead of
                // adding to it.
                clazzIds.clear()
                val clazzListText = StringBuffer()
                val clazzList = getParcelableArrayListExtra<ClazzReqDTO>("clazzList")
                clazzList?.forEach { clazz ->
                    clazzListText.append("${clazz.name}|")
                    clazzIds.add(clazz.id.toString())
                }
                // Guards the trim below, which would fail on an empty buffer when no class came
                // back.
                if (clazzListText.isNotEmpty()) {
                    // Drops the trailing separator, e.g. classes A and B build "A|B|", which is
                    // shown as "A|B".
                    clazzListText.replace(clazzListText.length - 1, clazzListText.length, "")
                }
                mBind.aiJobAttributeSendClazz.text = clazzListText
            }
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            setOnClickListeners(aiJobSendPrintBtn, aiJobAttributeStartTime, aiJobAttributeSendClazz) { v ->
                when (v.id) {
                    aiJobSendPrintBtn.id -> {
                        // The checks run in order and the first failure toasts and stops, so the
                        // request is sent only with a name, a time and at least one class.
                        if (mBind.aiJobAttributeName.text.toString().trim().isEmpty()) {
                            ToastUtils.show("请编辑试卷名称")
                            return@setOnClickListeners
                        }
                        if (mBind.aiJobAttributeStartTime.text.trim().isEmpty()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                            return@setOnClickListeners
                        }
                        if (isListEmpty(clazzIds)) {
                            ToastUtils.show("请选择班级")
                            return@setOnClickListeners
                        }
                        mViewModel.submitCreateJob(
                            mBind.aiJobAttributeName.text.toString().trim(),
                            mBind.aiJobAttributeStartTime.text.toString().trim(),
                            clazzIds, getTopicIds()
                        )
                    }
                    aiJobAttributeStartTime.id -> {
                        ResourceUtils.hideKeyboard(this@AiJobUploadWorkActivity)
                        // An empty field starts the picker from DateUtils.todayFormatted;
                        // otherwise the field text is parsed with the same minute pattern, so
                        // reopening shows the chosen time.
                        val selectedDate = if (mBind.aiJobAttributeStartTime.text.isEmpty()) Calendar.getInstance().apply { time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN) } else Calendar.getInstance().apply { time = DateUtils.parseDate(mBind.aiJobAttributeStartTime.text.toString(), DateUtils.DATE_MINUTE_PATTERN) }
                        // Selectable range: from now to one month ahead
                        val startDate = Calendar.getInstance()
                        val endDate = Calendar.getInstance().apply { add(
                            Calendar.MONTH, 1) }
                        // The type flags show year, month, day, hour and minute and hide seconds,
                        // matching the minute pattern used to write the field.
                        TimePickerBuilder(this@AiJobUploadWorkActivity) { date, v ->
                            mBind.aiJobAttributeStartTime.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                        }.setType(booleanArrayOf(true, true, true, true, true, false))
                            .setCancelText(ResourceUtils.getString(R.string.cancel))
                            .setSubmitText(ResourceUtils.getString(R.string.ok))
                            .setContentTextSize(18)
                            .setTitleSize(18)
                            .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                            .setOutSideCancelable(true).isCyclic(false).setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry)).setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                            .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99)).setRangDate(startDate, endDate).setDate(selectedDate)
                            .setLabel(ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.day), ResourceUtils.getString(R.string.hours), ResourceUtils.getString(R.string.minutes), ResourceUtils.getString(R.string.seconds)).isCenterLabel(false).build().show()
                    }
                    // The picker's result comes back to onActivityResult under classRequestCode.
                    aiJobAttributeSendClazz.id -> AppUtils.startActivityForResult(this@AiJobUploadWorkActivity, SubjectExamClassActivity::class.java, IntConstants.classRequestCode, Bundle())
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission toasts success and finishes the activity.
        mViewModel.messageLiveData.observe(this) {
            ToastUtils.show("发布作业成功")
            finish()
        }
    }
}
