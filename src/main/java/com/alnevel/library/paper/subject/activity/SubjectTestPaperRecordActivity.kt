/*
 * Shows a teacher's paper-assembly records for the stored subject as a refreshable list, filtered
 * by semester, teacher and status popups on a tab bar. Loading runs as a chain: the semester list
 * sets the default semester and asks for teachers, the teacher list sets the current user as the
 * default teacher and asks for records, and the records fill the adapter. Popup selections,
 * pull-to-refresh and load-more all re-run the record query with the three filter ids held in
 * fields. Taps on a row open a screen chosen from the record's type, status, owner and template
 * flags, and the delete button reports a row position back through the view model.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity
import com.alnevel.library.paper.ListPopwindow
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FragmentSubjectTestPaperRecordBinding
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperNewActivity
import com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity
import com.alnevel.library.paper.definition.activity.ReuseSelectPaperActivity
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity
import user.UserManager
import app.shared.getSpSubjectId
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import paper.definition.helper.PopupDataFactory
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.util.AppUtils
import app.shared.DateUtils
import ji.SubjectTestPaperRecordViewModel

class SubjectTestPaperRecordActivity : BaseVbActivity<SubjectTestPaperRecordViewModel, FragmentSubjectTestPaperRecordBinding>() {
    /**
     * Set up in initView before any observer in onRequestSuccess can push records into it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<TestPaperRecordEntity, BaseViewHolder>

    private lateinit var semesterPopWindow: ListPopwindow
    private lateinit var namePopWindow: ListPopwindow
    private lateinit var statePopWindow: ListPopwindow

    /**
     * Replaced wholesale when the view model emits semesters; popup index i is read back as
     * semesterList[i], so both must stay in the same order.
     */
    var semesterList = arrayListOf<SemesterEntity>()
        private set
    var teacherList = arrayListOf<PopupEntity>()
        private set
    /**
     * Fixed list of status choices; the status popup is built once from it, so its positions match
     * this list.
     */
    val statusList = PopupDataFactory.recordStatusPopups()

    /**
     * These three start empty and are sent as-is until a default or a popup choice sets them;
     * every record query passes all three together.
     */
    var semesterId = ""
    var teacherId = ""
    var statusId = ""

    /**
     * Keeps the source order so a popup position maps straight back to the same list index; an
     * empty list gives an empty popup.
     */
    private fun toSemesterNames(list: ArrayList<SemesterEntity>): ArrayList<String> {
        val names = ArrayList<String>()
        for (item in list) {
            names.add(item.semesterName)
        }
        return names
    }

    private fun toTeacherNames(list: ArrayList<PopupEntity>): ArrayList<String> {
        val names = ArrayList<String>()
        for (item in list) {
            names.add(item.content)
        }
        return names
    }

    private fun toStatusNames(list: List<PopupEntity>): ArrayList<String> {
        val names = ArrayList<String>()
        for (item in list) {
            names.add(item.content)
        }
        return names
    }

    override fun getLoadingView() = mBind.subjectTestPaperRecordSrl

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("组卷记录")
        // Rows bind once per shown item, so the delete button and badges are recomputed on each
        // rebind.
        mAdapter = object : BaseQuickAdapter<TestPaperRecordEntity, BaseViewHolder>(R.layout.definition_item_test_paper_record, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: TestPaperRecordEntity) {
                holder.getView<AppCompatImageView>(R.id.item_organize_paper_record_delete).apply {
                    // Delete shows only for a status-0 record owned by the logged-in teacher that
                    // has a non-empty examGroupId.
                    visibility = if (item.status == 0 && TextUtils.equals(UserManager.getUserInfo().teacherId, item.teacherId) && !TextUtils.equals(item.examGroupId, ""))
                        View.VISIBLE
                    else
                        View.GONE
                    setOnClickListener {
                        // Reads the position at click time rather than at bind time, so it stays
                        // right after rows above it move; the removedCount observer gets this
                        // position back.
                        mViewModel.deletePaper(item.examGroupId, holder.absoluteAdapterPosition)
                    }
                }
                ViewVisibility.setVisible(holder.getView<View>(R.id.item_organize_paper_record_type), item.createType == 2)
                ViewVisibility.setVisible(holder.getView<View>(R.id.item_organize_paper_record_home_work), item.homework == 1)
                holder.setText(R.id.item_organize_paper_record_title, item.examName)
                holder.setText(R.id.item_organize_paper_record_exam_type, item.examTypeName)
                holder.setText(
                    R.id.item_organize_paper_record_content, String.format(
                        ResourceUtils.getString(R.string.definition_organize_paper_record_item_content_format),
                        DateUtils.formatDate(item.examDate), item.author, item.clazzNum
                    )
                )
            }
        }
        // Checks run top to bottom and the first match returns. For example, createType 6, status
        // 1, template 0 skips the first three branches and the createType 1 branch, then reaches
        // the 1-or-6 branch and opens ReuseSelectPaperActivity with request code 5.
        mAdapter.setOnItemClickListener { _, _, i ->
            val data = Bundle()
            data.putString("examGroupId", mAdapter.data[i].examGroupId)
            data.putBoolean("isReviewPaperRecordEdit", mAdapter.data[i].status == 0)
            data.putBoolean("isReviewPaperRecord", true)
            data.putBoolean("isOperation", mAdapter.data[i].homework == 1)
            // Because this returns for every status-0 createType 6 record, such records never
            // reach the later 1-or-6 branch, which only sees them with other statuses.
            if (mAdapter.data[i].createType == 6) {
                if (mAdapter.data[i].status == 0) {
                    IntellectPaperActivity.start(mAdapter.data[i].examGroupId, mAdapter.data[i].subjectId, mAdapter.data[i].textBookId, false, 5)
                    return@setOnItemClickListener
                }
            }
            if (mAdapter.data[i].status == 0) {
                // Applies to any createType, but only when the record belongs to the current
                // teacher.
                if (mAdapter.data[i].examCreateType == 2) {
                    if (mAdapter.data[i].teacherId == UserManager.getUserInfo().teacherId) {
                        WrongCreateDetailActivity.start(mAdapter.data[i].examGroupId, true)
                        return@setOnItemClickListener
                    }
                }
            }
            if (mAdapter.data[i].createType == 2) {
                if (mAdapter.data[i].status == 0) {
                    // A source of 1 sends the paper id to a web preview path, and any other source
                    // reopens the intellect screen with true where the createType 6 case passes
                    // false.
                    if (mAdapter.data[i].intelligencePaperSource == 1) {
                        DefinitionWebViewActivity.start("&path=/ai/preview&paperId=${mAdapter.data[i].paperId}&status=2&from=app&subjectId=${mAdapter.data[i].subjectId}")
                    } else {
                        IntellectPaperActivity.start(mAdapter.data[i].examGroupId, mAdapter.data[i].subjectId, mAdapter.data[i].textBookId, true, 5)
                    }
                } else {
                    AppUtils.startActivityForResult(this, ReuseSelectPaperActivity::class.java, 5, data)
                }
                return@setOnItemClickListener
            }
            if (mAdapter.data[i].createType == 1) {
                if (mAdapter.data[i].homework == 1) {
                    if (mAdapter.data[i].status == 0) {
                        DefinitionPreviewPaperNewActivity.start(data)
                        return@setOnItemClickListener
                    }
                }
            }
            // Records with template 1, and every other createType, fall through to the general web
            // preview.
            if (mAdapter.data[i].createType == 1 || mAdapter.data[i].createType == 6) {
                if (mAdapter.data[i].template != 1) {
                    if (mAdapter.data[i].status == 0) {
                        data.putBoolean("isWrong", false)
                        DefinitionPreviewPaperNewActivity.start(data)
                    } else {
                        AppUtils.startActivityForResult(this, ReuseSelectPaperActivity::class.java, 5, data)
                    }
                    return@setOnItemClickListener
                }
            }
            // Maps status 0 to 2 and any other status to 3 in the query string.
            DefinitionWebViewActivity.start("&path=/previewGeneral&paperId=${mAdapter.data[i].paperId}&status=${if (mAdapter.data[i].status == 0) 2 else 3}&from=app&subjectId=${mAdapter.data[i].subjectId}")
        }

        // Semester and teacher popups start empty and get their entries from the observers; the
        // status popup is filled right away from the fixed list.
        semesterPopWindow = ListPopwindow(this)
        semesterPopWindow.onSelectAction = { i ->
            mBind.subjectPaperRecordPwtv.setTabTitle(0, semesterList[i].semesterName)
            semesterId = semesterList[i].semesterId
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
        }
        namePopWindow = ListPopwindow(this)
        namePopWindow.onSelectAction = { i ->
            mBind.subjectPaperRecordPwtv.setTabTitle(1, teacherList[i].content)
            teacherId = teacherList[i].id
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
        }
        statePopWindow = ListPopwindow(this, toStatusNames(statusList))
        statePopWindow.onSelectAction = { i ->
            mBind.subjectPaperRecordPwtv.setTabTitle(2, statusList[i].content)
            statusId = statusList[i].id
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
        }
        mBind.subjectPaperRecordPwtv.apply {
            addTab("学期", semesterPopWindow)
            addTab("姓名", namePopWindow)
            addTab("全部状态", statePopWindow)
        }
        // Starts the loading chain; records are only requested after a semester and a teacher have
        // been picked by the observers.
        mViewModel.getSemesterList()
        mBind.subjectTestPaperRecordSrl.setRefresh {
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
        }.setLoadMore {
            // The only call that passes false, which separates paging from the refresh and filter
            // queries.
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId, false)
        }
        RecyclerViewUtils.setupAdapter(mBind.subjectTestPaperRecordRl, mAdapter)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Picks the last semester as the default and then asks for its teachers, so the teacher
        // list always follows the chosen default semester.
        mViewModel.semesters.observe(this) { semesters ->
            semesterList = semesters
            semesterPopWindow.setData(toSemesterNames(semesterList))
            semesterPopWindow.setCurrentPosition(semesterList.indexOf(semesterList.lastOrNull()))
            // Reads the last semester with lastOrNull, like the calls around it, so an empty
            // list leaves the id empty.
            semesterId = semesterList.lastOrNull()?.semesterId.orEmpty()
            mBind.subjectPaperRecordPwtv.setTabTitle(0, semesterList.lastOrNull()?.semesterName.orEmpty())
            mViewModel.getTeacher(semesterId, getSpSubjectId())
        }
        mViewModel.teacherList.observe(this) { teacher ->
            teacherList = PopupDataFactory.teacherPopups(teacher).toCollection(ArrayList())
            // Always defaults to the logged-in teacher, even if that id is not in the list; the
            // tab title is then empty.
            teacherId = UserManager.getUserInfo().teacherId
            namePopWindow.setData(toTeacherNames(teacherList))
            namePopWindow.setCurrentPosition(teacherList.indexOf(teacherList.firstOrNull { it.id == teacherId }))
            mBind.subjectPaperRecordPwtv.setTabTitle(1, teacherList.firstOrNull { item -> item.id == teacherId }?.content.orEmpty())
            // Ends the chain with the first record query, using the default semester, the current
            // teacher and whatever status is set.
            mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
        }
        mViewModel.testPaperRecords.observe(this) { recordData ->
            showSuccessUi()
            mAdapter.finishLoad(recordData, mBind.subjectTestPaperRecordSrl)
        }
        // The emitted value is used as an adapter position, taken from the delete click in the row
        // binding.
        mViewModel.removedCount.observe(this) { position ->
            // Longer lists drop the deleted row locally; short ones are reloaded
            if (mAdapter.data.size > 20) {
                // The row is dropped from the backing list first and the adapter is told
                // afterwards, so the shown rows match the data.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            } else {
                // Reloads with the current filters rather than editing the list.
                mViewModel.getTestPaperRecord(semesterId, getSpSubjectId(), teacherId, statusId)
            }
        }
    }

    companion object
}
