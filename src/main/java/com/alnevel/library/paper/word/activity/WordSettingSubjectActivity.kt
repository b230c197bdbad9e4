/*
 * Builds a settings screen for word practice: semester, date range, score-rate bounds, word count
 * and target classes, then saves them as JSON. Loading runs as a chain: onStatusRetry asks the
 * view model for semesters, the semester observer picks a current semester and requests its
 * classes, and the class observer fills clazzList. Each step first tries to restore values from
 * the JSON held in eventViewModel.settingData before falling back to defaults. Confirm validates
 * the form and writes a new JSON string back to settingData. The fields below are shared state
 * between the pickers, the observers and confirm.
 */
package com.alnevel.library.paper.word.activity

import app.util.JsonUtils

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivitySettingSubjectBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.word.entity.WordSettingEntity
import ext.ResourceUtils
import ui.ext.getTextString
import app.ext.textString
import app.ext.isTextEmpty
import com.lxj.xpopup.XPopup
import app.shared.getSubjectId
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import user.UserManager.getUserInfo
import paper.filter.IntConstants
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import app.shared.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * @Description：设置
 */
class WordSettingSubjectActivity : BaseVbActivity<WordWordGroupViewModel, WordActivitySettingSubjectBinding>() {
    /**
     * Choices for both score-rate pickers; each is compared and saved as an Int after removing the
     * percent sign, so "40%" becomes 40.
     */
    private val ratioOptions = arrayOf("0%", "20%", "40%", "60%", "80%", "100%")
    /**
     * Choices for the word-count picker; confirm parses the chosen text with toInt.
     */
    private val countOptions = arrayOf("30", "50", "70", "100", "150")
    /**
     * Holds only semesters whose semesterStatus is not 0, replaced on each semester emission; the
     * semester picker indexes into this list by position.
     */
    private var semesters = ArrayList<SemesterEntity>()
    /**
     * Sets the date picker's lower bound and supplies the semesterId for class loading, the class
     * chooser and the saved setting.
     */
    private var currentSemester: SemesterEntity? = null
    /**
     * Position of currentSemester in semesters, or -1 before one is chosen; the picker uses it
     * both as its initial selection and to skip re-picking the same entry.
     */
    private var selectedSemesterIndex = -1
    /**
     * Replaced by the class chooser's result, rebuilt by the class observer, and turned into
     * clazzIds on confirm.
     */
    private var clazzList = ArrayList<ClazzReqDTO>()

    companion object {
        // Starts this screen without extras; all initial values come from the view model and
        // settingData.
        fun start() {
            AppUtils.startActivity(WordSettingSubjectActivity::class.java)
        }
    }

    /**
     * Opens a year-month-day picker for tv, limited to the range from the current semester's start
     * up to five years from today. Without a current semester it opens nothing.
     */
    private fun showDatePicker(tv: TextView) {
        // Semester startTime is multiplied by 1000, so it is read as seconds; the elvis return
        // means no picker opens until a semester is set.
        val c = Calendar.getInstance()
        c.time = Date((currentSemester ?: return).startTime * 1000)
        val maxDate = Calendar.getInstance()
        // Upper bound is today plus five years, so the allowed range runs from the semester start
        // to that date.
        maxDate.add(Calendar.YEAR, 5)
        // Preselects the date already shown in tv, parsed with the same pattern the picker writes
        // back.
        val selected = if (tv.isTextEmpty()) null else Calendar.getInstance().apply { time = DateUtils.parseDate(tv.getTextString(), "yyyy-MM-dd") }
        TimePickerBuilder(this) { date, v ->
            tv.text = DateUtils.formatDateOrEmpty(date, "yyyy-MM-dd")
        }.let { builder ->
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
            builder.setCancelText(ResourceUtils.getString(R.string.cancel))
            builder.setSubmitText(ResourceUtils.getString(R.string.ok))
            builder.setSubCalSize(18)
            builder.setContentTextSize(18)
            builder.setTitleText("请选择${tv.hint}")
            builder.setOutSideCancelable(true)
            builder.isCyclic(false)
            builder.setTextColorCenter(ResourceUtils.getColor(R.color.colorBlackGry))
            builder.setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
            builder.setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
            // The range is passed after the display settings and before setDate, so a preselected
            // date is placed inside the range.
            builder.setRangDate(c, maxDate)
            if (selected != null) builder.setDate(selected)
            builder.setLabel(
                ResourceUtils.getString(R.string.year),
                ResourceUtils.getString(R.string.month),
                ResourceUtils.getString(R.string.day),
                null,
                null,
                null
            )
            builder.isDialog(false)
            builder.build().show()
        }
    }

    /**
     * Setting the title and then calling onStatusRetry starts the semester request; the observers
     * registered in onRequestSuccess handle the results.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("设置")
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so any returned data replaces clazzList and
        // the displayed names.
        data?.let {
            clazzList = it.getParcelableArrayListExtra("clazzList")!!
            it.getIntExtra("gradle", -1)
            // Names are joined with the enumeration comma and no trailing separator, for example
            // A, B, C becomes "A、B、C".
            val sb = StringBuffer()
            clazzList.forEachIndexed { index, entity ->
                if (index == clazzList.size - 1) {
                    sb.append("${entity.name}")
                } else {
                    sb.append("${entity.name}、")
                }
            }
            mBind.wordSettingClazz.text = sb.toString()
        }
    }

    override fun onBindViewClick() {
        // One listener handles every clickable view; the when below chooses the branch by
        // comparing the clicked view's identity.
        ViewUtils.setOnClickListener(
            mBind.wordSettingRatio1,
            mBind.wordSettingRatio2,
            mBind.wordSettingCountLayout,
            mBind.wordSettingStartTime,
            mBind.wordSettingEndTime,
            mBind.wordSettingSemester,
            mBind.wordSettingClazz,
            mBind.wordSettingConfirm,
            mBind.wordSettingCancel
        ) {
            when (it) {
                mBind.wordSettingRatio1 -> {
                    XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(mBind.wordSettingRatio1)
                        .borderRadius(12f)
                        .popupWidth(mBind.wordSettingRatio1.width)
                        .asAttachList(ratioOptions, IntArray(0), { pos, value ->
                            val v = value.replace("%", "").toInt()
                            // The bound is checked only once a maximum is shown; with a 60%
                            // maximum, picking 80% shows a toast and leaves the minimum unchanged.
                            if (!mBind.wordSettingRatio2Text.isTextEmpty()) {
                                if (v > mBind.wordSettingRatio2Text.getTextString().replace("%", "").toInt()) {
                                    ToastUtils.showShort("最小得分率不能大于最大得分率")
                                    return@asAttachList
                                }
                            }
                            mBind.wordSettingRatio1Text.text = value
                        }, 0, 0).show()
                }
                mBind.wordSettingRatio2 -> {
                    XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(mBind.wordSettingRatio2)
                        .borderRadius(12f)
                        .popupWidth(mBind.wordSettingRatio2.width)
                        .asAttachList(ratioOptions, IntArray(0), { pos, value ->
                            val v = value.replace("%", "").toInt()
                            // This mirrors the minimum check; with a 40% minimum, picking 20% is
                            // rejected.
                            if (!mBind.wordSettingRatio1Text.isTextEmpty()) {
                                if (v < mBind.wordSettingRatio1Text.getTextString().replace("%", "").toInt()) {
                                    ToastUtils.showShort("最大得分率不能小于最小得分率")
                                    return@asAttachList
                                }
                            }
                            mBind.wordSettingRatio2Text.text = value
                        }, 0, 0).show()
                }
                mBind.wordSettingCountLayout -> {
                    XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(mBind.wordSettingCountLayout)
                        .borderRadius(12f)
                        .popupWidth(mBind.wordSettingCountLayout.width)
                        .asAttachList(countOptions, IntArray(0), { pos, value ->
                            mBind.wordSettingCount.text = value
                        }, 0, 0).show()
                }
                mBind.wordSettingSemester -> {
                    // Picking the same index again returns early, so the dates are not reset and
                    // classes are not fetched again.
                    OptionsPickerBuilder(this) { options1, _, _, _ ->
                        if (selectedSemesterIndex == options1) return@OptionsPickerBuilder
                        selectedSemesterIndex = options1
                        currentSemester = semesters[selectedSemesterIndex]
                        mBind.wordSettingSemester.text = currentSemester!!.semesterName
                        // A new semester overwrites both dates with its bounds, discarding any
                        // manual choices, and requests its classes; the class observer then
                        // rebuilds clazzList.
                        mBind.wordSettingStartTime.text = DateUtils.formatDate(Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd")
                        mBind.wordSettingEndTime.text = DateUtils.formatDate(Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd")
                        mViewModel.getClazz(currentSemester!!.semesterId, getSubjectId(), getUserInfo().grade.toInt(), true)
                    }.setSubmitColor(Color.WHITE)
                        .setTitleColor(ResourceUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(selectedSemesterIndex)
                        .build<Any>().apply {
                            // The picker rows are semester names in the same order as semesters,
                            // so options1 maps straight back to an entry.
                            setPicker(semesters.map { it.semesterName })
                        }.show()
                }
                mBind.wordSettingStartTime -> {
                    showDatePicker(mBind.wordSettingStartTime)
                }
                mBind.wordSettingEndTime -> {
                    showDatePicker(mBind.wordSettingEndTime)
                }
                mBind.wordSettingClazz -> {
                    // Sends the current semester, subject, grade and selected classes; a grade
                    // below 1 is sent as 1, so grade 0 becomes 1.
                    AppUtils.startActivityForResult(this, IntellectExamClassActivity::class.java, IntConstants.classRequestCode, Bundle().apply {
                        putString("semesterId", currentSemester?.semesterId ?: "")
                        putInt("SP_SUBJECT_ID_KEY", getSubjectId())
                        putInt("gradle", if (getUserInfo().grade.toInt() >= 1) getUserInfo().grade.toInt() else 1)
                        putParcelableArrayList("clazzList", clazzList)
                    })
                }
                mBind.wordSettingConfirm -> {
                    // Checks run in order: start date, end date, then their order, and each
                    // failure shows one toast and stops.
                    if (mBind.wordSettingStartTime.isTextEmpty()) {
                        ToastUtils.showShort("请选择开始时间")
                        return@setOnClickListener
                    }
                    if (mBind.wordSettingEndTime.isTextEmpty()) {
                        ToastUtils.showShort("请选择结束时间")
                        return@setOnClickListener
                    }
                    // A result of 1 from compareDate is taken to mean the start date is after the
                    // end date.
                    if (DateUtils.compareDate(mBind.wordSettingStartTime.textString(), mBind.wordSettingEndTime.textString()) == 1) {
                        ToastUtils.showShort("结束时间不能小于开始时间")
                        return@setOnClickListener
                    }
                    // Saving needs both the displayed class names and a non-empty clazzList;
                    // otherwise the user is asked to pick classes.
                    if (!mBind.wordSettingClazz.isTextEmpty() && clazzList.isNotEmpty()) {
                        // Setting this value also triggers the settingData observer, and the
                        // loaders below read this JSON back when restoring.
                        eventViewModel.settingData.value = JsonUtils.toJson(WordSettingEntity().apply {
                            semesterId = currentSemester?.semesterId ?: ""
                            // Dates are saved with slashes instead of dashes; the restore path
                            // turns them back, so 2024-03-01 is saved as 2024/03/01.
                            beginTime = mBind.wordSettingStartTime.textString().replace("-", "/")
                            endTime = mBind.wordSettingEndTime.textString().replace("-", "/")
                            clazzIds = ArrayList<String>().apply {
                                clazzList.forEach { add(it.id.toString()) }
                            }
                            minScoreRatio = mBind.wordSettingRatio1Text.getTextString().replace("%", "").toInt()
                            maxScoreRatio = mBind.wordSettingRatio2Text.getTextString().replace("%", "").toInt()
                            // The count text is saved as an Int, for example "70" becomes 70.
                            maxWordNum = mBind.wordSettingCount.getTextString().toInt()
                        })
                        finish()
                    } else {
                        ToastUtils.showShort("请选择班级")
                    }
                }
                mBind.wordSettingCancel -> {
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Runs every time semesters are emitted; the order inside is restore from settings, then
        // fall back, then load classes.
        mViewModel.semesters.observe(this) { list ->
            semesters = list.filter { it.semesterStatus != 0 }.toCollection(ArrayList())
            eventViewModel.settingData.value?.let {
                var entity: WordSettingEntity? = null
                try {
                    // A parse failure is only printed, so entity stays null and the fallback below
                    // applies.
                    entity = Gson().fromJson(it, WordSettingSubjectActivitySemesterTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                entity?.let {
                    // The saved semester is matched by id within the filtered list only; if there
                    // is no match, currentSemester stays null and the fallback chooses one.
                    currentSemester = semesters.find { semester -> semester.semesterId == it.semesterId }
                    mBind.wordSettingStartTime.text = it.beginTime.replace("/", "-")
                    mBind.wordSettingEndTime.text = it.endTime.replace("/", "-")
                }
            }
            // The fallback order is the first semester with status 1, then the first in the list;
            // an empty list returns before any view update or class request.
            if (currentSemester == null) {
                currentSemester = semesters.find { it.status == 1 }
                if (currentSemester == null) {
                    currentSemester = semesters.firstOrNull() ?: return@observe
                }
                mBind.wordSettingStartTime.text = DateUtils.formatDate(Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd")
                mBind.wordSettingEndTime.text = DateUtils.formatDate(Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd")
            }
            mBind.wordSettingSemester.text = currentSemester!!.semesterName
            // Keeps the picker's initial selection in line with a semester that was restored or
            // chosen by fallback.
            selectedSemesterIndex = semesters.indexOf(currentSemester)
            mViewModel.getClazz(currentSemester!!.semesterId, getSubjectId(), getUserInfo().grade.toInt(), true)
        }
        // Rebuilds clazzList on each emission, using the first non-empty source: saved clazzIds,
        // then classes marked teaching, then every class.
        mViewModel.testPaperObjects.observe(this) { list ->
            clazzList.clear()
            eventViewModel.settingData.value?.let {
                var entity: WordSettingEntity? = null
                try {
                    entity = Gson().fromJson(it, WordSettingSubjectActivityClassesTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                entity?.let { setting ->
                    clazzList.addAll(list.filter { setting.clazzIds.contains(it.clazzId) }.map { ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade) })
                }
            }
            // This runs when nothing was restored, including when the saved ids match no class in
            // the new list.
            if (clazzList.isEmpty()) {
                clazzList.addAll(list.filter { it.teaching }.map { ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade) })
            }
            // This is the last fallback, so clazzList ends up empty only if the fetched list is
            // empty.
            if (clazzList.isEmpty()) {
                clazzList.addAll(list.map { ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade) })
            }
            // Names are joined the same way as in onActivityResult, so both paths display the same
            // format.
            val sb = StringBuffer()
            clazzList.forEachIndexed { index, entity ->
                if (index == clazzList.size - 1) {
                    sb.append("${entity.name}")
                } else {
                    sb.append("${entity.name}、")
                }
            }
            mBind.wordSettingClazz.text = sb.toString()
        }
        // Fills the ratio and count fields from the JSON; it also fires after confirm writes a new
        // value, just before the screen closes.
        eventViewModel.settingData.observe(this) {
            it as String
            var entity: WordSettingEntity? = null
            try {
                // On a parse failure the ratio and count fields keep their current text.
                entity = Gson().fromJson(it, WordSettingSubjectActivityRatiosTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            entity?.let {
                mBind.wordSettingRatio1Text.text = "${it.minScoreRatio}%"
                mBind.wordSettingRatio2Text.text = "${it.maxScoreRatio}%"
                mBind.wordSettingCount.text = "${it.maxWordNum}"
            }
        }
    }

    /**
     * Also used for retry, so each call starts the whole semester, then class, loading chain
     * again.
     */
    override fun onStatusRetry() {
        mViewModel.getSemester()
    }
}
