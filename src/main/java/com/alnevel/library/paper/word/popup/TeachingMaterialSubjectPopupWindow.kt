/*
 * Shows a three-level cascading picker over a tree of LabelEntity items. Picking an entry in the
 * first list fills the second list with that entry's children, and picking one there fills the
 * third list. Entries in the third list are multi-selected into selectedArraylist. The first two
 * levels track one choice each through isSelect flags and the position fields, while the third
 * level draws its state from selectedArraylist. Complete hands the selection to every registered
 * callback, and reset clears the whole tree and notifies the reset callbacks; both close the
 * popup.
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
import app.ext.RecyclerViewUtils
import toast.ToastUtils

/**
 * 教材单元
 */
class TeachingMaterialSubjectPopupWindow(context: Context) : PopTabPopupView(context) {

    private val mBind by lazy { WordPopupTeachingMaterialBinding.bind(popupImplView) }

    private var nameAdapter: TeachingMaterialAdapter? = null
    private var compulsoryAdapter: TeachingMaterialAdapter? = null
    private var chapterAdapter: TeachingMaterialAdapter? = null
    var labelList = arrayListOf<LabelEntity>()

    var labelCompulsoryList = arrayListOf<LabelEntity>()

    var labelChapterList = arrayListOf<LabelEntity>()
    /**
     * Index of the chosen first-level entry, or -1 before any choice; the two fields below use the
     * same -1 convention for the second and third lists.
     */
    var positionNum = -1
    var compulsoryPosition = -1
    var chapterPosition = -1

    /**
     * 选择
     */
    var onSelectAction = arrayListOf<(ArrayList<LabelEntity>) -> Unit>()

    /**
     * Chapters chosen in the third list. Switching the upper lists leaves this list alone, so
     * chapters from several branches can be collected; only reset empties it.
     */
    val selectedArraylist = arrayListOf<LabelEntity>()

    /**
     * 重置
     */
    var onResetAction = arrayListOf<() -> Unit>()
    override fun getImplLayoutId() = R.layout.word_popup_teaching_material

    override fun onCreate() {
        nameAdapter = TeachingMaterialAdapter(labelList)
        compulsoryAdapter = TeachingMaterialAdapter(labelCompulsoryList)
        chapterAdapter = TeachingMaterialAdapter(labelChapterList, true)
        RecyclerViewUtils.linear(mBind.wordPopupTeachingNameRv, nameAdapter!!)
        RecyclerViewUtils.linear(mBind.wordPopupTeachingCompulsoryNameRv, compulsoryAdapter!!)
        RecyclerViewUtils.linear(mBind.wordPopupTeachingChapterNameRv, chapterAdapter!!)
        nameAdapter!!.setOnItemClickListener { _, _, position ->
            if (!nameAdapter!!.data[position].isSelect) {
                // Clears the flag on the second-level entry chosen under the previous first-level
                // entry, so returning to that branch later shows nothing chosen there.
                if (positionNum != -1 && compulsoryPosition != -1) {
                    nameAdapter!!.data[positionNum].children[compulsoryPosition].isSelect = false
                }
                compulsoryPosition = -1
                chapterPosition = -1
                positionNum = position
                nameAdapter!!.data.forEach { it.isSelect = false }
                nameAdapter!!.data[position].isSelect = true
                nameAdapter!!.notifyDataSetChanged()
                // The second list switches to the chosen entry's children, and the third list is
                // emptied until a second-level entry is picked.
                labelCompulsoryList = nameAdapter!!.data[position].children
                compulsoryAdapter!!.setList(labelCompulsoryList)
                compulsoryAdapter!!.notifyDataSetChanged()
                chapterAdapter!!.setList(arrayListOf())
                chapterAdapter!!.notifyDataSetChanged()
            }
        }
        // Mirrors the first-level handler one level down: the previous third-level flag is
        // cleared, the tapped entry becomes the only flagged one, and its children fill the third
        // list.
        compulsoryAdapter!!.setOnItemClickListener { _, _, position ->
            if (!compulsoryAdapter!!.data[position].isSelect) {
                if (compulsoryPosition != -1 && chapterPosition != -1) {
                    compulsoryAdapter!!.data[compulsoryPosition].children[chapterPosition].isSelect = false
                }
                chapterPosition = -1
                compulsoryPosition = position
                compulsoryAdapter!!.data.forEach { it.isSelect = false }
                compulsoryAdapter!!.data[position].isSelect = true
                compulsoryAdapter!!.notifyDataSetChanged()
                labelChapterList = compulsoryAdapter!!.data[position].children
                chapterAdapter!!.setList(labelChapterList)
                chapterAdapter!!.notifyDataSetChanged()
            }
        }

        // 已选章节的子项总数最多 40 条
        chapterAdapter!!.setOnItemClickListener { _, _, position ->
            val selectLabel = chapterAdapter!!.data[position]
            // Two limit checks guard adding an unchosen chapter, both counting the children of
            // chapters already chosen. This first check refuses once that count has reached 40,
            // even for a chapter with no children.
            var selectableCount = 0
            if (!selectedArraylist.contains(selectLabel)) {
                selectedArraylist.forEach { selectableCount += it.children.size }
                if (selectableCount >= 40) {
                    ToastUtils.show("最多选择40条")
                    return@setOnItemClickListener
                }

            }
            // This check refuses if the new chapter's children would push the count past 40. For
            // example, chosen chapters with 25 and 10 children give 35, so a chapter of 8 (43) is
            // refused while one of 5 (exactly 40) is accepted.
            selectableCount = 0
            if (!selectedArraylist.contains(selectLabel)) {
                selectedArraylist.forEach { selectableCount += it.children.size }
                if (selectableCount + selectLabel.children.size > 40) {
                    ToastUtils.show("最多选择40条")
                    return@setOnItemClickListener
                }
            }
            // Tapping a chapter that is already chosen skips both checks and removes it.
            // Membership here is by equality, while rows are drawn by labelId match in convert.
            if (!selectedArraylist.contains(selectLabel)) {
                selectedArraylist.add(selectLabel)
            } else {
                selectedArraylist.remove(selectLabel)
            }
            // Only the tapped row is rebound, because no other row's state depends on this change.
            chapterAdapter!!.notifyItemChanged(position)
        }
        mBind.wordPopupTeachingCompleteTv.setOnClickListener {
            // With nothing chosen, the popup stays open and only a hint is shown.
            if (selectedArraylist.isNotEmpty()) {
                // Each registered callback is invoked once with its own copy of the selection, so a
                // later reset does not clear what they hold.
                onSelectAction.forEach {
                    it.invoke(ArrayList(selectedArraylist))
                }
                dismiss()
            } else
                ToastUtils.show("请选择教材单元")
        }

        // Walks the full tree in labelList, not just the lists on screen, so flags set under
        // branches no longer shown are cleared too.
        mBind.wordPopupTeachingResetTv.setOnClickListener {
            selectedArraylist.clear()
            nameAdapter!!.data.forEach { it.isSelect = false }
            compulsoryAdapter!!.data.forEach { it.isSelect = false }
            labelList.forEach {
                it.children.forEach { compulsory ->
                    compulsory.children.forEach { chapter ->
                        chapter.isSelect = false
                    }
                    compulsory.isSelect = false
                }
                it.isSelect = false
            }
            chapterAdapter!!.data.forEach { it.isSelect = false }
            chapterPosition = -1
            compulsoryPosition = -1
            nameAdapter?.notifyDataSetChanged()
            // The lower two lists are emptied so the picker starts again from the first level.
            compulsoryAdapter?.setList(arrayListOf())
            compulsoryAdapter?.notifyDataSetChanged()
            chapterAdapter?.setList(arrayListOf())
            chapterAdapter?.notifyDataSetChanged()
            // Reset callbacks run after the state is cleared and before the popup is dismissed.
            onResetAction.forEach { it.invoke() }
            dismiss()
        }
    }

    /**
     * Replaces the reference and, once created, hands the same list to the name adapter so the
     * name list shows it.
     */
    fun setData(data: ArrayList<LabelEntity>) {
        this.labelList = data
        nameAdapter?.setNewInstance(data)
    }

    /**
     * One adapter type serves all three lists. Single-select lists show the entry's own isSelect
     * flag and hide the check mark. The multi-select list shows both the highlight and the check
     * mark when selectedArraylist holds an entry with the same labelId.
     */
    inner class TeachingMaterialAdapter(data: ArrayList<LabelEntity>, private var multiSelect: Boolean = false) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_taching_material_subject, data) {
        override fun convert(holder: BaseViewHolder, item: LabelEntity) {
            holder.setText(R.id.word_item_popup_name, item.content)
            val selected = selectedArraylist.firstOrNull { it.labelId == item.labelId }
            if (multiSelect) {
                holder.getView<TextView>(R.id.word_item_popup_name).isSelected = selected != null
            } else {
                holder.getView<TextView>(R.id.word_item_popup_name).isSelected = item.isSelect
            }
            holder.setGone(R.id.word_item_popup_selected, !multiSelect || selected == null)
        }

    }
}
