/*
 * Lists exam papers recorded at school level, filtered by subject, semester, grade, teacher and
 * exam type, each chosen through a tab popup. The filter values live in private fields. Each
 * popup's select action writes its field, retitles its tab and reloads, and the refresh and
 * load-more gestures call loadRecords with those same fields. The first load runs from
 * lazyLoadData through the view model's changeSubject; onRequestSuccess then attaches observers
 * that fill the popups, pick default filters and hand record pages to the adapter. Tapping a row
 * opens a paper preview built from that row's fields.
 */
package intellect.home

import user.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.layout.LayoutType
import app.loading.LoadStatusEntity
import app.widget.handleLoadStatus
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.widget.BaseSinglePopup
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectFragmentSchoolRecordBinding
import com.alnevel.library.paper.subject.activity.SubjectPreviewPaperActivity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.popup.SubjectExamTypePopWindow
import com.alnevel.library.paper.subject.popup.SubjectGradePopWindow
import com.alnevel.library.paper.subject.popup.SubjectSemesterPopWindow
import com.alnevel.library.paper.subject.popup.SubjectTeacherPopWindow
import exam.options.ExamCreateType
import exam.options.ExamStatusType
import exam.options.ExamTypeHelper
import ext.ResourceUtils
import app.ext.divider
import app.ext.vertical
import ji.SubjectRecordSchoolViewModel
import ji.SubjectSharedViewModel

class SchoolRecordFragment : BaseVbFragment<SubjectRecordSchoolViewModel, SubjectFragmentSchoolRecordBinding>() {

    companion object Factory {
        /**
         * The attached Bundle is empty, so the fragment carries no arguments and every filter
         * starts from its field default.
         */
        fun newInstance(): SchoolRecordFragment {
            val args = Bundle()

            val fragment = SchoolRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: RecordExamAdapter
    /**
     * Scoped to the host activity, so subject changes emitted through this shared model elsewhere
     * in that activity reach this fragment too.
     */
    private val viewModel by activityViewModels<SubjectSharedViewModel>()


    private var semesterId = ""//学期
    /**
     * -1 stands for no grade chosen; the grade observer falls back to it when the user's grade
     * matches no entry.
     */
    private var gradeId = -1 //年级
    private var teacherId = ""//老师
    private var examType = ""//考试类型
    /**
     * Read once from the user info when the fragment is constructed; later it follows the shared
     * subject event and the subject popup.
     */
    private var subjectId = UserManager.getUserInfo().subjects//学科

    private var grade = UserManager.getUserInfo().grade//默认年级

    /**
     * Holds the last subject list that received the "全部" entry, compared by reference in the
     * subjects observer.
     */
    private var subjectsWithAll: ArrayList<SubjectEntity>? = null


    /**
     * The refresh layout is handed to the base class as the loading view, so status overlays cover
     * the list area.
     */
    override fun getLoadingView(): View {
        return mBind.recordSchoolSmart
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.subjectChangeEvent.observeInFragment(this) {
            subjectId = it
            // Reloads through changeSubject with the current exam type, the same entry point as
            // the first load.
            mViewModel.changeSubject(subjectId, examType)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh restarts from the first page and load-more appends; neither shows the
        // full loading view.
        mBind.recordSchoolSmart.setRefresh({ loadRecords(true, false) })
            .setLoadMore { loadRecords(false, false) }
        mAdapter = RecordExamAdapter(arrayListOf())
        // The row is read by adapter position at click time; the last flag is true only when
        // homework equals 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            SubjectPreviewPaperActivity.start(
                mActivity,
                true,
                false,
                mAdapter.data[position].paperId,
                mAdapter.data[position].subjectId,
                mAdapter.data[position].homework == 1
            )
        }
        mBind.recordSchoolRecyclerView.apply {
            vertical()
            divider {
                setDivider(1, true)
                setColor(ResourceUtils.getColor(R.color.colorBackGround))
                setOrientation(LayoutType.VERTICAL)
            }
            adapter = mAdapter
        }
        // Must run before onRequestSuccess, because its observers write into these lateinit popups
        // and would throw if they were still unset.
        initPopWindows()

    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.changeSubject(subjectId, examType)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures tagged with this request code go to the adapter, which settles the list
        // and refresh layout; all others use the base handling.
        if (loadStatus.requestCode == "qxk/paper/query") {
            mAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.recordSchoolSmart)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onRequestSuccess() {

        // The incoming list is mutated: a "全部" entry with id 0 is inserted at index 0, so every
        // real subject shifts one place down and the selected index passed to the popup already
        // counts that entry. The observer is registered here on each success callback, so a later
        // call adds another observer; a list that already received the entry is not given another.
        mViewModel.subjects.observe(viewLifecycleOwner) {
            //添加全部到首位
            if (it !== subjectsWithAll) {
                it.add(0, SubjectEntity(0, "全部", 0))
                subjectsWithAll = it
            }
            val position = it.indexOfFirst { it.subjectId == UserManager.getUserInfo().subjects }
            if (position == -1) mBind.recordSchoolTab.setTabTitle(0, "全部")
            else mBind.recordSchoolTab.setTabTitle(0, it[position].subjectName)
            subjectPopWindow.updateItems(if (position == -1) 0 else position, it) { it.subjectName }
        }
        mViewModel.semesters.observe(viewLifecycleOwner) {
            semesterPopWindow.setData(it)
            if (it.size > 0) {
                // Prefers the first semester with status 1, else the first one. For [A status 0, B
                // status 1], B is chosen, and the tab title follows the same rule.
                semesterId = it.firstOrNull() { it.status == 1 }?.semesterId ?: it[0].semesterId
                mBind.recordSchoolTab.setTabTitle(
                    1,
                    it.firstOrNull() { it.status == 1 }?.semesterName ?: it[0].semesterName
                )
            }
        }
        mViewModel.grades.observe(viewLifecycleOwner) {
            gradePopWindow.setData(it)
            if (it.size > 0) {
                // The user's grade string is matched against each gradeId as text, so grade "7"
                // matches gradeId 7. With no match, gradeId becomes -1 and the tab reads "全部".
                // Without a user grade, the first entry is used.
                if (UserManager.hasGrade()) {
                    gradeId =
                        it.firstOrNull() { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
                            ?: -1
                    mBind.recordSchoolTab.setTabTitle(
                        2,
                        it.firstOrNull() { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeName
                            ?: "全部"
                    )
                } else {
                    gradeId = it[0].gradeId
                    mBind.recordSchoolTab.setTabTitle(2, it[0].gradeName)
                }
                // Passes the chosen gradeId, or -1, not a list index.
                gradePopWindow.setPosition(gradeId)

            }
        }
        mViewModel.teachers.observe(viewLifecycleOwner) {
            teacherPopWindow.setData(it)
            // Reads index 0 only when the list is not empty, like the semester and grade observers.
            if (it.size > 0) {
                teacherId = it[0].teacherId
                mBind.recordSchoolTab.setTabTitle(3, it[0].teacherName)
            }
        }
        mViewModel.records.observe(viewLifecycleOwner) {
            // Each page of records goes to finishLoad together with the refresh layout, which ends
            // the pending refresh or load-more.
            mAdapter.finishLoad(
                it,
                mBind.recordSchoolSmart
            )
        }
    }

    /**
     * Reloads from the first page with the loading view shown. Most popup selections call this, so
     * a filter change restarts paging instead of appending.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        loadRecords(true, true)
    }


    private lateinit var subjectPopWindow: BaseSinglePopup<SubjectEntity>
    private lateinit var semesterPopWindow: SubjectSemesterPopWindow
    private lateinit var gradePopWindow: SubjectGradePopWindow
    private lateinit var teacherPopWindow: SubjectTeacherPopWindow
    private lateinit var examTypePopup: SubjectExamTypePopWindow

    private fun initPopWindows() {
        subjectPopWindow =
            BaseSinglePopup<SubjectEntity>(mActivity, -1).apply {
                // A subject pick stores that entry's id, which is 0 for the inserted "全部" entry,
                // and reloads with the other filters unchanged.
                onSelectAction = { position, data ->
                    subjectId = data.subjectId
                    mBind.recordSchoolTab.setTabTitle(0, data.subjectName)
                    onStatusRetry()
                }
            }
        semesterPopWindow =
            SubjectSemesterPopWindow(mActivity, arrayListOf()).apply {
                // Unlike the other popups, a semester pick goes through changeSemester with the
                // current subject and exam type instead of onStatusRetry.
                onSelectAction = {
                    semesterId = it.semesterId
                    mBind.recordSchoolTab.setTabTitle(1, it.semesterName)
                    mViewModel.changeSemester(semesterId, subjectId, examType)
                }
            }
        gradePopWindow = SubjectGradePopWindow(mActivity, arrayListOf()).apply {
            onSelectAction = {
                gradeId = it.gradeId
                mBind.recordSchoolTab.setTabTitle(2, it.gradeName)
                onStatusRetry()
            }
        }
        teacherPopWindow = SubjectTeacherPopWindow(mActivity, arrayListOf()).apply {
            onSelectAction = {
                teacherId = it.teacherId
                mBind.recordSchoolTab.setTabTitle(3, it.teacherName)
                onStatusRetry()
            }
        }
        examTypePopup = SubjectExamTypePopWindow(mActivity).apply {
            onSelectAction = {
                examType = it.key
                mBind.recordSchoolTab.setTabTitle(4, it.value)
                onStatusRetry()
            }
        }

        // The order of these tabs fixes the indexes 0 to 4 that every setTabTitle call in this
        // fragment relies on.
        mBind.recordSchoolTab.addTab("学科", subjectPopWindow)
        mBind.recordSchoolTab.addTab("学期", semesterPopWindow)
        mBind.recordSchoolTab.addTab("年级", gradePopWindow)
        mBind.recordSchoolTab.addTab("教师", teacherPopWindow)
        mBind.recordSchoolTab.addTab("全部", examTypePopup)


    }

    /**
     * Sends every filter field as it stands, so a selection must be stored in its field before
     * this runs.
     */
    fun loadRecords(isRefresh: Boolean, isShowLoading: Boolean) {
        mViewModel.getList(isRefresh, isShowLoading, subjectId, semesterId, gradeId, teacherId, examType)
    }

    class RecordExamAdapter(data: ArrayList<SubjectRecordExamResponse>) :
        BaseQuickAdapter<SubjectRecordExamResponse, BaseViewHolder>(
            R.layout.subject_layout_record_me_exam_item,
            data
        ) {

        /**
         * The second line reads as update time, exam type label, "共N个班" with the class count, and
         * status label, each joined by " · ". The intellect marker shows only when createType
         * equals the INTELLECT code, and the third-party marker only when it equals the WORD code.
         */
        override fun convert(holder: BaseViewHolder, item: SubjectRecordExamResponse) {
            holder.setText(R.id.record_me_exam_item_title, item.paperName)
            holder.setText(
                R.id.record_me_exam_item_date,
                item.updateTime + " · " +
                        ExamTypeHelper.fromCode(item.examType).label + " · " +
                        "共" + item.clazzNum + "个班" + " · " +
                        ExamStatusType.fromCode(item.status).label
            )
            holder.setGone(
                R.id.record_me_exam_item_intellect,
                item.createType != ExamCreateType.INTELLECT.code
            )
            holder.setGone(
                R.id.record_me_exam_item_third_part,
                item.createType != ExamCreateType.WORD.code
            )

        }

    }

}
