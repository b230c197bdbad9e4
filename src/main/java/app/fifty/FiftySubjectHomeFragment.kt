/*
 * Lists a category's child items. newInstance stores a FiftySubjectHomeEntity parcelable, and
 * initView reads it back, derives the title and gives a copy of its child list to
 * FiftySubjectHomeAdapter. Tapping a row launches FiftySubjectInfoActivity with that item. Global
 * refresh events and lazy loading both route to onStatusRetry. Swipe refresh is disabled, and
 * onRefresh only stops the indicator. Empty and error results for UrlConfig.apiUrl are swallowed;
 * every other request code goes to the base handling.
 */
package app.fifty

import android.os.Bundle
import android.view.View
import util.DensityUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import decoration.SpaceItemDecoration
import app.loading.LoadStatusEntity
import app.net.UrlConfig
import paper.fifty.viewmodel.FiftyHomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyFragmentHomeBinding
import com.alnevel.library.paper.fifty.activity.FiftySubjectInfoActivity
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeEntity
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeItemEntity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FiftySubjectHomeFragment : BaseVbFragment<FiftyHomeViewModel, FiftyFragmentHomeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mAdapter: BaseQuickAdapter<FiftySubjectHomeItemEntity, BaseViewHolder>
    /**
     * Set in initView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var homeEntity: FiftySubjectHomeEntity

    companion object {
        fun newInstance(entity: FiftySubjectHomeEntity): FiftySubjectHomeFragment {
            return FiftySubjectHomeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("categoryData", entity)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each refresh event calls retryOnEvent, which ignores the Boolean payload.
        eventViewModel.getRefreshEvent().observeInFragment(this, ::retryOnEvent)
    }

    private fun retryOnEvent(b: Boolean) {
        onStatusRetry()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The !! throws if the key is missing. If arguments is null, homeEntity stays
            // uninitialized and the title line below throws.
            homeEntity = it.getParcelable<FiftySubjectHomeEntity>("categoryData")!!
        }
        // Everything up to the first space is dropped, e.g. "01 Algebra Basics" shows as "Algebra
        // Basics"; a name with no space is shown whole.
        mBind.fiftyHomeTitle.text = if (homeEntity.pcName.contains(" ")) {
            homeEntity.pcName.substring(homeEntity.pcName.indexOf(" ") + 1, homeEntity.pcName.length)
        } else {
            homeEntity.pcName
        }
        // toMutableList gives the adapter its own list, so adapter changes do not alter the
        // entity's child list.
        mAdapter = FiftySubjectHomeAdapter(R.layout.fifty_layout_subject_home_item, homeEntity.child.toMutableList()).apply {
            setOnItemClickListener(::onItemClick)
            addChildClickViewIds(
                R.id.fifty_item_home_finish_info,
                R.id.fifty_item_home_moves_info,
                R.id.fifty_item_home_send,
            )
        }
        mBind.fiftyHomeSwipeRefresh.apply {
            // The trigger distance is set, but with isEnabled false the pull gesture never starts
            // a refresh.
            setDistanceToTriggerSync(400)
            isEnabled = false
        }
        mBind.fiftyHomeRecyclerView.apply {
            RecyclerViewUtils.bindAdapter(this, mAdapter)
            addItemDecoration(SpaceItemDecoration(0, DensityUtils.dp2px(10), false, ResourceUtils.getColor(R.color.colorBlackGryeee)))
        }
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data, which matches the order of the entity's
        // children.
        FiftySubjectInfoActivity.launch(mAdapter.data[position])
    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRefresh() {
        mBind.fiftyHomeSwipeRefresh.isRefreshing = false
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            // Requests keyed by the API URL return here without showing the base class's empty
            // state.
            UrlConfig.apiUrl -> return
            else -> super.onRequestEmpty(loadStatus)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            // The same silent return applies to errors, so no base error UI appears for this
            // request.
            UrlConfig.apiUrl -> return
            else -> super.onRequestError(loadStatus)
        }
    }

    override fun onStatusRetry() {
    }

    override fun onRequestSuccess() {
    }

}
