/*
 * Lists the items of one category for the selected clazz, with counts, a submit-ratio progress bar
 * and a sent/unsent state per row. The activity-scoped viewModel supplies clazz and clazzes, while
 * mViewModel from the base class loads data and exposes homeItems. Loading starts from
 * lazyLoadData, from the global refreshEvent or from a swipe refresh. Once a request succeeds,
 * onRequestSuccess binds homeItems to the adapter. Row and button taps open detail or completion
 * screens, passing the clazz list and the index of the selected clazz.
 */
package app.fifty

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyFragmentHomeBinding
import com.alnevel.library.paper.fifty.activity.FiftyFinishActivity
import com.alnevel.library.paper.fifty.activity.FiftyInfoActivity
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftyHomeItemEntity
import com.alnevel.library.widget.progress.JProgressView
import app.loading.LoadStatusEntity
import app.net.UrlConfig
import app.shared.EventTracker
import app.shared.TrackEvent
import app.support.TrackingUtils
import app.util.NumberUtils
import util.DensityUtils
import ext.init
import ext.resToColor
import paper.fifty.viewmodel.FiftyHomeViewModel
import decoration.SpaceItemDecoration
import java.util.ArrayList

class FiftyHomeFragment
    : BaseVbFragment<FiftyHomeViewModel, FiftyFragmentHomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * The keys "categoryId" and "categoryName" must match the ones initView reads.
         */
        fun newInstance(categoryId: Int, categoryName: String): FiftyHomeFragment {
            val fragment = FiftyHomeFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            bundle.putString("categoryName", categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: FiftyHomeViewModel by activityViewModels()
    private var categoryId = 0
    private var categoryName = ""
    private lateinit var mAdapter: BaseQuickAdapter<FiftyHomeItemEntity, BaseViewHolder>

    override fun initObserver() {
        super.initObserver()
        // A refresh event from elsewhere reloads through the same path as a retry.
        getEventViewModel().refreshEvent.observeInFragment(this) {
            onStatusRetry()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            categoryId = it.getInt("categoryId", 0)
            categoryName = it.getString("categoryName", "")
        }
        mBind.fiftyHomeTitle.text = categoryName
        mAdapter = HomeAdapter(R.layout.fifty_layout_home_item, arrayListOf())
        mAdapter.setOnItemClickListener { adapter, _, position ->
            run {
                // The index stays 0 when clazzes is null or empty. It becomes -1 if the selected
                // clazz is not in the list.
                var index = 0
                var list: ArrayList<FiftyClazzEntity>? =  viewModel.clazzes.value
                if (list != null && list!!.isNotEmpty()) {
                    index = list.indexOf(viewModel.clazz.value)
                }
                // This launches even with a null list, in which case index 0 is passed.
                FiftyInfoActivity.launch(
                    mAdapter.data[position],
                    list,
                    index
                )
            }
        }
        // Without registering these ids, the child click listener below is not called for them.
        mAdapter.addChildClickViewIds(
            R.id.fifty_item_home_finish_info,
            R.id.fifty_item_home_moves_info,
            R.id.fifty_item_home_send
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.fifty_item_home_finish_info) {
                TrackingUtils.onEvent(TrackingUtils.FiftyEvents.start, "点击完成情况")
                // With no selected clazz, an empty clazzId is passed.
                FiftyFinishActivity.start(
                    mAdapter.data[position].productId,
                    (viewModel.clazz.value?.clazzId ?: "")
                )
            } else if (view.id == R.id.fifty_item_home_moves_info || view.id == R.id.fifty_item_home_send) {
                // The send button logs an extra event, then follows the same path as the
                // moves-info button.
                if (view.id == R.id.fifty_item_home_send) {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO.code, null)
                }
                TrackingUtils.onEvent(TrackingUtils.FiftyEvents.start, "点击招式详解")
                // Details open only when the clazz list is non-null and non-empty. The index is
                // the indexOf result, which is -1 when the selected clazz is absent.
                viewModel.clazzes.value?.let { list ->
                    if (list.isNotEmpty()) {
                        FiftyInfoActivity.launch(
                            mAdapter.data[position],
                            list,
                            if (list.isNotEmpty()) {
                                list.indexOf(viewModel.clazz.value)
                            } else {
                                0
                            }
                        )
                    }
                }
            }
        }
        mBind.fiftyHomeSwipeRefresh.setOnRefreshListener(this)
        // SwipeRefreshLayout takes this distance in pixels.
        mBind.fiftyHomeSwipeRefresh.setDistanceToTriggerSync(400)
        mBind.fiftyHomeRecyclerView.init(mAdapter)
        mBind.fiftyHomeRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtils.dpToPx(10),
                false,
                R.color.colorBlackGryeee.resToColor()
            )
        )
    }

    override fun onRefresh() {
        // Unlike onStatusRetry, this passes false as the third argument.
        mViewModel.loadHomeData(
            categoryId,
            (viewModel.clazz.value?.clazzId ?: ""),
            false
        )
    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    // Empty results for UrlConfig.apiUrl are ignored here. Every other request code falls back to
    // the base handling.
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        when {
            loadStatus.requestCode == UrlConfig.apiUrl -> {}
            else -> super.onRequestEmpty(loadStatus)
        }
    }

    // Errors for UrlConfig.apiUrl are swallowed in the same way, so no error state is shown for
    // them.
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when {
            loadStatus.requestCode == UrlConfig.apiUrl -> {}
            else -> super.onRequestError(loadStatus)
        }
    }

    override fun onRequestSuccess() {
        // Each update stops the swipe spinner if it is running, replaces the whole list and
        // scrolls back to the top.
        mViewModel.homeItems.observe(viewLifecycleOwner) {
            if (mBind.fiftyHomeSwipeRefresh.isRefreshing) {
                mBind.fiftyHomeSwipeRefresh.isRefreshing = false
            }
            mAdapter.setList(it)
            mBind.fiftyHomeRecyclerView.scrollToPosition(0)
        }
    }

    override fun onStatusRetry() {
        // The clazzId falls back to "" when no clazz is selected yet.
        mViewModel.loadHomeData(
            categoryId,
            (viewModel.clazz.value?.clazzId ?: "")
        )
    }

    // Binds one home row. The submit ratio is used unscaled, both as the progress value and as the
    // text before "%".
    class HomeAdapter(layoutId: Int, list: ArrayList<FiftyHomeItemEntity>) :
        BaseQuickAdapter<FiftyHomeItemEntity, BaseViewHolder>(layoutId, list) {
        override fun convert(
            holder: BaseViewHolder,
            item: FiftyHomeItemEntity
        ) {
            holder.setText(R.id.fifty_item_home_title, item.name)
            holder.setText(
                R.id.fifty_item_home_finish_count,
                item.submitCount.toString()
            )
            holder.setText(
                R.id.fifty_item_home_un_finish_count,
                item.notSubmitCount.toString()
            )
            (holder.getView(R.id.fifty_item_home_center_right_child_progress) as JProgressView).setProgress(
                item.submitRatio.toFloat()
            )
            holder.setText(
                R.id.fifty_item_home_center_right_child_progress_text,
                NumberUtils.formatNumber(item.submitRatio.toString()) + "%"
            )
            // Exactly one of the two layouts is visible. With isSend 0 the send layout is gone and
            // the unsent layout shows; any other value does the reverse.
            holder.setGone(
                R.id.fifty_item_home_send_layout,
                item.isSend == 0
            )
            holder.setGone(
                R.id.fifty_item_home_un_send_layout,
                item.isSend != 0
            )
        }

    }
}
