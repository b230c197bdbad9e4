/*
 * Shows a paged, pull-to-refresh list of unified exam reports filtered by semester, grade and
 * branch, each chosen in its own pop-up tab. Until semesters are loaded, start-up and retries
 * fetch semesters, grades and initial data; after that every retry reloads the list with the
 * current filter fields. A pop-up selection writes semesterId, gradeId or branchId and retries,
 * while observers in onRequestSuccess set defaults from the loaded semesters and grades, using the
 * user's own grade unless the user is an admin. Tapping a row opens a web report page built from
 * that row.
 */
package com.alnevel.library.report.ui.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ReportActivityUnifiedReportBinding
import com.alnevel.library.report.entity.ReportUnifiedGradeEntity
import com.alnevel.library.report.entity.ReportUnifiedListResponse
import com.alnevel.library.report.util.popup.ReportSemesterPopWindow
import com.alnevel.library.report.util.popup.ReportUnifiedBranchPopWindow
import com.alnevel.library.report.util.popup.ReportUnifiedGradePopWindow
import report.home.ReportHomeBuilder
import report.viewmodel.UnifiedReportViewModel
import app.ext.divider
import app.ext.vertical
import app.loading.LoadStatusEntity
import app.net.UrlConfig
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.SpUtils
import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh
import user.UserManager

class UnifiedReportActivity : BaseVbActivity<UnifiedReportViewModel, ReportActivityUnifiedReportBinding>() {

    companion object {
        fun start() {
            AppUtils.startActivity(UnifiedReportActivity::class.java)
        }
    }

    /**
     * Also read by the item click listener to look up the tapped row by position.
     */
    private lateinit var mdAdapter: BaseQuickAdapter<ReportUnifiedListResponse, BaseViewHolder>

    private lateinit var semesterPopWindow: ReportSemesterPopWindow
    private lateinit var gradePopWindow: ReportUnifiedGradePopWindow
    private lateinit var branchPopWindow: ReportUnifiedBranchPopWindow

    /**
     * The current filter, sent with every list request. The -1 for grade and branch matches the id
     * of the blank first entry that buildGradeList adds.
     */
    private var semesterId = ""
    private var gradeId = -1
    private var branchId = -1
    /**
     * Empty when initPopWindows runs. onRequestSuccess replaces it and hands the new list to the
     * grade pop-up through setData.
     */
    private var gradeList = arrayListOf<ReportUnifiedGradeEntity>()

    /**
     * The code indexes [0] of this list in several places, so it must not be empty.
     */
    private val branchList by lazy {
        ReportHomeBuilder.buildUnifiedBranchEntities()
    }

    override fun getLoadingView(): View {
        return mBind.reportUnifiedSmartRefresh
    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("")
        // Pull-to-refresh passes true and load-more passes false as the first flag, both with the
        // second flag false. A retry with semesters loaded passes true for both.
        mBind.reportUnifiedSmartRefresh.setRefresh {
            mViewModel.getUnifiedReportList(true, false, semesterId, gradeId, branchId)
        }.setLoadMore {
            mViewModel.getUnifiedReportList(false, false, semesterId, gradeId, branchId)
        }
        initRecycler()
        initPopWindows()
        // Must come after initPopWindows, because onStatusRetry reads semesterPopWindow.hasData().
        onStatusRetry()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Until the semesters are loaded, grades and semesters are requested first
        if (semesterPopWindow.hasData()) {
            mViewModel.getUnifiedReportList(true, true, semesterId, gradeId, branchId)
        } else {
            // Sends the gradeId and branchId that initPopWindows set. The semester observer then
            // fills semesterPopWindow, so later retries take the list branch.
            mViewModel.getInitData(gradeId, branchId)
            mViewModel.getGradeAll()
        }
    }

    private fun initPopWindows() {
        semesterPopWindow = ReportSemesterPopWindow(this).apply {
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(0, it.semesterName)
                semesterId = it.semesterId
                onStatusRetry()
            }
        }

        gradePopWindow = ReportUnifiedGradePopWindow(this, gradeList).apply {
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, it.gradeName)
                gradeId = it.gradeId
                onStatusRetry()
            }
        }

        branchPopWindow = ReportUnifiedBranchPopWindow(this, branchList).apply {
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(2, it.branchName)
                branchId = it.branchId
                onStatusRetry()
            }
        }

        // Tabs are added with blank titles in index order: 0 semester, 1 grade, 2 branch. These
        // are the indices setTabTitle uses.
        mBind.reportUnifiedPopWindowTabView.addTab("", semesterPopWindow)
        mBind.reportUnifiedPopWindowTabView.addTab("", gradePopWindow)
        mBind.reportUnifiedPopWindowTabView.addTab("", branchPopWindow)
        // For section 0 the branch tab is removed, but branchId is still set below and sent with
        // every request.
        if (UserManager.getUserInfo().section == 0) {
            mBind.reportUnifiedPopWindowTabView.removeTab(2)
        }
        // gradeList is still empty when this runs from initView, so the else branch is taken even
        // for admins.
        if (UserManager.isAdmin() && gradeList.isNotEmpty()) {
            gradeId = gradeList[0].gradeId
            branchId = branchList[0].branchId
            mBind.reportUnifiedPopWindowTabView.setTabTitle(1, gradeList[0].gradeName)
            mBind.reportUnifiedPopWindowTabView.setTabTitle(2, branchList[0].branchName)
        } else {
            // A null profile grade gives -1.
            gradeId = if (UserManager.getUserInfo().grade != null) UserManager.getUserInfo().grade.toInt() else -1
            branchId = branchList[0].branchId
            // The title stays blank when the grade is not in gradeList, which is always the case
            // on this first pass.
            var gradeName = gradeList.firstOrNull { it.gradeId == gradeId }?.gradeName ?: ""
            mBind.reportUnifiedPopWindowTabView.setTabTitle(1, gradeName)
            mBind.reportUnifiedPopWindowTabView.setTabTitle(2, branchList[0].branchName)

            gradePopWindow.setPosition(gradeId)
        }
    }

    private fun initRecycler() {
        mdAdapter = UnifiedReportAdapter(R.layout.report_home_unified_item, arrayListOf()).apply {
            // Builds the path from the row's cyletId and examName, with originId fixed at 0. For
            // example, "12" and "Midterm" give
            // report/examgroup/12/grade?examName=Midterm&originId=0. UrlConfig then adds the token
            // stored under NEW_TOKEN.
            setOnItemClickListener { _, view, position ->
                val eventName = TrackEvent.UNIFIED_REPORT_DETAIL.eventName()
                EventTracker.track(eventName, null)
                val url = String.format(
                    "report/examgroup/%1\$s/grade?examName=%2\$s&originId=%3\$d",
                    mdAdapter.data[position].cyletId,
                    mdAdapter.data[position].examName,
                    0
                )
                ReportWebActivity.launch(
                    UrlConfig.buildTokenUrl(SpUtils.getString("NEW_TOKEN"), url),
                    "年级统考报告详情"
                )
            }
        }
        mBind.reportUnifiedRecycler.vertical().adapter = mdAdapter
        mBind.reportUnifiedRecycler.divider(DividerConfigurer)
    }

    override fun onRequestSuccess() {
        mViewModel.semesters.observeEvent(this) {
            semesterPopWindow.setData(it)
            if (it.size > 0) {
                // Picks the first semester with status 1, or else the first in the list. For
                // example, statuses [0,1,0] pick the second. An empty list leaves semesterId and
                // the tab title unchanged.
                semesterId = it.firstOrNull { item -> item.status == 1 }?.semesterId ?: it[0].semesterId
                mBind.reportUnifiedPopWindowTabView.setTabTitle(0, it.firstOrNull { item -> item.status == 1 }?.semesterName ?: it[0].semesterName)
            }
        }

        mViewModel.unifiedReportList.observe(this) {
            // Every list result switches to the content UI, then passes the data and the refresh
            // layout to finishLoad.
            showSuccessUi()
            mdAdapter.finishLoad(it, mBind.reportUnifiedSmartRefresh)
        }

        mViewModel.gradeAllList.observe(this) {
            // The loaded grades overwrite the filter. Non-admins get their profile grade or -1,
            // and admins get entry 0, which is the blank -1 entry from buildGradeList. In both
            // cases the branch resets to the first branch, and its title is set only while the
            // branch tab exists.
            gradeList = buildGradeList(it)
            gradePopWindow.setData(gradeList)
            if (!UserManager.isAdmin()) {
                gradeId = if (UserManager.getUserInfo().grade != null) UserManager.getUserInfo().grade.toInt() else -1
                branchId = branchList[0].branchId
                var gradeName = gradeList.firstOrNull { item ->
                    item.gradeId == gradeId
                }?.gradeName ?: ""
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, gradeName)
                if (UserManager.getUserInfo().section != 0) {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(2, branchList[0].branchName)
                }
                gradePopWindow.setPosition(gradeId)
            }else{
                gradeId = gradeList[0].gradeId
                branchId = branchList[0].branchId
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, gradeList[0].gradeName)
                if (UserManager.getUserInfo().section != 0) {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(2, branchList[0].branchName)
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the report list request are routed to the adapter and refresh layout.
        // Every other request falls back to the base handling.
        if (loadStatus.requestCode == "teacher/hm/report/exam/group/list") {
            mdAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.reportUnifiedSmartRefresh)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Puts an entry with id -1 and a blank name first, then copies each grade's id and name in
     * order. Two grades give three entries, and an empty input still gives the one blank entry, so
     * the admin default can read index 0.
     */
    private fun buildGradeList(list: ArrayList<GradeAllEntity>): ArrayList<ReportUnifiedGradeEntity> {
        val gradeList = arrayListOf<ReportUnifiedGradeEntity>()
        val defGradeEntity = ReportUnifiedGradeEntity(-1, "")
        gradeList.add(defGradeEntity)
        list.forEach {
            val gradeEntity = ReportUnifiedGradeEntity()
            gradeEntity.gradeId = it.gradeId
            gradeEntity.gradeName = it.gradeName
            gradeList.add(gradeEntity)
        }
        return gradeList
    }
}
