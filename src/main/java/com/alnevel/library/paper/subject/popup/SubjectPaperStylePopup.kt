/*
 * Shows a bottom sheet with a two-column grid of paper style options and a preview whose sections
 * appear or hide as options are toggled. onCreate wires cancel and confirm, fills mData from
 * cacheData or, when both are empty, from every PaperStyleOption, then attaches the adapter. The
 * first option stays fixed while the others toggle. Confirm gathers the selected entries, passes
 * them to onSelectAction, runs the dismiss action and closes the sheet.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupPaperStyleBinding
import app.ext.grid
import ui.ext.setVisible
import exam.options.PaperStyleOption
import app.screen.ScreenUtils

/**选择样式*/
class SubjectPaperStylePopup(
    context: Context,
    var cacheData: ArrayList<KeyValueEntity>
) : PopBottomPopupView(context) {

    var onSelectAction: (ArrayList<KeyValueEntity>) -> Unit = { }
    var mData: ArrayList<KeyValueEntity> = ArrayList()
    /**
     * Reused across confirms, so the list given to onSelectAction is cleared and refilled on the
     * next confirm; a caller holding it sees it change.
     */
    private var selectedData = ArrayList<KeyValueEntity>()
    private val mBind: SubjectLayoutPopupPaperStyleBinding by lazy { SubjectLayoutPopupPaperStyleBinding.bind(popupImplView) }
    private lateinit var mAdapter: PaperStyleAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.subject_layout_popup_paper_style
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 90% of screen height, e.g. a 2000 px screen gives 1800.
        return (ScreenUtils.getScreenHeight(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        mBind.itemPopupPaperStyleCancel.setOnClickListener {
            dismiss()
        }
        mBind.itemPopupPaperStyleConfirm.setOnClickListener {
            // Only selected entries are copied into selectedData, and contains() skips duplicates;
            // the list is rebuilt on each confirm.
            selectedData.clear()
            mData.onEach {
                if (it.isSelect && !selectedData.contains(it))
                    selectedData.add(it)
            }
            onSelectAction.invoke(selectedData)
            // Runs the dismiss action explicitly before dismiss() on confirm; cancel only calls
            // dismiss().
            getOnDismissAction().invoke()
            dismiss()
        }

        if (cacheData.isNotEmpty()) {
            mData.clear()
            mData.addAll(cacheData)
        } else if (mData.isEmpty()) {
            PaperStyleOption.values().forEach {
                // The key is the code as text and the value is the label. Only the option with
                // code 0 starts selected, e.g. code 0 gives ("0", label, true) and every other
                // code gives false.
                mData.add(KeyValueEntity(it.code.toString(), it.label, it.code == 0))
            }
        }

        val adapter = PaperStyleAdapter(mData)
        adapter.setOnItemClickListener { _, _, position ->
            if (position != 0) {
                mData[position].isSelect = !mData[position].isSelect
                adapter.notifyDataSetChanged()
                // Positions 1 to 5 each map to one preview section, shown when the entry is
                // selected and hidden otherwise. Positions beyond 5 only change their checkbox.
                // This mapping relies on mData keeping the option order.
                when (position) {
                    1 -> mBind.itemPopupPaperStyleSubTitle.setVisible(mData[position].isSelect)
                    2 -> mBind.itemPopupPaperStylePaperInfo.setVisible(mData[position].isSelect)
                    3 -> mBind.itemPopupPaperStyleSealMark.setVisible(mData[position].isSelect)
                    4 -> mBind.itemPopupPaperStyleGutter.setVisible(mData[position].isSelect)
                    5 -> mBind.itemPopupPaperStylePrecaution.setVisible(mData[position].isSelect)
                }
            }
        }
        mAdapter = adapter

        mBind.itemPopupPaperStyleRv.grid(mAdapter, 2)
    }

    /**
     * Used only if called before onCreate with cacheData empty. The reference is kept, so toggles
     * and a later clear() act on the caller's list.
     */
    fun setData(paperTypeData: ArrayList<KeyValueEntity>) {
        mData = paperTypeData
    }

    fun showPopup() {
        showAt(this)
    }

    inner class PaperStyleAdapter(data: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_layout_popup_paper_style_child, data) {

        override fun getDefItemViewType(position: Int): Int {
            // Gives the first row its own view type, so the holder whose icon convert replaces is
            // not recycled for other rows.
            return if (position == 0) 1 else super.getDefItemViewType(position)
        }

        override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
            // The first row always shows the fixed icon; its isSelected state is still set below
            // from the entry.
            if (holder.absoluteAdapterPosition == 0)
                holder.getView<AppCompatImageView>(R.id.item_paper_type_child_checkbox)
                    .setImageResource(R.drawable.subject_ic_checked_none)
            holder.setText(R.id.item_paper_type_child_tv, item.value)
            holder.getView<AppCompatImageView>(R.id.item_paper_type_child_checkbox).isSelected = item.isSelect
        }
    }
}
