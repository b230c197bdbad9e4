/*
 * Shows and edits one exam group's exam settings. On creation it reads the group id and paper type
 * from the launch bundle and asks the presenter to load the stored settings, which come back
 * through onViewSuccess or onViewError. Either path leaves examInfo as the single mutable record,
 * and bindExamInfo copies it into the text fields and option toggles. Every click, text edit and
 * date pick writes straight into examInfo through the update helpers, which keep each toggle group
 * in step. Leaving by back or the toolbar's left button saves examInfo through the presenter, and
 * the print button hands it to sendPrint.
 */
package com.alnevel.library.paper.intellect.activity

import android.annotation.SuppressLint
import android.os.Bundle
import app.util.AppUtils
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.body.intellect.ExamInfoBody
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamInfoSettingBinding
import com.alnevel.library.paper.intellect.impl.IntellectExamInfoPresenterImpl
import ui.ext.addAfterTextChangedListener
import ui.ext.ViewUtils.setOnClickListener
import ui.ext.showViews
import ui.ext.ViewUtils.visibleOrGone
import java.util.Calendar
import teaching.callback.ExamInfoCallback

/**
 * 考试信息设置
 */
class IntellectExamInfoSettingActivity :
    KtMVPActivity<IntellectExamInfoPresenterImpl, ExamInfoBody, IntellectActivityExamInfoSettingBinding>(),
    ExamInfoCallback {

    /**
     * 日期选择器
     */
    private var datePickerDialog: cn.qqtheme.framework.picker.DatePicker? = null

    /**
     * 当前时间
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * 考试组ID
     */
    internal var examGroupId: String = ""

    /**
     * 试卷类型
     */
    private var paperType: String = ""

    /**
     * 考试信息
     */
    private var examInfo = ExamInfoBody()

    override fun getLayoutId(): Int = R.layout.intellect_activity_exam_info_setting

    /**
     * Reads the extras from the activity's bundle property, not the bundle parameter. Without
     * extras there is no group to load, so the page shows its empty state and never calls the
     * presenter.
     */
    override fun initCreate(bundle: Bundle?) {
        if (null == this.bundle) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        this.bundle?.run {
            // Both keys must match those written by Launcher.start. A missing key yields an empty
            // string rather than null.
            examGroupId = getString("EXAM_GROUP_ID", "")
            paperType = getString("PAPER_TYPE", "")
        }
        // Starts the first load. The same method also serves as the status layout's retry action.
        onStatusRetry()
    }

    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.intellect_exam_info_setting_title)
    }

    override fun initPresenter(): IntellectExamInfoPresenterImpl {
        return IntellectExamInfoPresenterImpl(this)
    }

    override fun onBindViewClick() {
        setOnClickListener(
            arrayOf(
                mBind.intellectExamInfoSettingHeader.editIntellectExamDate,
                mBind.btnIntellectSendPrint,
                mBind.intellectExamInfoSettingHeader.editIntellectExamTime,
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingDebug,
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseBlend,
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseSingle,
                mBind.intellectExamInfoSettingPrint.tvIntellectPrintFirst,
                mBind.intellectExamInfoSettingPrint.tvIntellectPrintSecond,
                mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA3,
                mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA4,
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA3,
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA4,
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType8K,
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType16K,
                mBind.intellectExamInfoSettingSecret.tvIntellectSecretTrue,
                mBind.intellectExamInfoSettingSecret.tvIntellectSecretFalse,
            )
        ) {
            // Each option branch passes the clicked view's current selected state. Tapping an
            // option that is already selected and already stored does nothing, while tapping an
            // unselected one stores its code and moves the selection to it.
            when (it.id) {
                mBind.intellectExamInfoSettingHeader.editIntellectExamDate.id -> {
                    // The picker is built on the first tap and reused afterwards, so its range and
                    // default stay those computed at that first tap.
                    if (null == datePickerDialog) {
                        showDatePicker()
                    } else {
                        datePickerDialog?.show()
                    }
                }
                mBind.btnIntellectSendPrint.id -> {
                    // Sends the in-memory examInfo as it stands, together with the ids from the
                    // launch bundle, including values the user never touched.
                    mPresenter?.sendPrint(
                        examGroupId,
                        paperType,
                        examInfo,
                        PaperRecordOpener(this)
                    )
                }
                // Marking codes on this page are 4 for the single release option, 3 for the blend
                // release option and 0 for the debug option.
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseSingle.id -> {
                    updateMarkingType(
                        "4",
                        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseSingle.isSelected
                    )
                }
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseBlend.id -> {
                    updateMarkingType(
                        "3",
                        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseBlend.isSelected
                    )
                }
                mBind.intellectExamInfoSettingMarking.tvIntellectMarkingDebug.id -> {
                    updateMarkingType(
                        "0",
                        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingDebug.isSelected
                    )
                }
                // Print side codes are 1 for the first option and 0 for the second.
                mBind.intellectExamInfoSettingPrint.tvIntellectPrintFirst.id -> {
                    updatePrintSide(
                        "1",
                        mBind.intellectExamInfoSettingPrint.tvIntellectPrintFirst.isSelected
                    )
                }
                mBind.intellectExamInfoSettingPrint.tvIntellectPrintSecond.id -> {
                    updatePrintSide(
                        "0",
                        mBind.intellectExamInfoSettingPrint.tvIntellectPrintSecond.isSelected
                    )
                }
                // Paper size codes are 1 for A3 and 0 for A4.
                mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA3.id -> {
                    updatePaperSize(
                        "1",
                        mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA3.isSelected
                    )
                }
                mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA4.id -> {
                    updatePaperSize(
                        "0",
                        mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA4.isSelected
                    )
                }
                // Answer card codes are 1 for A3, 0 for A4, 2 for 8K and 3 for 16K.
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA3.id -> {
                    updateAnswerType(
                        "1",
                        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA3.isSelected
                    )
                }
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA4.id -> {
                    updateAnswerType(
                        "0",
                        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA4.isSelected
                    )
                }
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType8K.id -> {
                    updateAnswerType(
                        "2",
                        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType8K.isSelected
                    )
                }
                mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType16K.id -> {
                    updateAnswerType(
                        "3",
                        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType16K.isSelected
                    )
                }
                // Secret codes are 1 for the true option and 0 for the false one.
                mBind.intellectExamInfoSettingSecret.tvIntellectSecretTrue.id -> {
                    updateSecret(
                        "1",
                        mBind.intellectExamInfoSettingSecret.tvIntellectSecretTrue.isSelected
                    )
                }
                mBind.intellectExamInfoSettingSecret.tvIntellectSecretFalse.id -> {
                    updateSecret(
                        "0",
                        mBind.intellectExamInfoSettingSecret.tvIntellectSecretFalse.isSelected
                    )
                }
            }
        }
    }

    override fun onViewError(throwable: Throwable) {
        // Skips binding when the activity is already closing, since the result may arrive after
        // the user has left.
        if (isFinishing) {
            return
        }
        // A failed load still leaves the page editable. examInfo becomes a fresh body carrying
        // only the group id, the paper type and a zero, so bindExamInfo has no toggle codes to
        // apply.
        examInfo = ExamInfoBody(null, null, null, 0L, examGroupId, null, null, null, null, paperType)
        bindExamInfo(examInfo)
    }

    override fun onViewSuccess(t: ExamInfoBody?) {
        if (isFinishing) return
        // A null body keeps whatever examInfo already holds. In both cases the paper field is
        // overwritten with the launch paper type, so the loaded value never wins.
        if (null == t) {
            examInfo.paper = paperType
        } else {
            t.paper = paperType
            examInfo = t
        }
        bindExamInfo(examInfo)
    }

    override fun onStatusRetry() {
        // Results come back through onViewSuccess or onViewError.
        mPresenter?.loadExamSetting(examGroupId, paperType)
    }

    override fun onBackPressed() {
        // Saves on the way out with an empty callback, so the activity closes without waiting for
        // or reacting to the save result.
        mPresenter?.changeExamSetting(examInfo) {}
        super.onBackPressed()
    }

    override fun onLeftClick() {
        // Repeats the onBackPressed save for the toolbar's left button, so both exits persist the
        // same edits.
        mPresenter?.changeExamSetting(examInfo) {}
        super.onLeftClick()
    }

    /**
     * 选择日期
     */
    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // The range runs from today to month 12, day 30 of the year twenty years ahead, with today
        // preselected. Calendar months are zero-based, hence the plus one: the first month passes
        // 1. Today means the moment the activity was created, because calendar is read once when
        // the field is initialised.
        val datePicker = cn.qqtheme.framework.picker.DatePicker(this)
        datePicker.setCanceledOnTouchOutside(true)
        datePicker.setUseWeight(true)
        datePicker.setRangeEnd(calendar.get(Calendar.YEAR) + 20, 12, 30)
        datePicker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        datePicker.setResetWhileWheel(false)
        // A confirmed pick writes the same string into examInfo and the date field. The picker's
        // year, month and day are joined with hyphens and not reformatted.
        datePicker.setOnDatePickListener(cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener { year, month, day ->
            examInfo.examDate = "$year-$month-$day"
            mBind.intellectExamInfoSettingHeader.editIntellectExamDate.setText("$year-$month-$day")
        })
        datePicker.setOnWheelListener(DateSelectListener(datePicker))
        // Caching the picker here is what lets later taps on the date field reopen it instead of
        // building a new one.
        datePickerDialog = datePicker
        datePicker.show()
    }

    /**
     * 绑定信息
     */
    private fun bindExamInfo(examInfoBody: ExamInfoBody?) {
        // The text listeners are attached before the setText calls below, so filling a field also
        // copies its text back into examInfo. Each call to this method attaches another pair of
        // listeners.
        mBind.intellectExamInfoSettingHeader.editIntellectPaperName.addAfterTextChangedListener {
            examInfo.examName = it
        }
        mBind.intellectExamInfoSettingHeader.editIntellectExamTime.addAfterTextChangedListener {
            // An empty field stores 0; otherwise the text is parsed with toLong, so "90" stores
            // 90L.
            examInfo.examDuration = if (it.isEmpty()) 0L else it.toLong()
        }
        // Fields are filled only for meaningful values. A duration of 0 or less, or a null or
        // empty name or date, leaves the field as it is.
        if (null != examInfoBody && examInfoBody.examDuration > 0) {
            mBind.intellectExamInfoSettingHeader.editIntellectExamTime.setText(examInfoBody.examDuration.toString())
        }
        if (null != examInfoBody && !examInfoBody.examName.isNullOrEmpty()) {
            mBind.intellectExamInfoSettingHeader.editIntellectPaperName.setText(examInfoBody.examName)
        }
        if (null != examInfoBody && !examInfoBody.examDate.isNullOrEmpty()) {
            mBind.intellectExamInfoSettingHeader.editIntellectExamDate.setText(examInfoBody.examDate)
        }
        // Passing false as isSelect bypasses each helper's unchanged shortcut, so the toggles are
        // redrawn from the stored codes even though examInfo already holds them. A null code
        // leaves its group untouched.
        updatePrintSide(examInfoBody?.paperFormat, false)
        updatePaperSize(examInfoBody?.paperType, false)
        updateAnswerType(examInfoBody?.answerType, false)
        updateMarkingType(examInfoBody?.markingType, false)
        updateSecret(examInfoBody?.isSecret, false)
    }

    /**
     * 更新密卷
     */
    private fun updateSecret(value: String?, isSelect: Boolean) {
        // All update helpers share this shape: ignore null, skip when the code is already stored
        // and the clicked view is selected, otherwise store the code and redraw the group. Here 1
        // selects the true option and any other code selects the false one.
        if (null == value) {
            return
        }
        if (value == examInfo.isSecret && isSelect) {
            return //未更改
        }
        examInfo.isSecret = value
        val isSecretTrue = value == "1"
        mBind.intellectExamInfoSettingSecret.tvIntellectSecretTrue.isSelected = isSecretTrue
        mBind.intellectExamInfoSettingSecret.tvIntellectSecretFalse.isSelected = !isSecretTrue
    }

    /**
     * 更新双面
     */
    private fun updatePrintSide(value: String?, isSelect: Boolean) {
        if (null == value) {
            return
        }
        if (value == examInfo.paperFormat && isSelect) {
            return //未更改
        }
        examInfo.paperFormat = value
        // Only code 1 shows the paper-size label and its A3 and A4 options; any other code hides
        // them, while the answer-card row is shown in every case. For example, storing 0 selects
        // the second option and hides the paper-size row.
        val isFirst = value == "1"
        mBind.intellectExamInfoSettingPrint.run {
            tvIntellectPrintFirst.isSelected = isFirst
            tvIntellectPrintSecond.isSelected = isFirst.not()
            showViews(
                tvIntellectCardPaperType,
                tvIntellectCardPaperTypeA3,
                tvIntellectCardPaperTypeA4,
                tvIntellectCardPaperType8K,
                tvIntellectCardPaperType16K
            )
            visibleOrGone(tvIntellectPaperTypeA3, isFirst)
            visibleOrGone(tvIntellectPaperTypeA4, isFirst)
            visibleOrGone(tvIntellectPaperType, isFirst)
        }
    }

    /**
     * 更新纸张大小
     */
    private fun updatePaperSize(value: String?, isSelect: Boolean) {
        if (null == value) {
            return
        }
        if (value == examInfo.paperType && isSelect) {
            return //未更改
        }
        examInfo.paperType = value
        // Only 0 counts as A4, so any other code, including an unknown one, selects A3.
        val isA4 = value == "0"
        mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA3.isSelected = isA4.not()
        mBind.intellectExamInfoSettingPrint.tvIntellectPaperTypeA4.isSelected = isA4
    }

    /**
     * 更新答题卡
     */
    private fun updateAnswerType(value: String?, isSelect: Boolean) {
        if (null == value) {
            return
        }
        if (value == examInfo.answerType && isSelect) {
            return //未更改
        }
        examInfo.answerType = value
        // Each card option is selected only for its own code, so an unknown code leaves all four
        // unselected.
        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA3.isSelected = value == "1"
        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperTypeA4.isSelected = value == "0"
        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType8K.isSelected = value == "2"
        mBind.intellectExamInfoSettingPrint.tvIntellectCardPaperType16K.isSelected = value == "3"
    }

    /**
     * 更新阅卷模式
     */
    private fun updateMarkingType(value: String?, isSelect: Boolean) {
        if (null == value) {
            return
        }
        if (value == examInfo.markingType && isSelect) {
            return //未更改
        }
        examInfo.markingType = value
        // Only 4, 3 and 0 match an option. Any other code is still kept in examInfo but leaves all
        // three options unselected.
        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseSingle.isSelected = value == "4"
        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingReleaseBlend.isSelected = value == "3"
        mBind.intellectExamInfoSettingMarking.tvIntellectMarkingDebug.isSelected = value == "0"
    }

    companion object Launcher {
        /**
         * Writes the two extras that initCreate reads back, so the keys must stay identical on
         * both sides.
         */
        fun start(examGroupId: String, paper: String) {
            val bundle = Bundle()
            bundle.putString("EXAM_GROUP_ID", examGroupId)
            bundle.putString("PAPER_TYPE", paper)
            AppUtils.startActivityWithExtras(IntellectExamInfoSettingActivity::class.java, bundle)
        }
    }
}
