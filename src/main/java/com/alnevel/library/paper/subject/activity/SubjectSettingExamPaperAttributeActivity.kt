/*
 * Collects the attributes needed to send an exam paper to print and submits them through the view
 * model. The screen is opened through the companion start, and initView fills the adapter with
 * rows from SubjectListProvider, restores the saved style and print choices, then calls
 * onStatusRetry. Each choice made in a popup, the date picker or the class screen writes both a
 * field of sendPrintBody and the text of an info row at a fixed adapter index (0, 2, 4, 6, 8, 10,
 * 12, 14). The send button checks those rows in order and calls sendPrint. When the observed
 * result arrives, the chosen lists are saved back to settings, the success screen opens and this
 * screen finishes.
 */
package com.alnevel.library.paper.subject.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.qqtheme.framework.picker.DatePicker

import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySettingExamPaperAttributeBinding
import com.alnevel.library.paper.subject.entity.SendPrintBody
import com.alnevel.library.paper.subject.popup.SubjectExamSecretPopup
import com.alnevel.library.paper.subject.popup.SubjectExamTypePopup
import com.alnevel.library.paper.subject.popup.SubjectMarkTypePopup
import com.alnevel.library.paper.subject.popup.SubjectPaperPrintPopup
import com.alnevel.library.paper.subject.popup.SubjectPaperStylePopup

import home.ui.SettingPaperAdapter

import com.alnevel.library.paper.subject.viewmodel.SubjectSettingExamPaperAttributeViewModel

import app.util.ActivityNavigator
import app.util.AppUtils

import ext.init

import app.settings.getPaperSettingStyle
import app.settings.getPaperPrintLeftStyle
import app.settings.getPaperPrintRightStyle
import app.settings.setPaperSettingStyle
import app.settings.setPaperPrintLeftStyle
import app.settings.setPaperPrintRightStyle

import paper.score.SubjectListProvider

import toast.ToastUtils
import ui.ext.setOnClickListeners

import exam.options.PaperStyleOption

import paper.filter.IntConstants

import java.util.ArrayList
import java.util.Calendar

class SubjectSettingExamPaperAttributeActivity :
    BaseVbActivity<SubjectSettingExamPaperAttributeViewModel, SubjectActivitySettingExamPaperAttributeBinding>() {
    companion object {
        /**
         * Packs the arguments under the keys "paperId" and "isPaperLib", which initView reads
         * back, so the key strings must stay in step on both sides.
         */
        fun start(paperId: String, isPaperLib: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("paperId", paperId)
            bundle.putBoolean("isPaperLib", isPaperLib)
            AppUtils.startActivity(SubjectSettingExamPaperAttributeActivity::class.java, bundle)
        }
    }

    /**
     * Stays null until the first date tap; showPopup(1) then reuses this picker, so later taps
     * reopen it with the last selection still on its wheels.
     */
    private var datePicker: DatePicker? = null
    /**
     * Holds the moment initView ran, and showDatePicker uses it for both the range start and the
     * default selection; it is assigned in initView before any row can be tapped.
     */
    private lateinit var calendar: Calendar

    var isPaperLib = false
        private set
    /**
     * The row binder calls this lambda with the edited paper name, so sendPrintBody.paperName
     * follows the text in row 0 without any other step.
     */
    internal val adapter = SettingPaperAdapter { sendPrintBody.paperName = it }
    /**
     * These option lists stay empty until a choice or restore fills them; the show hooks reapply a
     * non-empty list to its popup, and onRequestSuccess writes whatever they hold at that moment
     * back to settings.
     */
    internal var styleList: ArrayList<KeyValueEntity> = arrayListOf()
    internal var examTypeList: ArrayList<KeyValueEntity> = arrayListOf()
    internal var printLeftList: ArrayList<KeyValueEntity> = arrayListOf()
    internal var printRightList: ArrayList<KeyValueEntity> = arrayListOf()
    internal var markTypeList: ArrayList<KeyValueEntity> = arrayListOf()
    internal var secretList: ArrayList<KeyValueEntity> = arrayListOf()
    /**
     * Gathers every selected attribute and is passed whole to sendPrint; nothing else copies
     * values out of the rows.
     */
    var sendPrintBody = SendPrintBody()
        private set

    var paperId = ""
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty id and false.
        paperId = bundle?.getString("paperId", "") ?: ""
        isPaperLib = bundle?.getBoolean("isPaperLib", false) ?: false
        mToolbar.setCenterTvText(getString(R.string.definition_setting_test_paper_attribute))
        // The rest of the class reads fixed indices up to 14 and casts each one to
        // SettingPaperInfoItem, so this list must keep an info row at each of those positions.
        val list = SubjectListProvider.getPaperSettingItems()
        adapter.apply {
            // All three binders are registered before setList, so every item type in the list has
            // a provider when it is bound.
            addItemBinder(SettingPaperAdapter.SettingPaperInfoItem::class.java, SettingPaperInfoProvider(this@SubjectSettingExamPaperAttributeActivity))
            addItemBinder(SettingPaperAdapter.SmallLineItem::class.java, SmallLineProvider())
            addItemBinder(SettingPaperAdapter.LineItem::class.java, LineProvider())
        }
        mBind.subjectSettingExamPaperAttributeRecyclerView.init(adapter)
        adapter.setList(list)
        calendar = Calendar.getInstance()
        // Runs after setList because it writes into adapter.data rows 2 and 8 and notifies those
        // positions.
        refreshSelectedOptions()
        onStatusRetry()
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        val picker = DatePicker(this)
        picker.setCanceledOnTouchOutside(true)
        picker.setUseWeight(true)
        // Dates can be picked from today up to twenty years ahead
        picker.setRangeEnd(calendar[Calendar.YEAR] + 20, 12, 30)
        // Calendar.MONTH counts from zero while the picker counts from one, so a month value of 2
        // is passed as 3; days before today cannot be picked.
        picker.setRangeStart(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        picker.setSelectedItem(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        picker.setResetWhileWheel(false)
        // The same year-month-day string goes into examDate and row 4, and row 4 is the one the
        // send check reads.
        picker.setOnDatePickListener(DatePicker.OnYearMonthDayPickListener { year: String?, month: String?, day: String? ->
            sendPrintBody.examDate = "${year}-${month}-${day}"
            val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[4] as SettingPaperAdapter.SettingPaperInfoItem
            item.entity.content = "${year}-${month}-${day}"
            adapter.notifyItemChanged(4)
        })
        picker.setOnWheelListener(DatePickListener(picker))
        datePicker = picker
        picker.show()
    }

    /**
     * Only a RESULT_OK reply to classRequestCode with data is handled; any other result leaves the
     * class row and clazzIds unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == IntConstants.classRequestCode && data != null) {
            val clazzList = data.getParcelableArrayListExtra<ClazzReqDTO>("clazzList")
            val longClazzIds = arrayListOf<String>()
            // Names are joined with a trailing "|" and the last character is cut afterwards, so
            // classes A and B give "A|B|" and then "A|B". A null or empty list gives empty ids and
            // an empty row, and the send check then rejects the empty row.
            val strClazzName = StringBuffer()
            if (clazzList != null) {
                clazzList.forEach {
                    strClazzName.append("${it.name}|")
                    longClazzIds.add(it.id.toString())
                }
            }
            sendPrintBody.clazzIds = longClazzIds
            // Drop the trailing separator
            if (strClazzName.isNotEmpty()) {
                strClazzName.replace(strClazzName.length - 1, strClazzName.length, "")
            }
            val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[14] as SettingPaperAdapter.SettingPaperInfoItem
            item.entity.content = strClazzName.toString()
            adapter.notifyItemChanged(14)
        }
    }

    /**
     * The checks run in row order and stop at the first failure with a toast, so sendPrint runs
     * only when every required row has content.
     */
    override fun onBindViewClick() {
        setOnClickListeners(mBind.subjectPaperSendPrintBtn) {
            // The shared listener helper could hand over other views, so any id other than the
            // send button is ignored.
            if (it.id != mBind.subjectPaperSendPrintBtn.id) return@setOnClickListeners
            val nameItem = adapter.data[0] as SettingPaperAdapter.SettingPaperInfoItem
            if (nameItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请编辑试卷名称")
                return@setOnClickListeners
            }
            val nameCharsItem = adapter.data[0] as SettingPaperAdapter.SettingPaperInfoItem
            // matches needs the whole name to fit one alternative: all characters from that CJK
            // range, all word characters, or all digits. A name that mixes Chinese characters and
            // Latin letters is therefore rejected, while an empty name would pass here but is
            // stopped by the check above.
            if (!Regex("[\\u4e00-\\u9fa5]*|\\w*|\\d*").matches(nameCharsItem.entity.content)) {
                ToastUtils.showToast("试卷名称不能有特殊字符")
                return@setOnClickListeners
            }
            val examDateItem = adapter.data[4] as SettingPaperAdapter.SettingPaperInfoItem
            if (examDateItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择考试日期")
                return@setOnClickListeners
            }
            val examTypeItem = adapter.data[6] as SettingPaperAdapter.SettingPaperInfoItem
            if (examTypeItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择考试类型")
                return@setOnClickListeners
            }
            val printSettingItem = adapter.data[8] as SettingPaperAdapter.SettingPaperInfoItem
            if (printSettingItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择打印设置")
                return@setOnClickListeners
            }
            val markTypeItem = adapter.data[10] as SettingPaperAdapter.SettingPaperInfoItem
            if (markTypeItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择阅卷方式")
                return@setOnClickListeners
            }
            val secretItem = adapter.data[12] as SettingPaperAdapter.SettingPaperInfoItem
            if (secretItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择试卷是否加密")
                return@setOnClickListeners
            }
            val clazzItem = adapter.data[14] as SettingPaperAdapter.SettingPaperInfoItem
            if (clazzItem.entity.content.isEmpty()) {
                ToastUtils.showToast("请选择班级")
                return@setOnClickListeners
            }
            // The result of this call is handled by the observer registered in onRequestSuccess.
            mViewModel.sendPrint(isPaperLib, paperId, sendPrintBody)
        }
    }

    /**
     * Loads the saved style and print choices into sendPrintBody and rows 2 and 8, so a reopened
     * screen starts with the last submitted settings.
     */
    private fun refreshSelectedOptions() {
        var newStyle = ""
        var styleValue = ""
        for (option in getPaperSettingStyle()) {
            if (option.isSelect) {
                // Selected labels are joined with two trailing spaces each, so two picks A and B
                // show as "A  B  ".
                newStyle += "${option.value}  "
            }
            // Every known label sets its flag whether it is selected or not, so an unselected
            // style is sent as 0 rather than left at its default.
            when (option.value) {
                PaperStyleOption.STYLE1.label -> sendPrintBody.hasPaperName = if (option.isSelect) 1 else 0
                PaperStyleOption.STYLE2.label -> sendPrintBody.hasSubPaperName = if (option.isSelect) 1 else 0
                PaperStyleOption.STYLE3.label -> sendPrintBody.hasPaperInfo = if (option.isSelect) 1 else 0
                PaperStyleOption.STYLE4.label -> sendPrintBody.hasSealFlag = if (option.isSelect) 1 else 0
                PaperStyleOption.STYLE5.label -> sendPrintBody.hasBindLine = if (option.isSelect) 1 else 0
                PaperStyleOption.STYLE6.label -> sendPrintBody.hasAttentionInfo = if (option.isSelect) 1 else 0
            }
        }
        // With nothing selected, row 2 keeps its initial text and styleList stays empty.
        if (newStyle.isNotEmpty()) {
            val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[2] as SettingPaperAdapter.SettingPaperInfoItem
            item.entity.content = newStyle
            adapter.notifyItemChanged(2)
            styleList = getPaperSettingStyle()
        }
        // Only the first selected left option counts. Its key is parsed with Integer.parseInt,
        // which throws NumberFormatException for a key that is not a number.
        val leftOption = getPaperPrintLeftStyle().filter { it.isSelect }.firstOrNull()
        if (leftOption != null) {
            // Key 0 gives printTopicCardType 0 and paperType 0; any other key, such as 2, sets
            // both to 1.
            if (Integer.parseInt(leftOption.key) == 0) {
                sendPrintBody.printTopicCardType = Integer.parseInt(leftOption.key)
                sendPrintBody.paperType = 0
            } else {
                sendPrintBody.printTopicCardType = 1
                sendPrintBody.paperType = 1
            }
            // The left value is kept here so that the right-hand block below can show both halves
            // in row 8.
            styleValue = leftOption.value
            val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[8] as SettingPaperAdapter.SettingPaperInfoItem
            item.entity.content = "$styleValue  "
            adapter.notifyItemChanged(8)
            printLeftList = getPaperPrintLeftStyle()
        }

        // Row 8 is rewritten as "left  right". If no left option is saved, styleValue is still
        // empty and the row begins with two spaces.
        val rightOption = getPaperPrintRightStyle().filter { it.isSelect }.firstOrNull()
        if (rightOption != null) {
            sendPrintBody.answerType = Integer.parseInt(rightOption.key)
            val rightValue = rightOption.value
            val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[8] as SettingPaperAdapter.SettingPaperInfoItem
            item.entity.content = "$styleValue  $rightValue"
            adapter.notifyItemChanged(8)
            printRightList = getPaperPrintRightStyle()
        }
    }

    // type is the attribute row that was tapped
    fun showPopup(type: Int) {
        // Only codes 1, 2, 3, 4, 5, 8 and 9 open anything; any other code does nothing.
        when (type) {
            1 -> if (datePicker == null) {
                showDatePicker()
            } else {
                datePicker?.show()
            }

            2 -> {
                val popup = SubjectPaperPrintPopup(this, getPaperPrintLeftStyle(), getPaperPrintRightStyle())
                // These locals are captured by both callbacks and start empty for each new popup.
                // Choosing only a right option in this popup therefore shows "  right" in row 8,
                // even if row 8 held a left value before.
                var leftValue = ""
                var rightValue = ""
                // This applies the same key rule as refreshSelectedOptions (0 versus any other
                // key), so both paths set the print fields in the same way.
                popup.onLeftSelectAction = {
                    if (Integer.parseInt(it.key) == 0) {
                        sendPrintBody.printTopicCardType = Integer.parseInt(it.key)
                        sendPrintBody.paperType = 0
                    } else {
                        sendPrintBody.printTopicCardType = 1
                        sendPrintBody.paperType = 1
                    }
                    leftValue = it.value
                    val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[8] as SettingPaperAdapter.SettingPaperInfoItem
                    item.entity.content = "${leftValue}  $rightValue"
                    adapter.notifyItemChanged(8)
                    printLeftList = popup.mLeftData
                }
                popup.onRightSelectAction = {
                    sendPrintBody.answerType = Integer.parseInt(it.key)
                    rightValue = it.value
                    val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[8] as SettingPaperAdapter.SettingPaperInfoItem
                    item.entity.content = "${leftValue}  $rightValue"
                    adapter.notifyItemChanged(8)
                    printRightList = popup.mRightData
                }
                // On show, the lists from an earlier choice override the saved settings the popup
                // was built with, so it reopens on the last pick made on this screen.
                popup.setOnShowAction {
                    if (printLeftList.isNotEmpty()) popup.setLeftData(printLeftList)
                    if (printRightList.isNotEmpty()) popup.setRightData(printRightList)
                }
                popup.showPopup()
            }

            3 -> {
                val popup = SubjectExamTypePopup(this)
                // The exam type key is parsed to an Int for examType, and its label goes to row 6,
                // the row the send check reads.
                popup.onSelectAction = {
                    sendPrintBody.examType = Integer.parseInt(it.key)
                    val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[6] as SettingPaperAdapter.SettingPaperInfoItem
                    item.entity.content = it.value
                    adapter.notifyItemChanged(6)
                    examTypeList = popup.mData
                }
                popup.setOnShowAction {
                    if (examTypeList.isNotEmpty()) popup.setData(examTypeList)
                }
                popup.showPopup()
            }

            4 -> {
                val popup = SubjectMarkTypePopup(this)
                // The mark type key becomes markType and its label fills row 10.
                popup.onSelectAction = {
                    sendPrintBody.markType = Integer.parseInt(it.key)
                    val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[10] as SettingPaperAdapter.SettingPaperInfoItem
                    item.entity.content = it.value
                    adapter.notifyItemChanged(10)
                    markTypeList = popup.mData
                }
                popup.setOnShowAction {
                    if (markTypeList.isNotEmpty()) popup.setData(markTypeList)
                }
                popup.showPopup()
            }


            5 -> {
                // The popup is seeded from saved settings, and the selection handling sits in
                // PaperStyleSelectListener, which receives both the popup and this activity.
                val popup = SubjectPaperStylePopup(this, getPaperSettingStyle())
                popup.onSelectAction = PaperStyleSelectListener(popup, this)
                popup.setOnShowAction {
                    if (styleList.isNotEmpty()) {
                        popup.setData(styleList)
                    }
                }
                popup.showPopup()
            }

            8 -> {
                val popup = SubjectExamSecretPopup(this)
                // The secret key becomes sendPrintBody.secret and its label fills row 12.
                popup.onSelectAction = {
                    sendPrintBody.secret = Integer.parseInt(it.key)
                    val item: SettingPaperAdapter.SettingPaperInfoItem = adapter.data[12] as SettingPaperAdapter.SettingPaperInfoItem
                    item.entity.content = it.value
                    adapter.notifyItemChanged(12)
                    secretList = popup.mData
                }
                popup.setOnShowAction {
                    if (secretList.isNotEmpty()) popup.setData(secretList)
                }
                popup.showPopup()
            }

            9 -> {
                // The chosen classes come back through onActivityResult under classRequestCode,
                // with an empty bundle as the starting argument.
                AppUtils.startActivityForResult(this, SubjectExamClassActivity::class.java, IntConstants.classRequestCode, Bundle())
            }
        }
    }

    /**
     * Each value the sendPrint data emits runs this block: the current option lists are persisted
     * for the next visit, the success screen opens and the flow is closed.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.sendPrint.observe(this) {
            setPaperSettingStyle(styleList)
            setPaperPrintLeftStyle(printLeftList)
            setPaperPrintRightStyle(printRightList)
            SubjectSendPrintSuccessActivity.launch()
            // Earlier screens of the same flow are closed only if they are still open, so going
            // back does not return to them after a send.
            if (ActivityNavigator.isExitActivity(SubjectBasketActivity::class.java)) {
                ActivityNavigator.finishActivity(SubjectBasketActivity::class.java)
            }
            if (ActivityNavigator.isExitActivity(SubjectPreviewPaperActivity::class.java)) {
                ActivityNavigator.finishActivity(SubjectPreviewPaperActivity::class.java)
            }
            // Finishes after the other screens are closed and the success screen has been
            // launched.
            finish()
        }
    }
}
