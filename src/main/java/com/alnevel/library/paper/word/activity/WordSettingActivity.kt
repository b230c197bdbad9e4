/*
 * Lets the user pick a score-ratio range, a word count, a date range, a semester and a set of
 * classes, then saves them as one JSON string in a shared event LiveData. Loading starts by
 * requesting semesters. The semester observer chooses a semester, fills the dates and then
 * requests that semester's classes, whose observer fills the class selection. A setting already
 * stored in the event LiveData pre-fills each part, with each observer parsing the same JSON on
 * its own. Confirm validates the fields, writes the new JSON and closes the screen; the class list
 * can also be replaced by a result from a separate class-picking screen.
 */
package com.alnevel.library.paper.word.activity

import com.bigkoo.pickerview.builder.TimePickerBuilder

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import com.bigkoo.pickerview.view.OptionsPickerView

import com.lxj.xpopup.XPopup

import app.util.JsonUtils

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import user.UserManager
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivitySettingBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.word.entity.WordSettingEntity
import paper.filter.IntConstants
import app.shared.DateUtils
import app.ext.EditTextBinder
import ext.ResourceUtils
import app.util.AppUtils
import app.settings.subjectId
import toast.ToastUtils
import ui.ext.ViewUtils
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import java.util.Calendar
import java.util.Date

class WordSettingActivity : BaseVbActivity<WordWordGroupViewModel, WordActivitySettingBinding>() {

    companion object {
        /**
         * Launches with no extras; everything the screen pre-fills comes from the shared event
         * LiveData, not from the intent.
         */
        fun start() {
            AppUtils.startActivity(WordSettingActivity::class.java)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("设置")
        // First load and retry share one path: both only request the semester list, and everything
        // else follows from its result.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.getSemester()
    }

    /**
     * The order is fixed by data flow: semester list, then a class request made from that
     * observer, then the class observer. The ratio and count observer runs on its own.
     */
    override fun onRequestSuccess() {
        mViewModel.semesters.observe(this) { semesterList ->
            val filteredList = semesterList.filter { it.semesterStatus != 0 }
            semesters = ArrayList(filteredList)

            // Reads the stored JSON at the moment the list arrives, rather than observing it, so a
            // saved semester and saved dates win over the defaults below.
            val event = getEventViewModel().wordSettingData().value
            if (event != null) {
                val entity = try {
                    // Malformed JSON is printed and treated as if no setting were stored, so the
                    // defaults apply.
                    Gson().fromJson<WordSettingEntity>(
                        event,
                        WordSettingActivitySemesterTypeToken().type
                    )
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
                if (entity != null) {
                    // Matches by id. If the saved semester was filtered out or is absent, this
                    // yields null and the fallback below picks one.
                    currentSemester = semesters.firstOrNull { it.semesterId == entity.semesterId }
                    // Stored dates use "/" and the fields show "-", so yyyy/MM/dd is turned back
                    // into the yyyy-MM-dd form that the picker parses.
                    mBind.wordSettingStartTime.setText(entity.beginTime.replace("/", "-"))
                    mBind.wordSettingEndTime.setText(entity.endTime.replace("/", "-"))
                }
            }

            // Without a saved setting, default to the semester with status 1, else the first one
            if (currentSemester == null) {
                // Runs only when no saved setting matched a listed semester; returns early if the
                // filtered list is empty.
                currentSemester = semesters.firstOrNull { it.status == 1 } ?: semesters.firstOrNull()
                if (currentSemester == null) return@observe
                mBind.wordSettingStartTime.setText(
                    DateUtils.formatDate(
                        Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd"
                    )
                )
                mBind.wordSettingEndTime.setText(
                    DateUtils.formatDate(
                        Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd"
                    )
                )
            }

            // Safe to dereference here because a null semester has already returned from the
            // observer above.
            mBind.wordSettingSemester.setText(currentSemester!!.semesterName)
            // Kept so the semester picker opens on this entry and can ignore a re-pick of the same
            // one.
            semesterIndex = semesters.indexOf(currentSemester)
            // The result arrives in the testPaperObjects observer, which rebuilds the class
            // selection.
            mViewModel.getClazz(
                currentSemester!!.semesterId, subjectId,
                UserManager.getUserInfo().grade.toInt(), true
            )
        }

        // Rebuilt from scratch on every delivery, so switching semester drops earlier picks unless
        // the stored setting lists ids present in the new list.
        mViewModel.testPaperObjects.observe(this) { clazzList ->
            selectedClazzes.clear()

            val event = getEventViewModel().wordSettingData().value
            if (event != null) {
                val entity = try {
                    Gson().fromJson<WordSettingEntity>(
                        event,
                        WordSettingActivityClassesTypeToken().type
                    )
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
                if (entity != null) {
                    // Stored ids missing from this class list are dropped without notice; ids are
                    // compared as strings, the form confirm writes them in.
                    selectedClazzes.addAll(clazzList.filter { entity.clazzIds.contains(it.clazzId) }
                        .map { ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade) })
                }
            }

            // Fall back to the classes being taught, then to all classes
            if (selectedClazzes.isEmpty()) {
                selectedClazzes.addAll(clazzList.filter { it.teaching }
                    .map { ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade) })
            }
            if (selectedClazzes.isEmpty()) {
                selectedClazzes.addAll(clazzList.map {
                    ClazzReqDTO(
                        it.branch,
                        it.clazzId,
                        it.clazzName,
                        it.grade
                    )
                })
            }

            // Joins the names with "、", with no separator after the last one; for example, names
            // A, B and C become "A、B、C".
            val clazzText = StringBuffer()
            selectedClazzes.forEachIndexed { index, item ->
                if (index == selectedClazzes.size - 1) {
                    clazzText.append(item.name.toString())
                } else {
                    clazzText.append(item.name.toString() + "、")
                }
            }
            mBind.wordSettingClazz.setText(clazzText.toString())
        }

        // LiveData hands over its current value when the screen becomes active, so stored ratios
        // and count pre-fill. Confirm's own write also reaches this observer just before the
        // screen closes.
        getEventViewModel().wordSettingData()
            .observe(this) { value: String ->
                val entity = try {
                    Gson().fromJson<WordSettingEntity>(
                        value,
                        WordSettingActivityRatiosTypeToken().type
                    )
                } catch (e: Exception) {
                    e.printStackTrace(); null
                }
                if (entity != null) {
                    // Ratios are stored as integers and shown with "%"; the pickers and confirm
                    // strip the sign again, so 40 is shown as "40%" and read back as 40.
                    mBind.wordSettingRatio1Text.setText("${entity.minScoreRatio}%")
                    mBind.wordSettingRatio2Text.setText("${entity.maxScoreRatio}%")
                    mBind.wordSettingCount.setText("${entity.maxWordNum}")
                }
            }
    }

    /**
     * Each entry is parsed by removing "%" and converting to an integer, so entries must stay in
     * that form.
     */
    private val ratioOptions =
        arrayOf("0%", "20%", "40%", "60%", "80%", "100%")
    private val countOptions = arrayOf("30", "50", "70", "100", "150")
    private var semesters = ArrayList<SemesterEntity>()
    private var currentSemester: SemesterEntity? = null
    /**
     * Holds -1 until a semester is chosen; it indexes into semesters.
     */
    private var semesterIndex = -1
    /**
     * Replaced whole by the class screen's result and sent back to it as a parcelable list.
     */
    private var selectedClazzes: ArrayList<ClazzReqDTO> = ArrayList()

    override fun onBindViewClick() = ViewUtils.setOnClickListeners(
        arrayOf(
            mBind.wordSettingRatio1, mBind.wordSettingRatio2, mBind.wordSettingCountLayout,
            mBind.wordSettingStartTime, mBind.wordSettingEndTime,
            mBind.wordSettingSemester, mBind.wordSettingClazz,
            mBind.wordSettingConfirm, mBind.wordSettingCancel
        )
    ) { view ->
        when (view) {
            mBind.wordSettingRatio1 -> {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .atView(mBind.wordSettingRatio1).borderRadius(12f)
                    .popupWidth(mBind.wordSettingRatio1.width)
                    .asAttachList(ratioOptions, IntArray(0), { i, s ->
                        val num = s
                            .replace("%", "").toInt()
                        // Checked only when a maximum is already shown. Picking "60%" while the
                        // maximum reads "40%" gives 60 > 40, so a toast shows and the minimum is
                        // left unchanged.
                        if (!EditTextBinder.isEmpty(mBind.wordSettingRatio2Text) && num > EditTextBinder.textOf(
                                mBind.wordSettingRatio2Text
                            ).replace("%", "").toInt()
                        ) {
                            ToastUtils.show("最小得分率不能大于最大得分率")
                            return@asAttachList
                        }
                        mBind.wordSettingRatio1Text.setText(s)
                    }, 0, 0).show()
            }

            mBind.wordSettingRatio2 -> {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .atView(mBind.wordSettingRatio2).borderRadius(12f)
                    .popupWidth(mBind.wordSettingRatio2.width)
                    .asAttachList(ratioOptions, IntArray(0), { i, s ->
                        val num = s
                            .replace("%", "").toInt()
                        // The mirror of the minimum check: picking "20%" against a minimum of
                        // "40%" is refused, while an equal value is accepted.
                        if (!EditTextBinder.isEmpty(mBind.wordSettingRatio1Text) && num < EditTextBinder.textOf(
                                mBind.wordSettingRatio1Text
                            ).replace("%", "").toInt()
                        ) {
                            ToastUtils.show("最大得分率不能小于最小得分率")
                            return@asAttachList
                        }
                        mBind.wordSettingRatio2Text.setText(s)
                    }, 0, 0).show()
            }

            mBind.wordSettingCountLayout -> {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .atView(mBind.wordSettingCountLayout).borderRadius(12f)
                    .popupWidth(mBind.wordSettingCountLayout.width)
                    .asAttachList(countOptions, IntArray(0), { i, s ->
                        mBind.wordSettingCount.setText(s)
                    }, 0, 0).show()
            }

            mBind.wordSettingStartTime -> showDatePicker(mBind.wordSettingStartTime)
            mBind.wordSettingEndTime -> showDatePicker(mBind.wordSettingEndTime)


            mBind.wordSettingSemester -> {
                val optionsPicker: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                    if (semesterIndex == options1) {
                        return@OptionsPickerBuilder
                    }
                    semesterIndex = options1
                    // The picker index maps straight into semesters because the picker rows are
                    // built from the same list in the same order.
                    currentSemester = semesters[semesterIndex]

                    mBind.wordSettingSemester.setText(currentSemester!!.semesterName)
                    mBind.wordSettingStartTime
                        .setText(DateUtils.formatDate(Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd"))
                    mBind.wordSettingEndTime
                        .setText(DateUtils.formatDate(Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd"))

                    // Triggers the class observer again, which replaces the current class
                    // selection.
                    mViewModel.getClazz(
                        currentSemester!!.semesterId, subjectId, UserManager.getUserInfo().grade.toInt(), true
                    )
                }.setBgColor(Color.WHITE)
                    .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                    .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                    .setLineSpacingMultiplier(2.0f)
                    .setSelectOptions(semesterIndex)
                    .build()
                optionsPicker.setPicker(semesters.map { it.semesterName })
                optionsPicker.show()
            }

            mBind.wordSettingClazz -> {
                // The request code marks this launch. Its result is read in onActivityResult.
                AppUtils.startActivityForResult(this, IntellectExamClassActivity::class.java,
                    IntConstants.classRequestCode, Bundle().apply {
                        // An empty id is sent when no semester has been chosen yet.
                        putString("semesterId", currentSemester?.semesterId ?: "")
                        putInt("SP_SUBJECT_ID_KEY", subjectId)
                        // Grades below 1 are sent as 1; for example, 0 becomes 1, while 3 stays 3.
                        putInt("gradle", if (UserManager.getUserInfo().grade.toInt() < 1) 1 else UserManager.getUserInfo().grade.toInt())
                        putParcelableArrayList("clazzList", selectedClazzes)
                    })
            }

            mBind.wordSettingConfirm -> {
                // Checks run in order, and the first failure shows a toast and returns without
                // saving anything.
                if (EditTextBinder.isEmpty(mBind.wordSettingStartTime)) {
                    ToastUtils.show("请选择开始时间")
                    return@setOnClickListeners
                }
                if (EditTextBinder.isEmpty(mBind.wordSettingEndTime)) {
                    ToastUtils.show("请选择结束时间")
                    return@setOnClickListeners
                }
                // A result of 1 from compareDate for start against end blocks the save.
                if (DateUtils.compareDate(
                        EditTextBinder.contentOf(mBind.wordSettingStartTime),
                        EditTextBinder.contentOf(mBind.wordSettingEndTime)
                    ) == 1
                ) {
                    ToastUtils.show("结束时间不能小于开始时间")
                    return@setOnClickListeners
                }

                // Both the shown text and the list are checked, because either can be empty on its
                // own.
                if (EditTextBinder.isEmpty(mBind.wordSettingClazz) || selectedClazzes.isEmpty()) {
                    ToastUtils.show("请选择班级")
                    return@setOnClickListeners
                }

                // Writing the value notifies every observer of this LiveData, including this
                // screen's ratio observer, before finish closes the screen.
                getEventViewModel().wordSettingData()
                    .setValue(JsonUtils.toJson(WordSettingEntity().apply {
                        semesterId = currentSemester?.semesterId ?: ""
                        // The reverse of the read path: "-" becomes "/" in the stored dates.
                        beginTime = EditTextBinder.contentOf(mBind.wordSettingStartTime).replace("-", "/")
                        endTime = EditTextBinder.contentOf(mBind.wordSettingEndTime).replace("-", "/")
                        // Ids are stored as strings so the class observer's contains check can
                        // match them later.
                        clazzIds = ArrayList(selectedClazzes.map { it.id.toString() })
                        minScoreRatio = EditTextBinder.textOf(mBind.wordSettingRatio1Text).replace("%", "").toInt()
                        maxScoreRatio = EditTextBinder.textOf(mBind.wordSettingRatio2Text).replace("%", "").toInt()
                        // The count has no "%" sign, so its text is parsed directly.
                        maxWordNum = EditTextBinder.textOf(mBind.wordSettingCount).toInt()
                    }))
                finish()
            }

            mBind.wordSettingCancel -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null intent is handled; the class list extra is then required, because the !!
        // would throw without it.
        data?.also { intent ->
            val wholeWeb = intent.getParcelableArrayListExtra<ClazzReqDTO>("clazzList")!!
            selectedClazzes = wholeWeb
            intent.getIntExtra("gradle", -1)
            // The same "、" join as the class observer, so both paths show the selection the same
            // way.
            val clazzText = StringBuffer()
            selectedClazzes.forEachIndexed { index, item ->
                if (index == selectedClazzes.size - 1) {
                    clazzText.append(item.name.toString())
                } else {
                    clazzText.append(item.name.toString() + "、")
                }
            }
            mBind.wordSettingClazz.setText(clazzText.toString())
        }
    }

    // Date range runs from the semester start to five years from now
    private fun showDatePicker(view: TextView) {
        // Picker range starts at the current semester's start, read from seconds; a date tapped
        // before the semester list arrives opens nothing.
        val selectedDate = Calendar.getInstance().apply { time = Date((currentSemester ?: return).startTime * 1000) }
        // The upper bound counts from today, while the lower bound counts from the semester start.
        val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 5) }

        // An empty field leaves the picker at its default position; otherwise it opens on the
        // shown date.
        val currentDate = if (EditTextBinder.isEmpty(view)) {
            null
        } else {
            Calendar.getInstance().apply { time = DateUtils.parseDate(EditTextBinder.textOf(view), "yyyy-MM-dd") }
        }

        // The callback writes the chosen date back into the field that was tapped, so one builder
        // serves both the start and end fields.
        TimePickerBuilder(this) { date, v -> setDateText(view, date, v) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(ResourceUtils.getString(R.string.cancel))
            .setSubmitText(ResourceUtils.getString(R.string.ok))
            .setContentTextSize(18).setTitleSize(18).setTitleText("请选择${view.hint}").setOutSideCancelable(true).isCyclic(false)
            .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
            .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
            .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
            .setRangDate(selectedDate, endDate)
            .apply { currentDate?.let { setDate(it) } }
            .setLabel(
                ResourceUtils.getString(R.string.year), ResourceUtils.getString(R.string.month),
                ResourceUtils.getString(R.string.day), null, null, null
            )
            .isCenterLabel(false)
            .build().show()
    }

    /**
     * Writes the same yyyy-MM-dd pattern that showDatePicker parses and that confirm passes to
     * compareDate.
     */
    private fun setDateText(textView: TextView, date: Date, v: View) =
        textView.setText(DateUtils.formatDateOrEmpty(date, "yyyy-MM-dd"))
}
