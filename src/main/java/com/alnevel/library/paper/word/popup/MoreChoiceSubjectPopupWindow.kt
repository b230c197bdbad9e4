/*
 * Shows a filter popup with stage and grade chips that can each be toggled, a core-vocabulary
 * switch, and a single choice between two options, then reports the result through callbacks.
 * Callers store label lists with setStageData and setGradeData and set the word, wrong, core and
 * selectUnit flags. onCreate builds the adapters over those lists, wires the click handlers and
 * hides sections based on the flags. Selection state lives in each LabelEntity's isSelect, and the
 * confirm button hands the adapters' own lists to onSelectAction. Reset clears every selection and
 * core, calls onResetAction, and both buttons dismiss the popup.
 */
package com.alnevel.library.paper.word.popup

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupMoreChoiceSubjectBinding
import com.alnevel.library.paper.word.entity.LabelEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility

/**
 * 筛选器：学段，年级，考纲核心词汇，仅本单元/全部词义
 **/
class MoreChoiceSubjectPopupWindow(context: Context, var word: Boolean = true, var wrong: Boolean = false) : PopTabPopupView(context) {
    /**
     * Binds lazily to popupImplView, so it must not be read before the popup's content view
     * exists; it is read only in onCreate and in setSelectUnit while isShow is true.
     */
    private val mBind: WordPopupMoreChoiceSubjectBinding by lazy {
        WordPopupMoreChoiceSubjectBinding.bind(popupImplView)
    }

    /**
     * These stay null until onCreate runs, so the setters use safe calls, while the click handlers
     * created inside onCreate can use !!.
     */
    private var stageAdapter: StageAdapter? = null
    private var gradeAdapter: GradeAdapter? = null
    private var partOfSpeechAdapter: PartOfSpeechAdapter? = null


    /**
     * Start empty so onCreate() can build adapters before any data arrives.
     */
    private var stageData: ArrayList<LabelEntity> = arrayListOf()
    private var gradeData: ArrayList<LabelEntity> = arrayListOf()
    /**
     * The confirm button always passes an empty levelList, and index is the chosen option or -1
     * when selectUnit is false.
     */
    var onSelectAction: (stageList: ArrayList<LabelEntity>, gradeList: ArrayList<LabelEntity>, levelList: ArrayList<LabelEntity>, core: Boolean, index: Int) -> Unit =
        { _, _, _, _, _ -> }
    var onResetAction: () -> Unit = {}
    /**
     * Keeps its value between showings, and reset sets it back to false.
     */
    var core = false

    override fun getImplLayoutId(): Int = R.layout.word_popup_more_choice_subject

    override fun onCreate() {
        // Restores the icon from core, because core keeps its value between showings and may be
        // set from outside before onCreate().
        mBind.wordPopupCoreVocabularyIv.setSelected(core)

        stageAdapter = StageAdapter(stageData)
        gradeAdapter = GradeAdapter(gradeData)
        // The click handler reports index 0 for the first label and 1 for the second.
        partOfSpeechAdapter = PartOfSpeechAdapter(arrayListOf("仅本单元", "全部词义"))


        // ROW with FLEX_START lays the chips out left-aligned and wraps them onto new lines when a
        // row fills up.
        val stageLayoutManager = FlexboxLayoutManager(context)
        stageLayoutManager.setFlexDirection(FlexDirection.ROW)
        stageLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        mBind.wordPopupMoreChoiceStageRv.setLayoutManager(stageLayoutManager)
        mBind.wordPopupMoreChoiceStageRv.setHasFixedSize(true)
        mBind.wordPopupMoreChoiceStageRv.setAdapter(stageAdapter!!)

        RecyclerViewUtils.setupAdapter(mBind.wordPopupMoreChoiceGradeRv, gradeAdapter!!, 5)


        val partOfSpeechLayoutManager = FlexboxLayoutManager(context)
        partOfSpeechLayoutManager.setFlexDirection(FlexDirection.ROW)
        partOfSpeechLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        mBind.wordPopupMorePartOfSpeechRv.setLayoutManager(partOfSpeechLayoutManager)
        mBind.wordPopupMorePartOfSpeechRv.setAdapter(partOfSpeechAdapter)



        // Chips are multi-select: a click flips only that entity's flag, so only that row needs
        // rebinding.
        stageAdapter!!.setOnItemClickListener { _, _, position ->
            stageAdapter!!.data[position].isSelect = !stageAdapter!!.data[position].isSelect
            stageAdapter!!.notifyItemChanged(position)
        }


        gradeAdapter!!.setOnItemClickListener { _, _, position ->
            gradeAdapter!!.data[position].isSelect = !gradeAdapter!!.data[position].isSelect
            gradeAdapter!!.notifyItemChanged(position)
        }

        mBind.wordPopupCoreVocabularyIv.setOnClickListener {
            core = !core
            mBind.wordPopupCoreVocabularyIv.setSelected(core)
        }

        mBind.wordPopupThemeContextCompleteTv.setOnClickListener {
            // The receiver gets the same LabelEntity objects that the popup mutates, not copies.
            // For example, with selectUnit true and the second option chosen, index is 1; with
            // selectUnit false it is -1 even if an option was picked.
            onSelectAction(stageAdapter!!.data as ArrayList<LabelEntity>, gradeAdapter!!.data as ArrayList<LabelEntity>, arrayListOf(), core, if (selectUnit) partOfSpeechAdapter!!.selectedPosition else -1)
            dismiss()
        }

        mBind.wordPopupThemeContextResetTv.setOnClickListener {
            for (i in stageAdapter!!.data) {
                i.isSelect = false
            }

            for (i in gradeAdapter!!.data) {
                i.isSelect = false
            }
            // -1 matches the adapter's initial value and highlights no option.
            partOfSpeechAdapter!!.selectedPosition = -1

            stageAdapter!!.notifyDataSetChanged()
            gradeAdapter!!.notifyDataSetChanged()
            partOfSpeechAdapter!!.notifyDataSetChanged()

            core = false
            mBind.wordPopupCoreVocabularyIv.setSelected(core)
            onResetAction()
            dismiss()
        }

        // If wrong is set, the core switch and option row are hidden and grades are shown only
        // when word is true. Otherwise, when word is false, options and grades are hidden and the
        // switch is relabelled for phrases. When word is true, the option row follows selectUnit.
        if (wrong) {
            ViewVisibility.hide(mBind.wordPopupCoreVocabularyTv)
            ViewVisibility.hide(mBind.wordPopupCoreVocabularyIv)
            ViewVisibility.hide(mBind.wordPopupMorePartOfSpeech)
            ViewVisibility.hide(mBind.wordPopupMorePartOfSpeechRv)
            ViewVisibility.setVisible(mBind.wordPopupMoreChoiceGradeTv, word)
            ViewVisibility.setVisible(mBind.wordPopupMoreChoiceGradeRv, word)
        } else {
            if (!word) {
                ViewVisibility.hide(mBind.wordPopupMorePartOfSpeech)
                ViewVisibility.hide(mBind.wordPopupMorePartOfSpeechRv)
                ViewVisibility.hide(mBind.wordPopupMoreChoiceGradeTv)
                ViewVisibility.hide(mBind.wordPopupMoreChoiceGradeRv)
                mBind.wordPopupCoreVocabularyTv.text = "考纲核心短语"
            } else {
                ViewVisibility.setVisible(mBind.wordPopupMorePartOfSpeech, selectUnit)
                ViewVisibility.setVisible(mBind.wordPopupMorePartOfSpeechRv, selectUnit)
                mBind.wordPopupCoreVocabularyTv.text = "考纲核心词汇"
            }
        }
    }

    /**
     * Defaults to false, so the option row stays hidden and confirm sends -1 until a caller sets
     * it.
     */
    private var selectUnit = false

    /**
     * 是否选择单元，联动 PartOfSpeech
     */
    fun setSelectUnit(selectUnit: Boolean) {
        this.selectUnit = selectUnit
        // The flag is always stored, but the views are only updated here when isShow is true.
        // Otherwise onCreate() applies the same visibility rules later from the stored selectUnit, so both
        // branches must be kept in step.
        if (isShow) {
            if (wrong) {
                ViewVisibility.hide(mBind.wordPopupCoreVocabularyTv)
                ViewVisibility.hide(mBind.wordPopupCoreVocabularyIv)
                ViewVisibility.hide(mBind.wordPopupMorePartOfSpeech)
                ViewVisibility.hide(mBind.wordPopupMorePartOfSpeechRv)
                ViewVisibility.setVisible(mBind.wordPopupMoreChoiceGradeTv, word)
                ViewVisibility.setVisible(mBind.wordPopupMoreChoiceGradeRv, word)
            } else {
                if (!word) {
                    ViewVisibility.hide(mBind.wordPopupMorePartOfSpeech)
                    ViewVisibility.hide(mBind.wordPopupMorePartOfSpeechRv)
                    ViewVisibility.hide(mBind.wordPopupMoreChoiceGradeTv)
                    ViewVisibility.hide(mBind.wordPopupMoreChoiceGradeRv)
                    mBind.wordPopupCoreVocabularyTv.text = "考纲核心短语"
                } else {
                    ViewVisibility.setVisible(mBind.wordPopupMorePartOfSpeech, selectUnit)
                    ViewVisibility.setVisible(mBind.wordPopupMorePartOfSpeechRv, selectUnit)
                    mBind.wordPopupCoreVocabularyTv.text = "考纲核心词汇"
                }
            }

        }
    }

    fun setGradeData(gradeData: ArrayList<LabelEntity>) {
        // Replaces the stored list, so an adapter built later in onCreate starts from the most
        // recent data.
        this.gradeData = gradeData
        gradeAdapter?.apply {
            // The adapters stay null until onCreate() runs, so data set earlier is only stored in the
            // field and handed to the adapter when it is built.
            this.setList(this@MoreChoiceSubjectPopupWindow.gradeData)
            notifyDataSetChanged()
        }
    }

    fun setStageData(stageData: ArrayList<LabelEntity>) {
        // Works the same way as setGradeData: before onCreate only the field changes, and after it
        // the adapter is refilled and redrawn.
        this.stageData = stageData
        stageAdapter?.apply {
            this.setList(this@MoreChoiceSubjectPopupWindow.stageData)
            notifyDataSetChanged()
        }
    }

    /**
     * The row's selected state mirrors item.isSelect, so the toggle in onCreate followed by
     * notifyItemChanged redraws the chip in its new state.
     */
    inner class GradeAdapter(data: ArrayList<LabelEntity>) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_more_choice, data) {
        override fun convert(helper: BaseViewHolder, item: LabelEntity) {
            helper.setText(R.id.word_item_popup_more_choice_context, item.content)
            (helper.getView<TextView>(R.id.word_item_popup_more_choice_context)).setSelected(item.isSelect)
        }
    }

    /**
     * Binds rows the same way as GradeAdapter and differs only in its item layout, which it shares
     * with PartOfSpeechAdapter.
     */
    inner class StageAdapter(data: ArrayList<LabelEntity>) : BaseQuickAdapter<LabelEntity, BaseViewHolder>(R.layout.word_item_popup_more_choice_1, data) {
        override fun convert(helper: BaseViewHolder, item: LabelEntity) {
            helper.setText(R.id.word_item_popup_more_choice_context, item.content)
            (helper.getView<TextView>(R.id.word_item_popup_more_choice_context)).setSelected(item.isSelect)
        }
    }

    inner  class PartOfSpeechAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.word_item_popup_more_choice_1, data) {

        /**
         * Single-choice state: -1 means nothing is chosen; otherwise it holds the index of the
         * highlighted option.
         */
        var selectedPosition = -1

        init {
            // Clicking stores the position and rebinds every row so the old highlight clears;
            // clicking the chosen option again keeps it selected instead of clearing it.
            setOnItemClickListener { _, _, position ->
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.word_item_popup_more_choice_context, item)
            (helper.getView<TextView>(R.id.word_item_popup_more_choice_context)).setSelected(selectedPosition == helper.getAbsoluteAdapterPosition())

        }
    }
}
