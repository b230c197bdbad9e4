/*
 * Shows a paged list of homework records for the current subject, filtered by semester, author and
 * status through three drop-down tabs. Startup loads semesters, and the semester observer takes
 * the checked entry, which triggers the first list load and the teacher load. Teacher results then
 * fill the author tab. Each filter change, pull-to-refresh and refresh event reloads page one with
 * the current semesterId, teacherId and statusId, while load-more asks for the next page. Tapping
 * a record's settings row fetches its settings and keeps its examGroupId, so the time popup saves
 * against that record.
 */
package com.alnevel.library.paper.homework.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import ui.ext.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityHomeWorkListBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.homework.util.HomeWorkSemesterPopWindow
import com.alnevel.library.paper.homework.util.HomeWorkSetTimePopup
import com.alnevel.library.paper.homework.util.HomeWorkStatusPopWindow
import com.alnevel.library.paper.homework.util.HomeWorkTeacherPopWindow
import paper.enums.PaperStatus
import paper.definition.helper.PopupDataFactory
import app.shared.getSubjectId
import app.util.AppUtils
import app.shared.DateUtils
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import paper.homework.create.HomeWorkArrangeViewModel
import app.widget.SmartRefreshHelper

class HomeWorkArrangeActivity : BaseVbActivity<HomeWorkArrangeViewModel, ActivityHomeWorkListBinding>() {

    companion object

    private lateinit var mAdapter: BaseQuickAdapter<TestPaperRecordEntity, BaseViewHolder>

    private var semesterList = ArrayList<PopupEntity>()
    private var teacherList = ArrayList<TeacherEntity>()

    //完成组卷状态 1  完成阅卷状态 3
    private var statusId = "-1"
    /**
     * Uses the same id as the "所有命卷人" entry placed at the head of the teacher list, so the default
     * and that entry send the same value.
     */
    private var teacherId = "0"

    /**
     * The keys match the status codes in the comment above. "-1" equals the default statusId and
     * is the only entry checked at first.
     */
    private var statusOptions: ArrayList<KeyValueEntity> = arrayListOf(
        KeyValueEntity("-1", "全部状态", true),
        KeyValueEntity("1", "完成组卷", false),
        KeyValueEntity("3", "完成阅卷", false)
    )

    /**
     * Stays empty until the semester observer finds a checked entry, and any list load issued
     * before that sends the empty value.
     */
    private var semesterId = ""

    /**
     * Each popup is created on first access, and initPopWindows touches all three.
     */
    private val semesterPopWindow by lazy { HomeWorkSemesterPopWindow(this) }
    private val teacherPopWindow by lazy { HomeWorkTeacherPopWindow(this) }
    private val statusPopWindow by lazy { HomeWorkStatusPopWindow(this) }
    /**
     * Holds the id of the last tapped settings row. The save callback reads it when the user
     * confirms, not when the popup was built.
     */
    private var examGroupId = ""

    /**
     * Each selection sets its tab title and its filter field, then reloads from the first page
     * with all three filters.
     */
    private fun initPopWindows() {
        semesterPopWindow.onSelectAction = {
            mBind.homeWorkListPopWindowTabview.setTabTitle(0, it.content)
            semesterId = it.id
            mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, true)
        }
        teacherPopWindow.onSelectAction = {
            teacherId = it.teacherId
            mBind.homeWorkListPopWindowTabview.setTabTitle(1, it.teacherName)
            mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, true)
        }
        statusPopWindow.onSelectAction = {
            statusId = it.key
            mBind.homeWorkListPopWindowTabview.setTabTitle(2, it.value)
            mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, true)
        }

        // Tab indices follow the addTab order, so setTabTitle 0, 1 and 2 target semester, author
        // and status. Only the status data is fixed, so it is set here, and the other two tabs get
        // theirs from the observers.
        mBind.homeWorkListPopWindowTabview.run {
            addTab("学期", semesterPopWindow)
            addTab("所有命卷人", teacherPopWindow)
            addTab("全部状态", statusPopWindow)
            statusPopWindow.setData(statusOptions)
        }

    }

    override fun getLoadingView(): View {
        return mBind.homeWorkListRefresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("作业记录")
        // Starts with an empty list, and rows arrive through the homeWorkList observer.
        mAdapter = object :
            BaseQuickAdapter<TestPaperRecordEntity, BaseViewHolder>(R.layout.home_work_list_item, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: TestPaperRecordEntity) {
                holder.setText(R.id.home_work_list_item_name, item.examName)
                    .setText(R.id.home_work_list_item_time, DateUtils.formatDate(item.examDate))
                    .setText(R.id.home_work_list_item_lethal_people, "命卷人: ${item.author}")
                    .setText(R.id.home_work_list_item_clazz_num, "考试班级: ${item.clazzNum}")
                    .setText(
                        R.id.home_work_list_item_status, PaperStatus.fromCode(item.status).label
                    )

                // The settings row shows only for a positive status. For example, status 1 or 3
                // shows it and -1 hides it.
                ViewVisibility.setVisible(holder.getView(R.id.home_work_list_set), item.status > 0)
                // The listener is set again on every bind, so a recycled row always acts on the
                // item it currently shows.
                holder.getView<LinearLayout>(R.id.home_work_list_set).setOnClickListener {
                    mViewModel.loadHomeworkSetting(item.examGroupId)
                    examGroupId = item.examGroupId
                }
            }

        }
        RecyclerViewUtils.setAdapter(mBind.homeWorkListRv, mAdapter)
        // onRefresh returns the refresh layout, which onLoadMore then wraps. Refresh passes true
        // to restart the list, and load-more passes false to continue it.
        SmartRefreshHelper.onLoadMore(
            SmartRefreshHelper.onRefresh(
                mBind.homeWorkListRefresh
            ) {
                mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, true)
            },
            loadMoreAction = {
                mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, false)
            })

        initPopWindows()

        // Begins the load chain with semesters, since the list and teacher loads wait on a chosen
        // semester.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Only one view is registered, so the when has a single branch.
        ViewUtils.setClickListener(
            mBind.homeWorkListAssignmentTv,
        ) {
            when (it.id) {
                mBind.homeWorkListAssignmentTv.id -> {
                    HomeWorkAssignmentActivity.start()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            semesterList.observe(this@HomeWorkArrangeActivity) {
                // An empty emission is ignored, so the popup keeps its earlier entries.
                if (AppUtils.isListEmpty(it)) return@observe
                this@HomeWorkArrangeActivity.semesterList =
                    PopupDataFactory.semesterPopups(it, true) as ArrayList<PopupEntity>
                semesterPopWindow.setData(this@HomeWorkArrangeActivity.semesterList)
                // Every checked entry triggers one list load and one teacher load, so a single
                // checked semester gives exactly one of each.
                this@HomeWorkArrangeActivity.semesterList.forEach {
                    if (it.isChecked) {
                        semesterId = it.id
                        mBind.homeWorkListPopWindowTabview.setTabTitle(0, it.content)
                        mViewModel.loadHomeWorkList(
                            getSubjectId(), semesterId, teacherId, statusId, true
                        )
                        mViewModel.loadTeachers(getSubjectId(), semesterId)
                    }
                }
            }
            // Teachers are requested only from the semester observer, so picking another semester
            // in the tab keeps the earlier author list.
            teacherList.observe(this@HomeWorkArrangeActivity) {
                if (AppUtils.isListEmpty(it)) return@observe
                // Puts the "所有命卷人" entry (id "0", the same as the teacherId default) ahead of the
                // received teachers. The list is cleared first, so a repeated emission replaces the
                // header and teachers instead of appending them again.
                this@HomeWorkArrangeActivity.teacherList.run {
                    clear()
                    add(TeacherEntity().apply {
                        teacherName = "所有命卷人"
                        teacherId = "0"
                    })
                    addAll(it)
                }
                teacherPopWindow.setData(this@HomeWorkArrangeActivity.teacherList)
            }

            // Every page result, first or later, is handed to the shared loader together with the
            // adapter and the refresh layout.
            homeWorkList.observe(this@HomeWorkArrangeActivity) {
                SmartRefreshHelper.loadListData(
                    mAdapter,
                    it,
                    mBind.homeWorkListRefresh,
                    true,
                    uiStatusManger
                )
            }
            // Each emission builds and shows a new popup for the received settings.
            homeworkSetting.observe(this@HomeWorkArrangeActivity) {
                val timePopup = HomeWorkSetTimePopup(this@HomeWorkArrangeActivity, it) { entity ->
                    mViewModel.saveHomeworkSetting(examGroupId, entity)
                }
                timePopup.showPopup()
            }
        }

        //收到刷新事件后重新加载列表
        getEventViewModel().refreshEvent.observe(this) {
            // Reloads from the first page with whatever filters are current.
            mViewModel.loadHomeWorkList(getSubjectId(), semesterId, teacherId, statusId, true)
        }
    }

    override fun onStatusRetry() {
        // A retry restarts from semesters rather than the list, so the semester id is picked again
        // before the list reloads.
        mViewModel.loadSemesters()
    }

}
