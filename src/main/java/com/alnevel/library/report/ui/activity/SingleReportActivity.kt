/*
 * Shows a paged, filterable list of single-subject report rows and opens a web page for a tapped
 * row. Five pop-up filters sit in one tab view. Picking an option stores its value in a field here
 * and updates the tab title. The semester and grade filters then ask the view model for the next
 * filter level; the other three reload the list with every current filter field. View-model
 * LiveData feeds back into the same fields: filter lists set defaults, list pages fill the
 * adapter, and score results attach to rows. scoreRequestRows ties each pending score request to
 * its row, so a late result lands only on that same row object.
 */
package com.alnevel.library.report.ui.activity

import android.os.Bundle
import android.view.View
import app.net.UrlConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ReportActivitySingleReportBinding
import com.alnevel.library.report.entity.ReportClazzResponse
import com.alnevel.library.report.entity.ReportGradeResponse
import com.alnevel.library.report.entity.ReportListResponse
import com.alnevel.library.report.entity.ReportSemesterResponse
import com.alnevel.library.report.entity.ReportSingleScoreResponse
import com.alnevel.library.report.util.popup.ReportClazzPopWindow
import com.alnevel.library.report.util.popup.ReportGradePopWindow
import com.alnevel.library.report.util.popup.ReportSemesterPopWindow
import com.alnevel.library.report.util.popup.ReportStatusPopWindow
import com.alnevel.library.report.util.popup.ReportSubjectPopWindow
import app.ext.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.loading.LoadStatusEntity
import toast.ToastUtils
import app.util.AppUtils
import app.util.SpUtils
import user.UserManager
import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh
import ui.state.ListUpdateUiState
import report.viewmodel.SingleReportViewModel

/**
 * 单科报告
 */
class SingleReportActivity : BaseVbActivity<SingleReportViewModel, ReportActivitySingleReportBinding>() {
    /**
     * Created on first access; initPopWindows, called from initView, touches all five, so they
     * exist before onStatusRetry checks hasData.
     */
    private val semesterPopWindow by lazy { ReportSemesterPopWindow(this) }
    private val gradePopWindow by lazy { ReportGradePopWindow(this) }
    private val clazzPopWindow by lazy { ReportClazzPopWindow(this) }
    private val subjectPopWindow by lazy { ReportSubjectPopWindow(this) }
    private val statusPopWindow by lazy { ReportStatusPopWindow(this) }

    /**
     * Assigned in initRecycler; the click handlers, onRequestError and the LiveData handlers all
     * read it, so initRecycler must run before any of them.
     */
    private lateinit var mdAdapter: BaseQuickAdapter<ReportListResponse, BaseViewHolder>

    /**
     * Filter state passed to every loadReport call; semesterId stays "" and the numeric ids stay
     * -1 until the loaded filter lists set defaults.
     */
    private var semesterId = ""
    private var subjectId = -1
    private var gradeId = -1
    /**
     * Holds every non-empty class id when the entry with an empty id is chosen, otherwise just the
     * one chosen id.
     */
    private var clazzIds = arrayListOf<String>()
    private var clazzName = ""
    private var statusFilter = "1"

    // 科目列表
    private var subjects = arrayListOf<SubjectResponse>()

    // Row each pending score request was made for, keyed by position
    private val scoreRequestRows = hashMapOf<Int, ReportListResponse>()

    companion object {
        fun start() {
            AppUtils.startActivity(SingleReportActivity::class.java)
        }
    }

    override fun getLoadingView(): View {
        return mBind.reportSingleSmartRefresh
    }

    /**
     * onStatusRetry comes last because it queries the pop-ups and may reload the list into the
     * adapter, both set up by the preceding calls; refresh passes true as the second loadReport
     * argument, load-more false.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("单科报告")

        mBind.reportSingleSmartRefresh
            .setRefresh {
                mViewModel.loadReport(false, true, semesterId, clazzIds, subjectId, gradeId, statusFilter)
            }.setLoadMore {
                mViewModel.loadReport(false, false, semesterId, clazzIds, subjectId, gradeId, statusFilter)
            }

        initRecycler()

        initPopWindows()

        onStatusRetry()
    }

    /**
     * Each LiveData is routed to its own handler below; the handlers, not the view model, decide
     * the default selections.
     */
    override fun onRequestSuccess() {
        mViewModel.run {
            semesters.observe(this@SingleReportActivity) {
                onSemestersLoaded(it)
            }
            grades.observe(this@SingleReportActivity) {
                onGradesLoaded(it)
            }
            clazzes.observe(this@SingleReportActivity) {
                onClazzesLoaded(it)
            }
            subjects.observe(this@SingleReportActivity) {
                onSubjectsLoaded(it)
            }
            reportList.observe(this@SingleReportActivity) {
                onListLoaded(it)
            }
            scores.observe(this@SingleReportActivity) {
                onScoreLoaded(it)
            }
        }
    }

    /**
     * The list is reloaded only once the semester, grade, class and subject pop-ups all hold data;
     * otherwise the initial filter data is requested again. The status pop-up is not checked.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()

        if (!semesterPopWindow.hasData() || !gradePopWindow.hasData() || !clazzPopWindow.hasData() || !subjectPopWindow.hasData()) {
            mViewModel.loadInitData()
        } else {
            mViewModel.loadReport(true, true, semesterId, clazzIds, subjectId, gradeId, statusFilter)
        }
    }

    /**
     * Only failures whose request code equals the report-list pattern are shown through the
     * adapter and refresh layout; every other code falls back to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "teacher/academic/v2/exam/%1\$s/%2\$d/%3\$d/%4\$d" -> {
                mdAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.reportSingleSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        // Only the look-info view is registered for child clicks, so handleChildClick has a single
        // branch.
        mdAdapter = ReportListAdapter(R.layout.report_home_single_item, ArrayList()).apply {
            addChildClickViewIds(
                R.id.report_home_single_look_info
            )
        }
        mdAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleChildClick(adapter, view, position)
        }
        mdAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        RecyclerViewUtils.init(mBind.reportSingleRecycler).adapter = mdAdapter
    }

    /**
     * A row with no infoData and isComplete == 1 fetches scores on the first tap, and
     * onScoreLoaded then fills and opens it. Any other tap toggles isOpen; for example row 3 of 10
     * with isOpen false becomes true and only item 3 is redrawn, while the last row redraws the
     * whole list.
     */
    private fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.report_home_single_look_info -> {
                if (mdAdapter.data[position].infoData == null && mdAdapter.data[position].isComplete == 1) {
                    scoreRequestRows[position] = mdAdapter.data[position]
                    mViewModel.loadScore(position, mdAdapter.data[position].examId)
                } else {
                    mdAdapter.data[position].isOpen = !mdAdapter.data[position].isOpen
                    if (position == mdAdapter.data.size - 1) {
                        mdAdapter.notifyDataSetChanged()
                    } else {
                        mdAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * isQxk == 1 builds the URL with buildMobileTokenUrl, any other value with buildTokenUrl;
     * isComplete == 0 opens the errortopic page with isComplete=0, any other value the testreport
     * page. Only the isQxk == 1, isComplete == 0 case whose subjectId passes isKnownType but not
     * isTypeEight shows a toast and opens nothing. The token is read from SpUtils on every tap.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mdAdapter.data[position].isQxk == 1) {
            if (mdAdapter.data[position].isComplete == 0) {
                if (AppUtils.isKnownType(mdAdapter.data[position].subjectId) && !AppUtils.isTypeEight(mdAdapter.data[position].subjectId)) {
                    ToastUtils.showShort("未完成阅卷的考试，暂不支持查看")
                } else {
                    ReportWebActivity.launch(UrlConfig.buildMobileTokenUrl(SpUtils.getString("NEW_TOKEN"), String.format("report/errortopic?examId=%s&isComplete=0", mdAdapter.data[position].examId)), "单科报告详情")
                }
            } else {
                ReportWebActivity.launch(UrlConfig.buildMobileTokenUrl(SpUtils.getString("NEW_TOKEN"), String.format("report/testreport?examId=%1\$s", mdAdapter.data[position].examId)), "单科报告详情")
            }
        } else {
            if (mdAdapter.data[position].isComplete == 0) {
                ReportWebActivity.launch(UrlConfig.buildTokenUrl(SpUtils.getString("NEW_TOKEN"), String.format("report/errortopic?examId=%s&isComplete=0", mdAdapter.data[position].examId)), "单科报告详情")
            } else {
                ReportWebActivity.launch(UrlConfig.buildTokenUrl(SpUtils.getString("NEW_TOKEN"), String.format("report/testreport?examId=%1\$s", mdAdapter.data[position].examId)), "单科报告详情")
            }
        }
    }

    private fun initPopWindows() {
        // Choosing a semester does not reload the list; it requests grades, whose handler sets the
        // grade default.
        semesterPopWindow.onSelectAction = {
            mBind.reportSinglePopWindowTabView.setTabTitle(0, it.semesterName)

            semesterId = it.semesterId
            mViewModel.loadGrades(semesterId, statusFilter)
        }
        gradePopWindow.onSelectAction = {
            gradeId = it.gradeId
            mBind.reportSinglePopWindowTabView.setTabTitle(1, it.gradeName)

            mViewModel.loadClazzes(semesterId, gradeId, statusFilter)
        }
        clazzPopWindow.onSelectAction = {
            clazzIds = if (it.clazzId == "") {
                clazzPopWindow.typeData.filter { filter -> filter.clazzId != "" }.map { map -> map.clazzId }.toCollection(ArrayList())
            } else {
                arrayListOf(it.clazzId)
            }
            clazzName = it.clazzName
            if (it.clazzName == "全部") {
                mBind.reportSinglePopWindowTabView.setTabTitle(2, "班级")
            } else {
                mBind.reportSinglePopWindowTabView.setTabTitle(2, it.clazzName)
            }
            mViewModel.loadReport(true, true, semesterId, clazzIds, subjectId, gradeId, statusFilter)
        }
        // Unlike class, subject keeps the entry's subjectId as is, with no expansion into a list.
        subjectPopWindow.onSelectAction = {
            subjectId = it.subjectId
            if (it.subjectName == "全部") {
                mBind.reportSinglePopWindowTabView.setTabTitle(3, "学科")
            } else {
                mBind.reportSinglePopWindowTabView.setTabTitle(3, it.subjectName)
            }

            mViewModel.loadReport(true, true, semesterId, clazzIds, subjectId, gradeId, statusFilter)
        }
        statusPopWindow.onSelectAction = {
            statusFilter = it.key
            mBind.reportSinglePopWindowTabView.setTabTitle(4, it.value)

            mViewModel.loadReport(true, true, semesterId, clazzIds, subjectId, gradeId, statusFilter)
        }
        // The addTab order fixes the indices 0 to 4 that every setTabTitle call in this class
        // uses.
        mBind.reportSinglePopWindowTabView.run {
            addTab("学期", semesterPopWindow)
            addTab("年级", gradePopWindow)
            addTab("班级", clazzPopWindow)
            addTab("学科", subjectPopWindow)
            addTab("已完成", statusPopWindow)
        }
    }

    /**
     * Default semester is the first entry with status == 1, else the first entry; for statuses [0,
     * 1, 1] that is index 1. An empty list leaves semesterId unchanged.
     */
    private fun onSemestersLoaded(it: ArrayList<ReportSemesterResponse>) {
        semesterPopWindow.setData(it)
        if (it.size > 0) {
            semesterId = it.firstOrNull { item -> item.status == 1 }?.semesterId
                ?: it[0].semesterId
            mBind.reportSinglePopWindowTabView
                .setTabTitle(0, it.firstOrNull { item -> item.status == 1 }?.semesterName
                    ?: it[0].semesterName)
        }
    }

    private fun onGradesLoaded(it: ArrayList<ReportGradeResponse>) {
        gradePopWindow.setData(it)
        if (it.size > 0) {
            // 优先选中当前用户所在年级
            val userGrade = it.firstOrNull { item -> item.gradeId.toString() == UserManager.getUser().grade }
            gradeId = userGrade?.gradeId
                ?: it[0].gradeId
            mBind.reportSinglePopWindowTabView.setTabTitle(1, userGrade?.gradeName ?: it[0].gradeName)
            gradePopWindow.setPosition(gradeId)
        }
    }

    private fun onClazzesLoaded(it: ArrayList<ReportClazzResponse>) {
        clazzPopWindow.setData(it)
        if (it.size > 0) {
            // The default selection covers all non-empty class ids, while the title comes from the
            // first entry.
            clazzIds = it.filter { item -> item.clazzId != "" }.map { map -> map.clazzId }.toCollection(ArrayList())
            clazzName = it[0].clazzName
            if (it[0].clazzName == "全部") {
                mBind.reportSinglePopWindowTabView.setTabTitle(2, "班级")
            } else {
                mBind.reportSinglePopWindowTabView.setTabTitle(2, it[0].clazzName)
            }
        }
    }

    /**
     * The default is the first subject, and setPosition receives its subjectId.
     */
    private fun onSubjectsLoaded(it: ArrayList<SubjectResponse>) {
        subjects = it
        subjectPopWindow.setData(subjects)
        if (subjects.size > 0) {
            subjectId = subjects[0].subjectId
            if (subjects[0].subjectName == "全部") {
                mBind.reportSinglePopWindowTabView.setTabTitle(3, "学科")
            } else {
                mBind.reportSinglePopWindowTabView.setTabTitle(3, subjects[0].subjectName)
            }
            subjectPopWindow.setPosition(subjectId)
        }
    }

    /**
     * After finishLoad, only the first page with rows acts on row 0: a complete row requests its
     * scores, any other row is toggled open.
     */
    private fun onListLoaded(it: NewListEntity<ReportListResponse>) {
        showSuccessUi()
        mdAdapter.finishLoad(it, mBind.reportSingleSmartRefresh)
        if (it.list.size > 0 && it.isFirstPage) {
            if (it.list[0].isComplete == 1) {
                // Recorded so onScoreLoaded accepts the result only while row 0 is still this
                // object.
                scoreRequestRows[0] = mdAdapter.data[0]
                mViewModel.loadScore(0, it.list[0].examId, false)
            } else {
                mdAdapter.data[0].isOpen = !mdAdapter.data[0].isOpen
                mdAdapter.notifyItemChanged(0)
            }
        }
    }

    private fun onScoreLoaded(it: ListUpdateUiState<ReportSingleScoreResponse>) {
        // The list can be refreshed or shortened while a score request is pending. A result whose
        // position is now out of range, or now holds a different row, is dropped.
        if (it.position < mdAdapter.data.size && mdAdapter.data[it.position] === scoreRequestRows[it.position]) {
            // The check above compares references with ===, so an equal but newer row object also
            // rejects the result; on acceptance isOpen is set to true rather than toggled.
            mdAdapter.data[it.position].infoData = it.data as ReportSingleScoreResponse
            mdAdapter.data[it.position].isOpen = true
            mdAdapter.notifyItemChanged(it.position)
        }
    }
}
