/*
 * Bottom popup that edits the start time, deadline and late-submission choice of a
 * HomeworkSettingEntity and hands the same object back through onSelectAction. onCreate fills the
 * labels from body and wires every click, and the two time rows open pickers limited to the span
 * from now to three months ahead. A picked start time waits in startTime until confirm, while a
 * picked deadline and the late-submission flag are written into body at once. Confirm succeeds
 * only when the deadline is later than the start time in use.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import android.view.View
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.PopupHomeWorkSetTimeBinding
import com.alnevel.library.paper.homework.entity.HomeworkSettingEntity
import ext.ResourceUtils
import app.ext.ViewVisibility
import app.shared.DateUtils
import java.util.Calendar
import java.util.Date
import toast.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder

class HomeWorkSetTimePopup(context: Context, var body: HomeworkSettingEntity, var onSelectAction: (HomeworkSettingEntity) -> Unit) : PopBottomPopupView(context) {
    /**
     * Empty until a start time is picked; while it is empty, confirm compares against
     * body.startline.
     */
    var startTime = ""
    private val mBind by lazy { PopupHomeWorkSetTimeBinding.bind(popupImplView) }

    fun showPopup() {
        showAt(this)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSelectClick(view: View) {
        // Both sides are parsed with "yyyy-MM-dd HH:mm". For example, start 08:00 and deadline
        // 09:30 on the same day pass, while equal times or an earlier deadline show the toast and
        // keep the popup open.
        if (DateUtils.parseToMillis(body.deadline, "yyyy-MM-dd HH:mm") > DateUtils.parseToMillis(if (startTime.isNotEmpty()) startTime else body.startline, "yyyy-MM-dd HH:mm")) {
            // The pending start time reaches body only here, after the check passes.
            if (startTime.isNotEmpty()) body.startline = startTime
            onSelectAction.invoke(body)
            dismiss()
        } else ToastUtils.showToast("结束时间不能大于开始时间")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_work_set_time
    }

    private fun onStartTimeClick(view: View) {
        // A studentSubmit of 1 locks the start time; onCreate shows the no-modify label for the
        // same value.
        if (body.studentSubmit != 1) {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The picker range starts at the current moment and ends three months later.
            endDate.add(Calendar.MONTH, 3)
            // setType shows year through minute without seconds, and setDecorView(this) places the
            // picker inside this popup's view. The picker always opens on the current time, not on
            // the stored value.
            TimePickerBuilder(context) { date: Date, view: View? -> onStartTimePicked(date, view) }.setType(booleanArrayOf(true, true, true, true, true, false))
                    .setCancelText(ResourceUtils.getString(R.string.cancel))
                    .setSubmitText(ResourceUtils.getString(R.string.ok))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_hint_start_time))
                    .setTitleBgColor(ResourceUtils.getColor(R.color.colorWhite))
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                    .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                    .setCancelColor(ResourceUtils.getColor(R.color.colorBlack555))
                    .setRangDate(startDate, endDate)
                    .setDate(Calendar.getInstance())
                    .setDecorView(this)
                    .setLabel(ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.day), ResourceUtils.getString(R.string.hours), ResourceUtils.getString(R.string.minutes), ResourceUtils.getString(R.string.seconds))
                    .isCenterLabel(false).build().show()
        } else ToastUtils.showToast("学生提交后不可修改")
    }

    private fun onStartTimePicked(date: Date, view: View?) {
        // The label and startTime get the same formatted text. Confirm parses it with "yyyy-MM-dd
        // HH:mm", so DATE_MINUTE_PATTERN must yield that shape.
        mBind.popupHomeWorkSetTimeStartTimeTv.text = DateUtils.formatDate(date, DateUtils.DATE_MINUTE_PATTERN)
        val text = DateUtils.formatDate(date, DateUtils.DATE_MINUTE_PATTERN)
        startTime = text
    }

    /**
     * Unlike the start time, the deadline stays editable after students have submitted.
     */
    private fun onEndTimeClick(view: View) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 3)
        TimePickerBuilder(context) { date: Date, view: View? -> onEndTimePicked(date, view) }.setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText(ResourceUtils.getString(R.string.cancel))
                .setSubmitText(ResourceUtils.getString(R.string.ok))
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_hint_end_time))
                .setTitleBgColor(ResourceUtils.getColor(R.color.colorWhite))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                .setCancelColor(ResourceUtils.getColor(R.color.colorBlack555))
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .setDecorView(this)
                .setLabel(ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.day), ResourceUtils.getString(R.string.hours), ResourceUtils.getString(R.string.minutes), ResourceUtils.getString(R.string.seconds))
                .isCenterLabel(false).build().show()
    }

    private fun onEndTimePicked(date: Date, view: View?) {
        mBind.popupHomeWorkSetTimeEndTimeTv.text = DateUtils.formatDate(date, DateUtils.DATE_MINUTE_PATTERN)
        val text = DateUtils.formatDate(date, DateUtils.DATE_MINUTE_PATTERN)
        // Written into body straight away, so the new deadline stays on the shared object even
        // when the popup is cancelled afterwards.
        body.deadline = text
    }

    private fun onSureSubmitTextClick(view: View) {
        // The text and the icon of the sure option both store 1.
        body.timeoutSubmit = 1
        refreshSubmitState()
    }

    private fun onSureSubmitIconClick(view: View) {
        body.timeoutSubmit = 1
        refreshSubmitState()
    }

    private fun onUnsureSubmitTextClick(view: View) {
        // Both parts of the unsure option store 2.
        body.timeoutSubmit = 2
        refreshSubmitState()
    }

    private fun onUnsureSubmitIconClick(view: View) {
        body.timeoutSubmit = 2
        refreshSubmitState()
    }

    private fun refreshSubmitState() {
        // The icons mirror body.timeoutSubmit; any value other than 1 or 2 leaves both unselected.
        mBind.popupHomeWorkSetTimeSureSubmitIv.isSelected = body.timeoutSubmit == 1
        mBind.popupHomeWorkSetTimeUnsureSubmitIv.isSelected = body.timeoutSubmit == 2
    }

    override fun onCreate() {
        super.onCreate()

        mBind.popupHomeWorkSetTimeCancelTv.setOnClickListener { onCancelClick(it) }
        mBind.popupHomeWorkSetTimeSelect.setOnClickListener { onSelectClick(it) }

        ViewVisibility.setVisible(mBind.popupHomeWorkSetTimeNoModifyTv, body.studentSubmit == 1)
        // Run once here so the icons match the value body arrived with.
        refreshSubmitState()

        mBind.opupHomeWorkSetTimeStartLl.setOnClickListener { onStartTimeClick(it) }
        mBind.popupHomeWorkSetTimeEndLl.setOnClickListener { onEndTimeClick(it) }
        // The labels start with the stored strings, and a picker replaces one only when a time is
        // picked.
        mBind.popupHomeWorkSetTimeStartTimeTv.text = body.startline
        mBind.popupHomeWorkSetTimeEndTimeTv.text = body.deadline

        mBind.popupHomeWorkSetTimeSureSubmitTv.setOnClickListener { onSureSubmitTextClick(it) }
        mBind.popupHomeWorkSetTimeSureSubmitIv.setOnClickListener { onSureSubmitIconClick(it) }

        mBind.popupHomeWorkSetTimeUnsureSubmitTv.setOnClickListener { onUnsureSubmitTextClick(it) }
        mBind.popupHomeWorkSetTimeUnsureSubmitIv.setOnClickListener { onUnsureSubmitIconClick(it) }
    }
}
