/*
 * Lets the user publish a paper as homework by collecting a name, start and end times, a read
 * style and target classes, then sending them through the view model. `start` puts the paper id
 * under "PAPER_ID", and the delegated `paperId` property reads it back. Taps are routed by view id
 * to time pickers, a read-style popup, or a class-selection screen whose result fills `clazzIds`
 * in `onActivityResult`. The send button checks every field, including the state those handlers
 * set, before calling `sendPrint`. When `liveData` emits, the success screen opens and this one
 * finishes.
 */
package com.alnevel.library.paper.operation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityUploadBinding
import com.alnevel.library.paper.operation.entity.OperationUploadQxkBody
import com.alnevel.library.paper.operation.popup.SigelPopWindow
import com.alnevel.library.paper.subject.activity.SubjectExamClassActivity
import paper.filter.IntConstants
import enums.ReadStyleEnum
import ext.ResourceUtils.hideKeyboard
import ext.ResourceUtils.getColor as color
import ext.extra
import ui.ext.ViewUtils.onClick
import ext.ResourceUtils.getString as string
import app.ext.textString
import com.lxj.xpopup.XPopup
import app.shared.DateUtils
import toast.ToastUtils
import app.util.AppUtils
import homework.viewmodel.PaperSendPrintViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class OperationSubjectHomeActivity : BaseVbActivity<PaperSendPrintViewModel, OperationActivityUploadBinding>() {

    /**
     * Read from the "PAPER_ID" extra and falls back to "" when the extra is absent, so the key
     * must match the one written in `start`.
     */
    val paperId: String by extra("PAPER_ID", "")

    /**
     * Popup labels in the order `keyValueList` yields them; a picked index is turned back into a
     * read style by looking up this label's value.
     */
    private var readStyleString: ArrayList<String> = ArrayList()
    /**
     * Key of the chosen read style; the send handler treats 0 as "not chosen yet" and refuses to
     * send.
     */
    private var readStyle: Int = 0
    /**
     * Starts at -1 before any pick and is passed to the popup each time it opens, so the popup
     * receives the last picked index.
     */
    private var readStyleIndex: Int = -1
    /**
     * Replaced on every successful class result and passed directly into the upload body; the send
     * button requires it to be non-empty.
     */
    private val clazzIds: ArrayList<String> = ArrayList()

    companion object {
        // Builds the bundle with the same "PAPER_ID" key that the `paperId` delegate reads.
        fun start(paperId: String) {
            val mBundle = Bundle()
            mBundle.putString("PAPER_ID", paperId)
            AppUtils.startActivityWithExtras(OperationSubjectHomeActivity::class.java, mBundle)
        }
    }

    /**
     * Appends to the label list rather than replacing it, and does so once for each call.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("发布作业")
        //极速阅卷方式列表
        ReadStyleEnum.keyValueList().forEach { readStyleString.add(it.value) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the class request code is handled, so cancelling the class screen
        // keeps the previous selection.
        if (resultCode == Activity.RESULT_OK && requestCode == IntConstants.classRequestCode) {
            if (data != null) {
                // Cleared before the list is read, so an OK result with no "clazzList" extra
                // empties both the ids and the label.
                clazzIds.clear()
                val clazzTemp: ArrayList<ClazzReqDTO>? = data.getParcelableArrayListExtra("clazzList")
                val clazzNames = StringBuffer()
                if (clazzTemp != null) {
                    clazzTemp.forEach {
                        // Each name is followed by "|"; for classes A and B the buffer holds
                        // "A|B|", and the trailing bar is dropped below to give "A|B".
                        clazzNames.append("${it.name}|")
                        clazzIds.add(it.id.toString())
                    }
                }
                // drop the trailing separator
                if (clazzNames.isNotEmpty()) {
                    clazzNames.replace(clazzNames.length - 1, clazzNames.length, "")
                }
                // Set even when nothing was returned, so an empty result shows a blank label.
                mBind.operationAttributeSendClazz.text = clazzNames
            }
        }
    }

    override fun onBindViewClick() {
        // One listener serves all five views, and the `when` below dispatches on the clicked
        // view's id.
        onClick(mBind.operationSendPrintBtn, mBind.operationAttributeStartTime, mBind.operationAttributeEndTime, mBind.operationAttributeReadStyle, mBind.operationAttributeSendClazz) {
            when (it.id) {
                mBind.operationSendPrintBtn.id -> {
                    // Only the trimmed name is checked for emptiness; the body below is sent with
                    // the untrimmed text.
                    val trim = mBind.operationAttributeName.text.toString().trim()
                    if (trim.isEmpty()) {
                        ToastUtils.showToast("请编辑试卷名称")
                        return@onClick
                    }
                    if (mBind.operationAttributeStartTime.text.trim().isEmpty()) {
                        ToastUtils.show(string(R.string.operation_setting_info_please_select_start_time))
                        return@onClick
                    }
                    if (mBind.operationAttributeEndTime.text.trim().isEmpty()) {
                        ToastUtils.show(string(R.string.operation_setting_info_please_select_end_time))
                        return@onClick
                    }
                    // The order check runs only when both texts parse. If either parse returns
                    // null, no order is enforced. `before` is strict, so an end of 09:15 after a
                    // start of 10:30 on the same day is rejected, while equal times pass.
                    val chosenStart = DateUtils.parseDate(mBind.operationAttributeStartTime.text.toString(), DateUtils.DATE_MINUTE_PATTERN)
                    val chosenEnd = DateUtils.parseDate(mBind.operationAttributeEndTime.text.toString(), DateUtils.DATE_MINUTE_PATTERN)
                    if (chosenStart != null && chosenEnd != null && chosenEnd.before(chosenStart)) {
                        ToastUtils.showToast("结束时间不能早于开始时间")
                        return@onClick
                    }
                    // Blocks sending until the read-style popup has set a style.
                    if (readStyle == 0) {
                        ToastUtils.show(string(R.string.operation_setting_info_please_select_read_style))
                        return@onClick
                    }
                    if (AppUtils.isListEmpty(clazzIds)) {
                        ToastUtils.showToast("请选择班级")
                        return@onClick
                    }
                    // The start-time text is passed twice, as the second and the last constructor
                    // argument.
                    mViewModel.sendPrint(paperId, OperationUploadQxkBody(
                        mBind.operationAttributeName.text.toString(),
                        mBind.operationAttributeStartTime.text.toString(),
                        mBind.operationAttributeEndTime.text.toString(),
                        clazzIds,
                        readStyle,
                        mBind.operationAttributeStartTime.text.toString()
                    ))
                }

                //开始时间
                mBind.operationAttributeStartTime.id -> {
                    // Hides the keyboard before the picker opens, because the name field may have
                    // focus.
                    hideKeyboard(this)
                    val timeTemp = mBind.operationAttributeStartTime.text
                    // An empty field preselects the value from `todayFormatted`; otherwise the
                    // picker starts at the time already in the field.
                    val startTime = if (timeTemp.isEmpty()) {
                        Calendar.getInstance().apply { time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN) }
                    } else {
                        Calendar.getInstance().apply { time = DateUtils.parseDate(mBind.operationAttributeStartTime.text.toString(), DateUtils.DATE_MINUTE_PATTERN) }
                    }
                    // The selectable range runs from now to one month ahead.
                    val startTimeMin = Calendar.getInstance()
                    val endTimeMax = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
                    // On submit, the picked date is formatted with the minute pattern and written
                    // into the field. The type array shows year through minute and hides seconds,
                    // matching that pattern.
                    val pickerView = TimePickerBuilder(this) { date, _ ->
                        mBind.operationAttributeStartTime.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                    }.setType(booleanArrayOf(true, true, true, true, true, false))
                        .setCancelText(string(R.string.cancel))
                        .setSubmitText(string(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText(string(R.string.operation_setting_info_please_select_start_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(color(R.color.colorBlackGry))
                        .setSubmitColor(color(R.color.colorPrimary))
                        .setCancelColor(color(R.color.colorGray_99))
                        .setRangDate(startTimeMin, endTimeMax)
                        .setDate(startTime)
                        .setLabel(
                            string(R.string.year),
                            string(R.string.month),
                            string(R.string.day),
                            string(R.string.hours),
                            string(R.string.minutes),
                            string(R.string.seconds)
                        )
                        .isCenterLabel(false)
                        .build()
                    // Each tap builds and shows a new picker.
                    pickerView.show()
                }
                //结束时间
                mBind.operationAttributeEndTime.id -> {
                    // Mirrors the start picker but writes to the end field. Its range also begins
                    // at now, not at the chosen start, so end-after-start is checked only when
                    // sending.
                    hideKeyboard(this)
                    val timeTemp = mBind.operationAttributeEndTime.text
                    val startTime = if (timeTemp.isEmpty()) {
                        Calendar.getInstance().apply { time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN) }
                    } else {
                         // Reads the field through `textString`, whereas the start branch uses
                         // `text.toString()`; both results are parsed with the same minute
                         // pattern.
                         Calendar.getInstance().apply { time = DateUtils.parseDate(mBind.operationAttributeEndTime.textString(), DateUtils.DATE_MINUTE_PATTERN) }
                    }
                    val startTimeMin = Calendar.getInstance()
                    val endTimeMax = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
                    val pickerView = TimePickerBuilder(this) { date, _ ->
                        mBind.operationAttributeEndTime.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                    }.setType(booleanArrayOf(true, true, true, true, true, false))
                        .setCancelText(string(R.string.cancel))
                        .setSubmitText(string(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText(string(R.string.operation_setting_info_please_select_end_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(color(R.color.colorBlackGry))
                        .setSubmitColor(color(R.color.colorPrimary))
                        .setCancelColor(color(R.color.colorGray_99))
                        .setRangDate(startTimeMin, endTimeMax)
                        .setDate(startTime)
                        .setLabel(
                            string(R.string.year),
                            string(R.string.month),
                            string(R.string.day),
                            string(R.string.hours),
                            string(R.string.minutes),
                            string(R.string.seconds)
                        )
                        .isCenterLabel(false)
                        .build()
                    pickerView.show()
                }
                //极速阅卷方式
                mBind.operationAttributeReadStyle.id -> {
                    // Back press dismisses the popup, and the trailing lambda receives the index
                    // the user picked in `readStyleString`.
                    XPopup.Builder(this).dismissOnBackPressed(true).asCustom(
                        SigelPopWindow(
                            this,
                            readStyleString,
                            readStyleIndex,
                            string(R.string.operation_setting_info_please_select_read_style)
                        ) {
                            // Stored so that the next opening of the popup receives this index.
                            readStyleIndex = it
                            mBind.operationAttributeReadStyle.text = readStyleString[it]
                            // Finds the style by its label through `fromValue`, then keeps its key
                            // for the upload body.
                            readStyle = ReadStyleEnum.fromValue(readStyleString[it]).key
                        }
                    ).show()
                }
                //选择班级
                mBind.operationAttributeSendClazz.id -> {
                    // The request code sent here is the one `onActivityResult` checks before it
                    // reads "clazzList".
                    AppUtils.startActivityForResult(this, SubjectExamClassActivity::class.java, IntConstants.classRequestCode, Bundle())

                }

            }
        }
    }

    /**
     * Adds an observer on each call; on every value the live data delivers, the success screen
     * opens and this activity finishes.
     */
    override fun onRequestSuccess() {
        mViewModel.liveData.observe(this) {
            AppUtils.startActivity(OperationUploadSuccessActivity::class.java)
            finish()
        }
    }

}
