/*
 * Shows the user's own paper records as a paged list with pull-to-refresh and load-more, reloading
 * the first page on lazy load, retry, a global event, or resume once loaded. Tapping a row opens
 * the paper preview, and tapping its delete icon goes through a confirm dialog. The delete flow
 * spans several methods: deleteRecord remembers the entity and asks the view model, and the
 * delSuccessValue observer then calls loadTotal. loadTotal removes the matching row by paperId and
 * triggers a refresh when the list becomes empty.
 */
package intellect.home

import android.os.Bundle
import app.layout.LayoutType
import app.loading.LoadStatusEntity
import app.settings.DeleteDialogHelper
import app.settings.subjectId
import app.widget.handleLoadStatus
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectFragmentRecordMePaperBinding
import com.alnevel.library.paper.subject.activity.SubjectPreviewPaperActivity
import com.alnevel.library.paper.subject.entity.SubjectRecordMeEntity
import ext.ResourceUtils
import app.ext.divider
import app.ext.vertical
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnevel.library.paper.subject.viewmodel.SubjectRecordMeViewModel

class RecordMePaperFragment : BaseVbFragment<SubjectRecordMeViewModel, SubjectFragmentRecordMePaperBinding>() {

    /**
     * Created in initView; the click handlers, load callbacks and observers all use it, so none of
     * them may run before initView.
     */
    lateinit var mAdapter: RecordMePaperAdapter

    /**
     * Holds the entity of the last delete request until delSuccessValue reports back; each new
     * delete overwrites it, so only the latest pending delete is tracked.
     */
    private var deletingRecord: SubjectRecordMeEntity? = null
    
    companion object Factory {
        fun newInstance(): RecordMePaperFragment {
            // The Bundle is empty, so newInstance carries no arguments.
            val args = Bundle()
            
            val fragment = RecordMePaperFragment()
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun initObserver() {
        // Any event on the shared observable reloads the first page by going through
        // onStatusRetry.
        eventViewModel.eventObservable.observe(this) {
            onStatusRetry()
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        // Refresh asks for the first page (second argument true) and load-more for the next page
        // (false); both pass false as the third argument, unlike onStatusRetry, which passes true.
        mBind.recordMeSmart.setRefresh {
            mViewModel.getPaperList(subjectId, true, false)
        }.setLoadMore {
            mViewModel.getPaperList(subjectId, false, false)
        }
        mAdapter = RecordMePaperAdapter(ArrayList())
        // Only the delete icon is registered as a child click view (see the adapter's init), and
        // the id check confirms it before showing the dialog.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.record_me_paper_item_del) {
                DeleteDialogHelper.showDeleteDialog(
                    mActivity,
                    "确定删除这条记录吗？"
                ) { deleteRecord(position) }
            }
        }
        // The preview receives the tapped row's paperId and subjectId.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            SubjectPreviewPaperActivity.start(
                mActivity, true, true,
                item.paperId, item.subjectId
            )
        }
        // The list is laid out vertically with a 1-unit divider in the background colour, inset 12
        // on each side.
        mBind.recordMeRecycler
            .vertical()
            .divider {
                thickness(1, true)
                color(ResourceUtils.getColor(R.color.colorBackGround))
                orientation(LayoutType.VERTICAL)
                margin(12, 12, true)
            }
            .setAdapter(mAdapter)
    }

    /**
     * 我的组卷删除记录
     *
     * @param position 位置
     */
    private fun deleteRecord(position: Int) {
        deletingRecord = mAdapter.data[position]
        // The position is sent along, but loadTotal finds the row again by paperId rather than by
        // this position.
        mViewModel.onDeletePaperRecord(mAdapter.data[position].paperId, position)
    }

    override fun onRequestSuccess() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.paperLiveData.observe(viewLifecycleOwner) {
            loadListData(it)
        }
        mViewModel.delSuccessValue.observe(viewLifecycleOwner) {
            loadTotal(it)
        }
    }

    private fun loadListData(it: NewListEntity<SubjectRecordMeEntity>) {
        mAdapter.finishLoad(it, mBind.recordMeSmart)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onStatusRetry()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Load errors are routed to the adapter helper together with uiStatusManger and the
        // refresh layout, so the list and the status views reflect the failed load.
        mAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.recordMeSmart)
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getPaperList(subjectId, true, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume happens only after isLoad() reports true, so the first visible load
        // is left to lazyLoadData.
        if (isLoad()) {
            mViewModel.getPaperList(subjectId, true, false)
        }
    }

    private fun loadTotal(it: Int) {
        // For example, if deletingRecord has paperId 5 and the rows' paperIds are 3, 5, 7, the
        // index is 1 and that row is removed; if the row is gone, the index is -1 and nothing is
        // removed.
        val index = mAdapter.data.indexOfFirst { item -> item.paperId == deletingRecord?.paperId }
        if (index >= 0) {
            mAdapter.removeAt(index)
        }
        // With no rows left, the refresh layout is given the autoRefresh() call.
        if (mAdapter.data.isEmpty()) {
            mBind.recordMeSmart.autoRefresh()
        }
    }

    class RecordMePaperAdapter(data: ArrayList<SubjectRecordMeEntity>): BaseQuickAdapter<SubjectRecordMeEntity,
            BaseViewHolder>(R.layout.subject_layout_record_me_paper_item,data) {
        override fun convert(helper: BaseViewHolder, item: SubjectRecordMeEntity) {
            // The date line is updateTime, two full-width spaces, then "共N题" using topicCount. The
            // intellect marker is hidden unless createType is 1, and the line marker is hidden
            // unless it is 2, so any other createType shows neither.
            helper.setText(R.id.record_me_paper_item_title,item.paperName)
                .setText(R.id.record_me_paper_item_date,item.updateTime+"　　"+"共"+item.topicCount+"题")
                .setGone(R.id.record_me_paper_item_intellect,item.createType !=1)
                .setGone(R.id.record_me_paper_item_line,item.createType !=2)
        }

        init {
            // Without this registration, taps on the delete icon would not reach the fragment's
            // child click listener.
            addChildClickViewIds(R.id.record_me_paper_item_del)
        }
    }
}
