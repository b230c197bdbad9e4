/*
 * Lists marking-progress tasks for a grade, subject and markingStatus filter, merging the
 * view-model's qxkList and oldList into one adapter. Tapping a row opens a task screen, and the
 * hide button removes a row after confirmation. initView registers on EventBus, wires clicks and
 * refresh/load-more, sets default grade and subject from UserManager and makes the first request.
 * A sticky EventBus event with tag 27 later replaces all three filters and reloads. Results come
 * back through three LiveData observed in onRequestSuccess: one fills the list, and two report
 * hidden rows.
 */
package app.read.review

import com.lxj.xpopup.XPopup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.PairsReviewDetailActivity
import com.alnevel.library.read.activity.StartCorrectActivity
import com.alnevel.library.read.databinding.ReadFragmentProgressMonitoringBinding
import com.alnevel.library.read.entity.ReadMarkProgressMonitoringEntity
import com.alnevel.library.read.entity.ReadMarkProgressMonitoringPackageEntity
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.subject.activity.SubjectReviewDetailActivity
import com.alnevel.library.read.utils.DeleteMonitoringDialog
import app.read.marking.SubjectMarkViewModel
import app.util.SpUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.ext.RecyclerViewUtils
import user.UserManager
import readmark.adapter.ProgressMonitoringAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProgressMonitorFragment : BaseVbFragment<SubjectMarkViewModel, ReadFragmentProgressMonitoringBinding>() {
    //当前选中阅卷任务的学科ID
    var subjectId: Int = 0
        /**
         * Written only by initView and setSelectedItem. A value of 0 is what initView sets for
         * all-subject roles.
         */
        private set

    //进度监控当前tab的markingStatus
    var markingStatus: Int? = null
        private set

    //当前选中阅卷任务年级
    var grade: String = ""
        private set

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on the next view.
     */
    override fun onRequestSuccess() {
        //进度监控列表接口监听
        mViewModel.getProgressData().observe(viewLifecycleOwner) { t ->
            onDataLoaded(t)
        }
        //删除结果监听：移除对应条目
        mViewModel.getTaskState().observe(viewLifecycleOwner) { t ->
            onCountChanged(t)
        }
        //删除结果监听：移除对应条目
        mViewModel.getStatusData().observe(viewLifecycleOwner) { t ->
            onSecondCountChanged(t)
        }
    }

    //进度监控adapter
    private val adapter by lazy { ProgressMonitoringAdapter() }

    /**
     * Used for the first load, retry, return from a task screen and filter changes. It passes true
     * for both flags, while pull-to-refresh passes true, false and load-more passes false, false.
     */
    override fun onStatusRetry() {
        //获取进度监控列表
        mViewModel.getProgressMonitorData(grade, subjectId, markingStatus, true, true)
    }

    /**
     * 进度监控模块中列表数据加载监听
     */
    private fun onDataLoaded(data: ReadMarkProgressMonitoringEntity) {
        // Each row wraps exactly one source item: qxk items go in the second slot and old items in
        // the first.
        val temp = ArrayList<ReadMarkProgressMonitoringPackageEntity>()
        //灰度开关开启时qxk列表在前，old列表在后
        if (SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)) {
            data.qxkList.forEach {
                temp.add(ReadMarkProgressMonitoringPackageEntity(null, it))
            }
            data.oldList.forEach {
                temp.add(ReadMarkProgressMonitoringPackageEntity(it, null))
            }
        } else {
            data.oldList.forEach {
                temp.add(ReadMarkProgressMonitoringPackageEntity(it, null))
            }
            data.qxkList.forEach {
                temp.add(ReadMarkProgressMonitoringPackageEntity(null, it))
            }
        }

        val list = NewListEntity<ReadMarkProgressMonitoringPackageEntity>()
        list.list = temp
        // Only the value 1 counts as having another page; 0 or any other number ends load-more.
        list.isHasNextPage = data.hasNextPage == 1
        list.isFirstPage = data.isFirstPage
        adapter.finishLoad(
            list,
            mBind.progressMonitoringSmart,
            true,
            uiStatusManger
        )
    }

    /**
     * 删除成功：只剩一条时重新加载，否则移除该条目
     */
    private fun onCountChanged(t: Int) {
        // When the last remaining row is hidden, the list is reloaded instead. Otherwise t is used
        // as the adapter index to remove.
        if (adapter.data.size == 1) {
            onStatusRetry()
        } else adapter.removeAt(t)
    }

    /**
     * 删除成功：只剩一条时重新加载，否则移除该条目
     */
    private fun onSecondCountChanged(t: Int) = if (adapter.data.size == 1) {
        onStatusRetry()
    } else adapter.removeAt(t)

    /**
     * 进度监控模块中item的隐藏按钮监听：弹出删除确认框
     */
    private val onHideClick = { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
        when (view.id) {
            R.id.itemProgressMonitoringHideTv, R.id.itemProgressMonitoringHideIv -> {
                // Rows of itemType 1 are read through qxk and all others through old. If the
                // chosen side is null, the tap does nothing.
                if (adapter.data.get(position).itemType == 1) {
                    adapter.data.get(position).qxk?.let {
                        XPopup.Builder(mActivity)
                            .asCustom(DeleteMonitoringDialog(mActivity) {
                                // Runs only after the dialog confirms, passing the row position so
                                // the result can remove that row.
                                mViewModel.setQxkTaskVisibility(
                                    it.examGroupId,
                                    position,
                                    false
                                )
                            })
                            .show()
                    }
                } else {
                    adapter.data.get(position).old?.let {
                        XPopup.Builder(mActivity)
                            .asCustom(DeleteMonitoringDialog(mActivity) {
                                // Same confirmation flow for old rows, which also forwards the
                                // task's newMarking flag.
                                mViewModel.hideTask(
                                    it.examGroupId,
                                    position,
                                    it.newMarking
                                )
                            })
                            .show()
                    }
                }
            }
        }
    }

    /**
     * 进度监控模块中item监听
     */
    private val onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
        if (adapter.data.get(position).itemType == 1) {
            adapter.data.get(position).qxk?.let {
                // Tasks with subjectId 8 open only when third is true; otherwise the tap is
                // ignored.
                if (it.subjectId != 8 || it.third) {
                    //记录是否显示评阅进度
                    SpUtils.put("isShowReviewProgress",
                        it.paperSets ||
                                UserManager.getUserInfo().posts == 3 ||
                                UserManager.getUserInfo().posts == 2 ||
                                UserManager.getUserInfo().posts == 5
                    )
                    // Int flags are turned into booleans by comparing with 1. paperReader true
                    // maps to isAdmin 0 and false maps to 1.
                    startReviewDetail(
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
            }
        } else {
            adapter.data.get(position).old?.let {
                if (it.subjectId != 8 || it.third) {
                    //记录是否显示评阅进度
                    SpUtils.put("isShowReviewProgress",
                        it.paperSets ||
                                UserManager.getUserInfo().posts == 3 ||
                                UserManager.getUserInfo().posts == 2 ||
                                UserManager.getUserInfo().posts == 5
                    )
                    // markType 4 maps to 1, and every other markType maps to 0.
                    startCorrect(
                        it.arbReader,
                        if (it.markType == 4) 1 else 0,
                        it.examGroupId,
                        it.subjectId,
                        it.newMarking,
                        it.paperSets
                    )
                }
            }
        }
    }

    /**
     * 跳转到阅卷任务详情页面 SubjectReviewDetailActivity
     */
    private fun startReviewDetail(
        isArbitration: Boolean,
        markingType: Int,
        examGroupId: String,
        isAdmin: Int,
        subjectId: Int,
        newMarking: Boolean,
        problem: Boolean,
        paperSets: Boolean,
        markingStatus: Int
    ) {
        SubjectReviewDetailActivity.start(
            this,
            isArbitration,
            markingType,
            examGroupId,
            1,
            subjectId,
            problem,
            false,
            paperSets,
            markingStatus
        )
    }

    /**
     * 跳转到评卷模块
     */
    fun startCorrect(
        arbReader: Boolean,
        markType: Int,
        examGroupId: String,
        subjectId: Int,
        newMarking: Boolean,
        paperSets: Boolean
    ) {
        // New-marking tasks are started for a result, so coming back reloads the list through
        // onActivityResult.
        if (newMarking) {
            PairsReviewDetailActivity.startForResult(
                this, arbReader, markType, examGroupId, 1, subjectId, false, paperSets
            )
        } else {

            StartCorrectActivity.start(this, markType, examGroupId, 1, subjectId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration lasts until onDestroyView. Because the subscriber is sticky, the latest
        // posted EventBusEntity is delivered when it registers.
        EventBus.getDefault().register(this)

        adapter.setOnItemChildClickListener { a, v, p -> onHideClick(a, v, p) }
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }

        // Both listeners must be set before the adapter is bound, so the first rows already
        // respond to taps and hide buttons.
        RecyclerViewUtils.bindAdapter(mBind.progressMonitoringRv, adapter)
        //列表下拉刷新、上拉加载更多
        mBind.progressMonitoringSmart.setRefresh {
                mViewModel.getProgressMonitorData(grade, subjectId, markingStatus, true, false)
            }.setLoadMore {
            mViewModel.getProgressMonitorData(grade, subjectId, markingStatus, false, false)
        }
        //设置查询条件 年级、学科ID
        grade = if (UserManager.getUserInfo().grade != null && UserManager.getUserInfo().grade != "0") {
            UserManager.getUserInfo().grade
        } else {
            "1"
        }
        // Users with an all-subjects role or admin rights query with subjectId 0; everyone else
        // uses their own subjects value.
        subjectId =
            if (UserManager.isAllSubjectsRole() || UserManager.isAllSubjectsAdmin()) 0 else UserManager.getUserInfo().subjects
        onStatusRetry()
    }


    /**
     * Any request or result code triggers a full reload with the current filters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回时刷新进度列表
        onStatusRetry()
    }


    companion object {
        fun createFragment(): Fragment = ProgressMonitorFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setSelectedItem(entity: EventBusEntity) {
        // Only tag 27 is handled, and its entity is cast to RefreshTaskEntity before all three
        // filters are replaced.
        if (entity.tag == 27) {
            val task = entity.entity as RefreshTaskEntity
            subjectId = task.subjectId
            grade = task.gradeInt
            markingStatus = task.markingStatus
            onStatusRetry()
        }
    }
}
