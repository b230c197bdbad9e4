/*
 * Toggles a topic into or out of the basket when its add icon is tapped in the topic preview list,
 * by sending the request through the activity's view model. The list adapter is read from a shared
 * atomic reference on each click, so this listener can be created before the adapter exists.
 * Clicking before the reference is set throws.
 */
package com.alnevel.library.paper.selection.activity

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.chad.library.adapter.base.BaseQuickAdapter
import app.shared.getSubjectId
import java.util.concurrent.atomic.AtomicReference

/**
 * 加入或移出篮子
 */
class AddTopicClickListener(
    private val activity: SelectionSubjectTopicsDetailsActivity,
    private val childAdapterRef: AtomicReference<BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>?>
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {

    /**
     * Reads the reference fresh on every access and throws UninitializedPropertyAccessException
     * while it is still null, the same error an unset lateinit property gives.
     */
    private val mChildAdapter: BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>
        get() = childAdapterRef.get()
            ?: throw UninitializedPropertyAccessException("lateinit property mChildAdapter has not been initialized")

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on any other child view are ignored.
        when (view.id) {
            R.id.itemSubjectPreviewAddTopic -> {
                // The position indexes mChildAdapter's data, not the adapter passed in, so both
                // must hold the same list.
                val item = mChildAdapter.data[position]
                // Both branches make the same call, except that the sixth argument is false when
                // the activity reports the topic already in the basket and true otherwise.
                if (activity.isTopicInBasket(item)) {
                    activity.mViewModel.changeAddOrRemoveTopic(
                        false,
                        getSubjectId().toString(),
                        position,
                        mChildAdapter.data[position].topicId,
                        mChildAdapter.data[position].topicType,
                        false,
                        view
                    )
                } else {
                    activity.mViewModel.changeAddOrRemoveTopic(
                        false,
                        getSubjectId().toString(),
                        position,
                        mChildAdapter.data[position].topicId,
                        mChildAdapter.data[position].topicType,
                        true,
                        view
                    )
                }
            }
        }
    }
}
