/*
 * Lets a user set up and submit a request to generate homework, either as a set over a date range
 * or as a set for one textbook unit, picked with a two-tab indicator. A single
 * OperationRecommendBody collects every choice as it is made: semester from a popup, start and end
 * dates from pickers limited to that semester, classes returned by IntellectExamClassActivity, and
 * method ids from the unit the user selects. onStatusRetry asks the view model for semesters and
 * textbook modules without popups, and the observers in onRequestSuccess fill the lists and
 * fields. A click on an empty list reloads it with showPop set, so the popup opens once the data
 * arrives. On submit, the view model gets the body and the current tab, and its result opens
 * IntellectPaperActivity.
 */
package com.alnevel.library.paper.operation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.shared.TrackEvent
import app.shared.dateTimestamp
import app.shared.formatDateOrEmpty
import app.shared.parserDate
import app.shared.EventTracker.track
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.StatusBarUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.appContext
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityRecommendBinding
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity
import com.alnevel.library.paper.operation.entity.OperationRecommendBody
import com.alnevel.library.paper.operation.entity.OperationTextBookEntity
import com.alnevel.library.paper.operation.popup.OperationMoudlePopWindow
import com.alnevel.library.paper.operation.popup.SigelPopWindow
import ext.ResourceUtils
import ui.ext.getTextString
import ui.ext.hide
import androidx.core.view.isGone
import ui.ext.show
import ui.ext.ViewUtils.bindClick
import ui.ext.isEmptyText
import androidx.core.view.isVisible
import toast.toast
import paper.indicator.setupIndicator
import paper.filter.IntConstants
import homework.viewmodel.OperationRecommendViewModel
import java.util.Calendar

class OperationRecommendActivity :
    BaseVbActivity<OperationRecommendViewModel, OperationActivityRecommendBinding>() {

    /**
     * Starts this screen with no extras; every setting is chosen on the screen itself.
     */
    companion object Launcher {
        fun start() {
            AppUtils.startActivity(OperationRecommendActivity::class.java)
        }
    }


    // 学科ID
    private val subjectId by lazy(SubjectIdSupplier)

    // 教材ID
    private val textBookId by lazy(TextBookIdSupplier)

    /**
     * 单元弹窗
     */
    private var modulePopWindow: OperationMoudlePopWindow? = null

    /**
     * 学期弹窗
     */
    private var semesterPopWindow: SigelPopWindow? = null

    /**
     * 单元选择后的回传
     */
    private var selectedUnit: TextBookModuleTreeEntity? = null

    /**
     * 学期集合
     */
    private var semesterList: List<SemesterEntity> = listOf()

    /**
     * 教材集合
     */
    private var textBookList: ArrayList<OperationTextBookEntity> = arrayListOf()

    /**
     * 记录选择的当前学期
     */
    private var currentSemesterPosition: Int = -1

    /**
     * 当前学期名称集合
     */
    private var semesterNames = arrayListOf<String>()
    /**
     * Holds every selection made so far: semester, grade, classes, dates, method ids and subject.
     * It is changed in place by the popups, pickers and activity result, then sent to
     * createHomework on submit.
     */
    private var requestBody = OperationRecommendBody()

    override fun initView(savedInstanceState: Bundle?) {
        // Lays the toolbar out below the status bar, then paints both in the same green.
        ImmersionBar.with(this).titleBar(mBind.operationRecommendToolbar).init()
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.colorOf(R.color.colorGreen4A))
        mBind.operationRecommendToolbar.apply {
            setBackgroundColor(ResourceUtils.colorOf(R.color.colorGreen4A))
            setLeftIvIcon(R.drawable.operation_left)
            centerTv.text = "智能个性化学习宝"
            centerTv.setTextColor(ResourceUtils.colorOf(R.color.colorWhite))
            leftIv.setOnClickListener { onBackPressed() }
        }
        // Logs the stage-paper tab event at creation when the time layout starts out visible, with
        // the same event and topic the indicator logs for index 0.
        if (mBind.operationTimeLayout.isVisible) {
            track(TrackEvent.OPERATION_RECOMMEND_LEFT.code, null)
            TrackingUtils.onEventWithTopic(
                appContext,
                TrackingUtils.OperationEvents.operationPaper,
                "点击智能个性化学习宝/阶段性作业套卷"
            )
        }
        // Tab 0 shows the date-range inputs and tab 1 the unit inputs. Which layout is visible
        // later decides which fields submit checks and the mode flag passed to createHomework.
        mBind.operationRecommendMagic.setupIndicator(arrayListOf("阶段性作业套卷", "单元套卷")) { index ->
            if (index == 0) {
                track(TrackEvent.OPERATION_RECOMMEND_LEFT.code, null)
                TrackingUtils.onEventWithTopic(
                    appContext,
                    TrackingUtils.OperationEvents.operationPaper,
                    "点击智能个性化学习宝/阶段性作业套卷"
                )
                mBind.operationUnitLayout.hide()
                mBind.operationTimeLayout.show()
                mBind.operationRecommendImg.setImageResource(R.drawable.operation_recommend_1)
            } else {
                track(TrackEvent.OPERATION_RECOMMEND_RIGHT.code, null)
                TrackingUtils.onEventWithTopic(
                    appContext,
                    TrackingUtils.OperationEvents.operationPaper,
                    "点击智能个性化学习宝/单元套卷"
                )
                mBind.operationUnitLayout.show()
                mBind.operationTimeLayout.hide()
                mBind.operationRecommendImg.setImageResource(R.drawable.operation_recommend_2)
            }
        }
        // Starts the first loads of semesters and textbook modules without opening any popup.
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a confirmed result for the class-selection request started from the class
        // layout click.
        if (resultCode == Activity.RESULT_OK && requestCode == IntConstants.classRequestCode) {
            if (data != null) {
                // A missing list becomes empty, so the join below and the later isEmpty check on
                // submit still work.
                val parcelableArrayListExtra = data.getParcelableArrayListExtra<ClazzReqDTO>(
                    "clazzList"
                ) ?: arrayListOf()
                requestBody.apply {
                    // The "gradle" key matches the one put in the bundle at launch. A missing
                    // value falls back to -1, the same value used when the semester changes.
                    grade = data.getIntExtra("gradle", -1)
                    clazzReqDTOList = parcelableArrayListExtra
                }
                // Joins the class names with separators. For classes A and B the buffer is " A | B
                // |"; removing the first and last characters leaves "A | B ".
                val classNames = StringBuffer()
                parcelableArrayListExtra.forEach { alreadySelectedClass ->
                    classNames.append(" ${alreadySelectedClass.name} |")
                }
                // 去掉首个空格和末尾的分隔符
                if (classNames.isNotEmpty()) {
                    // Only runs when at least one class was returned, since deleting from an empty
                    // buffer would be out of range.
                    classNames.deleteCharAt(0)
                    classNames.deleteCharAt(classNames.length - 1)
                }
                mBind.operationClassTextContent.setText(classNames.toString())
                mBind.operationClassTextContent.show()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        bindClick(
            mBind.operationSubjectText,
            mBind.operationTimeStartLinear,
            mBind.operationTimeEndLinear,
            mBind.operationClassLayout,
            mBind.operationUnitLayout,
            mBind.operationSubmit
        ) {
            when (it.id) {
                //学期选择
                mBind.operationSubjectText.id -> {
                    if (semesterList.isEmpty()) {
                        // No semesters loaded yet, so reload with showPop true and the observer
                        // opens the popup when the data arrives.
                        mViewModel.getAllSemester(true)
                    } else {
                        showSemesterPopup(semesterNames)
                    }
                }
                // 作业开始时间
                mBind.operationTimeStartLinear.id -> {
                    // The picker starts on the date already shown, or on the semester start when
                    // the field is empty. The text is read back with the yyyy-MM-dd pattern used
                    // to write it.
                    val startDate = mBind.operationTimeStart
                    val selectDate = if (startDate.isEmptyText()) {
                        Calendar.getInstance().apply {
                            time = semesterList[currentSemesterPosition].startTime.toString()
                                .dateTimestamp(null)
                        }
                    } else {
                        Calendar.getInstance().apply {
                            time =
                                startDate.getTextString().parserDate("yyyy-MM-dd")
                        }
                    }

                    // 可选范围的起点为学期开始时间
                    val startServerDate = Calendar.getInstance()
                    // The earliest allowed start date is the start of the selected semester.
                    startServerDate.time =
                        semesterList[currentSemesterPosition].startTime.toString()
                            .dateTimestamp(null)

                    val endDate = mBind.operationTimeEnd
                    // The latest allowed start date is the chosen end date, or the semester end
                    // when none is chosen, so the start can never come after the end.
                    val endSelectDate = if (endDate.isEmptyText()) {
                        Calendar.getInstance().apply {
                            time = semesterList[currentSemesterPosition].endTime.toString()
                                .dateTimestamp(null)
                        }
                    } else {
                        Calendar.getInstance().apply {
                            time =
                                endDate.getTextString().parserDate("yyyy-MM-dd")
                        }
                    }
                    // Only year, month and day columns are shown. The picked date is written as
                    // yyyy-MM-dd, the form the pickers parse and submit sends as beginTime.
                    TimePickerBuilder(this) { date, v ->
                        mBind.operationTimeStart.text = date.formatDateOrEmpty("yyyy-MM-dd")
                    }
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText(ResourceUtils.stringOf(R.string.cancel))
                        .setSubmitText(ResourceUtils.stringOf(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(16)
                        .setTitleText(ResourceUtils.stringOf(R.string.operation_setting_info_please_select_start_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(ResourceUtils.colorOf(R.color.colorBlackGry))
                        .setSubmitColor(ResourceUtils.colorOf(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.colorOf(R.color.colorGray_99))
                        .setRangDate(startServerDate, endSelectDate)
                        .setDate(selectDate)
                        .setLabel(
                            ResourceUtils.stringOf(R.string.year),
                            ResourceUtils.stringOf(R.string.month),
                            ResourceUtils.stringOf(R.string.day),
                            ResourceUtils.stringOf(R.string.hours),
                            ResourceUtils.stringOf(R.string.minutes),
                            ResourceUtils.stringOf(R.string.seconds)
                        )
                        .isCenterLabel(false)
                        .build()
                        .show()
                }
                //作业结束时间
                mBind.operationTimeEndLinear.id -> {
                    // The picker starts on the current end date, or on the semester end when the
                    // field is empty.
                    val endDate = mBind.operationTimeEnd
                    val selectDate = if (endDate.isEmptyText()) {
                        Calendar.getInstance().apply {
                            time = semesterList[currentSemesterPosition].endTime.toString()
                                .dateTimestamp(null)
                        }
                    } else {
                        Calendar.getInstance().apply {
                            time =
                                endDate.getTextString().parserDate("yyyy-MM-dd")
                        }
                    }

                    //开始时间
                    val startDate = semesterList[currentSemesterPosition].startTime.toString()
                        .dateTimestamp(null)
                    val endServerTime = semesterList[currentSemesterPosition].endTime.toString()
                        .dateTimestamp(null)


                    val startSelectDate = mBind.operationTimeStart
                    // The earliest allowed end date is the chosen start date, or the semester
                    // start when none is chosen, so the end never comes before the start.
                    val firstDate = if (startSelectDate.isEmptyText()) {
                        Calendar.getInstance().apply {
                            time = startDate
                        }
                    } else {
                        Calendar.getInstance().apply {
                            time =
                                startSelectDate.getTextString()
                                    .parserDate("yyyy-MM-dd")
                        }
                    }

                    //后台返回的学期结束时间
                    val serverEndTime = Calendar.getInstance()
                    // The latest allowed end date is the semester end returned by the server.
                    serverEndTime.time = endServerTime

                    TimePickerBuilder(this) { date, v ->
                        mBind.operationTimeEnd.text = date.formatDateOrEmpty("yyyy-MM-dd")
                    }
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText(ResourceUtils.stringOf(R.string.cancel))
                        .setSubmitText(ResourceUtils.stringOf(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText(ResourceUtils.stringOf(R.string.operation_setting_info_please_select_end_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(ResourceUtils.colorOf(R.color.colorBlackGry))
                        .setSubmitColor(ResourceUtils.colorOf(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.colorOf(R.color.colorGray_99))
                        .setRangDate(firstDate, serverEndTime)
                        .setDate(selectDate)
                        .setLabel(
                            ResourceUtils.stringOf(R.string.year),
                            ResourceUtils.stringOf(R.string.month),
                            ResourceUtils.stringOf(R.string.day),
                            ResourceUtils.stringOf(R.string.hours),
                            ResourceUtils.stringOf(R.string.minutes),
                            ResourceUtils.stringOf(R.string.seconds)
                        )
                        .isCenterLabel(false)
                        .build()
                        .show()
                }
                //设置班级
                mBind.operationClassLayout.id -> {
                    // The class screen gets semesterId in its bundle, so a semester must be chosen
                    // first.
                    if (requestBody.semesterId.isEmpty()) {
                        "请先选择学期信息".toast()
                        return@bindClick
                    }
                    TrackingUtils.onEventWithTopic(
                        appContext,
                        TrackingUtils.OperationEvents.operationPaper,
                        "点击智能个性化学习宝/考试班级"
                    )

                    // Passes the current grade and classes so the class screen can show them as
                    // already selected. The result comes back through onActivityResult.
                    val bundle = Bundle().apply {
                        putInt("SP_SUBJECT_ID_KEY", subjectId)
                        putInt("gradle", requestBody.grade)
                        putString("semesterId", requestBody.semesterId)
                        putParcelableArrayList("clazzList", requestBody.clazzReqDTOList)
                    }
                    AppUtils.startActivityForResult(
                        this@OperationRecommendActivity,
                        IntellectExamClassActivity::class.java, IntConstants.classRequestCode, bundle
                    )
                }
                //选择单元
                mBind.operationUnitLayout.id -> {
                    TrackingUtils.onEventWithTopic(
                        appContext,
                        TrackingUtils.OperationEvents.operationPaper,
                        "点击智能个性化学习宝/选择考试单元"
                    )
                    // An empty textbook list means the first load did not fill it, so reload with
                    // showPop true and let the textBookAllModules observer open the popup.
                    if (textBookList.isEmpty()) {
                        mViewModel.loadTextBookModules(textBookId, true)
                    } else {
                        showModulePopup()
                    }
                }
                // Checks inputs in a fixed order: semester, classes, then the fields of the active
                // tab. The first missing one shows a toast and stops the submit.
                mBind.operationSubmit.id -> {
                    //判空
                    if (mBind.operationSubjectText.isEmptyText()) {
                        "请选择学期".toast()
                        return@bindClick
                    }
                    if (requestBody.clazzReqDTOList.isEmpty()) {
                        "请选择考试班级".toast()
                        return@bindClick
                    }
                    // A gone unit layout means tab 0 is active, so the dates are required and
                    // copied into the body.
                    if (mBind.operationUnitLayout.isGone) {
                        if (mBind.operationTimeStart.isEmptyText()) {
                            "请选择开始时间".toast()
                            return@bindClick
                        }
                        if (mBind.operationTimeEnd.isEmptyText()) {
                            "请选择结束时间".toast()
                            return@bindClick
                        }
                        requestBody.beginTime = mBind.operationTimeStart.getTextString()
                        requestBody.endTime = mBind.operationTimeEnd.getTextString()
                    } else {
                        // The unit text is set together with selectedUnit in onSelectAction, so
                        // non-empty text means a unit was picked.
                        if (mBind.operationUnitTextContent.isEmptyText()) {
                            "请选择考试单元".toast()
                            return@bindClick
                        }
                        // Rebuilt on each submit from the selected unit's sections, then knowledge
                        // points, then methods. For example, two sections with one point of three
                        // methods each give six ids.
                        requestBody.methodIdList.clear()
                        selectedUnit?.let {
                            it.sections.forEach {
                                it.kps.forEach {
                                    it.methods.forEach {
                                        requestBody.methodIdList.add(it.methodId)
                                    }
                                }
                            }
                        }
                    }
                    // The subject id comes from the lazy supplier and is set last, just before the
                    // request is sent.
                    requestBody.subjectId = subjectId
                    // The tracking branch uses the same unit-layout visibility that is passed to
                    // createHomework as the mode flag.
                    if (!mBind.operationUnitLayout.isVisible) {
                        track(TrackEvent.OPERATION_RECOMMEND_LEFT_HOME_WORK.code, null)
                    } else {
                        track(TrackEvent.OPERATION_RECOMMEND_RIGHT_HOME_WORK.code, null)
                    }
                    TrackingUtils.onEventWithTopic(
                        appContext,
                        TrackingUtils.OperationEvents.operationPaper,
                        "点击智能个性化学习宝/生成作业"
                    )
                    mViewModel.createHomework(
                        requestBody,
                        mBind.operationUnitLayout.isVisible
                    )
                }
            }

        }

    }

    /**
     * Registers the four view-model observers that store loaded data and open popups or the next
     * screen.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.semesters.observe(this@OperationRecommendActivity) { result ->
            semesterList = result.data.toList()
            // Names are rebuilt in the same order as semesterList, so a popup position indexes
            // both lists.
            semesterNames.clear()
            semesterList.forEach {
                semesterNames.add(it.semesterName)
            }
            // With no semesters, the position, fields and semesterId keep their earlier values.
            if (semesterList.isEmpty()) {
                return@observe
            }
            // Every non-empty semester load selects the first entry and fills the default dates from it.
            currentSemesterPosition = 0
            mBind.operationSubjectText.text = semesterNames[currentSemesterPosition]
            requestBody.semesterId = semesterList[currentSemesterPosition].semesterId
            //默认当前学期的开始时间和结束时间
            mBind.operationTimeStart.text =
                semesterList[currentSemesterPosition].startTime.toString().dateTimestamp(null)
                    .formatDateOrEmpty("yyyy-MM-dd")
            mBind.operationTimeEnd.text = semesterList[currentSemesterPosition].endTime.toString()
                .dateTimestamp(null).formatDateOrEmpty("yyyy-MM-dd")
            // Shows the date row once default dates are filled.
            mBind.operationTimeLinearLayout.show()
            // Only loads requested by a click carry showPop; the load from onStatusRetry fills the
            // fields without a popup.
            val showPop = result.showPop
            if (showPop) {
                showSemesterPopup(semesterNames)
            }
        }
        // A tree result carries the index of its textbook, so its children go into that entry and
        // the popup shows them at the same position. Before the popup exists, the safe call does
        // nothing.
        mViewModel.textBookModuleTrees.observe(this@OperationRecommendActivity) { result ->
            textBookList[result.position].childData = result.data
            modulePopWindow?.showChildData(result.position, textBookList[result.position].childData)
        }

        // clear and addAll keep the same list object that was passed to the module popup when it
        // was created.
        mViewModel.textBookAllModules.observe(this@OperationRecommendActivity) { result ->
            textBookList.clear()
            textBookList.addAll(result.data)
            if (result.showPop) {
                showModulePopup()
            }
        }


        // Shows the server's sign message when there is one, then opens the generated paper by its
        // examGroupId.
        mViewModel.topicCreateResult.observe(this@OperationRecommendActivity) { result ->
            if (result.sign.isNotEmpty()) {
                result.sign.toast()
            }
            IntellectPaperActivity.start(result.examGroupId, subjectId, textBookId, false, 2)
        }
    }

    /**
     * Used both at the end of initView and when the base class retries after a failed status.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getAllSemester(false)
        mViewModel.loadTextBookModules(textBookId, false)
    }

    private fun showModulePopup() {
        // The popup is built only once. Later calls show the same instance, which keeps the
        // textbook list it was given.
        if (modulePopWindow == null) {
            modulePopWindow = OperationMoudlePopWindow(this, textBookList)
            // When a textbook has no children yet, its tree is requested with its index. The
            // answer arrives in the textBookModuleTrees observer, which fills that entry.
            modulePopWindow?.onEmptyAction = {
                mViewModel.loadTextBookModuleTree(textBookList[it], it)
            }
            // Keeps the chosen unit for building the method ids on submit and shows its chapter
            // name, which submit checks.
            modulePopWindow?.onSelectAction = {
                selectedUnit = it
                mBind.operationUnitTextContent.text = it.chapterName
                mBind.operationUnitTextContent.show()
            }
        }

        XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(modulePopWindow).show()
    }

    /**
     * 展示学期
     */
    private fun showSemesterPopup(semester: ArrayList<String>) {

        // Built only once, with the position current at that moment; later calls reuse it.
        if (semesterPopWindow == null) {
            semesterPopWindow =
                SigelPopWindow(
                    this,
                    semester,
                    currentSemesterPosition,
                    "请选择学期"
                ) { position ->
                    currentSemesterPosition = position
                    // Changing the semester updates semesterId and resets grade to -1 and the
                    // class list, because the classes were picked for the previous semester.
                    requestBody.semesterId = semesterList[currentSemesterPosition].semesterId
                    //初始化班级
                    requestBody.grade = -1
                    // The list is cleared in place, so the same object is what later goes to the
                    // class screen and to submit.
                    requestBody.clazzReqDTOList.clear()
                    mBind.operationClassTextContent.text = ""
                    mBind.operationSubjectText.text = semesterList[position].semesterName
                    // The dates reset to the new semester's full range, matching the bounds the
                    // pickers use.
                    mBind.operationTimeStart.text =
                        semesterList[currentSemesterPosition].startTime.toString().dateTimestamp(null)
                            .formatDateOrEmpty("yyyy-MM-dd")
                    mBind.operationTimeEnd.text =
                        semesterList[currentSemesterPosition].endTime.toString().dateTimestamp(null)
                            .formatDateOrEmpty("yyyy-MM-dd")
                    mBind.operationTimeLinearLayout.show()
                }
        }

        // Both popups close on a touch outside; picking a semester is reported only through the
        // position callback.
        XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(semesterPopWindow).show()
    }


}
