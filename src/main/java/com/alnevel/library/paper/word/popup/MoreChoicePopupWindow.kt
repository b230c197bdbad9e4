/*
 * A filter popup lets the user toggle labels in three lists (stage, grade, part of speech) and a
 * core-vocabulary flag, then reports the result through callbacks. The lists and the flag may be
 * set before or after the view exists: onCreate builds the adapters over whatever lists are stored
 * at that moment and wires every click handler. Item clicks flip isSelect on the LabelEntity
 * objects themselves. Complete hands the three lists and the flag to onSelectAction, and Reset
 * clears them and calls onResetAction; both then dismiss. Every handler dereferences the adapters
 * with !!, so they rely on onCreate having run first.
 */
package com.alnevel.library.paper.word.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupMoreChoiceBinding
import com.alnevel.library.paper.word.entity.LabelEntity

import app.ext.RecyclerViewUtils

class MoreChoicePopupWindow(context: Context) : PopTabPopupView(context) {
    /**
     * Created lazily on first use, which is in onCreate, from popupImplView rather than at
     * construction.
     */
    private val mBind: WordPopupMoreChoiceBinding by lazy { WordPopupMoreChoiceBinding.bind(popupImplView) }

    /**
     * Null until onCreate builds them; the setters below check for null, while the click handlers
     * assume they exist.
     */
    private var stageAdapter: StageAdapter? = null
    private var gradeAdapter: LabelAdapter? = null
    private var partOfSpeechAdapter: LabelAdapter? = null

    private var stageData = arrayListOf<LabelEntity>()
    /**
     * Before onCreate() runs the adapters are null, so the list is only stored and picked up when the
     * adapters are built; afterwards it is pushed into the existing adapter.
     */
    fun setStageData(data: ArrayList<LabelEntity>) {
        this.stageData = data
        stageAdapter?.let {
            it.setList(stageData)
            it.notifyDataSetChanged()
        }
    }

    private var gradeData = arrayListOf<LabelEntity>()
    /**
     * Follows the same store-then-push pattern as setStageData, for the grade list.
     */
    fun setGradeData(data: ArrayList<LabelEntity>) {
        this.gradeData = data
        gradeAdapter?.let {
            it.setList(gradeData)
            it.notifyDataSetChanged()
        }
    }

    private var partOfSpeechData = arrayListOf<LabelEntity>()
    fun setPartOfSpeechData(data: ArrayList<LabelEntity>) {
        this.partOfSpeechData = data
        partOfSpeechAdapter?.let {
            it.setList(partOfSpeechData)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Held here as well as on the view so it survives until onCreate() applies it and can be reported on
     * completion.
     */
    private var core = false
    /**
     * Only the field changes here; if the view already exists, the icon shows the new value after
     * the next onCreate or core click.
     */
    fun setCore(core: Boolean) {
        this.core = core
    }

    /**
     * Receives the full lists, unselected entries included, so the caller filters them by
     * isSelect; the default does nothing.
     */
    var onSelectAction: (stage: ArrayList<LabelEntity>, grade: ArrayList<LabelEntity>, partOfSpeech: ArrayList<LabelEntity>, core: Boolean) -> Unit = { _, _, _, _ -> }

    var onResetAction: () -> Unit = {}

    override fun getImplLayoutId() = R.layout.word_popup_more_choice

    override fun onCreate() {
        // The stored flag is applied to the icon before any listener exists, so a value set
        // through setCore before creation shows up.
        mBind.wordPopupCoreVocabularyIv.isSelected = core

        // The adapters hold the same LabelEntity objects the caller passed in, so toggles and
        // resets are visible through the caller's lists too.
        stageAdapter = StageAdapter(stageData)
        gradeAdapter = LabelAdapter(gradeData)
        partOfSpeechAdapter = LabelAdapter(partOfSpeechData)

        // Stage chips run left to right and are packed at the start of each line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        mBind.wordPopupMoreChoiceStageRv.layoutManager = layoutManager
        mBind.wordPopupMoreChoiceStageRv.setHasFixedSize(true)
        mBind.wordPopupMoreChoiceStageRv.adapter = stageAdapter!!
        RecyclerViewUtils.initRecyclerView(mBind.wordPopupMoreChoiceGradeRv, gradeAdapter!!, 5)
        RecyclerViewUtils.initRecyclerView(mBind.wordPopupMorePartOfSpeechRv, partOfSpeechAdapter!!, 5)

        stageAdapter!!.setOnItemClickListener { adapter, view, position -> onStageItemClick(adapter, view, position) }
        gradeAdapter!!.setOnItemClickListener { adapter, view, position -> onGradeItemClick(adapter, view, position) }
        partOfSpeechAdapter!!.setOnItemClickListener { adapter, view, position -> onPartOfSpeechItemClick(adapter, view, position) }
        mBind.wordPopupCoreVocabularyIv.setOnClickListener { onCoreClick(it) }
        mBind.wordPopupThemeContextCompleteTv.setOnClickListener { onCompleteClick(it) }
        mBind.wordPopupThemeContextResetTv.setOnClickListener { onResetClick(it) }
    }

    private fun onStageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // For example, tapping an item whose isSelect is false sets it to true;
        // notifyItemChanged(i) rebinds only that row, so convert repaints its selected state.
        val item = stageAdapter!!.data[i]
        item.isSelect = stageAdapter!!.data[i].isSelect.not()
        stageAdapter!!.notifyItemChanged(i)
    }

    private fun onGradeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = gradeAdapter!!.data[i]
        item.isSelect = gradeAdapter!!.data[i].isSelect.not()
        gradeAdapter!!.notifyItemChanged(i)
    }

    private fun onPartOfSpeechItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = partOfSpeechAdapter!!.data[i]
        item.isSelect = partOfSpeechAdapter!!.data[i].isSelect.not()
        partOfSpeechAdapter!!.notifyItemChanged(i)
    }

    private fun onCoreClick(view: View) {
        core = core.not()
        mBind.wordPopupCoreVocabularyIv.isSelected = core
    }

    private fun onCompleteClick(view: View) {
        // These are the adapters' own lists, so the callback sees the same entities the popup
        // showed, with their current flags.
        val stageData = stageAdapter!!.data as ArrayList<LabelEntity>
        val gradeData = gradeAdapter!!.data as ArrayList<LabelEntity>
        val partOfSpeechData = partOfSpeechAdapter!!.data as ArrayList<LabelEntity>
        onSelectAction(stageData, gradeData, partOfSpeechData, core)
        // Dismissal follows the callback, so the popup is still showing while onSelectAction runs.
        dismiss()
    }

    private fun onResetClick(view: View) {
        // The flags are cleared on the shared entities, so a later Complete, or the caller's own
        // lists, see nothing selected.
        for (curBean in stageAdapter!!.data) {
            curBean.isSelect = false
        }
        for (curBean in gradeAdapter!!.data) {
            curBean.isSelect = false
        }
        for (curBean in partOfSpeechAdapter!!.data) {
            curBean.isSelect = false
        }
        stageAdapter!!.notifyDataSetChanged()
        gradeAdapter!!.notifyDataSetChanged()
        partOfSpeechAdapter!!.notifyDataSetChanged()
        // The core flag is cleared along with the labels, and the icon is updated to match.
        core = false
        mBind.wordPopupCoreVocabularyIv.isSelected = core

        onResetAction()
        dismiss()
    }

    /**
     * Differs from LabelAdapter only in its item layout.
     */
    inner class StageAdapter(data: ArrayList<LabelEntity>) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_more_choice_1, data) {
        override fun convert(holder: BaseViewHolder, item: LabelEntity) {
            holder.setText(R.id.word_item_popup_more_choice_context, item.content)
            // The flag is set on every bind, not just when it is true, because recycled views
            // would otherwise keep the previous item's selected state.
            holder.getView<TextView>(R.id.word_item_popup_more_choice_context).isSelected = item.isSelect
        }

    }

    inner class LabelAdapter(data: ArrayList<LabelEntity>) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_more_choice, data) {
        override fun convert(holder: BaseViewHolder, item: LabelEntity) {
            holder.setText(R.id.word_item_popup_more_choice_context, item.content)
            holder.getView<TextView>(R.id.word_item_popup_more_choice_context).isSelected = item.isSelect
        }

    }

}
