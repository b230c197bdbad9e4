/*
 * Shows the hidden-tab list of marking exams for one subject, with pull-to-refresh, paging and a
 * per-row button that makes a task visible again. initView wires the adapter and the refresh
 * layout, registers with EventBus and starts the first load, while onRequestSuccess observes the
 * view model's exam data and its two visibility results. Each page of exam data is merged from two
 * source lists before it reaches the adapter. The selected subject id is shared state: a sticky
 * tag-27 event replaces it and triggers a reload, and every request reads it. Unregistering in
 * onDestroyView pairs with the registration in initView.
 */
package app.read.review

import user.UserManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.read.marking.SubjectMarkViewModel
import app.util.SpUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.subject.entity.ReadMarkPackageEntity
import com.alnevel.library.read.subject.entity.SubjectMarkingTabEnum
import app.ext.RecyclerViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import readmark.adapter.AlreadyHideAdapter

class MarkHideFragment : BaseVbFragment<SubjectMarkViewModel, ReadRecycerNewViewBinding>() {

    /**
     * Subject filter sent with every request; it is replaced in initView and by tag-27 events.
     */
    private var selectedSubjectId = UserManager.getUser().subjects

    private val adapter by lazy { AlreadyHideAdapter() }

    override fun initView(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        // Row type 1 carries its data in qxk and goes to setQxkTaskVisibility; any other type uses
        // old and passes its newMarking flag. The row index is passed along so that the result can
        // remove that row.
        adapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_already_hide_show_btn -> {
                    if (adapter.data[i].itemType == 1) {
                        adapter.data[i].qxk?.run {
                            mViewModel.setQxkTaskVisibility(this.examGroupId, i, true)
                        }
                    } else {
                        adapter.data[i].old?.run {
                            mViewModel.setTaskVisibility(this.examGroupId, i, this.newMarking)
                        }
                    }
                }
            }
        }
        RecyclerViewUtils.initList(mBind.readRecyclerView, adapter)
        // Refresh and load-more both ask for the HIDE tab; the third argument is true to start
        // over and false to fetch the next page.
        mBind.readSmartRefresh.setRefresh {
            mViewModel.getMarkingExamData(getCurrentSubjectId(), SubjectMarkingTabEnum.HIDE.tabPosition, true, false)
        }.setLoadMore {
            mViewModel.getMarkingExamData(getCurrentSubjectId(), SubjectMarkingTabEnum.HIDE.tabPosition, false, false)
        }
        // Users who may view every subject, or who have no subject limit, query with 0 instead of
        // their own subject value.
        selectedSubjectId = if (UserManager.canViewAllSubjects() || UserManager.hasNoSubjectLimit()) 0 else UserManager.getUser().subjects
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        mViewModel.getExamData().observe(viewLifecycleOwner) {
            val dataList = mutableListOf<ReadMarkPackageEntity>()
            //灰度时qxk列表在前
            if (SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)) {
                for (i in it.qxkList) {
                    dataList.add(ReadMarkPackageEntity(null, i))
                }
                for (i in it.oldList) {
                    dataList.add(ReadMarkPackageEntity(i, null))
                }
            } else {
                for (i in it.oldList) {
                    dataList.add(ReadMarkPackageEntity(i, null))
                }
                for (i in it.qxkList) {
                    dataList.add(ReadMarkPackageEntity(null, i))
                }
            }
            val newListEntity = NewListEntity<ReadMarkPackageEntity>()
            newListEntity.list = dataList
            // hasNextPage arrives as an int, so only the value 1 enables load-more.
            newListEntity.isHasNextPage = it.hasNextPage == 1
            newListEntity.isFirstPage = it.isFirstPage
            adapter.finishLoad(
                newListEntity,
                mBind.readSmartRefresh,
                true,
                uiStatusManger
            )
        }

        // After a task is shown again, a tag-28 event is posted and the row is dropped. If it was
        // the last row, the list is reloaded from the first page instead of being emptied by hand.
        mViewModel.getStatusData().observe(viewLifecycleOwner) {
            EventBus.getDefault().post(EventBusEntity(28, 0))
            if (adapter.data.size == 1) {
                onStatusRetry()
            } else {
                adapter.removeAt(it)
            }
        }
        // The qxk visibility result gets the same handling as the status result above.
        mViewModel.getShowTaskState().observe(viewLifecycleOwner) {
            EventBus.getDefault().post(EventBusEntity(28, 0))
            if (adapter.data.size == 1) {
                onStatusRetry()
            } else {
                adapter.removeAt(it)
            }
        }
    }

    override fun onStatusRetry() {
        // Reloads the first page with the last flag set, unlike the refresh handler, which passes
        // false.
        mViewModel.getMarkingExamData(selectedSubjectId, SubjectMarkingTabEnum.HIDE.tabPosition, true, true)
    }

    /**
     * Because the subscription is sticky, a tag-27 event posted before registration is still
     * delivered. Other tags are ignored, and the payload must be a RefreshTaskEntity or the cast
     * throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setSelectedItem(entity: EventBusEntity) {
        if (entity.tag == 27) {
            val bean = entity.entity as RefreshTaskEntity
            selectedSubjectId = bean.subjectId
            onStatusRetry()
        }
    }

    fun getCurrentSubjectId(): Int {
        return selectedSubjectId
    }

    companion object {
        fun newInstance(): Fragment {
            return MarkHideFragment()
        }
    }
}
