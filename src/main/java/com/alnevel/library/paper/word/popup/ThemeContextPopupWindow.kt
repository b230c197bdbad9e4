/*
 * Shows one flat list of LabelEntity items whose isSelect flags toggle independently. Complete
 * passes onSelectAction the adapter's whole list, chosen and unchosen entries alike, so the
 * receiver reads isSelect to find the choice. Reset clears every flag, calls onResetAction and
 * closes.
 */
package com.alnevel.library.paper.word.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupThemeContextBinding
import com.alnevel.library.paper.word.entity.LabelEntity
import app.ext.RecyclerViewUtils

class ThemeContextPopupWindow(context: Context) : PopTabPopupView(context) {
    private val mBind by lazy { WordPopupThemeContextBinding.bind(popupImplView) }
    private var contextAdapter: ThemeContextAdapter? = null
    var labelList = arrayListOf<LabelEntity>()
    var onSelectAction: (ArrayList<LabelEntity>) -> Unit = {}
    var onResetAction: () -> Unit = {}
    override fun getImplLayoutId() = R.layout.word_popup_theme_context

    override fun onCreate() {

        contextAdapter = ThemeContextAdapter(labelList)
        RecyclerViewUtils.linear(mBind.wordPopupThemeContextRv, contextAdapter!!)
        // Each tap flips only that entry's flag and rebinds its row, with no limit on how many
        // entries are chosen.
        contextAdapter!!.setOnItemClickListener { _, _, position ->
            contextAdapter!!.data[position].isSelect = !contextAdapter!!.data[position].isSelect
            contextAdapter!!.notifyItemChanged(position)
        }
        mBind.wordPopupThemeContextCompleteTv.setOnClickListener {
            dismiss()
            // Runs after dismiss, and passes the adapter's own list rather than a copy.
            onSelectAction(contextAdapter!!.data as ArrayList<LabelEntity>)
        }
        mBind.wordPopupThemeContextResetTv.setOnClickListener {
            contextAdapter!!.data.forEach { it.isSelect = false }
            contextAdapter!!.notifyDataSetChanged()
            onResetAction()
            dismiss()
        }
    }

    /**
     * Fills labelList in place, so data given before onCreate is what the adapter starts with;
     * later calls also pass it through setList.
     */
    fun setDate(data: ArrayList<LabelEntity>) {
        labelList.clear()
        labelList.addAll(data)
        contextAdapter?.setList(labelList)
    }

    inner class ThemeContextAdapter(data: ArrayList<LabelEntity>) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_theme_context, data) {
        override fun convert(holder: BaseViewHolder, item: LabelEntity) {
            holder.setText(R.id.word_item_popup_theme_name, item.content)
            // Text and icon both follow isSelect, so their selected states always match.
            holder.getView<TextView>(R.id.word_item_popup_theme_name).isSelected = item.isSelect
            holder.getView<ImageView>(R.id.word_item_popup_theme_selected).isSelected = item.isSelect
        }
    }
}
