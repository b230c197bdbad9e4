/*
 * Shows a paged list of exam groups with their marking progress, filtered by a grade and a subject
 * id that start from the logged-in user and can be replaced by a sticky EventBus event. The view
 * model loads pages and publishes them through groupList, and the observers in onRequestSuccess
 * push them into the adapter and the refresh layout. Tapping a row opens one of two marking
 * screens, and any activity result reloads the list from the first page. Hiding a row first goes
 * through a confirmation dialog, then through the view model, and finally comes back as a position
 * on hideResult.
 */
package app.read.pairs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.PairsReviewDetailActivity
import com.alnevel.library.read.activity.StartCorrectActivity
import com.alnevel.library.read.databinding.ReadFragmentProgressMonitoringBinding
import com.alnevel.library.read.entity.ExamGroupEntity
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.utils.DeleteMonitoringDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.SpUtils
import user.UserManager
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import marking.viewmodel.ProgressMonitoringViewModel
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh

/**
 * 进度监控的 主页
 */
class ProgressMonitoringFragment : BaseVbFragment<ProgressMonitoringViewModel, ReadFragmentProgressMonitoringBinding>() {
    /**
     * Created in initView and force-unwrapped elsewhere, so the click handlers and observers must
     * not run before initView.
     */
    private var adapter: BaseQuickAdapter<ExamGroupEntity, BaseViewHolder>? = null
    private var grade: String = ""//年级
    private var subjectId = 0//学科id
    /**
     * Public read-only views of grade and subjectId; the EventBus handler writes the backing
     * fields directly.
     */
    var currentGrade: String
        get() = grade
        private set(grade) {
            this.grade = grade
        }
    var currentSubjectId: Int
        get() = subjectId
        private set(subjectId) {
            this.subjectId = subjectId
        }
    override fun initView(savedInstanceState: Bundle?) {
        // Registration here pairs with the unregister in onDestroyView, so events only arrive
        // while the view exists.
        EventBus.getDefault().register(this)
        adapter = ProgressAdapter(R.layout.read_item_progress_monitoring,  ArrayList<ExamGroupEntity>())
        adapter?.addChildClickViewIds(R.id.itemProgressMonitoringHideTv, R.id.itemProgressMonitoringHideIv)
        adapter?.setOnItemChildClickListener(OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(
                adapter, view, position
            )
        })
       adapter?.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onExamItemClick(
                adapter, view, position
            )
        })
        RecyclerViewUtils.setup(mBind.progressMonitoringRv, adapter!!)
        // Pull-to-refresh sends true,false and load-more sends false,false, while onStatusRetry
        // sends true,true; all three use the current filter.
        mBind.progressMonitoringSmart.setRefresh {
                mViewModel.loadExamGroups(
                    true, false, currentGrade, currentSubjectId
                )
            }.setLoadMore {
            mViewModel.loadExamGroups(
                false, false, currentGrade, currentSubjectId
            )
        }
        // A missing grade or "0" falls back to "1".
        currentGrade = if (UserManager.getUserInfo().grade != null && "0" != UserManager.getUserInfo().grade) {
            UserManager.getUserInfo().grade
        } else {
            "1"
        }
        // Subject id 0 is sent for school and grade admins; everyone else is filtered to their own
        // subjects value.
        currentSubjectId =
            if (UserManager.isSchoolAdmin() || UserManager.isGradeAdmin()) 0 else UserManager.getUserInfo().subjects
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.groupList.observe(viewLifecycleOwner, Observer { entity: NewListEntity<ExamGroupEntity> ->
            Log.i(
                "TAG", "onRequestSuccess: " + entity.size
            )
            adapter?.let {
                it.finishLoad(
                    entity,
                    mBind.progressMonitoringSmart
                )
            }
        })
        // The emitted value is the list position that was hidden. If that row is the only one
        // left, the whole list is reloaded instead of removing it.
        mViewModel.hideResult.observe(viewLifecycleOwner, Observer{ integer: Int ->
            if (adapter!!.data.size == 1) {
                onStatusRetry()
            } else {
                adapter?.removeAt(integer)
            }
        })
    }

    /**
     * Reloads from the first page with the current grade and subject, and is reused after filter
     * events and activity results.
     */
    override fun onStatusRetry() {

        mViewModel.loadExamGroups(true, true, currentGrade, currentSubjectId)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.itemProgressMonitoringHideIv, R.id.itemProgressMonitoringHideTv -> XPopup.Builder(
                mActivity
            ).asCustom(DeleteMonitoringDialog(mActivity, DeleteGroupAction(position))).show()
        }
    }

    private fun onExamItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the row from the fragment's adapter property, not from the listener parameter.
        val item = this.adapter!!.data[position]
        // 学科 8 只有 third 为真时才可进入
        if (item.subjectId == 8 && !item.third) {
            return
        }
        // The flag is stored before the screen opens. It is true when the group has paperSets or
        // the user's posts value is 2, 3 or 5.
        SpUtils.putBoolean(
            "isShowReviewProgress",
            item.paperSets || UserManager.getUserInfo().posts == 3 || UserManager.getUserInfo().posts == 2 || UserManager.getUserInfo().posts == 5
        )
        // Only markType 4 becomes 1, and every other value becomes 0. For example, 4 → 1 and 2 →
        // 0.
        openMarkingPage(
            item.arbReader,
            if (item.markType == 4) 1 else 0,
            item.examGroupId,
            item.subjectId,
            item.newMarking,
            item.paperSets
        )
    }

    fun openMarkingPage(
        arbReader: Boolean,
        markType: Int,
        examGroupId: String,
        subjectId: Int,
        newMarking: Boolean,
        paperSets: Boolean
    ) {
        // newMarking groups open the detail screen for a result, and other groups open
        // StartCorrectActivity; both are passed 1 as the fourth argument.
        if (newMarking) {
            PairsReviewDetailActivity.startForResult(
                this,
                arbReader,
                markType,
                examGroupId,
                1,
                subjectId,
                false,
                paperSets
            )
        } else {
            StartCorrectActivity.start(this, markType, examGroupId, 1, subjectId)
        }
    }

    /**
     * The request and result codes are ignored, and every return reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 隐藏某一项
     */
    inner class DeleteGroupAction(private val position: Int) : () -> Unit {
        /**
         * Called by DeleteMonitoringDialog; the position was captured when the hide view was
         * tapped.
         */
        override fun invoke() {
            deleteExamGroup()
        }

        private fun deleteExamGroup() {
            // The row is looked up by position at confirm time, and the same position is handed to
            // hideTask so that hideResult can remove it later.
            val item = adapter!!.data[position]
            mViewModel.hideTask(item.examGroupId, position, item.newMarking)
        }


    }

    /**
     * Because the subscription is sticky, the most recent posted event is also delivered at
     * register time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setSelectedItem(entity: EventBusEntity) {
        // Only tag 27 is handled. It replaces both filters with the event's subjectId and gradeInt
        // and reloads.
        when (entity.tag) {
            27 -> {
                val refreshTaskEntity = entity.entity as RefreshTaskEntity
                subjectId = refreshTaskEntity.subjectId
                grade = refreshTaskEntity.gradeInt
                onStatusRetry()
            }

            else -> {

            }
        }
    }

    /**
     * Binds one exam group per row; the hide views are marked as child-click views in initView.
     */
    class ProgressAdapter(layoutId:Int, datas:ArrayList<ExamGroupEntity>): BaseQuickAdapter<ExamGroupEntity, BaseViewHolder>(layoutId,datas){
        override fun convert(holder: BaseViewHolder, item: ExamGroupEntity) {
            // The displayed number is one-based, from the holder's layout position.
            holder.setText(R.id.itemProgressMonitoringNumTv, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.itemProgressMonitoringTitleTv, item.examName)
            holder.setText(R.id.itemProgressMonitoringSubjectTv, "学科:" + item.subjectName)
            holder.setText(R.id.itemProgressMonitoringTypeTv, "考试类型:" + item.examTypeName)
            holder.setText(R.id.itemProgressMonitoringTimeTv, "考试时间:" + item.examTime)
            val progressBar = holder.getView<ProgressBar>(R.id.itemProgressMonitoringBar)
            progressBar.max = 100
            // Integer division truncates the percentages. For example, assignNum 37, markedNum 45
            // and totalNum 120 give a progress of 3700/120 = 30 and a secondary progress of
            // 4500/120 = 37, so the text reads 已完成37%.
            if (item.totalNum > 0) {
                val markProgress = item.markedNum * 100 / item.totalNum
                // The primary bar shows assigned work and the secondary bar shows marked work,
                // both scaled against totalNum. When totalNum is 0 both bars and the completion
                // text are reset to zero.
                progressBar.progress = item.assignNum * 100 / item.totalNum
                progressBar.secondaryProgress = markProgress
                holder.setText(R.id.itemProgressMonitoringCompletionTv, "已完成$markProgress%")
            } else {
                progressBar.progress = 0
                progressBar.secondaryProgress = 0
                holder.setText(R.id.itemProgressMonitoringCompletionTv, "已完成0%")
            }
            // Both hide controls are shown only for paperSets groups.
            ViewVisibility.setVisible(holder.getView(R.id.itemProgressMonitoringHideTv), item.paperSets)
            ViewVisibility.setVisible(holder.getView(R.id.itemProgressMonitoringHideIv), item.paperSets)
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments; its filters come from the user and from events.
         */
        fun newInstance(): Fragment {
            return ProgressMonitoringFragment()
        }
    }
}
