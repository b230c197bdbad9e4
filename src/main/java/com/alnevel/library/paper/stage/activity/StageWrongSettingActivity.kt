/*
 * A settings screen for a filter made of a semester, a date range, classes, a score-ratio band, an
 * occurrence count and an item count. It runs in one of two modes chosen by the "is_wrong_analyze"
 * extra, and each mode keeps its settings as JSON in its own shared eventViewModel value. The work
 * runs as a chain: initView sets the labels and grade and then loads semesters; the semester
 * observer settles the current semester and requests classes; the class observer fills clazzList.
 * Each step reads the saved JSON again to restore earlier choices and falls back to defaults when
 * it finds none. Confirm checks the inputs, writes the JSON back and closes the screen.
 */
package com.alnevel.library.paper.stage.activity

import app.util.JsonUtils

import user.UserManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.StageActivitySettingBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity
import app.shared.DateUtils
import ext.ResourceUtils
import app.ext.setGone
import app.ext.isTextEmpty
import app.ext.textString
import app.ext.setVisible
import app.util.AppUtils
import paper.filter.IntConstants
import app.shared.getSubjectId
import toast.ToastUtils
import ui.ext.ViewUtils
import paper.stage.viewmodel.StageWrongViewModel
import java.util.Calendar
import java.util.Date

/**
 * Picker positions, the chosen classes and the grade live in mutable fields, because the semester
 * picker, the class screen result and the load observers all update them.
 */
class StageWrongSettingActivity : BaseVbActivity<StageWrongViewModel, StageActivitySettingBinding>() {

    /**
     * The numeric part of the chosen entry is read back at confirm by removing "%", so "40%"
     * becomes 40.
     */
    private var ratioStrs = arrayOf("0%", "20%", "40%", "60%", "80%", "100%")
    /**
     * The chosen entry is shown in stageSettingCount and parsed to scoreCount at confirm, so "50"
     * becomes 50.
     */
    private var wordCountStrs = arrayOf("15", "30", "50", "70", "100")
    private var semesters = ArrayList<SemesterEntity>()
    /**
     * Holds -1 until a semester is resolved. After that it is the index into semesters, and it
     * lets the picker preselect that entry and skip a reload when the same entry is picked again.
     */
    private var semesterPos = -1
    /**
     * The selected classes. A result from the class screen replaces this list, and the class
     * observer rebuilds it.
     */
    private var clazzList = ArrayList<ClazzReqDTO>()
    private var currentSemester: SemesterEntity? = null
    /**
     * Holds -1 until initView fills it. The class screen result can overwrite it, and -1 comes
     * back when that result lacks the "gradle" extra.
     */
    private var grade = -1

    /**
     * Is false when there is no bundle or no key, which puts the screen in test-setting mode.
     */
    private val wrongAnalyzeFlag by lazy {
        bundle?.getBoolean("is_wrong_analyze", false) ?: false
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mToolbar) {
            setCenterTvText(ResourceUtils.getString(R.string.stage_paper_setting_title))
        }
        // The same count row is labelled either as exam points or as questions, depending on the
        // mode, and the analysis section shows only in wrong-analysis mode.
        if (!wrongAnalyzeFlag) {
            mBind.stageSettingSiteAnalyze.setGone()
            mBind.stageSettingWordCountTitle.text = "考点数量"
            mBind.stageSettingWordCountRight.text = "个考点"
        } else {
            mBind.stageSettingSiteAnalyze.setVisible()
            mBind.stageSettingWordCountTitle.text = "试题数量"
            mBind.stageSettingWordCountRight.text = "道题"
        }
        // Each mode reads its own shared value, so the two modes never see each other's saved
        // settings.
        val settingJson = if (wrongAnalyzeFlag) eventViewModel.wrongAnalyzeSetting.value else eventViewModel.testSetting.value
        val model = settingJson?.let {
            try {
                // JSON that cannot be parsed is logged and treated as having no saved settings.
                Gson().fromJson<StageWrongSettingEntity>(it, if (wrongAnalyzeFlag) WrongAnalyzeSettingGradeTypeToken().type else TestSettingGradeTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // The saved grade wins over the user's own grade, which is stored as a string and
        // converted here.
        grade = model?.grade ?: UserManager.getUserInfo().grade.toInt()
        // Starts the semester load. The semester observer registered in onRequestSuccess carries
        // the chain on to the class request.
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Runs for any request code whenever data comes back, and it replaces both the class list
        // and the grade.
        if (intent != null) {
            clazzList = intent.getParcelableArrayListExtra<ClazzReqDTO>("clazzList") as ArrayList<ClazzReqDTO>
            grade = intent.getIntExtra("gradle", -1)
            val buffer = StringBuffer()
            // Joins the names with "、" and adds no separator after the last one, so A, B, C
            // becomes "A、B、C".
            for ((index, item) in clazzList.withIndex()) {
                if (index == clazzList.size - 1) {
                    buffer.append(item.name.toString())
                } else {
                    buffer.append(item.name + "、")
                }
            }
            mBind.stageSettingClazz.text = buffer.toString()
        }
    }

    override fun onBindViewClick() {
        // One handler serves all nine views, and the when block dispatches on which view was
        // tapped.
        ViewUtils.setOnClick(
            mBind.stageSettingSemester,
            mBind.stageSettingMinScoreRatio,
            mBind.stageSettingMaxScoreRatio,
            mBind.stageSettingWordCountLayout,
            mBind.stageSettingStartTime,
            mBind.stageSettingEndTime,
            mBind.stageSettingClazz,
            mBind.stageSettingConfirm,
            mBind.stageSettingCancel
        ) {
            when (it) {
                mBind.stageSettingSemester -> {
                    OptionsPickerBuilder(this@StageWrongSettingActivity) { options1, _, _, _ ->
                        if (semesterPos != options1) {
                            semesterPos = options1
                            currentSemester = semesters[semesterPos]
                            mBind.stageSettingSemester.text = currentSemester!!.semesterName
                            // Semester times are in seconds and are multiplied by 1000 for Date. A
                            // new semester resets both dates to its own bounds.
                            mBind.stageSettingStartTime.text = DateUtils.formatDate(Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd")
                            mBind.stageSettingEndTime.text = DateUtils.formatDate(Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd")
                            // Reloads the class list for the new semester using the grade field,
                            // so the classes follow the grade chosen on the class screen.
                            mViewModel.getClazz(currentSemester!!.semesterId, getSubjectId(), grade, true)
                        }
                    }
                        .setBgColor(Color.WHITE)
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(semesterPos)
                        .build<String>()
                        .apply {
                            // The labels are built in the same order as semesters, so options1
                            // indexes semesters directly.
                            val tipsStrArray = semesters.map {
                                it.semesterName
                            }
                            setPicker(tipsStrArray)
                            show()
                        }
                }
                mBind.stageSettingStartTime -> {
                    showDatePicker(mBind.stageSettingStartTime)
                }
                mBind.stageSettingEndTime -> {
                    showDatePicker(mBind.stageSettingEndTime)
                }
                mBind.stageSettingClazz -> {
                    // Sends the current semester, subject, grade and selection so the class screen
                    // can show them. The semesterId is empty when no semester is resolved.
                    val extras = Bundle()
                    extras.putString("semesterId", currentSemester?.semesterId ?: "")
                    extras.putInt("SP_SUBJECT_ID_KEY", getSubjectId())
                    extras.putInt("gradle", grade)
                    extras.putParcelableArrayList("clazzList", clazzList)
                    // The chosen classes and grade come back through onActivityResult.
                    AppUtils.startActivityForResult(this@StageWrongSettingActivity, IntellectExamClassActivity::class.java, IntConstants.classRequestCode, extras)
                }
                mBind.stageSettingMinScoreRatio -> {
                    // The popup writes the chosen text straight into the label, and confirm parses
                    // it later.
                    XPopup.Builder(this@StageWrongSettingActivity)
                        .dismissOnTouchOutside(false)
                        .atView(mBind.stageSettingMinScoreRatio)
                        .borderRadius(12f)
                        .popupWidth(mBind.stageSettingMinScoreRatio.width)
                        .asAttachList(ratioStrs, IntArray(0), { _, text ->
                            mBind.stageSettingMinScoreRatioText.text = text
                        }, 0, 0).show()
                }
                mBind.stageSettingMaxScoreRatio -> {
                    XPopup.Builder(this@StageWrongSettingActivity)
                        .dismissOnTouchOutside(false)
                        .atView(mBind.stageSettingMaxScoreRatio)
                        .borderRadius(12f)
                        .popupWidth(mBind.stageSettingMaxScoreRatio.width)
                        .asAttachList(ratioStrs, IntArray(0), { _, text ->
                            mBind.stageSettingMaxScoreRatioText.text = text
                        }, 0, 0).show()
                }
                // Offers the fixed wordCountStrs values for the item count.
                mBind.stageSettingWordCountLayout -> {
                    XPopup.Builder(this@StageWrongSettingActivity)
                        .dismissOnTouchOutside(false)
                        .atView(mBind.stageSettingWordCountLayout)
                        .borderRadius(12f)
                        .popupWidth(mBind.stageSettingWordCountLayout.width)
                        .asAttachList(wordCountStrs, IntArray(0), { _, text ->
                            mBind.stageSettingCount.text = text
                        }, 0, 0).show()
                }
                mBind.stageSettingConfirm -> {
                    // Both ratios are parsed before any check runs, so the labels must already
                    // hold numeric text such as "20%".
                    val minScore = mBind.stageSettingMinScoreRatioText.textString().replace("%", "").toInt()
                    val maxScore = mBind.stageSettingMaxScoreRatioText.textString().replace("%", "").toInt()
                    // Checks run in order, and the first one that fails shows a toast and returns
                    // with the screen still open.
                    if (mBind.stageSettingStartTime.isTextEmpty()) {
                        ToastUtils.showToast("请选择开始时间")
                        return@setOnClick
                    }
                    if (mBind.stageSettingEndTime.isTextEmpty()) {
                        ToastUtils.showToast("请选择结束时间")
                        return@setOnClick
                    }
                    val startDate = mBind.stageSettingStartTime.textString()
                    val endDate = mBind.stageSettingEndTime.textString()
                    // Only a result of 1 rejects the pair, as start later than end. Any other
                    // result passes.
                    if (DateUtils.compareDate(startDate, endDate) == 1) {
                        ToastUtils.showToast("结束时间不能小于开始时间")
                        return@setOnClick
                    }
                    // The label and clazzList must both be non-empty.
                    if (mBind.stageSettingClazz.isTextEmpty() || clazzList.isEmpty()) {
                        ToastUtils.showToast("请选择班级")
                        return@setOnClick
                    }
                    if (minScore > maxScore) {
                        ToastUtils.showToast("最小得分率不能大于最大得分率")
                        return@setOnClick
                    }
                    if (mBind.stageSettingExamNumEt.isTextEmpty()) {
                        ToastUtils.showToast("请填写出现次数")
                        return@setOnClick
                    }
                    // Input that parses to zero, such as "0" or "00", is rejected.
                    if (mBind.stageSettingExamNumEt.textString().toInt() == 0) {
                        ToastUtils.showToast("出现次数不能为0")
                        return@setOnClick
                    }
                    val model = StageWrongSettingEntity()
                    // Dates are stored as yyyy/MM/dd, and the semester observer turns "/" back
                    // into "-" when it restores them.
                    model.beginTime = mBind.stageSettingStartTime.textString().replace("-", "/")
                    model.endTime = mBind.stageSettingEndTime.textString().replace("-", "/")
                    // Ids are stored as strings, and the class observer matches saved clazzIds
                    // against each class's clazzId.
                    model.clazzIds = ArrayList(clazzList.map {
                        it.id.toString()
                    })
                    model.minScoreRatio = minScore
                    model.maxScoreRatio = maxScore
                    model.examNum = mBind.stageSettingExamNumEt.textString().toInt()
                    model.scoreCount = mBind.stageSettingCount.textString().toInt()
                    model.semesterId = currentSemester?.semesterId ?: ""
                    model.grade = grade
                    // Writes only to the shared value for the current mode, which is the value the
                    // next opening of this mode reads.
                    if (wrongAnalyzeFlag) {
                        eventViewModel.wrongAnalyzeSetting.value = JsonUtils.toJson(model)
                    } else {
                        eventViewModel.testSetting.value = JsonUtils.toJson(model)
                    }
                    finish()
                }
                mBind.stageSettingCancel -> {
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.semesters.observe(this) { list ->
            semesters = ArrayList(list.filter { model -> model.semesterStatus != 0 })
            val settingJson = if (wrongAnalyzeFlag) eventViewModel.wrongAnalyzeSetting.value else eventViewModel.testSetting.value
            val model = settingJson?.let {
                try {
                    Gson().fromJson<StageWrongSettingEntity>(it, if (wrongAnalyzeFlag) WrongAnalyzeSettingSemesterTypeToken().type else TestSettingSemesterTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (model != null) {
                // A saved semesterId that is not in the filtered list yields null, which sends
                // control to the fallback below.
                currentSemester = semesters.firstOrNull { semester -> semester.semesterId == model.semesterId }
                // Saved dates are restored only when saved settings exist. If the saved semester
                // is missing, the fallback replaces these dates with the bounds of the semester it
                // picks.
                mBind.stageSettingStartTime.text = model.beginTime.replace("/", "-")
                mBind.stageSettingEndTime.text = model.endTime.replace("/", "-")
            }
            if (currentSemester == null) {
                // Falls back to the semester with status 1, then to the first one. With an empty
                // filtered list this stays null and nothing more is filled in.
                currentSemester = semesters.firstOrNull { it.status == 1 } ?: semesters.firstOrNull()
                if (currentSemester == null) return@observe
                // These default dates apply only when the semester came from the fallback.
                mBind.stageSettingStartTime.text = DateUtils.formatDate(Date(currentSemester!!.startTime * 1000), "yyyy-MM-dd")
                mBind.stageSettingEndTime.text = DateUtils.formatDate(Date(currentSemester!!.endTime * 1000), "yyyy-MM-dd")
            }
            mBind.stageSettingSemester.text = currentSemester!!.semesterName
            // Stores the index so the semester picker opens on this entry.
            semesterPos = semesters.indexOf(currentSemester)
            // Requests classes for this semester, and they arrive through testPaperObjects.
            mViewModel.getClazz(currentSemester!!.semesterId, getSubjectId(), grade, true)
        }
        // Classes are chosen in three tiers: those saved earlier, then those marked teaching, then
        // all of them. Each tier is used only when the one before it leaves the list empty.
        mViewModel.testPaperObjects.observe(this) { clazzes ->
            clazzList.clear()
            val settingJson = if (wrongAnalyzeFlag) eventViewModel.wrongAnalyzeSetting.value else eventViewModel.testSetting.value
            val model = settingJson?.let {
                try {
                    Gson().fromJson<StageWrongSettingEntity>(it, if (wrongAnalyzeFlag) WrongAnalyzeSettingClassesTypeToken().type else TestSettingClassesTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (model != null) {
                // Keeps only the loaded classes whose clazzId is in the saved list. Saved ids that
                // are no longer loaded are simply dropped.
                val list = clazzes.filter { model.clazzIds.contains(it.clazzId) }
                clazzList.addAll(list.map {
                    ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade)
                })
            }

            if (clazzList.isEmpty()) {
                val list = clazzes.filter { it.teaching }
                clazzList.addAll(list.map {
                    ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade)
                })
            }
            if (clazzList.isEmpty()) {
                clazzList.addAll(clazzes.map {
                    ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade)
                })
            }

            // Builds the label with the same "、" join as onActivityResult.
            val buffer = StringBuffer()
            for ((index, item) in clazzList.withIndex()) {
                if (index == clazzList.size - 1) {
                    buffer.append(item.name.toString())
                } else {
                    buffer.append(item.name + "、")
                }
            }
            mBind.stageSettingClazz.text = buffer.toString()
        }


        // Restores the ratios and counts from this mode's saved JSON. Both mode observers are
        // registered, but only the one that matches wrongAnalyzeFlag acts.
        eventViewModel.wrongAnalyzeSetting.observe(this) {
            if (wrongAnalyzeFlag) {
                val model = try {
                    Gson().fromJson<StageWrongSettingEntity>(it, WrongAnalyzeSettingRatiosTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (model != null) {
                    // The values are shown with "%" appended, such as 20 becoming "20%", which is
                    // the form that confirm parses back.
                    mBind.stageSettingMinScoreRatioText.text = "${model.minScoreRatio}%"
                    mBind.stageSettingMaxScoreRatioText.text = "${model.maxScoreRatio}%"
                    mBind.stageSettingExamNumEt.setText("${model.examNum}")
                    mBind.stageSettingCount.text = "${model.scoreCount}"
                }
            }
        }

        eventViewModel.testSetting.observe(this) {
            if (!wrongAnalyzeFlag) {
                val model = try {
                    Gson().fromJson<StageWrongSettingEntity>(it, TestSettingRatiosTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (model != null) {
                    mBind.stageSettingMinScoreRatioText.text = "${model.minScoreRatio}%"
                    mBind.stageSettingMaxScoreRatioText.text = "${model.maxScoreRatio}%"
                    mBind.stageSettingExamNumEt.setText("${model.examNum}")
                    mBind.stageSettingCount.text = "${model.scoreCount}"
                }
            }
        }
    }

    /**
     * A retry reloads semesters, which runs the whole semester-to-class chain again.
     */
    override fun onStatusRetry() {
        mViewModel.loadSemesters()
    }

    private fun showDatePicker(v: TextView) {
        val selectStart = Calendar.getInstance()
        // The earliest selectable date is the current semester's start, and the latest is five
        // years from today. A date tapped before a semester is resolved opens nothing.
        selectStart.time = Date((currentSemester ?: return).startTime * 1000)
        val selectEnd = Calendar.getInstance()
        selectEnd.add(Calendar.YEAR, 5)
        // Existing text is parsed to preselect the picker. An empty field leaves the picker on its
        // default date.
        val optionDate: Calendar? = if (v.isTextEmpty()) null else Calendar.getInstance().apply {
            time = DateUtils.parseDate(v.textString(), "yyyy-MM-dd")
        }
        // Writes the pick in the same yyyy-MM-dd form that confirm compares and converts.
        val clickListener = OnTimeSelectListener { date, _ ->
            v.text = DateUtils.formatDateOrEmpty(date, "yyyy-MM-dd")
        }
        // Shows only the year, month and day columns, limited to the range from the semester start
        // to five years ahead.
        TimePickerBuilder(this@StageWrongSettingActivity, clickListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(ResourceUtils.getString(R.string.cancel))
            .setSubmitText(ResourceUtils.getString(R.string.ok))
            .setContentTextSize(18)
            .setTitleSize(18)
            .setTitleText("请选择${v.hint}")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
            .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
            .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
            .setRangDate(selectStart, selectEnd)
            .apply {
                if (optionDate != null) {
                    setDate(optionDate)
                }
            }
            .setLabel(
                ResourceUtils.getString(R.string.year),
                ResourceUtils.getString(R.string.month),
                ResourceUtils.getString(R.string.day), null, null, null
            )
            .isCenterLabel(false)
            .build().show()
    }

    companion object {

        /**
         * Starts the screen without a result callback, and the flag chooses which shared setting
         * it edits.
         */
        fun launch(isWrongAnalyze: Boolean) {
            val extras = Bundle()
            extras.putBoolean("is_wrong_analyze", isWrongAnalyze)
            ResourceUtils.startActivity(StageWrongSettingActivity::class.java, extras)
        }
    }
}
