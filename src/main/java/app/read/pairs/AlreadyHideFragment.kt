/*
 * Shows a paged list of hidden marking tasks for one subject and lets the user restore a task with
 * a per-row button. initView builds the adapter, wires pull-to-refresh and load-more to
 * getDataAlreadyHide, and requests the first page, while onRequestSuccess observes the list result
 * and the show result. The subjectId field feeds every request and can be replaced by a sticky
 * EventBus event tagged 27, which also reloads the list. EventBus registration in initView is
 * paired with unregistration in onDestroyView. A click on the show button passes the row position
 * to showTask, and the position reported back through showTaskResult decides which row leaves the
 * list.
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
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.entity.AlreadyCompleteNewEntity
import com.alnevel.library.read.entity.RefreshTaskEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import user.UserManager
import app.util.AppUtils
import marking.viewmodel.WaitCompleteViewModel

class AlreadyHideFragment : BaseVbFragment<WaitCompleteViewModel, ReadRecycerNewViewBinding>() {
    private var adapter: BaseQuickAdapter<AlreadyCompleteNewEntity, BaseViewHolder>? = null
    /**
     * Starts as the user's subjects value; every request reads it at call time, so refresh and
     * load-more use the latest subject set by a tag-27 event.
     */
    private var subjectId = UserManager.getUser().subjects

    companion object {
        fun newInstance(): Fragment = AlreadyHideFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets a sticky tag-27 event that was already posted reach
        // setSelectedItem for this fragment.
        EventBus.getDefault().register(this)
        adapter =
            AlreadyHideAdapter(R.layout.read_item_pairs_already_hide, ArrayList<AlreadyCompleteNewEntity>())
        // Child clicks reach the listener only for ids registered here, so without this the show
        // button would never call onHideButtonClick.
        adapter!!.addChildClickViewIds(R.id.item_already_hide_show_btn)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onHideButtonClick(adapter, view, position) }
        RecyclerViewUtils.setupAdapter(mBind.readRecyclerView, adapter!!)
        // The first argument is true for a refresh from the top and false for load-more, while the
        // second is false for both, unlike onStatusRetry, which passes true.
        mBind.readSmartRefresh.setRefresh {
            mViewModel.getDataAlreadyHide(true, false, subjectId)
        }
            .setLoadMore { mViewModel.getDataAlreadyHide(false, false, subjectId) }
        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestSuccess() {
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        mViewModel.alreadyHideList.observe(viewLifecycleOwner) { entity: NewListEntity<AlreadyCompleteNewEntity> ->
            onListLoaded(
                entity
            )
        }
        mViewModel.showTaskResult
            .observe(viewLifecycleOwner) { integer: Int ->
                onHideCountChanged(
                    integer
                )
            }
    }

    private fun onListLoaded(entity: NewListEntity<AlreadyCompleteNewEntity>) {
        if (null != adapter) {
            // The null check skips the result if the adapter has not been created yet.
            adapter!!.finishLoad(
                entity,
                mBind.readSmartRefresh
            )
        }
    }

    private fun onHideCountChanged(count: Int) {
        // When only one row remains, the list is reloaded from the server instead of being emptied
        // locally; otherwise the value is used as a row index. Example: with 3 rows and a value of
        // 1, the middle row is removed and 2 rows remain.
        if (adapter!!.data.size == 1) onStatusRetry() else adapter?.removeAt(count)
    }

    /** 刷新界面 */
    override fun onStatusRetry() {
        // Passes true for both flags, unlike the swipe handlers, which pass false for the second.
        mViewModel.getDataAlreadyHide(true, true, subjectId)
    }

    fun getSubjectId(): Int {
        return subjectId
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setSelectedItem(entity: EventBusEntity) {
        // Other tags are ignored; for tag 27 the payload is cast to RefreshTaskEntity.
        if (entity.tag == 27) {
            subjectId = (entity.entity as RefreshTaskEntity).subjectId
            onStatusRetry()
        }
    }

    private fun onHideButtonClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // The row's position goes to the ViewModel along with its examGroupId and newMarking,
            // so the result can point back to that row; lookups use the fragment's typed adapter
            // field, not the star-typed lambda parameter.
            R.id.item_already_hide_show_btn -> mViewModel.showTask(
                this.adapter!!.data[position].examGroupId,
                position,
                this.adapter!!.data[position].newMarking
            )

            else -> {}
        }
    }

    class AlreadyHideAdapter(
        layoutResId: Int,
        data: ArrayList<AlreadyCompleteNewEntity>?
    ) : BaseQuickAdapter<AlreadyCompleteNewEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: AlreadyCompleteNewEntity) {
            // Only examName is run through AppUtils.toHtml; the date and subject are set as plain
            // text.
            holder.setText(R.id.item_already_hide_date_tv, item.assignTime)
                .setText(R.id.item_already_hide_content_tv, AppUtils.toHtml(item.examName))
                .setText(R.id.item_already_hide_subject_tv, item.subjectText)
                .setText(
                    R.id.item_already_hide_progress_tv, String.format(
                        AppUtils.getString(R.string.read_current_progress),
                        item.markedPaper, item.totalPaper
                    )
                )
            // The show button is visible only for rows whose show flag is true.
            ViewVisibility.setVisible(
                holder.getView(R.id.item_already_hide_show_btn),
                item.show
            )
        }
    }
}
