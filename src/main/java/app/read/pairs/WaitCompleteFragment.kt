/*
 * Shows a paged list of pending marking tasks and lets the user hide a task, assign questions, or
 * start or review marking. initView builds the adapter, wires its button clicks and the refresh
 * layout to the view model's getData, picks subjectId, then loads the first page through
 * onStatusRetry. Results arrive through LiveData observed in onRequestSuccess: list pages go to
 * showWaitList, and hide results go to refreshItemAt. A sticky EventBus event with tag 27 changes
 * subjectId and reloads, and any activity result also reloads. EventBus registration in initView
 * is paired with unregistration in onDestroyView.
 */
package app.read.pairs

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.ClassBlendReadActivity
import com.alnevel.library.read.activity.PairsReviewDetailActivity
import com.alnevel.library.read.activity.StartCorrectActivity
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.entity.WaitCompleteEntity
import com.alnevel.library.read.utils.SubjectCountHolder
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import app.util.AppUtils
import app.util.SpUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import user.UserManager
import marking.viewmodel.WaitCompleteViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaitCompleteFragment :
    BaseVbFragment<WaitCompleteViewModel, ReadRecycerNewViewBinding>() {
    private var adapter: WaitCompleteAdapter? = null
    /**
     * Initial value only; initView reassigns it before the first load made there, and
     * setSelectedItem can replace it later.
     */
    private var subjectId: Int = UserManager.getInstance().subjects

    companion object Factory {
        fun newInstance(): Fragment {
            return WaitCompleteFragment()
        }
    }

    /**
     * Binds one task row; button visibility and the start button's look come from the item's flags
     * and the current user's posts.
     */
    class WaitCompleteAdapter(layoutResId: Int, data: ArrayList<WaitCompleteEntity>) :
        BaseQuickAdapter<WaitCompleteEntity, BaseViewHolder>(layoutResId, data) {

        override fun convert(baseViewHolder: BaseViewHolder, item: WaitCompleteEntity) {

            with(baseViewHolder) {
                setText(R.id.item_wait_date_tv, item.assignTime)
                setText(R.id.item_wait_content_tv, item.examName)
                setText(R.id.item_wait_subject_tv, item.subjectText)
                // The progress text is built from the read_current_progress format string, filled
                // with markedPaper then totalPaper.
                setText(
                    R.id.item_wait_progress_num_tv,
                    String.format(AppUtils.getString(R.string.read_current_progress), item.markedPaper, item.totalPaper)
                )

                // 隐藏按钮
                ViewVisibility.setVisible(getView(R.id.item_wait_hide_task_tv), item.hide)
                // The hide label and its icon both follow item.hide, so they appear or disappear
                // together.
                ViewVisibility.setVisible(getView(R.id.item_wait_hide_task_iv), item.hide)
                // 分配按钮
                ViewVisibility.setVisible(
                    getView(R.id.item_wait_allot_task_btn),
                    (item.markType == 3 && (item.paperSets || UserManager.getInstance().posts == 3 || UserManager.getInstance().posts == 2 || UserManager.getInstance().posts == 5)) &&
                            (item.status == 0 || item.reAssign)
                )

                // The assign button above shows only for markType 3 when paperSets is set or posts
                // is 2, 3 or 5, and status is 0 or reAssign is set. This start button shows for
                // any non-zero status, so a status-0 row can show only the assign button.
                ViewVisibility.setVisible(getView(R.id.item_wait_start_correct_btn), item.status != 0)
                // paperReader picks green start-marking styling, otherwise blue review-progress
                // styling; the click handler uses the same flag to pick the tracking event and the
                // type passed to startCorrect.
                if (item.paperReader) {
                    setText(R.id.item_wait_start_correct_btn, AppUtils.getString(R.string.read_wc_start_correct_btn))
                    setBackgroundResource(R.id.item_wait_start_correct_btn, R.drawable.read_shape_pairs_green_btn)
                } else {
                    setText(R.id.item_wait_start_correct_btn, AppUtils.getString(R.string.read_pairs_review_progress))
                    setBackgroundResource(R.id.item_wait_start_correct_btn, R.drawable.read_shape_pairs_blue_btn)
                }
            }
        }

    }

    /**
     * 展示任务信息
     */
    private fun showWaitList(listData: NewListEntity<WaitCompleteEntity>) {
        // Does nothing while adapter is null; finishLoad also receives the refresh layout.
        adapter?.let { it.finishLoad(listData, mBind.readSmartRefresh) }
    }

    /**
     * position is the value posted by hideTaskResult. If the hidden row is the last one, the whole
     * list is reloaded from the first page instead of removing the row.
     */
    private fun refreshItemAt(position: Int?) {
        if (adapter!!.data.size == 1) {
            onStatusRetry()
        } else {
            adapter?.removeAt(position!!)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Because the subscriber is sticky, the latest posted EventBusEntity is delivered during
        // this call, before subjectId is reassigned near the end of initView.
        EventBus.getDefault().register(this)

        adapter = WaitCompleteAdapter(R.layout.read_item_pairs_wait_complete, arrayListOf())
        // Only these three child views report clicks to the listener below.
        adapter!!.addChildClickViewIds(R.id.item_wait_hide_task_tv, R.id.item_wait_allot_task_btn, R.id.item_wait_start_correct_btn)
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 隐藏任务
                R.id.item_wait_hide_task_tv -> {
                    EventTracker.track(TrackEvent.READ_HIDE_TASK.code, null)
                    // hideTask receives the row position, which comes back through hideTaskResult
                    // to refreshItemAt.
                    mViewModel.hideTask(adapter!!.data[position].examGroupId, position, adapter!!.data[position].newMarking)
                }
                // 分配试题
                R.id.item_wait_allot_task_btn -> {
                    SubjectCountHolder.setSubjects(adapter!!.data[position].subject)
                    // Subject 8 rows without third show a toast and open nothing; the subject is
                    // still stored in SubjectCountHolder first.
                    if (adapter!!.data[position].subject == 8 && adapter!!.data[position].third.not()) {
                        AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third))
                        return@setOnItemChildClickListener
                    }
                    // Stores under isShowReviewProgress the same paperSets-or-posts condition used
                    // for the assign button, without the markType and status checks.
                    SpUtils.put("isShowReviewProgress", (adapter!!.data[position].paperSets || UserManager.getInstance().posts == 3 || UserManager.getInstance().posts == 2 || UserManager.getInstance().posts == 5))
                    // markType 4 maps to 1 and anything else to 0. Arguments are positional:
                    // newMarking becomes isObjectiveQuestions, problem becomes isNotAllot and
                    // paperSets becomes isSets. For example, markType 4 with newMarking true opens
                    // PairsReviewDetailActivity with markType 1.
                    openReview(
                        adapter!!.data[position].arbReader,
                        if (adapter!!.data[position].markType == 4) 1 else 0,
                        adapter!!.data[position].examGroupId,
                        adapter!!.data[position].subject,
                        adapter!!.data[position].newMarking,
                        adapter!!.data[position].problem,
                        adapter!!.data[position].paperSets
                    )
                }

                // 开始阅卷
                R.id.item_wait_start_correct_btn -> {
                    if (adapter!!.data[position].paperReader) {
                        EventTracker.track(TrackEvent.READ_WAIT_START_CORRECT.code, null)
                    } else {
                        EventTracker.track(TrackEvent.READ_PAIRS_REVIEW_PROGRESS.code, null)
                    }
                    SubjectCountHolder.setSubjects(adapter!!.data[position].subject)
                    if (adapter!!.data[position].subject == 8 && adapter!!.data[position].third.not()) {
                        AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third))
                        return@setOnItemChildClickListener
                    }
                    SpUtils.put("isShowReviewProgress", (adapter!!.data[position].paperSets || UserManager.getInstance().posts == 3 || UserManager.getInstance().posts == 2 || UserManager.getInstance().posts == 5))
                    // type is 0 for paperReader rows and 1 otherwise, matching the button label
                    // chosen in convert.
                    startCorrect(
                        adapter!!.data[position].arbReader,
                        if (adapter!!.data[position].markType == 4) 1 else 0,
                        adapter!!.data[position].examGroupId,
                        if (adapter!!.data[position].paperReader) 0 else 1,
                        adapter!!.data[position].subject,
                        adapter!!.data[position].newMarking,
                        adapter!!.data[position].problem,
                        adapter!!.data[position].paperSets
                    )
                }
            }
        }
        RecyclerViewUtils.setup(mBind.readRecyclerView,adapter!!)
        // Pull-to-refresh asks for the first page and load-more for the next; both pass false as
        // the second argument, which only onStatusRetry sets to true.
        mBind.readSmartRefresh.setRefresh {
                mViewModel.getData(true, false, subjectId)
            }.setLoadMore {
                mViewModel.getData(false, false, subjectId)
            }
        // Admins and markers get 0; other users get their own subjects value.
        subjectId = if (!UserManager.isAdmin() && !UserManager.isMarker()) {
            UserManager.getInstance().subjects
        } else {
            0
        }
        onStatusRetry()
    }

    /**
     * Any returning result reloads the list, whatever the request or result code; both start
     * helpers pass this fragment as the launcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observers are bound to viewLifecycleOwner, so they stop with the view.
        mViewModel.waitCompleteList.observe(viewLifecycleOwner){ showWaitList(it) }
        mViewModel.hideTaskResult.observe(viewLifecycleOwner){ refreshItemAt(it) }
    }

    override fun onStatusRetry() {
        mViewModel.getData(true, true, subjectId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setSelectedItem(busEntity: EventBusEntity) {
        // Only tag 27 is handled, and its entity is cast to RefreshTaskEntity to read the new
        // subjectId.
        if (busEntity.tag == 27) {
            subjectId = (busEntity.entity as RefreshTaskEntity).subjectId
            onStatusRetry()
        }
    }

    /**
     * isObjectiveQuestions carries the item's newMarking: true opens PairsReviewDetailActivity and
     * false opens StartCorrectActivity, which receives only markType, examId, type and subjectId.
     */
    private fun startCorrect(
        arbitrationRead: Boolean,
        markType: Int,
        examId: String,
        type: Int,
        subjectId: Int,
        isObjectiveQuestions: Boolean,
        isNotAllot: Boolean,
        isNotConfigTopic: Boolean
    ) {

        if (isObjectiveQuestions) {
            // The fixed false in this call is where openReview passes true; the other arguments
            // are forwarded as given.
            PairsReviewDetailActivity.startWithPaperSets(
                this, arbitrationRead, markType, examId, type, subjectId,
                isNotAllot, false, isNotConfigTopic
            )
        } else {
            StartCorrectActivity.start(this, markType, examId, type, subjectId)
        }
    }

    /**
     * Opened from the assign button; the detail screen always gets type 1, and rows without
     * newMarking go to ClassBlendReadActivity with only the group id and subject.
     */
    fun openReview(
        arbitrationRead: Boolean,
        markType: Int,
        examGroupId: String,
        subjectId: Int,
        isObjectiveQuestions: Boolean,
        isNotAllot: Boolean,
        isSets: Boolean
    ) {
        if (isObjectiveQuestions) {
            PairsReviewDetailActivity.startWithPaperSets(
                this, arbitrationRead, markType, examGroupId, 1, subjectId,
                isNotAllot, true, isSets
            )
        } else {
            ClassBlendReadActivity.start(this, examGroupId, subjectId)
        }
    }
}
