/*
 * A bottom popup lists the create types from CreateTypeProvider and lets the user check at most
 * one of them by tapping. Confirming passes that type's list index to a callback and closes the
 * popup. Each tap rewrites the checked flags, redraws the list and calls refreshConfirm.
 * refreshConfirm asks hasCheckedItem, which stores selectedIndex as a side effect, and then
 * enables or dims the confirm button. The confirm click reads both selectedIndex and the current
 * callback.
 */
package com.alnevel.library.paper.aijob.widget

import com.lxj.xpopup.XPopup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.CreateTypeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnevel.library.paper.databinding.AiJobSelectCreateTypeBinding
import app.paper.aijob.CreateTypeProvider
import app.util.ImageLoader
import util.DensityUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils

@SuppressLint("ViewConstructor")
class AiJobSelectCreateTypePopWindow(
    context: Context,
    onCreateAction: (Int) -> Unit
) : BottomPopupView(context) {

    /**
     * Changes only when hasCheckedItem finds a checked entry. When nothing is checked it keeps its
     * last value, but the confirm button is disabled then.
     */
    private var selectedIndex = 0
    private var createAction: (Int) -> Unit = onCreateAction
    /**
     * Lazy, so popupImplView is read only when onCreate or a later click first uses the binding.
     */
    private val mBind by lazy { AiJobSelectCreateTypeBinding.bind(popupImplView) }
    private val createTypeAdapter = CreateTypeAdapter()

    /**
     * Lets callers swap the callback after construction. The confirm click reads createAction at
     * click time, so the new one is used.
     */
    var onCreateAction: (Int) -> Unit
        get() = createAction
        set(value) {
            createAction = value
        }

    /**
     * Inner class, so item clicks can reach the popup's adapter and refreshConfirm. Each popup
     * builds its own list from buildCreateTypes.
     */
    inner class CreateTypeAdapter :
        BaseQuickAdapter<CreateTypeEntity, BaseViewHolder>(
            R.layout.ai_job_item_popwindow_select_create_type,
            CreateTypeProvider.buildCreateTypes().toMutableList()
        ) {
        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: CreateTypeEntity) {
            // The row's selected look follows the item's checked flag.
            holder.getView<ConstraintLayout>(R.id.aiJobItemSelectTopicItem).isSelected = item.checked
            ImageLoader.load(holder.getView<ImageView>(R.id.aiJobItemSelectTopicIcon), item.leftIcon)
            holder.setText(R.id.aiJobItemSelectTopicTitle, item.title)
            holder.setText(R.id.subjectItemSelectTopicContent, item.description)
            // Set again on every bind, so the listener always captures the item currently shown in
            // the row.
            holder.itemView.setOnClickListener {
                // Toggles the tapped type and clears every other one
                createTypeAdapter.data.forEach { entity -> if (ResourceUtils.textEquals(entity.title, item.title)) entity.checked = !entity.checked else entity.checked = false }
                // A full redraw is needed because one tap can change two rows. With row 0 checked,
                // tapping row 2 clears row 0 and checks row 2. Tapping row 2 again leaves nothing
                // checked.
                createTypeAdapter.notifyDataSetChanged()
                refreshConfirm()
            }
        }
    }

    // Also remembers the index of the checked type
    private fun hasCheckedItem(): Boolean {
        var checked = false
        createTypeAdapter.data.forEachIndexed { index, topic ->
            if (topic.checked) {
                checked = true
                // Scanning the whole list means the last checked entry wins if several are
                // checked.
                selectedIndex = index
            }
        }
        return checked
    }

    // Enables the confirm button only while a type is checked
    private fun refreshConfirm() {
        if (hasCheckedItem()) {
            mBind.aiJobSelectCreateType.isEnabled = true
            mBind.aiJobSelectCreateType.alpha = 1.0f
        } else {
            mBind.aiJobSelectCreateType.isEnabled = false
            mBind.aiJobSelectCreateType.alpha = 0.6f
        }
    }

    fun showPopup() {
        XPopup.Builder(context).hasShadowBg(true).asCustom(this).show()
    }

    override fun getImplLayoutId() = R.layout.ai_job_select_create_type

    /**
     * For example, a 2000 px screen gives a popup 1400 px tall.
     */
    override fun getPopupHeight() = (DensityUtils.getScreenHeight() * 0.7).toInt()

    override fun onCreate() {
        super.onCreate()

        mBind.aiJobSelectCreateTypeClose.setOnClickListener {
            dismiss()
        }
        RecyclerViewUtils.setupAdapter(mBind.itemPopupCreateTypeRecyclerView, createTypeAdapter)
        mBind.aiJobSelectCreateType.setOnClickListener {
            // The index is the position in the adapter's list.
            createAction(selectedIndex)

            dismiss()
        }
        // Sets the first button state from the list's initial checked flags.
        refreshConfirm()
    }
}
