/*
 * Shows the completed-marking list. It requests pages through SubjectMarkViewModel, observes the
 * exam data the model exposes, and flattens each ReadMarkExamEntity into adapter rows that each
 * wrap either an old item or a qxk item. Every request is keyed by subjectId, which initView sets
 * from the user's account and which a sticky EventBus event with tag 27 can replace before
 * reloading. The see button on a row opens one of three progress screens, chosen by the row type.
 * EventBus registration happens in initView and is undone in onDestroyView, so the two calls must
 * stay paired when the view is re-created.
 */
package app.read.review

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.PairsSeeReviewProgressActivity
import com.alnevel.library.read.activity.SeeCommentProgressActivity
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.subject.activity.SubjectSeeReviewProgressActivity
import com.alnevel.library.read.subject.entity.ReadMarkExamEntity
import com.alnevel.library.read.subject.entity.ReadMarkPackageEntity
import com.alnevel.library.read.subject.entity.SubjectMarkingTabEnum
import app.ext.RecyclerViewUtils
import app.read.marking.SubjectMarkViewModel
import app.util.SpUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import user.UserManager
import readmark.adapter.AlreadyCompleteAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadMarkingFragment : BaseVbFragment<SubjectMarkViewModel, ReadRecycerNewViewBinding>() {
    companion object {
        fun newInstance(): Fragment = ReadMarkingFragment()
    }

    /**
     * Starts as the user's subjects. initView and setSelectedItem both overwrite it, and every
     * request reads whatever value it holds at that moment.
     */
    var subjectId = UserManager.getUserInfo().subjects
        private set

    private val presenter: AlreadyCompleteAdapter by lazy { AlreadyCompleteAdapter() }

    /**
     * Each row wraps exactly one source item and leaves the other side null. With the flag true,
     * qxkList [A, B] and oldList [C] give the rows (null,A), (null,B), (C,null); with the flag
     * false the C row comes first. hasNextPage is an int, so only the value 1 counts as having
     * another page.
     */
    private fun showExamEntity(entity: ReadMarkExamEntity) {
        val packageList = ArrayList<ReadMarkPackageEntity>()
        // The grayscale flag decides which of the two lists comes first
        if (SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)) {
            entity.qxkList.forEach { packageList.add(ReadMarkPackageEntity(null, it)) }
            entity.oldList.forEach { packageList.add(ReadMarkPackageEntity(it, null)) }
        } else {
            entity.oldList.forEach { packageList.add(ReadMarkPackageEntity(it, null)) }
            entity.qxkList.forEach { packageList.add(ReadMarkPackageEntity(null, it)) }
        }

        presenter.finishLoad(
                NewListEntity<ReadMarkPackageEntity>().also {
                    it.list = packageList
                    it.isHasNextPage = entity.hasNextPage == 1
                    it.isFirstPage = entity.isFirstPage
                },
                mBind.readSmartRefresh,
                true,
                uiStatusManger
        )
    }

    /**
     * Old-format rows choose their screen by newMarking, and both screens receive the same
     * markType and examGroupId.
     */
    private fun openSeeProgress(newMarking: Boolean, markType: Int, examGroupId: String) {
        if (newMarking) {
            PairsSeeReviewProgressActivity.start(markType, examGroupId)
        } else {
            SeeCommentProgressActivity.launch(markType, examGroupId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        presenter.addChildClickViewIds(R.id.item_already_complete_see_btn)
        // Rows whose itemType is 1 read their qxk side and all other rows read their old side. If
        // that side is null, the click does nothing.
        presenter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_already_complete_see_btn) {
                if (presenter.data[position].itemType == 1) {
                    presenter.data[position].qxk?.also {
                        SubjectSeeReviewProgressActivity.startActivity(it.markingType, it.examGroupId)
                    }
                } else {
                    presenter.data[position].old?.also {
                        openSeeProgress(it.newMarking, it.markType, it.examGroupId)
                    }
                }
            }
        }
        RecyclerViewUtils.setupRecycler(mBind.readRecyclerView, presenter)
        // Refresh and load-more differ only in the third argument. onStatusRetry is the only
        // caller that passes true as the fourth argument.
        mBind.readSmartRefresh.setRefresh { mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.COMPLETED.tabPosition, true, false) }
                .setLoadMore { mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.COMPLETED.tabPosition, false, false) }
        // Accounts or roles that cover all subjects send 0 as the subject, and all other users
        // send their own subjects.
        subjectId = if (!UserManager.isAllSubjectsAccount() && !UserManager.isAllSubjectsRole()) UserManager.getUserInfo().subjects else 0
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus rejects a second registration of the same subscriber, so this unregister lets
        // initView register again when the view is re-created.
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again for a new view.
        mViewModel.getExamData().observe(viewLifecycleOwner) { showExamEntity(it) }
    }

    override fun onStatusRetry() {
        mViewModel.getMarkingExamData(subjectId, SubjectMarkingTabEnum.COMPLETED.tabPosition, true, true)
    }

    /**
     * Because the subscription is sticky, it also receives the last matching event already posted
     * at the moment register runs in initView. Only tag 27 is handled, and its payload must be a
     * RefreshTaskEntity or the cast throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setSelectedItem(entity: EventBusEntity) {
        if (entity.tag == 27) {
            subjectId = (entity.entity as RefreshTaskEntity).subjectId
            onStatusRetry()
        }
    }
}
