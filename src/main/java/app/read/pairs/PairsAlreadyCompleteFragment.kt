/*
 * Lists completed marking tasks page by page and opens a progress screen for a tapped row.
 * initView builds the adapter, wires pull-to-refresh and load-more to getDataAlreadyComplete, sets
 * subjectId from the user's role and requests the first page. onRequestSuccess observes the list
 * result and hands each page to the adapter. A sticky EventBus event tagged 27 replaces subjectId
 * and reloads. EventBus registration in initView is paired with unregistration in onDestroyView.
 * The see button opens one of two activities, chosen by the row's newMarking flag.
 */
package app.read.pairs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.PairsSeeReviewProgressActivity
import com.alnevel.library.read.activity.SeeCommentProgressActivity
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.AlreadyCompleteNewEntity
import com.alnevel.library.read.entity.RefreshTaskEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ext.RecyclerViewUtils
import user.UserManager
import app.util.AppUtils
import marking.viewmodel.WaitCompleteViewModel

class PairsAlreadyCompleteFragment :
    BaseVbFragment<WaitCompleteViewModel, ReadRecycerNewViewBinding>() {
    private var adapter: BaseQuickAdapter<AlreadyCompleteNewEntity, BaseViewHolder>? = null
    /**
     * This initial value is reassigned in initView before the first request; every later request
     * reads the field at call time.
     */
    private var subjectId = UserManager.getUser().subjects

    companion object {
        fun newInstance(): Fragment = PairsAlreadyCompleteFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter =
            PairsAlreadyCompleteAdapter(R.layout.read_item_pairs_already_complete, ArrayList<AlreadyCompleteNewEntity>())
        // Without registering this id, taps on the see button would not reach onSeeButtonClick.
        adapter!!.addChildClickViewIds(R.id.item_already_complete_see_btn)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onSeeButtonClick(adapter, view, position) }
        RecyclerViewUtils.setupAdapter(mBind.readRecyclerView, adapter!!)
        // true requests the first page and false the next one; the second argument is false here
        // but true in onStatusRetry.
        mBind.readSmartRefresh.setRefresh {
            mViewModel.getDataAlreadyComplete(true, false, subjectId)
        }
            .setLoadMore { mViewModel.getDataAlreadyComplete(false, false, subjectId) }
        // Admins and principals get 0 and everyone else gets their subjects value. Example: a
        // principal's first request is getDataAlreadyComplete(true, true, 0).
        subjectId = if (UserManager.isAdmin() || UserManager.isPrincipal()) {
            0
        } else {
            UserManager.getUser().subjects
        }
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        // Only the list result is observed here; this screen removes no rows.
        mViewModel.alreadyCompleteList.observe(viewLifecycleOwner) { onEntityLoaded(it) }
    }

    private fun onEntityLoaded(entity: NewListEntity<AlreadyCompleteNewEntity>) {
        if (null != adapter) {
            // Skipped when the adapter has not been created.
            adapter!!.finishLoad(
                entity,
                mBind.readSmartRefresh
            )
        }
    }

    /** 刷新界面 */
    override fun onStatusRetry() {
        // Uses the current subjectId, so a retry after a tag-27 event keeps the chosen subject.
        mViewModel.getDataAlreadyComplete(true, true, subjectId)
    }

    fun getSubjectId(): Int {
        return subjectId
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setSelectedItem(entity: EventBusEntity) {
        // Events with other tags are ignored; tag 27 is cast to RefreshTaskEntity before its
        // subjectId is read.
        if (entity.tag == 27) {
            val refreshEntity = entity.entity as RefreshTaskEntity
            subjectId = refreshEntity.subjectId
            onStatusRetry()
        }
    }

    private fun onSeeButtonClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // The clicked row supplies newMarking, markType and examGroupId, which decide the
            // screen and its arguments.
            R.id.item_already_complete_see_btn -> navigateToProgress(
                this.adapter!!.data[position].newMarking,
                this.adapter!!.data[position].markType,
                this.adapter!!.data[position].examGroupId
            )

            else -> {}
        }
    }

    private fun navigateToProgress(newMarking: Boolean, markType: Int, examGroupId: String) {
        // When newMarking is true, PairsSeeReviewProgressActivity.start opens; otherwise
        // SeeCommentProgressActivity.launch does, both with the same markType and examGroupId.
        if (newMarking) {
            PairsSeeReviewProgressActivity.start(markType, examGroupId)
        } else {
            SeeCommentProgressActivity.launch(markType, examGroupId)
        }
    }

    class PairsAlreadyCompleteAdapter(
        layoutResId: Int,
        data: ArrayList<AlreadyCompleteNewEntity>
    ) : BaseQuickAdapter<AlreadyCompleteNewEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: AlreadyCompleteNewEntity) {
            // Unlike the hidden list, examName is set as plain text and the row has no show
            // button.
            holder.setText(R.id.item_already_complete_date_tv, item.assignTime)
                .setText(R.id.item_already_complete_content_tv, item.examName)
                .setText(R.id.item_already_complete_subject_tv, item.subjectText)
                .setText(
                    R.id.item_already_complete_progress_tv, String.format(
                        AppUtils.getString(R.string.read_current_progress),
                        item.markedPaper, item.totalPaper
                    )
                )
        }
    }
}
