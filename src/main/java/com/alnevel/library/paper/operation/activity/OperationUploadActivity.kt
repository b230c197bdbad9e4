/*
 * Gathers the settings for publishing a paper (name, start and end time, read style and target
 * classes) and sends them to the view model. Every input writes into one shared
 * OperationSendPrintBody. initView seeds it with ids from the launch bundle, a text watcher copies
 * in the name, the read-style popup sets markType, and the class picker result fills the class
 * lists. The send button checks the fields in order, writes the times, logs a tracking event
 * chosen by examPaperType, and calls sendHomeWork. Leaving in preview mode clears the basket and
 * routes back to the main screen with record-review flags.
 */
package com.alnevel.library.paper.operation.activity

import com.bigkoo.pickerview.builder.TimePickerBuilder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cache.BasketCache
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityUploadBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.operation.entity.OperationSendPrintBody
import com.alnevel.library.paper.operation.popup.SigelPopWindow
import app.shared.DateUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import com.lxj.xpopup.XPopup
import app.ext.EditTextBinder
import ext.ResourceUtils
import app.loading.LoadStatusEntity
import app.util.ActivityNavigator
import app.util.AppUtils.startActivityForResult
import app.util.AppUtils.startActivityWithExtras
import enums.ReadStyleEnum
import paper.filter.IntConstants
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils
import ui.ext.EditTextUtils
import ui.ext.ViewUtils
import homework.viewmodel.OperationHomeWorkViewModel
import java.util.Calendar

/**
 * Collects the settings for a paper upload into printBody and sends it through mViewModel.sendHomeWork.
 * The screen moves on only after the upload succeeds, or after the server reports a connection
 * timeout.
 */
class OperationUploadActivity : BaseVbActivity<OperationHomeWorkViewModel, OperationActivityUploadBinding>() {
    /**
     * Passed to the class picker as SP_SUBJECT_ID_KEY.
     */
    private var subjectId = 0
    /**
     * Launch value that picks which tracking event the send button logs. Values 1 to 4 each log
     * one event and any other value logs nothing. When it is 3, the timeout navigation in
     * onRequestError also adds isIntellect and typeId.
     */
    private var examPaperType = 0
    /**
     * When true, leaving the screen clears the basket and routes to the main screen before
     * finishing, instead of only closing.
     */
    private var isPreview = false
    /**
     * Request body shared by every input handler here. Each handler writes only its own fields,
     * and the send button posts the whole object, so values set earlier stay in it even when a
     * later check fails.
     */
    private var printBody = OperationSendPrintBody()

    /**
     * Display labels of ReadStyleEnum in list order, filled once in initView. A popup index picks
     * a label here, and ReadStyleEnum.fromValue turns that label back into a key, so labels need
     * to be distinct.
     */
    private var readStyleList = ArrayList<String>()
    /**
     * -1 until a style is chosen. The popup callback stores the chosen index, so the popup is
     * opened again with the previous choice.
     */
    private var readStyleIndex = -1
    private var examGroupId = ""

    private var paperId = ""
    private var paperType = ""

    companion object {
        /**
         * Extras are read back in initView under the same keys. paper defaults to an empty string
         * and isPreview to false, so a plain launch is a normal, non-preview upload.
         */
        fun start(examGroupId: String, paperId: String, paper: String = "", examPaperType: Int = 0, isPreview: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("EXAM_GROUP_ID", examGroupId)
            bundle.putString("PAPER_ID", paperId)
            bundle.putString("PAPER_TYPE", paper)
            bundle.putInt("examPaperType", examPaperType)
            bundle.putBoolean("PAPER_PREVIEW", isPreview)
            startActivityWithExtras(OperationUploadActivity::class.java, bundle)
        }
    }

    /**
     * Copies the launch extras into fields and into printBody before any handler can run, so the
     * sent body always carries examGroupId, paperId and paper. If bundle is null, all of these
     * keep their defaults.
     */
    override fun initView(savedState: Bundle?) {
        mToolbar.centerTvText = ResourceUtils.getString(R.string.operation_paper_send_print)
        bundle?.let {
            examGroupId = it.getString("EXAM_GROUP_ID", "")
            paperId = it.getString("PAPER_ID", "")
            paperType = it.getString("PAPER_TYPE", "")
            examPaperType = it.getInt("examPaperType", 0)
            isPreview = it.getBoolean("PAPER_PREVIEW", false)
            printBody.examGroupId = examGroupId
            printBody.paperId = paperId

            printBody.paper = paperType
        }

        mBind.operationAttributeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit copies the full text into examName, paperName and homeworkName, so the
            // three always match the box. Whitespace-only text is stored as typed, but the send
            // button rejects it by checking the trimmed text.
            override fun afterTextChanged(s: Editable) {
                printBody.examName = s.toString()
                printBody.paperName = s.toString()
                printBody.homeworkName = s.toString()
            }
        })

        for (entity in ReadStyleEnum.keyValueList()) {
            readStyleList.add(entity.value)
        }
    }

    /**
     * In preview mode this clears the basket, empties the activity stack and reuses the launch
     * bundle, adding flags such as replaceFragment 5 and examGroupId, which is also sent as
     * basketId. When there is no launch bundle, the apply block is skipped and no navigation
     * happens. The screen finishes in every case.
     */
    override fun onLeftClick() {
        if (isPreview) {
            BasketCache.clear()
            bundle?.apply {
                ActivityNavigator.clearStack()
                putInt("replaceFragment", 5)
                putBoolean("isReviewPaperRecord", true)
                putBoolean("isPreviewPaper", false)
                putString("examGroupId", examGroupId)
                putString("basketId", examGroupId)
                putBoolean("isOperation", true)
                putBoolean("isPaperRecord", true)
                ARouter
                    .getInstance().build("/app/main").with(this).navigation()
            }
        }

        finish()
    }

    /**
     * Back is routed through onLeftClick, so the system back key and the toolbar button leave the
     * screen the same way.
     */
    override fun onBackPressed() {
        onLeftClick()
    }

    override fun onBindViewClick() {
        // One listener serves five views and branches on the id of the clicked view.
        ViewUtils.setOnClickListeners(mBind.operationAttributeStartTime, mBind.operationAttributeEndTime, mBind.operationAttributeReadStyle, mBind.operationAttributeSendClazz, mBind.operationSendPrintBtn) {
            when (it.id) {
                mBind.operationAttributeStartTime.id -> {
                    ResourceUtils.hideKeyboard(this)
                    val startTime = mBind.operationAttributeStartTime
                    val currentDate = Calendar.getInstance()
                    // The wheel opens on the time already in the field, or on today's time when
                    // the field is empty.
                    if (EditTextUtils.isEmpty(startTime)) {
                        currentDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        currentDate.time = DateUtils.parseDate(EditTextBinder.getText(startTime), DateUtils.DATE_MINUTE_PATTERN)
                    }
                    // The range is rebuilt on each open, from the current moment to one month
                    // ahead. For example, opened on the 10th, the last choice is the 10th of next
                    // month. The picked date is written back in DATE_MINUTE_PATTERN.
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, 1)
                    TimePickerBuilder(this@OperationUploadActivity) { date, _ -> startTime.text = DateUtils.getFormatDate(date, DateUtils.DATE_MINUTE_PATTERN) }
                        .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒
                        .setCancelText(ResourceUtils.getString(R.string.cancel))//取消按钮文字
                        .setSubmitText(ResourceUtils.getString(R.string.ok))//确认按钮文字
                        .setSubCalSize(18)
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorBlackGry))//确定按钮文字颜色
                        .setCancelColor(ResourceUtils.getColor(R.color.colorPrimary))//取消按钮文字颜色
                        .setTitleColor(ResourceUtils.getColor(R.color.colorGray_99))//标题文字颜色
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setDate(currentDate)//当前选中时间
                        .setLabel(ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.day), ResourceUtils.getString(R.string.hours), ResourceUtils.getString(R.string.minutes), ResourceUtils.getString(R.string.seconds))//设置选中项的label
                        .isCyclic(false)//是否循环滚动
                        .build().show()
                }

                // This mirrors the start-time picker. Publishing checks that the end time does not
                // come before the start time.
                mBind.operationAttributeEndTime.id -> {
                    ResourceUtils.hideKeyboard(this)
                    val endTime = mBind.operationAttributeEndTime
                    val currentDate = Calendar.getInstance()
                    if (EditTextUtils.isEmpty(endTime)) {
                        currentDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        currentDate.time = DateUtils.parseDate(EditTextBinder.getText(endTime), DateUtils.DATE_MINUTE_PATTERN)
                    }
                    // This uses the same one-month range starting now, so the end time can be
                    // chosen no later than a month from the time the picker opens.
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, 1)
                    TimePickerBuilder(this@OperationUploadActivity) { date, _ -> endTime.text = DateUtils.getFormatDate(date, DateUtils.DATE_MINUTE_PATTERN) }
                        .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒
                        .setCancelText(ResourceUtils.getString(R.string.cancel))//取消按钮文字
                        .setSubmitText(ResourceUtils.getString(R.string.ok))//确认按钮文字
                        .setSubCalSize(18)
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_end_time))
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorBlackGry))//确定按钮文字颜色
                        .setCancelColor(ResourceUtils.getColor(R.color.colorPrimary))//取消按钮文字颜色
                        .setTitleColor(ResourceUtils.getColor(R.color.colorGray_99))//标题文字颜色
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setDate(currentDate)//当前选中时间
                        .setLabel(ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.day), ResourceUtils.getString(R.string.hours), ResourceUtils.getString(R.string.minutes), ResourceUtils.getString(R.string.seconds))//设置选中项的label
                        .isCyclic(false)//是否循环滚动
                        .build().show()
                }

                mBind.operationAttributeReadStyle.id -> {
                    // dismissOnTouchOutside lets a tap outside close the popup.
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(SigelPopWindow(this, readStyleList, readStyleIndex, ResourceUtils.getString(R.string.operation_setting_info_please_select_read_style)) { index ->
                            this.readStyleIndex = index
                            // The callback updates three things together: the stored index, the
                            // shown label, and printBody.markType as the enum key for that label.
                            mBind.operationAttributeReadStyle.text = readStyleList[index]
                            printBody.markType = ReadStyleEnum.fromValue(readStyleList[index]).key
                        })
                        .show()
                }

                mBind.operationAttributeSendClazz.id -> {
                    // Passes the current selection in clazzList so the picker can show earlier
                    // choices. The result comes back to onActivityResult under classRequestCode.
                    startActivityForResult(this, IntellectExamClassActivity::class.java, IntConstants.classRequestCode, Bundle().apply {
                        putInt("SP_SUBJECT_ID_KEY", subjectId)
                        putInt("gradle", -1)
                        putParcelableArrayList("clazzList", printBody.clazzReqDTOList)
                    })
                }

                mBind.operationSendPrintBtn.id -> {
                    // Checks run in field order and stop at the first failure with a toast, so
                    // only one problem is reported per tap. Only the name is trimmed; the other
                    // fields count as set if they hold any text.
                    if (mBind.operationAttributeName.text.toString().trim().isEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_exam_name))
                        return@setOnClickListeners
                    }

                    if (mBind.operationAttributeStartTime.text.isEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                        return@setOnClickListeners
                    }

                    if (mBind.operationAttributeEndTime.text.isEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_end_time))
                        return@setOnClickListeners
                    }
                    // Both times are parsed again from the field text. If either fails to parse,
                    // the order check is skipped. Example: start 10:00 and end 09:30 on the same
                    // day are rejected; equal times pass because before is strict.
                    val chosenStart = DateUtils.parseDate(EditTextBinder.getText(mBind.operationAttributeStartTime), DateUtils.DATE_MINUTE_PATTERN)
                    val chosenEnd = DateUtils.parseDate(EditTextBinder.getText(mBind.operationAttributeEndTime), DateUtils.DATE_MINUTE_PATTERN)
                    if (chosenStart != null && chosenEnd != null && chosenEnd.before(chosenStart)) {
                        ToastUtils.show("结束时间不能早于开始时间")
                        return@setOnClickListeners
                    }
                    if (mBind.operationAttributeReadStyle.text.isEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_read_style))
                        return@setOnClickListeners
                    }
                    // Class ids come only from the class picker result. A cancelled picker leaves
                    // the earlier list in place.
                    if (printBody.clazzIdList.isNullOrEmpty()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.operation_setting_info_please_select_clazz))
                        return@setOnClickListeners
                    }
                    // Times enter printBody only after every check passes, as the raw field text.
                    printBody.startDateTime = EditTextBinder.getText(mBind.operationAttributeStartTime)
                    printBody.endDateTime = EditTextBinder.getText(mBind.operationAttributeEndTime)

                    when (examPaperType) {
                        1 -> {
                            EventTracker.track(TrackEvent.INTELLECT_UPLOAD_HOME_WORK.eventName(), null)
                        }
                        2 -> {
                            EventTracker.track(TrackEvent.OPERATION_UPLOAD_HOME_WORK.eventName(), null)
                        }
                        3 -> {
                            EventTracker.track(TrackEvent.PERSONAL_UPLOAD_HOME_WORK.eventName(), null)
                        }
                        4 -> {
                            EventTracker.track(TrackEvent.SELECTION_UPLOAD_HOME_WORK.eventName(), null)
                        }
                        else -> {
                        }
                    }
                    // The reply comes back asynchronously: success through onRequestSuccess,
                    // failure through onRequestError.
                    mViewModel.sendHomeWork(printBody)
                }
            }
        }
    }

    /**
     * Only a successful class-picker result is handled, so cancelling keeps the previous
     * selection. A missing list extra counts as empty, which clears the selection and makes the
     * send button stop at the class check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == IntConstants.classRequestCode) {
            data?.let {
                val clazzList: ArrayList<ClazzReqDTO> = it.getParcelableArrayListExtra("clazzList") ?: ArrayList()
                printBody.clazzReqDTOList = clazzList
                val clazzIdList: ArrayList<String> = ArrayList()
                val clazzName: StringBuffer = StringBuffer()
                // Example: classes named A and B with ids 1 and 2 give the id list ["1","2"] and
                // the label "A|B". Every name gets a trailing "|", which is cut off below.
                clazzList.forEach { clazz ->
                    clazzName.append(clazz.name.plus("|"))
                    clazzIdList.add(clazz.id.toString())
                }
                // The same list is stored in both fields; the send check reads clazzIdList.
                printBody.clazzIdList = clazzIdList
                printBody.clazzIds = clazzIdList

                // 去掉末尾的分隔符
                clazzName.apply { if (isNotEmpty()) replace(length - 1, length, "") }
                mBind.operationAttributeSendClazz.text = clazzName.toString()
            }
        }
    }

    /**
     * Only a CreateOperation failure with exactly this message is handled here, so a change in the
     * server wording stops the match. It sends the user to the main screen with record-review
     * flags, adds the intellect flags when examPaperType is 3, and closes this screen. Other
     * errors keep the user here after the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.requestCode == "CreateOperation" && loadStatus.errorMessage == "连接超时,请稍后再试") {
            val bundle = Bundle()
            bundle.apply {
                putInt("replaceFragment", 5)
                putBoolean("isReviewPaperRecord", true)
                putBoolean("isPaperRecord", true)
                putBoolean("isPreviewPaper", false)
                if (examPaperType == 3) {
                    putBoolean("isIntellect", true)
                    putInt("typeId", 4)
                }
                ARouter.getInstance().build("/app/main").with(bundle).navigation()
            }

            finish()
        }
    }

    override fun onRequestSuccess() {
        // Observes with this activity as owner. When sendPrintResult emits, it opens the success
        // screen and finishes this one.
        mViewModel.sendPrintResult.observe(this) {
            startActivity(Intent(this, OperationUploadSuccessActivity::class.java))
            finish()
        }
    }

}
