/*
 * Shows a three-column cascading picker, where picking a first-column entry fills the second
 * column with its children and picking a second-column entry fills the third. Each entry's
 * isSelect flag drives its highlight. The three position fields keep the chosen index per column,
 * so a stale child flag can be cleared when its parent changes. The complete button passes the
 * chosen third-column entry to onSelectAction and closes. The reset button clears flags and the
 * lower columns, calls onResetAction and closes.
 */
package com.alnevel.library.paper.word.popup

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupTeachingMaterialBinding
import com.alnevel.library.paper.word.entity.LabelEntity
import app.ext.bindAdapter
import toast.ToastUtils

class TeachingMaterialPopupWindow(context: Context) : PopTabPopupView(context) {

    /**
     * No-op defaults let the popup run before callers assign handlers.
     */
    var onSelectAction: (LabelEntity) -> Unit = EmptySelectAction
    var onResetAction: () -> Unit = EmptyResetAction
    /**
     * First accessed in onCreate, where it binds the view built from getImplLayoutId.
     */
    private val mBind: WordPopupTeachingMaterialBinding by lazy {
        WordPopupTeachingMaterialBinding.bind(popupImplView)
    }
    var labelList = ArrayList<LabelEntity>()
    var labelCompulsoryList = ArrayList<LabelEntity>()
    var labelChapterList = ArrayList<LabelEntity>()
    /**
     * Null until onCreate builds them, which is why the listeners use !! but setData uses safe
     * calls.
     */
    private var nameAdapter: LabelAdapter? = null
    private var compulsoryAdapter: LabelAdapter? = null
    private var chapterAdapter: LabelAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.word_popup_teaching_material
    }

    /**
     * Swaps the field and hands the new list to the name adapter once it has been built.
     */
    fun setData(data: ArrayList<LabelEntity>) {
        labelList = data
        // Before onCreate this call is skipped, and onCreate later wraps whatever labelList then
        // holds.
        nameAdapter?.setList(labelList)
        nameAdapter?.notifyDataSetChanged()
    }

    // Selected index in each of the three columns, -1 when nothing is selected
    var positionNum = -1
    var compulsoryPosition = -1
    var chapterPosition = -1

    override fun onCreate() {
        // Each adapter wraps the list its field holds at this moment; later reassignments of these
        // fields reach the screen only through setList.
        nameAdapter = LabelAdapter(labelList)
        compulsoryAdapter = LabelAdapter(labelCompulsoryList)
        chapterAdapter = LabelAdapter(labelChapterList)
        mBind.wordPopupTeachingNameRv.bindAdapter(nameAdapter!!)
        mBind.wordPopupTeachingCompulsoryNameRv.bindAdapter(compulsoryAdapter!!)
        mBind.wordPopupTeachingChapterNameRv.bindAdapter(chapterAdapter!!)

        nameAdapter!!.setOnItemClickListener { _, _, position ->
            if (!nameAdapter!!.data[position].isSelect) {
                // The old second-column child object stays inside its parent, so without this it
                // would reappear highlighted when that parent is picked again.
                if (positionNum != -1 && compulsoryPosition != -1) {
                    nameAdapter!!.data[positionNum].children[compulsoryPosition].isSelect = false
                }
                compulsoryPosition = -1
                chapterPosition = -1
                positionNum = position
                for (label in nameAdapter!!.data) {
                    label.isSelect = false
                }
                nameAdapter!!.data[position].isSelect = true
                nameAdapter!!.notifyDataSetChanged()
                // Example: tapping index 2 sets positionNum to 2, shows data[2].children in the
                // second column and empties the third until a second-column entry is tapped.
                labelCompulsoryList = nameAdapter!!.data[position].children
                compulsoryAdapter!!.setList(labelCompulsoryList)
                compulsoryAdapter!!.notifyDataSetChanged()
                chapterAdapter!!.setList(ArrayList())
                chapterAdapter!!.notifyDataSetChanged()
            }
        }

        compulsoryAdapter!!.setOnItemClickListener { _, _, position ->
            if (!compulsoryAdapter!!.data[position].isSelect) {
                if (compulsoryPosition != -1 && chapterPosition != -1) {
                    compulsoryAdapter!!.data[compulsoryPosition].children[chapterPosition].isSelect =
                        false
                }
                chapterPosition = -1
                compulsoryPosition = position
                for (label in compulsoryAdapter!!.data) {
                    label.isSelect = false
                }
                compulsoryAdapter!!.data[position].isSelect = true
                compulsoryAdapter!!.notifyDataSetChanged()
                labelChapterList = compulsoryAdapter!!.data[position].children
                // These children may still carry flags from an earlier pass through this parent,
                // so all are cleared before display.
                for (label in labelChapterList) {
                    label.isSelect = false
                }
                chapterAdapter!!.setList(labelChapterList)
                chapterAdapter!!.notifyDataSetChanged()
            }
        }

        chapterAdapter!!.setOnItemClickListener { _, _, position ->
            if (!chapterAdapter!!.data[position].isSelect) {
                // This index is the only state the complete button checks.
                chapterPosition = position
                for (label in chapterAdapter!!.data) {
                    label.isSelect = false
                }
                chapterAdapter!!.data[position].isSelect = true
                chapterAdapter!!.notifyDataSetChanged()
            }
        }

        mBind.wordPopupTeachingCompleteTv.setOnClickListener {
            // -1 means no third-column entry is chosen yet, so a toast is shown and the popup
            // stays open.
            if (chapterPosition != -1) {
                onSelectAction(chapterAdapter!!.data[chapterPosition])
                dismiss()
            } else {
                ToastUtils.toastMidShort("请选择教材单元")
            }
        }

        mBind.wordPopupTeachingResetTv.setOnClickListener {
            // Flags are cleared on the entity objects themselves, so nothing stays highlighted
            // when these lists are shown again.
            for (label in nameAdapter!!.data){label.isSelect = false}
            for (label in compulsoryAdapter!!.data){label.isSelect = false}
            for (label in chapterAdapter!!.data){label.isSelect = false}
            chapterPosition = -1
            compulsoryPosition = -1
            nameAdapter!!.notifyDataSetChanged()
            // The first column keeps its entries while the lower two are emptied, so a new choice
            // starts from the first column.
            compulsoryAdapter!!.setList(ArrayList())
            compulsoryAdapter!!.notifyDataSetChanged()
            chapterAdapter!!.setList(ArrayList())
            chapterAdapter!!.notifyDataSetChanged()
            onResetAction()
            dismiss()
        }
    }

    /**
     * Renders each entity's content and mirrors isSelect in the view's selected state, so every
     * flag change above is followed by notifyDataSetChanged to redraw the highlight.
     */
    inner class LabelAdapter(data: ArrayList<LabelEntity>) :
        BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_taching_material,
            data) {
        override fun convert(holder: BaseViewHolder, item: LabelEntity) {
            holder.setText(R.id.word_item_popup_name, item.content)
            holder.getView<TextView>(R.id.word_item_popup_name).isSelected = item.isSelect
        }
    }
}
