/*
 * Shows the user's exam records for the current subject, filtered by a semester and an exam type
 * picked from two tab popups. Both popups write into the shared semesterId and examType fields and
 * then call onStatusRetry. onStatusRetry loads the semester list first, and queries the exam list
 * only once that list exists. onRequestSuccess registers the observers: one fills the semester
 * popup and picks a default semester, the other pushes exam pages into the adapter. Refresh and
 * load-more read the same fields at call time, and tapping a row opens the paper preview.
 */
package intellect.home

import android.os.Bundle
import android.view.View
import exam.options.ExamCreateType
import exam.options.ExamStatusType
import exam.options.ExamTypeHelper
import app.layout.LayoutType
import app.loading.LoadStatusEntity
import app.shared.getSubjectId
import ext.ResourceUtils
import app.ext.divider
import app.ext.linear
import com.alnevel.library.paper.subject.viewmodel.SubjectRecordMeViewModel
import app.widget.SmartRefreshHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectFragmentRecordMeExamBinding
import com.alnevel.library.paper.subject.activity.SubjectPreviewPaperActivity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.popup.SubjectRecordExamTypePopup
import com.alnevel.library.paper.subject.popup.SubjectSemesterPopWindow

class RecordMeExamFragment : BaseVbFragment<SubjectRecordMeViewModel, SubjectFragmentRecordMeExamBinding>() {
    private lateinit var semesterPopWindow: SubjectSemesterPopWindow
    private lateinit var examTypePopup: SubjectRecordExamTypePopup
    private lateinit var mAdapter: ExamRecordAdapter

    /**
     * Stays empty until a semester list arrives or a semester is picked, and is passed unchanged
     * to every getExamList call.
     */
    private var semesterId: String = ""
    private var examType: Int = 0

    companion object Factory {
        fun create(): RecordMeExamFragment {
            return RecordMeExamFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLoadingView(): View? = mBind.recordMeExamSmart

    override fun initView(savedInstanceState: Bundle?) {
        // The result of onRefresh is the target for onLoadMore, so both listeners sit on one
        // refresh view. The two calls differ only in their boolean flags and read the filter
        // fields when they fire.
        SmartRefreshHelper.onLoadMore(SmartRefreshHelper.onRefresh(mBind.recordMeExamSmart) {
            mViewModel.getExamList(true, false, getSubjectId(), examType, semesterId)
        }) {
            mViewModel.getExamList(false, true, getSubjectId(), examType, semesterId)
        }

        mAdapter = ExamRecordAdapter(ArrayList()).apply {
            // position indexes the adapter's current data, and homework is turned into a boolean
            // by comparing it with 1.
            setOnItemClickListener { _, _, position ->
                SubjectPreviewPaperActivity.start(
                    mActivity,
                    true,
                    false,
                    data[position].paperId,
                    data[position].subjectId,
                    data[position].homework == 1
                )
            }
        }

        mBind.recordMeExamRecycler.linear().divider {
            setDivider(1, true)
            setColor(ResourceUtils.getColor(R.color.colorBackGround))
            setOrientation(LayoutType.VERTICAL)
        }.adapter = mAdapter

        initPopupView()
    }

    /**
     * First display and later retries go through the same entry point.
     */
    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.allSemesterLiveData.observe(viewLifecycleOwner, {
            semesterPopWindow.setData(it)

            // An empty list still clears the popup but leaves semesterId and the first tab title
            // as they were.
            if (it.isEmpty()) {
                return@observe
            } else {
                // Prefer the semester with status 1, otherwise the first one
                val semesterResponse = it.firstOrNull { data ->
                    data.status == 1
                }

                // Each emission overwrites any earlier choice. For statuses 0, 1, 2 the second
                // entry is taken; for 0, 0 the first is used.
                semesterId = semesterResponse?.semesterId ?: it[0].semesterId
                val name = semesterResponse?.semesterName ?: it[0].semesterName
                mBind.recordMeExamTab.setTabTitle(0, name)
            }
        })

        // loadListData decides how each entity fills the adapter and the refresh view.
        mViewModel.examLiveData.observe(viewLifecycleOwner, { entity ->
            SmartRefreshHelper.loadListData(mAdapter, entity, mBind.recordMeExamSmart)
        })
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Semesters are loaded first; the exam list is requested once they are known
        if (!semesterPopWindow.hasData()) {
            // An exam type picked before any semester list has loaded lands here too, so it
            // reloads the initial data rather than querying exams.
            mViewModel.getInitData(getSubjectId())
        } else {
            mViewModel.getExamList(true, true, getSubjectId(), examType, semesterId)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the exam query are shown in the list and refresh view; every other
        // failure, such as the semester load, goes to the base handling.
        if (loadStatus.requestCode == "qxk/paper/query/exam") {
            SmartRefreshHelper.loadListError(mAdapter, loadStatus, uiStatusManger, mBind.recordMeExamSmart)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    private fun initPopupView() {
        // The id is stored before the retry, so the exam query that follows uses the new semester.
        semesterPopWindow = SubjectSemesterPopWindow(mActivity, ArrayList()).apply {
            onSelectAction = {
                mBind.recordMeExamTab.setTabTitle(0, it.semesterName)
                semesterId = it.semesterId
                onStatusRetry()
            }
        }
        examTypePopup = SubjectRecordExamTypePopup(mActivity).apply {
            // The key is parsed with toInt, so a key that is not a number throws here.
            onSelectAction = {
                mBind.recordMeExamTab.setTabTitle(1, it.value)
                examType = it.key.toInt()
                onStatusRetry()
            }
        }

        // The tabs are added in this order so that indices 0 and 1 match the setTabTitle calls
        // above.
        mBind.recordMeExamTab.addTab("当前学期", semesterPopWindow)
        mBind.recordMeExamTab.addTab("考试类型", examTypePopup)
    }

    class ExamRecordAdapter(data: ArrayList<SubjectRecordExamResponse>) : BaseQuickAdapter<SubjectRecordExamResponse, BaseViewHolder>(R.layout.subject_layout_record_me_exam_item, data) {

        override fun convert(holder: BaseViewHolder, item: SubjectRecordExamResponse) {
            holder.setText(R.id.record_me_exam_item_title, item.paperName)
            // Joins the update time, exam type label, class count and status label with " · "
            // separators.
            holder.setText(R.id.record_me_exam_item_date, item.updateTime + " · " + ExamTypeHelper.fromCode(item.examType).label + " · 共" + item.clazzNum + "个班 · " + ExamStatusType.fromCode(item.status).label)

            // setGone hides the view when true, so each badge shows only for its own createType
            // and any other type shows neither.
            holder.setGone(R.id.record_me_exam_item_intellect, item.createType != ExamCreateType.INTELLECT.code)
            holder.setGone(R.id.record_me_exam_item_third_part, item.createType != ExamCreateType.WORD.code)
        }
    }
}
