/*
 * Lists the user's pending marking tasks in a refreshable, paged list and sends taps on each row
 * to hide, review or start-marking screens. Each row is a ReadMarkPackageEntity that wraps either
 * an old task or a qxk task, and itemType 1 selects the qxk one. initView registers with EventBus,
 * wires the click listener and refresh callbacks, resolves subjectId and posts the first load.
 * onRequestSuccess binds the view-model LiveData: exam data rebuilds the list, and emitted
 * positions remove rows. Sticky events can change subjectId and trigger a reload, and the
 * registration is undone in onDestroyView.
 */
package app.read.review

import user.UserManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import app.read.marking.SubjectMarkViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.SpUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.ClassBlendReadActivity
import com.alnevel.library.read.activity.PairsReviewDetailActivity
import com.alnevel.library.read.activity.StartCorrectActivity
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.subject.activity.SubjectReviewDetailActivity
import com.alnevel.library.read.subject.entity.ReadMarkPackageEntity
import com.alnevel.library.read.subject.entity.SubjectMarkingTabEnum
import com.alnevel.library.read.utils.SubjectCountHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import readmark.adapter.WaitCompleteAdapter
import app.ext.setupAdapter

class SubjectMarkFragment : BaseVbFragment<SubjectMarkViewModel, ReadRecycerNewViewBinding>() {

    /**
     * Takes no arguments; the subject comes from UserManager and later from events.
     */
    companion object Factory {
        fun create(): Fragment = SubjectMarkFragment()
    }

    /**
     * Reassigned in initView and by tag 27 events; the refresh lambdas read it when they run, so
     * they always see the latest value.
     */
    private var subjectId = UserManager.getUser().subjects

    /**
     * Created once per fragment; the click listener indexes its data, and the positions sent to
     * the view model are indices into this same list.
     */
    private val adapter: WaitCompleteAdapter by lazy {
        WaitCompleteAdapter()
    }

    /**
     * With newMarking the pairs detail screen opens at position 0 with its review flag false;
     * otherwise StartCorrectActivity opens and is the only target that gets startType.
     */
    private fun startPairsCorrect(
        arbitration: Boolean,
        readerType: Int,
        examGroupId: String,
        startType: Int,
        subjectId: Int,
        newMarking: Boolean,
        problem: Boolean,
        paperSets: Boolean,
    ) {
        if (newMarking) {
            PairsReviewDetailActivity.startWithPaperSets(
                this,
                arbitration,
                readerType,
                examGroupId,
                0,
                subjectId,
                problem,
                false,
                paperSets
            )
        } else {
            StartCorrectActivity.start(this, readerType, examGroupId, startType, subjectId)
        }
    }

    /**
     * Same target as openSubjectReview, but it opens at defaultPosition 0 with isBriraRex false
     * instead of 1 and true.
     */
    private fun startSubjectCorrect(
        arbitration: Boolean,
        readerType: Int,
        examGroupId: String,
        startType: Int,
        subjectId: Int,
        newMarking: Boolean,
        problem: Boolean,
        paperSets: Boolean,
        markingStatus: Int,
    ) {
        SubjectReviewDetailActivity.start(
            this,
            isArbitration = arbitration,
            markType = readerType,
            examGroupId = examGroupId,
            defaultPosition = 0,
            subjectId = subjectId,
            isProblem = problem,
            isBriraRex = false,
            paperSets = paperSets,
            markingStatus = markingStatus
        )
    }

    /**
     * 打开审核界面
     */
    fun openPairsReview(
        arbitration: Boolean,
        readerType: Int,
        examGroupId: String,
        subjectId: Int,
        newMarking: Boolean,
        problem: Boolean,
        paperSets: Boolean,
    ) {
        // This is the review counterpart of startPairsCorrect, using position 1 and true. Old
        // tasks go to ClassBlendReadActivity, which gets only the exam group and subject.
        if (newMarking) {
            PairsReviewDetailActivity.startWithPaperSets(
                this,
                arbitration,
                readerType,
                examGroupId,
                1,
                subjectId,
                problem,
                true,
                paperSets
            )
        } else {
            ClassBlendReadActivity.start(this, examGroupId, subjectId)
        }
    }

    /**
     * Differs from startSubjectCorrect only in defaultPosition 1 and isBriraRex true.
     */
    fun openSubjectReview(
        arbitration: Boolean,
        markType: Int,
        examGroupId: String,
        subjectId: Int,
        newMarking: Boolean,
        problem: Boolean,
        paperSets: Boolean,
        markingStatus: Int,
    ) {
        SubjectReviewDetailActivity.start(
            this,
            isArbitration = arbitration,
            markType = markType,
            examGroupId = examGroupId,
            defaultPosition = 1,
            subjectId = subjectId,
            isProblem = problem,
            isBriraRex = true,
            paperSets = paperSets,
            markingStatus = markingStatus
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Because the subscriber is sticky, the latest matching event is delivered right on
        // registering and can start a load before the delayed one below.
        EventBus.getDefault().register(this)
        // Each branch reads qxk when itemType is 1 and old otherwise; if the expected slot is
        // null, the tap does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_wait_hide_task_tv -> {
                    EventTracker.track(TrackEvent.READ_HIDE_TASK.code, null)
                    if ((adapter.data[position]).itemType == 1) {
                        (adapter.data[position]).qxk?.also {
                            // The row position goes along so that the index emitted back can be
                            // removed by the observers in onRequestSuccess.
                            mViewModel.setQxkTaskVisibility(it.examGroupId, position, false)
                        }
                    } else {
                        (adapter.data[position]).old?.also {
                            mViewModel.hideTask(it.examGroupId, position, it.newMarking)
                        }
                    }
                }
                R.id.item_wait_allot_task_btn -> {
                    //批卷审核
                    if ((adapter.data[position]).itemType == 1) {
                        (adapter.data[position]).qxk?.also {
                            // This is stored before any check, so for old tasks it is set even
                            // when the subject 8 check below blocks navigation.
                            SubjectCountHolder.setSubjects(it.subject)
                            // Written before the screen opens. For example, isPaperSet 0 with
                            // posts 2 gives true, and isPaperSet 0 with posts 4 gives false.
                            SpUtils.putBoolean(
                                "isShowReviewProgress",
                                (it.isPaperSet == 1) || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 2 || UserManager.getUser().posts == 5
                            )
                            openSubjectReview(
                                it.isArbitration == 1,
                                it.markingType,
                                it.examGroupId,
                                it.subject,
                                it.newMarking,
                                it.isProblem == 1,
                                it.isPaperSet == 1,
                                it.markingStatus
                            )
                        }
                    } else {//老阅卷
                        (adapter.data[position]).old?.also {
                            SubjectCountHolder.setSubjects(it.subject)
                            // An old task with subject 8 and third false only shows a toast; the
                            // flag is not written and nothing opens.
                            if (it.subject == 8 && !it.third) {
                                AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third))
                            } else {
                                SpUtils.putBoolean(
                                    "isShowReviewProgress",
                                    it.paperSets || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 2 || UserManager.getUser().posts == 5
                                )
                                openPairsReview(
                                    it.arbReader,
                                    if (it.markType == 4) 1 else 0,
                                    it.examGroupId,
                                    it.subject,
                                    it.newMarking,
                                    it.problem,
                                    it.paperSets
                                )
                            }
                        }
                    }
                }
                R.id.item_wait_start_correct_btn -> {
                    //批卷审核
                    if ((adapter.data[position]).itemType == 1) {
                        (adapter.data[position]).qxk?.also {
                            // paperReader picks both the tracked event and the startType passed
                            // below: true gives READ_WAIT_START_CORRECT and 0, false gives
                            // READ_PAIRS_REVIEW_PROGRESS and 1.
                            if (it.paperReader) {
                                EventTracker.track(TrackEvent.READ_WAIT_START_CORRECT.code, null)
                            } else {
                                EventTracker.track(TrackEvent.READ_PAIRS_REVIEW_PROGRESS.code, null)
                            }
                            SubjectCountHolder.setSubjects(it.subject)
                            SpUtils.putBoolean(
                                "isShowReviewProgress",
                                (it.isPaperSet == 1) || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 2 || UserManager.getUser().posts == 5
                            )
                            startSubjectCorrect(
                                it.isArbitration == 1,
                                it.markingType,
                                it.examGroupId,
                                if (it.paperReader) 0 else 1,
                                it.subject,
                                it.newMarking,
                                it.isProblem == 1,
                                it.isPaperSet == 1,
                                it.markingStatus
                            )
                        }
                    } else {//老阅卷
                        (adapter.data[position]).old?.also {
                            if (it.paperReader) {
                                EventTracker.track(TrackEvent.READ_WAIT_START_CORRECT.code, null)
                            } else {
                                EventTracker.track(TrackEvent.READ_PAIRS_REVIEW_PROGRESS.code, null)
                            }
                            SubjectCountHolder.setSubjects(it.subject)
                            if (it.subject == 8 && !it.third) {
                                AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third))
                            } else {
                                SpUtils.putBoolean(
                                    "isShowReviewProgress",
                                    it.paperSets || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 2 || UserManager.getUser().posts == 5
                                )
                                startPairsCorrect(
                                    it.arbReader,
                                    if (it.markType == 4) 1 else 0,
                                    it.examGroupId,
                                    if (it.paperReader) 0 else 1,
                                    it.subject,
                                    it.newMarking,
                                    it.problem,
                                    it.paperSets
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        mBind.readRecyclerView.setupAdapter(adapter)

        // Refresh and onStatusRetry pass true as the third argument and load-more passes false.
        // Only onStatusRetry sets the fourth to true.
        mBind.readSmartRefresh.setRefresh {
            mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.NORMAL.tabPosition, true, false)
        }.setLoadMore {
            mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.NORMAL.tabPosition, false, false)
        }

        // Admins and managers get 0 and everyone else gets the user's subjects. This runs after
        // the refresh lambdas are set, which is fine because they read the field lazily.
        subjectId = if (UserManager.isAdmin() || UserManager.isManager()) {
            0
        } else {
            UserManager.getUser().subjects
        }

        // The first load is posted 500 ms later on the current thread's looper.
        Handler().postDelayed({
            onStatusRetry()
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning activity reloads the list from the start, whatever its request or result
        // code.
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in initView, so a recreated view registers again without a
        // duplicate.
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        mViewModel.getExamData().observe(viewLifecycleOwner) {
            // Every entry wraps exactly one task with the other slot null, which is what the click
            // listener relies on. For example, qxkList [A] and oldList [B, C] with the flag false
            // give [B, C, A].
            val list = arrayListOf<ReadMarkPackageEntity>()
            // grayscale users get the subject tasks listed before the old ones
            if (SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)) {
                it.qxkList.forEach { qxk ->
                    list.add(ReadMarkPackageEntity(null, qxk))
                }
                it.oldList.forEach { old ->
                    list.add(ReadMarkPackageEntity(old, null))
                }
            } else {
                it.oldList.forEach { old ->
                    list.add(ReadMarkPackageEntity(old, null))
                }
                it.qxkList.forEach { qxk ->
                    list.add(ReadMarkPackageEntity(null, qxk))
                }
            }

            adapter.finishLoad(
                NewListEntity<ReadMarkPackageEntity>().apply {
                    this.list = list
                    // Only the integer 1 means there is another page; any other value ends paging.
                    this.isHasNextPage = it.hasNextPage == 1
                    this.isFirstPage = it.isFirstPage
                },
                mBind.readSmartRefresh,
                true,
                uiStatusManger
            )
        }

        mViewModel.getStatusData().observe(viewLifecycleOwner) {
            // If one row is left, removing it would empty the list, so it reloads instead.
            // Otherwise the emitted value is the index removed; for example, size 3 with 1 emitted
            // leaves rows 0 and 2.
            if (adapter.data.size == 1) {
                onStatusRetry()
            } else {
                adapter.removeAt(it)
            }
        }

        mViewModel.getTaskState().observe(viewLifecycleOwner) {
            // Same rule as above for the task-state result: reload on the last row, else remove
            // the emitted index.
            if (adapter.data.size == 1) {
                onStatusRetry()
            } else {
                adapter.removeAt(it)
            }
        }
    }

    override fun onStatusRetry() {
        // Always asks for the NORMAL tab with the current subjectId.
        mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.NORMAL.tabPosition, true, true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setSelectedItem(entity: EventBusEntity) {
        // Tag 27 carries a RefreshTaskEntity whose subjectId replaces the current one before
        // reloading. Tag 28 reloads with the current subject, and other tags are ignored.
        if (entity.tag == 27) {
            val tabClick = entity.entity as RefreshTaskEntity
            subjectId = tabClick.subjectId
            onStatusRetry()
        } else if (entity.tag == 28) {
            onStatusRetry()
        }
    }
}
