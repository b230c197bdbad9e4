/*
 * Shows the exams available for wrong-question re-practice, filtered by semester, grade and class
 * tabs. The first load runs as a chain: semesters are requested, then classes for the chosen
 * semester, then the practice list for the chosen class. Each popup selection updates one of the
 * shared ids (semesterId, gradeId, clazzId) and re-enters the chain at its own step. Results
 * arrive through ViewModel observers and are paged into the list adapter by pull-to-refresh and
 * load-more.
 */
package com.alnevel.library.paper.wrong.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.net.entity.wrong.ExamSubjectPracticeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityTopicPracticeBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.wrong.widget.WrongTopicPopWindow
import app.paper.exam.ExamAnalysisHelper
import app.ext.RecyclerViewUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.shared.getSubjectId
import app.shared.getSpSubjectId
import ui.ext.EditTextUtils
import app.util.AppUtils
import app.util.NumberUtils
import app.wrong.detail.WrongSubjectTopicViewModel
import java.util.ArrayList

class WrongSubjectTopicPracticeNewActivity :
    BaseVbActivity<WrongSubjectTopicViewModel, WrongActivityTopicPracticeBinding>() {

    /**
     * Assigned in initAdapter, which initView calls first, so item clicks and the exam-list
     * handler can rely on it being set.
     */
    lateinit var mAdapter: BaseQuickAdapter<ExamSubjectPracticeEntity, BaseViewHolder>

    /**
     * Built in initPopWindows before onStatusRetry starts any request, so the data handlers can
     * always call setData on them.
     */
    private lateinit var semesterPopWindow: WrongTopicPopWindow
    private lateinit var gradePopWindow: WrongTopicPopWindow
    private lateinit var clazzPopWindow: WrongTopicPopWindow

    /**
     * Stays true until a non-empty semester list is handled. It decides whether a retry restarts
     * from semesters or only reloads the exam list, and it is passed to the semester popup
     * builder.
     */
    private var firstLoad = true

    private var semesterId = ""
    /**
     * Compared as a string against ClazzEntity.grade when classes are filtered locally.
     */
    private var gradeId = "1"
    /**
     * Empty when no class matches, and the list is then requested with an empty class id.
     */
    private var clazzId = ""

    private var gradeList: List<PopupEntity> = ArrayList()
    private var semesterList: List<PopupEntity> = ArrayList()
    private var clazzList: List<PopupEntity> = ArrayList()

    override fun getLoadingView(): View {
        return mBind.srlWrongTopic
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText("错题再练")
        initAdapter()
        initPopWindows()

        // Because firstLoad is still true at this point, this call starts the chain by requesting
        // all semesters.
        onStatusRetry()
        // Refresh passes true and load-more passes false as the last argument, with the same class
        // and subject.
        mBind.srlWrongTopic.setRefresh {
            mViewModel.requestQxkPracticeList(clazzId, getSpSubjectId().toString(), true)
        }.setLoadMore {
            mViewModel.requestQxkPracticeList(clazzId, getSpSubjectId().toString(), false)
        }
    }

    fun initAdapter() {
        mAdapter = ExamPracticeAdapter(
            R.layout.wrong_item_topic_practice,
            ArrayList()
        )
        RecyclerViewUtils.bindAdapter(mBind.rvContent, mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(position) }
    }

    /**
     * Both targets receive the activity's current clazzId, not a class taken from the item. isQxk
     * == 1 chooses the subject-exam screen and turns the two int flags into booleans; any other
     * value opens the plain exam screen.
     */
    private fun onItemClick(position: Int) {
        val item = mAdapter.data[position]
        if (item.isQxk == 1) {
            WrongSubjectExamActivity.start(
                item.examId,
                clazzId,
                item.isUploadThirdPaper == 1,
                item.isThird == 1
            )
        } else {
            WrongExamActivity.launch(item.examId, clazzId)
        }
    }

    private fun initPopWindows() {
        semesterPopWindow = WrongTopicPopWindow(this).apply {
            // Picking a semester stores its id and reloads classes. handleClazzList then
            // auto-selects the first matching class, which reloads the exams.
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(0, it.content)
                semesterId = it.id
                mViewModel.requestClazzFilter(semesterId)
            }
        }

        gradePopWindow = WrongTopicPopWindow(this).apply {
            // Classes are requested again with the unchanged semesterId, because grade filtering
            // happens locally against the new gradeId.
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(1, it.content)
                gradeId = it.id
                mViewModel.requestClazzFilter(semesterId)
            }
        }

        clazzPopWindow = WrongTopicPopWindow(this).apply {
            onSelectAction = {
                mBind.reportUnifiedPopWindowTabView.setTabTitle(2, it.content)
                clazzId = it.id
                mViewModel.requestQxkPracticeList(clazzId, getSubjectId().toString(), true)
            }
        }

        // Tabs are added in the order 0, 1, 2, which matches the indices passed to setTabTitle
        // everywhere in this class.
        mBind.reportUnifiedPopWindowTabView.apply {
            addTab("学期", semesterPopWindow)
            addTab("年级", gradePopWindow)
            addTab("班级", clazzPopWindow)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        if (firstLoad) {
            mViewModel.requestSemesterAll()
        } else {
            mViewModel.requestQxkPracticeList(clazzId, getSubjectId().toString(), true)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.semesterList.observe(this) { handleSemesterList(it) }
        mViewModel.clazzList.observe(this) { handleClazzList(it) }
        mViewModel.subjectPracticeList.observe(this) { handleExamList(it) }

    }

    private fun handleSemesterList(list: List<SemesterEntity>?) {
        // A null or empty list returns without clearing firstLoad, so the next retry requests
        // semesters again.
        if (AppUtils.isListEmpty(list)) {
            return
        }
        semesterList =
            ExamAnalysisHelper.buildSemesterPopups(list!!, semesterId, firstLoad)
        firstLoad = false
        semesterPopWindow.setData(semesterList.toCollection(ArrayList()))

        gradeList = ExamAnalysisHelper.buildGradeTabs()
        gradePopWindow.setData(gradeList.toCollection(ArrayList()))
        // Only the first entity with status 1 is selected. If no entity has status 1, no class
        // request is made and the exam list is not loaded.
        for (entity in list) {
            if (entity.status != 1) {
                continue
            }
            semesterId = entity.semesterId
            mBind.reportUnifiedPopWindowTabView.apply {
                setTabTitle(0, entity.semesterName)
                setTabTitle(1, gradeList[0].content)
            }
            mViewModel.requestClazzFilter(entity.semesterId)
            break
        }
    }

    private fun handleClazzList(list: List<ClazzEntity>?) {
        // An empty result leaves the class popup holding its previous entries and sends no list
        // request.
        if (AppUtils.isListEmpty(list)) {
            return
        }
        if (list == null) {
            return
        }
        val clazzEntities: MutableList<ClazzEntity> = ArrayList()
        // With semesterId "s1" and gradeId "1", only classes whose semesterId is "s1" and whose
        // grade is "1" are kept.
        for (clazz in list) {
            if (TextUtils.equals(
                    clazz.semesterId,
                    semesterId
                ) && TextUtils.equals(clazz.grade, gradeId)
            ) {
                clazzEntities.add(clazz)
            }
        }
        clazzList = ExamAnalysisHelper.filterClazzPopups(clazzEntities, gradeId)
        clazzPopWindow.setData(clazzList.toCollection(ArrayList()))
        // When no class matches, the list is still requested with an empty class id, and clazzId
        // is cleared to stay consistent with that request.
        if (clazzEntities.isEmpty()) {
            mViewModel.requestQxkPracticeList("", getSpSubjectId().toString(), true)
            this.clazzId = ""
        } else {
            // The first filtered class is selected automatically, and its tab title comes from the
            // first popup entry.
            clazzId = clazzEntities[0].clazzId
            mBind.reportUnifiedPopWindowTabView.setTabTitle(2, clazzList[0].content)
            mViewModel.requestQxkPracticeList(clazzEntities[0].clazzId, getSpSubjectId().toString(), true)
        }
    }

    private fun handleExamList(entity: NewListEntity<ExamSubjectPracticeEntity>) {
        // Results that arrive while the activity is finishing are dropped rather than bound to the
        // adapter.
        if (isFinishing) {
            return
        }
        mAdapter.finishLoad(entity, mBind.srlWrongTopic)
    }


    /**
     * Binds one exam row: title, formatted date, class count and a highlighted average score.
     */
    internal class ExamPracticeAdapter(layoutResId: Int, list: ArrayList<ExamSubjectPracticeEntity>) :
        BaseQuickAdapter<ExamSubjectPracticeEntity, BaseViewHolder>(layoutResId, list) {
        protected override fun convert(holder: BaseViewHolder, entity: ExamSubjectPracticeEntity) {
            holder.setText(R.id.item_wrong_topic_practice_title, entity.examName)
            var content: String =
                AppUtils.getString(R.string.wrong_topic_practice_date)
            content = String.format(
                content, entity!!.examDate
            )
            holder!!.setText(R.id.item_wrong_topic_practice_date, content)
            val clazzCount: String
            // The count is the size of clazzNameList, or "0" when that list is null or empty.
            if (null != entity.clazzNameList && !entity.clazzNameList.isEmpty()) {
                clazzCount = entity.clazzNameList.size.toString()
            } else {
                clazzCount = "0"
            }
            content =
                AppUtils.getString(R.string.wrong_topic_practice_clazz)
            content = String.format(
                content, clazzCount
            )
            holder!!.setText(R.id.item_wrong_topic_practice_clazz, content)
            var density: String = "平均分："
            density =
                if (entity.avgScore == null) density + "--" else density + NumberUtils.formatNumber(
                    entity!!.avgScore!!.toDouble()
                )
            val finalText = density
            // The score part after the label gets the highlighted size and colour
            val endIndex =
                if (entity!!.avgScore == null) finalText.length - 2 else finalText.length - NumberUtils.formatNumber(
                    entity.avgScore!!.toDouble()
                ).toString().length
            // The span from endIndex to the end gets size 12 and the orange colour, leaving the
            // label unstyled.
            EditTextUtils.setSizeColorSpan(
                holder.getView<TextView>(R.id.item_wrong_topic_practice_average),
                finalText,
                endIndex,
                finalText!!.length,
                12,
                AppUtils.getColor(R.color.colorOrange)
            )
        }
    }

    companion object
}
