/*
 * Collects the settings for publishing a homework paper: the target classes, the marking mode, and
 * a start and end time. It then validates them and submits the task through the view model in two
 * steps. Extras written by launch are read back in initView. Clicks open the class picker, the
 * mode popup or the two time pickers, and each writes its choice into a text view or a field.
 * Submit checks those views, then calls addTask. The addTask observer sends the task with the
 * chosen class ids. The extend observer signals a refresh and closes this screen along with four
 * earlier creation screens.
 */
package com.alnevel.library.paper.homework.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityHomeWorkReleaseBinding
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity
import com.alnevel.library.paper.homework.util.HomeWorkReleaseModePopup
import com.alnevel.library.paper.intellect.activity.IntellectExamClassActivity
import paper.filter.IntConstants
import ext.ResourceUtils
import ui.ext.setOnClickListeners
import app.ext.textString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import app.util.ActivityNavigator
import app.util.AppUtils
import app.shared.DateUtils
import ui.ext.EditTextUtils
import toast.ToastUtils
import paper.homework.create.HomeWorkArrangeViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder

class HomeWorkReleaseActivity : BaseVbActivity<HomeWorkArrangeViewModel, ActivityHomeWorkReleaseBinding>() {
    companion object {
        fun launch(
            data: ArrayList<HomeWorkTopicEntity>,
            paperId: String,
            paperName: String,
            subjectId: String
        ) {
            // The four keys must match the ones initView reads, spelled exactly as written here,
            // or the receiving screen gets empty values.
            val bundle = Bundle().apply {
                putParcelableArrayList("DATA_KEY", data)
                putString("home_ork_paper_id", paperId)
                putString("home_ork_paper_name", paperName)
                putString("subjectId", subjectId)
            }
            ResourceUtils.startActivity(HomeWorkReleaseActivity::class.java, bundle)
        }
    }

    private var clazzResList = arrayListOf<ClazzReqDTO>()
    /**
     * Replaced as a whole each time the class picker returns OK. It is handed back to that picker
     * so the current choice can be shown again, and its ids are sent by the addTask observer.
     */
    var selectedClazzList = arrayListOf<ClazzReqDTO>()
        private set
    private var topicList = arrayListOf<HomeWorkTopicEntity>()
    var paperId = ""
        private set
    var paperName = ""
        private set
    var subjectId = ""
        private set
    /**
     * Epoch milliseconds of the last confirmed end time, stored as a decimal string. Only the
     * end-time picker sets it.
     */
    var endTimeStamp = ""
    /**
     * A value of 4 is shown as separate marking per class, and any other value as mixed marking.
     * It is passed unchanged to sendTask.
     */
    var mode = 4

    /**
     * Registers the observers that chain the submission. The submit click calls addTask, the
     * addTask result triggers sendTask, and the extend result ends the flow.
     */
    override fun onRequestSuccess() {
        //班级集合
        mViewModel.topicSetting.observe(this) {
            clazzResList = it.clazzResDTOList
        }
        // Builds the class ids in selection order as strings; with no classes selected the list is
        // empty. The start and end times are sent as the text shown in the views, not as
        // millisecond values.
        mViewModel.addTask.observe(this) {
            val clazzIdList = arrayListOf<String>()
            selectedClazzList.forEach { clazz ->
                clazzIdList.add(clazz.id.toString())
            }
            mViewModel.sendTask(paperId, mBind.homeWorkReleaseStartTimeText.text.toString(), mBind.homeWorkReleaseEndTimeText.text.toString(), mode, clazzIdList)
        }
        // Sets the shared refresh flag before closing, so screens observing it can reload. The
        // four creation activities are finished first, then this one.
        mViewModel.extend.observe(this) {
            eventViewModel.refreshLiveData.value = true
            ToastUtils.showToast("发布成功")
            ActivityNavigator.finishActivity(HomeWorkCreteAnswerActivity::class.java)
            ActivityNavigator.finishActivity(HomeWorkCreateScoreActivity::class.java)
            ActivityNavigator.finishActivity(HomeWorkCreateCardActivity::class.java)
            ActivityNavigator.finishActivity(HomeWorkAssignmentActivity::class.java)
            finish()
        }
    }


    override fun onStatusRetry() {
        mViewModel.retry()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("发布作业")

        // Any missing extra falls back to an empty list or an empty string instead of null.
        topicList = bundle?.getParcelableArrayList("DATA_KEY") ?: ArrayList()
        paperId = bundle?.getString("home_ork_paper_id", "").orEmpty()
        paperName = bundle?.getString("home_ork_paper_name", "").orEmpty()
        subjectId = bundle?.getString("subjectId", "").orEmpty()
    }

    //字符串转时间戳
    @SuppressLint("SimpleDateFormat")
    fun parseTimeMillis(dateStr: String?): Long {
        // Uses the "yyyy-MM-dd HH:mm" pattern in the default time zone. A ParseException is caught
        // and leaves the result at 0, so an unparsable string compares as the earliest possible
        // time.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var time: Long = 0
        try {
            val date = sdf.parse(dateStr)
            time = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the class picker is handled. A cancelled picker leaves the
        // previous selection and label untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == IntConstants.classRequestCode) {
            if (data != null) {
                data.let {
                    // A missing extra gives an empty list, which yields an empty label, and submit
                    // then refuses to proceed.
                    selectedClazzList = it.getParcelableArrayListExtra("clazzList")
                            ?: arrayListOf()
                    // Joins the names with a trailing "、" after each one and then deletes the
                    // final character. For example, names A and B become "A、B、" and then "A、B".
                    // Deleting a single character is enough because the separator is one character
                    // long.
                    val buffer = StringBuffer()
                    for (item in selectedClazzList) {
                        buffer.append(item.name + "、")
                    }
                    // drop the trailing separator
                    if (buffer.isNotEmpty()) {
                        buffer.deleteCharAt(buffer.length - 1)
                    }
                    mBind.homeWorkReleaseClassText.text = buffer.toString()
                    mBind.homeWorkReleaseClassText.isSelected = true
                }
            }
        }
    }


    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.homeWorkReleaseClassCl,
            mBind.homeWorkReleaseModeCl,
            mBind.homeWorkReleaseStartTimeCl,
            mBind.homeWorkReleaseEndTimeCl,
            mBind.homeWorkReleaseSetSubmitCl,
            mBind.homeWorkReleaseSubmit
        ){
            when (it) {
                mBind.homeWorkReleaseClassCl -> {
                    val requestCode = IntConstants.classRequestCode

                    // Passes the subject as an Int, a fixed -1 under "gradle", and the current
                    // selection, so the picker opens with it preselected.
                    val bundle = Bundle().apply {
                        putInt("SP_SUBJECT_ID_KEY", subjectId.toInt())
                        putInt("gradle", -1)
                        putParcelableArrayList("clazzList", selectedClazzList)
                    }
                    AppUtils.startActivityForResult(this, IntellectExamClassActivity::class.java, requestCode, bundle)
                }
                mBind.homeWorkReleaseModeCl -> {
                    // The popup receives the current mode. Its callback updates the field and the
                    // label together, then closes the popup.
                    val modePopup = HomeWorkReleaseModePopup(this, mode)
                    modePopup.apply {
                        modePopup.onSelectAction = { selectMode ->
                            mode = selectMode
                            if (mode == 4) {
                                mBind.homeWorkReleaseModeText.text = "班级单独阅卷"
                            } else {
                                mBind.homeWorkReleaseModeText.text = "班级混合阅卷"
                            }
                            modePopup.dismiss()
                        }
                    }.showPopup()
                }
                mBind.homeWorkReleaseStartTimeCl -> {
                    ResourceUtils.hideKeyboard(this)
                    val startTextView = mBind.homeWorkReleaseStartTimeText
                    // The picker opens on the time already shown when the view has text. Otherwise
                    // it opens on the value DateUtils gives for today.
                    val selectedDate = Calendar.getInstance()//系统当前时间
                    if (!EditTextUtils.isEmpty(startTextView)) {
                        selectedDate.time = DateUtils.parseDate(startTextView.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        selectedDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    }
                    // Selectable range runs from now to one month ahead. The type array shows year
                    // through minute and hides seconds.
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, +1)
                    // time picker limited to the coming month
                    val pvTime = TimePickerBuilder(this) { date, _ ->
                        mBind.homeWorkReleaseStartTimeText.text = DateUtils.formatDateOrEmpty(date, DateUtils.DATE_MINUTE_PATTERN)
                    }.setType(booleanArrayOf(true, true, true, true, true, false))
                        .setCancelText(ResourceUtils.getString(R.string.cancel))
                        .setSubmitText(ResourceUtils.getString(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setLabel(
                            ResourceUtils.getString(R.string.year),
                            ResourceUtils.getString(R.string.month),
                            ResourceUtils.getString(R.string.day),
                            ResourceUtils.getString(R.string.hours),
                            ResourceUtils.getString(R.string.minutes),
                            ResourceUtils.getString(R.string.seconds)
                        ).isCenterLabel(false)
                        .build()
                    pvTime.show()
                }
                mBind.homeWorkReleaseEndTimeCl -> {
                    ResourceUtils.hideKeyboard(this)

                    val endTextView = mBind.homeWorkReleaseEndTimeText
                    // Same setup as the start picker: it opens on the current text or today, with
                    // the same one-month range from now.
                    val selectedDate = Calendar.getInstance()
                    if (!EditTextUtils.isEmpty(endTextView)) {
                        selectedDate.time = DateUtils.parseDate(endTextView.textString(), DateUtils.DATE_MINUTE_PATTERN)
                    } else {
                        selectedDate.time = DateUtils.todayFormatted(DateUtils.DATE_MINUTE_PATTERN)
                    }
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.MONTH, +1)
                    // time picker limited to the coming month
                    val pvTime = TimePickerBuilder(this) { date, _ ->
                        endTimeStamp = date.time.toString()
                        mBind.homeWorkReleaseEndTimeText.text = DateUtils.formatDateOrEmpty(date,  DateUtils.DATE_MINUTE_PATTERN)
                    }.setType(booleanArrayOf(true, true, true, true, true, false))
                        .setCancelText(ResourceUtils.getString(R.string.cancel))
                        .setSubmitText(ResourceUtils.getString(R.string.ok))
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText(ResourceUtils.getString(R.string.operation_setting_info_please_select_start_time))
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(ResourceUtils.getColor(R.color.colorBlackGry))
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.getColor(R.color.colorGray_99))
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setLabel(
                            ResourceUtils.getString(R.string.year),
                            ResourceUtils.getString(R.string.month),
                            ResourceUtils.getString(R.string.day),
                            ResourceUtils.getString(R.string.hours),
                            ResourceUtils.getString(R.string.minutes),
                            ResourceUtils.getString(R.string.seconds)
                        ).isCenterLabel(false)
                        .build()
                    pvTime.show()
                }
                mBind.homeWorkReleaseSetSubmitCl -> {

                }
                mBind.homeWorkReleaseSubmit -> {
                    // Checks run in order (class, start time, end time), and the first empty one
                    // shows its toast and stops the click.
                    if (mBind.homeWorkReleaseClassText.text.isEmpty()) {
                        ToastUtils.showToast("请选择班级")
                        return@setOnClickListeners
                    }
                    if (mBind.homeWorkReleaseStartTimeText.text.isEmpty()) {
                        ToastUtils.showToast("请选择开始时间")
                        return@setOnClickListeners
                    }
                    if (mBind.homeWorkReleaseEndTimeText.text.isEmpty()) {
                        ToastUtils.showToast("请选择结束时间")
                        return@setOnClickListeners
                    }
                    // Both times are reparsed from the displayed text at minute precision. An
                    // equal start and end is rejected too: for example, 10:00 to 10:00 gives
                    // endLong == startLong and shows the error. Only a strictly later end reaches
                    // addTask with the paper id, name and topic list.
                    val endLong = parseTimeMillis(mBind.homeWorkReleaseEndTimeText.textString())
                    val startLong = parseTimeMillis(mBind.homeWorkReleaseStartTimeText.textString())
                    if (endLong <= startLong) {
                        ToastUtils.showToast("结束时间不能小于开始时间")
                        return@setOnClickListeners
                    }
                    //保存试卷
                    mViewModel.addTask(paperId, paperName, topicList)
                }
            }
        }
    }
}
