/*
 * Shows a paged list of exams for re-practising wrong questions, filtered by semester, grade and
 * class through three pop-up tabs. Loading runs as a chain: the semester list picks a current
 * semester, which triggers a class request, and the class result picks a class and requests the
 * first page of exams. semesterId, gradeId and clazzId hold the current selection shared by the
 * pop-up callbacks, the LiveData handlers, refresh and retry. firstLoad decides whether a retry
 * restarts the chain or only reloads the exam list.
 */
package com.alnevel.library.paper.wrong.activity

import app.paper.exam.ExamAnalysisHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityTopicPracticeBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.wrong.widget.WrongTopicPopWindow
import app.ext.setupAdapter
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.finishLoad
import app.shared.getSpSubjectId
import app.util.AppUtils
import app.util.NumberUtils
import app.wrong.detail.WrongSubjectTopicViewModel

/**
 * 错题再练
 */
class WrongTopicPracticeNewActivity : BaseVbActivity<WrongSubjectTopicViewModel, WrongActivityTopicPracticeBinding>() {

    /**
     * 平均分
     */
    private val averageScoreFormat: String = "<font>平均分:</font><font color='#EE6723'>%s</font>/%s<font></font>"

    /**
     * 是否首次加载
     */
    private var firstLoad: Boolean = true

    /**
     * Stays empty until a semester with status 1 arrives or the user picks one; class entries are
     * matched against it.
     */
    private var semesterId: String = ""
    /**
     * Starts at "1" and only the grade pop-up changes it; onClazzListLoaded keeps only classes
     * whose grade equals it.
     */
    private var gradeId: String = "1"
    /**
     * Empty means exams are requested without a class; it is also passed to WrongExamActivity on
     * item click.
     */
    private var clazzId: String = ""

    /**
     * Kept so the first entry can supply default tab titles; each list is copied into a new
     * ArrayList when handed to its pop-up.
     */
    private var gradeList: List<PopupEntity> = arrayListOf()
    private var semesterList: List<PopupEntity> = arrayListOf()
    private var clazzList: List<PopupEntity> = arrayListOf()

    private lateinit var semesterPopWindow: WrongTopicPopWindow
    private lateinit var gradePopWindow: WrongTopicPopWindow
    private lateinit var clazzPopWindow: WrongTopicPopWindow

    /**
     * Public lateinit; initView calls initRecyclerView first, so the adapter exists before any
     * result handler or click uses it.
     */
    lateinit var mAdapter: BaseQuickAdapter<ExamPracticeEntity, BaseViewHolder>

    companion object {
        fun start() : Unit = AppUtils.startActivity(WrongTopicPracticeNewActivity::class.java)
    }

    override fun getLoadingView(): View = mBind.srlWrongTopic

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("错题再练")
        initRecyclerView()
        initPopWindows()
        // Runs after the adapter and pop-ups exist; on first start firstLoad is true, so this
        // requests the semester list.
        onStatusRetry()
        // The boolean passed to requestPracticeList is true for a refresh and false for load-more.
        mBind.srlWrongTopic.setRefresh {
            mViewModel.requestPracticeList(clazzId, getSpSubjectId().toString(), true)
        }.setLoadMore {
            mViewModel.requestPracticeList(clazzId, getSpSubjectId().toString(), false)
        }
    }

    /**
     * 初始化 PopWindow
     */
    private fun initPopWindows() {
        semesterPopWindow = WrongTopicPopWindow(this).apply {
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(0, it.content)
                semesterId = it.id
                mViewModel.requestClazzFilter(semesterId)
            }
        }
        gradePopWindow = WrongTopicPopWindow(this).apply {
            // A grade change keeps the semester and re-requests its classes, so the class list is
            // filtered again with the new gradeId.
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, it.content)
                gradeId = it.id
                mViewModel.requestClazzFilter(semesterId)
            }
        }
        clazzPopWindow = WrongTopicPopWindow(this).apply {
            // Choosing a class skips the filter step and reloads exams from the first page.
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(2, it.content)
                clazzId = it.id
                mViewModel.requestPracticeList(clazzId, getSpSubjectId().toString(), true)
            }
        }
        // Tab indexes 0, 1 and 2 used by setTabTitle follow this order of addTab calls.
        mBind.reportUnifiedPopWindowTabView.addTab("学期", semesterPopWindow)
        mBind.reportUnifiedPopWindowTabView.addTab("年级", gradePopWindow)
        mBind.reportUnifiedPopWindowTabView.addTab("班级", clazzPopWindow)
    }

    /**
     * 学期
     */
    private fun onSemesterListLoaded(data: List<SemesterEntity>?) {
        // A null or empty list leaves the pop-ups and selection untouched, so no class or exam
        // request follows.
        if (AppUtils.isListEmpty(data)) return
        semesterList = ExamAnalysisHelper.buildSemesterPopups(data!!, semesterId, firstLoad)
        semesterPopWindow.setData(ArrayList(semesterList))

        gradeList = ExamAnalysisHelper.buildGradeTabs()
        gradePopWindow.setData(ArrayList(gradeList))

        // Only the first semester with status 1 becomes current, and the return leaves
        // onSemesterListLoaded, not just the lambda. If no semester has status 1, no class request
        // is made here.
        data.forEach { item ->
            if (item.status == 1) {
                semesterId = item.semesterId
                mBind.reportUnifiedPopWindowTabView.setTabTitle(0, item.semesterName)
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, gradeList[0].content)
                mViewModel.requestClazzFilter(item.semesterId)
                return
            }
        }
    }

    /**
     * 班级
     */
    private fun onClazzListLoaded(data: List<ClazzEntity>?) {
        if (AppUtils.isListEmpty(data) || data == null) return
        // Example: with semesterId "S" and gradeId "1", only entries whose semesterId is "S" and
        // grade is "1" are kept; an entry with grade "2" is dropped.
        val list = ArrayList<ClazzEntity>()
        data.forEach {
            if (TextUtils.equals(it.semesterId, semesterId)) {
                if (TextUtils.equals(it.grade, gradeId)) {
                    list.add(it)
                }
            }
        }
        clazzList = ExamAnalysisHelper.filterClazzPopups(list, gradeId)
        clazzPopWindow.setData(ArrayList(clazzList))

        // With no matching class, exams are requested with an empty class id and the class tab
        // keeps its previous title.
        if (list.isEmpty()) {
            mViewModel.requestPracticeList("", getSpSubjectId().toString(), true)
            clazzId = ""
        } else {
            // Otherwise the first matching class becomes current and its exams load from the first
            // page.
            clazzId = list[0].clazzId
            mBind.reportUnifiedPopWindowTabView.setTabTitle(2, clazzList[0].content)
            mViewModel.requestPracticeList(list[0].clazzId, getSpSubjectId().toString(), true)
        }
    }

    private fun onExamListLoaded(data: NewListEntity<ExamPracticeEntity>?) {
        // Ignores results that arrive while the activity is closing.
        if (isFinishing) return
        // After any exam result, a retry only reloads the exam list for the current class instead
        // of restarting from the semesters.
        firstLoad = false
        mAdapter.finishLoad(data!!, mBind.srlWrongTopic)
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // These observers form the chain: semesters lead to a class request, classes lead to an
        // exam request, and exams fill the adapter.
        mViewModel.semesterList.observe(this) { list ->
            onSemesterListLoaded(list)
        }
        mViewModel.clazzList.observe(this) { list ->
            onClazzListLoaded(list)
        }
        mViewModel.practicePageList.observe(this) { data ->
            onExamListLoaded(data)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        if(firstLoad) {
            mViewModel.requestSemesterAll()
        } else {
            mViewModel.requestPracticeList(clazzId, getSpSubjectId().toString(), true)
        }
    }

    fun initRecyclerView() {
        mAdapter = object : BaseQuickAdapter<ExamPracticeEntity, BaseViewHolder>(R.layout.wrong_item_topic_practice, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: ExamPracticeEntity) {
                // Average and total scores go through NumberUtils, and each shows "--" when null;
                // the class count shows "0" when the name list is null or empty.
                helper.setText(R.id.item_wrong_topic_practice_title, item.examName)
                    .setText(R.id.item_wrong_topic_practice_date, java.lang.String.format(AppUtils.getString(R.string.wrong_topic_practice_date), item.examDate))
                    .setText(R.id.item_wrong_topic_practice_average, AppUtils.fromHtml(String.format(averageScoreFormat, item.avgScore?.run { NumberUtils.formatNumber(this.toDouble()) } ?: "--", item.totalScore?.run { NumberUtils.formatNumber(this.toDouble()) } ?: "--")))
                    .setText(R.id.item_wrong_topic_practice_clazz, java.lang.String.format(AppUtils.getString(R.string.wrong_topic_practice_clazz), if (item.clazzNameList.isNullOrEmpty()) "0" else item.clazzNameList.size.toString()))
            }
        }
        mBind.rvContent.setupAdapter(mAdapter)
        mAdapter.setOnItemClickListener(this::onExamItemClick)
    }

    private fun onExamItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the clicked row's exam id together with the class id currently selected in the
        // filter.
        WrongExamActivity.launch(mAdapter.data[position].examId, clazzId)
    }

}
