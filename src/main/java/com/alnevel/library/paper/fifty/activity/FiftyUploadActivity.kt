/*
 * Lets a user publish a homework: it gathers a name, a start and an end time and the target
 * classes into one FiftySendPrintBody and submits it through the view model. start() packs the
 * product id, the title and an optional preselected class into the extras. initView seeds the body
 * and the fields from those extras, and the class selector's result replaces the class lists. The
 * send button validates the fields and then calls sendHomeWork. onRequestSuccess observes the
 * result, raises the publish event and closes both this screen and FiftyInfoActivity.
 */
package com.alnevel.library.paper.fifty.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.shared.DateUtils
import app.shared.TrackEvent
import app.shared.EventTracker.track
import app.support.TrackingUtils
import ui.ext.EditTextUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import ext.ResourceUtils
import app.ext.addAfterTextChanged
import app.ext.textString
import app.util.ActivityNavigator
import app.util.AppUtils
import paper.filter.IntConstants
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyActivityUploadBinding
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftySendPrintBody
import paper.fifty.viewmodel.FiftyUploadViewModel
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import java.util.ArrayList
import java.util.Calendar

class FiftyUploadActivity : BaseVbActivity<FiftyUploadViewModel, FiftyActivityUploadBinding>() {
    /**
     * SubjectIdProvider runs only on first access, so the stored subject id is read once and then
     * cached for this activity's lifetime.
     */
    private val subjectIdLazy: Lazy<Int> = lazy(SubjectIdProvider)
    private val loadSubjectId: Int
        get() = subjectIdLazy.value
    /**
     * Title passed in by start(), used as the initial homework name.
     */
    private var title: String = ""
    private var clazzEntity: FiftyClazzEntity? = null
    /**
     * Single request body shared by initView, onActivityResult and the send click; each of them
     * mutates it in place rather than building a new one.
     */
    private var sendPrintBody: FiftySendPrintBody = FiftySendPrintBody()

    companion object {
        // The "clazzId" extra carries the whole class entity, not just its id, and is only put
        // when data is non-null, which is why initView checks containsKey before reading it.
        fun start(productId: Int, title: String, data: FiftyClazzEntity?) {
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.upload, "访问布置作业")
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("title", title)
            data?.let {
                bundle.putParcelable("clazzId", it)
            }
            AppUtils.startActivityWithExtras(FiftyUploadActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without extras nothing is initialised, not even the toolbar title, and the body keeps
        // its defaults.
        if (intent.extras == null) return
        mToolbar.setCenterTvText("发布作业")
        intent.extras?.run {
            // A missing productId falls back to 0.
            sendPrintBody.productId = getInt("productId", 0)
            title = getString("title", "")
            if (containsKey("clazzId")) {
                clazzEntity = getParcelable("clazzId")
            }
            mBind.operationAttributeName.setText(title)
            sendPrintBody.homeworkName = title

            // A preselected class is added as one entry to both the id list and the DTO list, so
            // the send check on clazzIdList passes without opening the selector.
            clazzEntity?.run {
                sendPrintBody.clazzIdList.add(clazzId)
                sendPrintBody.clazzReqDTOList.add(ClazzReqDTO(branch, clazzId, clazzName, grade))

                mBind.operationAttributeSendClazz.setText(clazzName)
            }
        }

        // Keeps homeworkName in step with every edit; the send check still reads the field's text
        // directly.
        mBind.operationAttributeName.addAfterTextChanged {
            sendPrintBody.homeworkName = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the class selector is handled; a cancel keeps the previous
        // selection untouched.
        if (resultCode == RESULT_OK && requestCode == IntConstants.classRequestCode) {
            if (null == data) return
            // A missing list becomes empty, which clears the selection, so a later send is refused
            // with the select-class toast.
            val checkClassData = data.getParcelableArrayListExtra<ClazzReqDTO>("clazzList") ?: arrayListOf()
            sendPrintBody.clazzReqDTOList = checkClassData
            val arrays = ArrayList<String>()
            val nameBuffer = StringBuffer()
            // Example: classes A (id 3) and B (id 7) give the buffer "A|B|" and ids ["3","7"];
            // after trimming, the field shows "A|B".
            checkClassData.forEach {
                nameBuffer.append(it.name + "|")
                arrays.add(it.id.toString())
            }
            sendPrintBody.clazzIdList = arrays
            sendPrintBody.clazzIdList = arrays
            // drop the trailing separator
            if (nameBuffer.isNotEmpty()) {
                nameBuffer.replace(nameBuffer.length - 1, nameBuffer.length, "")
            }

            // An empty selection leaves the field blank.
            mBind.operationAttributeSendClazz.text = nameBuffer.toString()
        }
    }

    /**
     * One listener serves five views and dispatches on the clicked view's id.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(mBind.operationAttributeStartTime,
                mBind.operationAttributeEndTime,
                mBind.operationAttributeReadStyle,
                mBind.operationAttributeSendClazz,
                mBind.operationSendPrintBtn
        ) {
            when (it.id) {
                mBind.operationAttributeStartTime.id -> {
                    ResourceUtils.hideKeyboard(this)
                    // The picker opens on today when the field is empty, otherwise on the field's
                    // parsed text; parsing and formatting both use DATE_MINUTE_PATTERN, so the
                    // text round-trips.
                    val currentDate = Calendar.getInstance()
                    if (EditTextUtils.isTextEmpty(mBind.operationAttributeStartTime)) {
                        currentDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        currentDate.time = DateUtils.parseDate(mBind.operationAttributeStartTime.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    }
                    // The selectable range runs from now to one month ahead; opened on 10 March
                    // 14:00, it ends on 10 April 14:00.
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, 1)

                    // The chosen date is written back as text in the minute pattern; setType shows
                    // year through minute and hides seconds.
                    TimePickerBuilder(this) { date, _ ->
                        mBind.operationAttributeStartTime.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                    }
                            .setType(booleanArrayOf(true, true, true, true, true, false)) // 类型
                            .setCancelText(ResourceUtils.getString(R.string.cancel)) // 取消按钮文字
                            .setSubmitText(ResourceUtils.getString(R.string.ok)) // 确认按钮文字
                            .setContentTextSize(18)
                            .setTitleSize(18)
                            .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time)) // 标题文字
                            .setOutSideCancelable(true)
                            .isCyclic(false)
                            .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                            .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                            .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
                            .setRangDate(startDate, endDate) // 范围
                            .setDate(currentDate) // 当前选中时间
                            .setLabel(ResourceUtils.getString(R.string.year),
                                    ResourceUtils.getString(R.string.month),
                                    ResourceUtils.getString(R.string.day),
                                    ResourceUtils.getString(R.string.hours),
                                    ResourceUtils.getString(R.string.minutes),
                                    ResourceUtils.getString(R.string.seconds))
                            .isCenterLabel(false)
                            .build()
                            .show()
                }
                // Mirrors the start picker, with its own field and title; its range does not
                // depend on the chosen start, so their order is only checked at send time.
                mBind.operationAttributeEndTime.id -> {
                    ResourceUtils.hideKeyboard(this)
                    val currentDate = Calendar.getInstance()
                    if (EditTextUtils.isTextEmpty(mBind.operationAttributeEndTime)) {
                        currentDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        currentDate.time = DateUtils.parseDate(mBind.operationAttributeEndTime.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    }
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, 1)

                    TimePickerBuilder(this) { date, _ ->
                        mBind.operationAttributeEndTime.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                    }
                            .setType(booleanArrayOf(true, true, true, true, true, false)) // 类型
                            .setCancelText(ResourceUtils.getString(R.string.cancel)) // 取消按钮文字
                            .setSubmitText(ResourceUtils.getString(R.string.ok)) // 确认按钮文字
                            .setContentTextSize(18)
                            .setTitleSize(18)
                            .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_end_time)) // 标题文字
                            .setOutSideCancelable(true)
                            .isCyclic(false)
                            .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                            .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                            .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
                            .setRangDate(startDate, endDate) // 范围
                            .setDate(currentDate) // 当前选中时间
                            .setLabel(ResourceUtils.getString(R.string.year),
                                    ResourceUtils.getString(R.string.month),
                                    ResourceUtils.getString(R.string.day),
                                    ResourceUtils.getString(R.string.hours),
                                    ResourceUtils.getString(R.string.minutes),
                                    ResourceUtils.getString(R.string.seconds))
                            .isCenterLabel(false)
                            .build()
                            .show()
                }
                // Opens the class selector with the subject id, a "gradle" value of -1 and the
                // current list so it can preselect; the result comes back through onActivityResult
                // under the same request code.
                mBind.operationAttributeSendClazz.id -> {
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.upload, "点击发送班级")
                    val requestCode = IntConstants.classRequestCode
                    val bundle = Bundle()
                    bundle.putInt("SP_SUBJECT_ID_KEY", loadSubjectId)
                    bundle.putInt("gradle", -1)
                    bundle.putParcelableArrayList("clazzList", sendPrintBody.clazzReqDTOList)
                    AppUtils.startActivityForResult(this, IntellectExamClassActivity::class.java, requestCode, bundle)
                }
                // Checks run in order: name, start, end, time order, classes; the first failure
                // shows a toast and returns without sending.
                mBind.operationSendPrintBtn.id -> {
                    // Trimming means a whitespace-only name is refused.
                    if (mBind.operationAttributeName.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.operation_setting_info_please_select_exam_name))
                        return@setOnClickListeners
                    }
                    // The start and end times are sent as text; an end before the start is refused.
                    if (mBind.operationAttributeStartTime.text.isEmpty()) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                        return@setOnClickListeners
                    }
                    if (mBind.operationAttributeEndTime.text.isEmpty()) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.operation_setting_info_please_select_end_time))
                        return@setOnClickListeners
                    }
                    val chosenStart = DateUtils.parseDate(mBind.operationAttributeStartTime.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    val chosenEnd = DateUtils.parseDate(mBind.operationAttributeEndTime.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    // The order check runs only when both texts parse; before() is strict, so
                    // equal times pass. Example: start 2025-03-10 09:00 with end 08:30 is refused.
                    if (chosenStart != null && chosenEnd != null && chosenEnd.before(chosenStart)) {
                        ToastUtils.showShort("结束时间不能早于开始时间")
                        return@setOnClickListeners
                    }
                    // isNullOrEmpty also covers a null list.
                    if (sendPrintBody.clazzIdList.isNullOrEmpty()) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.operation_setting_info_please_select_clazz))
                        return@setOnClickListeners
                    }
                    // The subject id and both times are copied into the body only here, right
                    // before sending, so it carries the latest field text.
                    sendPrintBody.subjectId = loadSubjectId
                    sendPrintBody.startDateTime = mBind.operationAttributeStartTime.textString()
                    sendPrintBody.endDateTime = mBind.operationAttributeEndTime.textString()

                    track(TrackEvent.FIFTY_UPLOAD_HOME_WORK.eventName(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.upload, "点击发布到学生端")
                    mViewModel.sendHomeWork(sendPrintBody)
                }
            }
        }
    }

    /**
     * Registers an observer on the result data after a successful request; each emission toasts,
     * sets publishHomeworkEvent to true, finishes FiftyInfoActivity and then this activity.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is bound to this activity's lifecycle.
        mViewModel.getResultData().observe(this, Observer {
            ToastUtils.showToast("发布成功")
            getEventViewModel().publishHomeworkEvent().value = true
            ActivityNavigator.finishActivity(FiftyInfoActivity::class.java)
            finish()
        })
    }

}
