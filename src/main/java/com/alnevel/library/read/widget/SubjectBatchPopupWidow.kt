/*
 * Shows a bottom popup with a five-column grid of topic tiles that the user toggles, with a
 * check-all box and a confirm button. It has two modes. When isSelectRead is true, it lists
 * ProgressEntity items through ReadProgressAdapter. Otherwise it switches one AnswerAdapter
 * between two tabs, one for answerListListData and one for completionListData. isChoiceList
 * decides which list the tab highlight, the check-all state, the item toggles and the confirm
 * callback act on. Each list is shared between the adapter and this class by object reference, so
 * toggling isChecked on a bean changes the tile once notifyDataSetChanged runs.
 */
package com.alnevel.library.read.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadLayoutPopupBottomBatchBinding
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import util.DensityUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility

/**
 * 小题批量选择底部弹窗
 */
class SubjectBatchPopupWidow(
    context: Context,
    var isSelectRead: Boolean,
    var onSelectAction: (ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>) -> Unit,
    var onSelectReadAction: (ArrayList<ProgressEntity>) -> Unit
) : PopBottomPopupView(context) {
    private val mBind by lazy { ReadLayoutPopupBottomBatchBinding.bind(popupImplView) }

    /**
     * Runs instead of showing the popup when dismissOrNotifyEmpty finds that the adapter has no
     * rows.
     */
    var onEmptyAction: () -> Unit = {}
    var answerListListData = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
    var completionListData = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
    /**
     * Set this before onCreate to choose the starting tab; it then changes with tab clicks and
     * with updateDataLists.
     */
    var isChoiceList = false
    var mAdapter: AnswerAdapter? = null
    var mReadAdapter: ReadProgressAdapter? = null
    /**
     * Adapter positions in read mode index straight into this list, so it must stay the adapter's
     * own data list.
     */
    var selectReadData = ArrayList<ProgressEntity>()

    override fun getImplLayoutId(): Int = R.layout.read_layout_popup_bottom_batch

    /**
     * Caps the popup at 80% of the screen height, so a 2000px screen gives 1600.
     */
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()
        mBind.popupBottomBatchTvStart.setOnClickListener { onConfirmClick(it) }
        // Sets the check-all colour from the box's current state before any list is shown.
        updateCheckBoxColor()
        if (isChoiceList) {
            mBind.popupBottomBatchTvChoice.isSelected = true
            mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        } else {
            mBind.popupBottomBatchTvCompletion.isSelected = true
            mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        }
        mBind.popupBottomBatchTvChoice.setOnClickListener { onChoiceTabClick(it) }
        mBind.popupBottomBatchTvCompletion.setOnClickListener { onCompletionTabClick(it) }
        if (isSelectRead) {
            mReadAdapter = ReadProgressAdapter(selectReadData).apply {
                setOnItemClickListener { thisApply, _, position ->
                    onReadItemClick(this, thisApply, position)
                }
            }
        } else {
            // Reverses the choice list in place, so it is shown last-first. updateDataLists below
            // copies it in that reversed order.
            answerListListData.reverse()
            mAdapter = AnswerAdapter(if (isChoiceList) answerListListData else completionListData).apply {
                setOnItemClickListener { thisApply, _, position ->
                    onAnswerItemClick(this, thisApply, position)
                }
            }
            // Replaces both lists with shallow copies and loads the current tab's copy into the
            // adapter, so later item clicks index the same order that is on screen.
            updateDataLists(answerListListData, completionListData)
        }
        RecyclerViewUtils.grid(mBind.popupBottomBatchRv, 5)
            .setAdapter(if (isSelectRead) mReadAdapter else mAdapter)
        mBind.popupBottomBatchTvCancel.setOnClickListener { onCancelClick(it) }
        mBind.popupBottomBatchTvCb.setOnClickListener { onCheckAllClick(it) }

        if (isSelectRead) {
            ViewVisibility.gone(mBind.popupBottomBatchTvChoice)
        } else {
            // A tab whose list is empty is hidden, which leaves only the other tab to pick.
            if (answerListListData.size == 0) {
                ViewVisibility.gone(mBind.popupBottomBatchTvChoice)
            }
            if (completionListData.size == 0) {
                ViewVisibility.gone(mBind.popupBottomBatchTvCompletion)
            }
        }
    }

    private fun onReadItemClick(
        thisApply: ReadProgressAdapter,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // Flips the tapped item, then sets check-all only when no item is left unchecked; an empty
        // list counts as all checked.
        selectReadData[position].isChecked = !selectReadData[position].isChecked
        mBind.popupBottomBatchTvCb.isChecked =
            selectReadData.firstOrNull { !it.isChecked } == null
        updateCheckBoxColor()
        thisApply.notifyDataSetChanged()
    }

    private fun onAnswerItemClick(
        thisApply: AnswerAdapter,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // position indexes the list of the active tab, which is valid only while the adapter holds
        // that same list in the same order.
        if (isChoiceList) {
            answerListListData[position].isChecked = !answerListListData[position].isChecked
        } else {
            completionListData[position].isChecked = !completionListData[position].isChecked
        }
        if (isChoiceList) {
            mBind.popupBottomBatchTvCb.isChecked =
                answerListListData.firstOrNull { !it.isChecked } == null

        } else {
            mBind.popupBottomBatchTvCb.isChecked =
                completionListData.firstOrNull { !it.isChecked } == null
        }
        updateCheckBoxColor()
        thisApply.notifyDataSetChanged()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Read mode passes a new list holding the same entities, checked or not. Answer mode passes
     * the active tab's live list itself, not a copy.
     */
    private fun onConfirmClick(view: View) {
        if (isSelectRead) {
            onSelectReadAction(
                ArrayList<ProgressEntity>().apply {
                    selectReadData.forEach { add(it) }
                })
        } else {
            if (isChoiceList) {
                onSelectAction(answerListListData)
            } else {
                onSelectAction(completionListData)
            }
        }
        dismiss()
    }

    /**
     * Reads the checkbox's current state and writes it to every item in both answer lists and in
     * the read list, not just the visible tab, so switching tabs then shows all items matching it.
     */
    private fun onCheckAllClick(view: View) {
        updateCheckBoxColor()
        answerListListData.forEach {
            it.isChecked = mBind.popupBottomBatchTvCb.isChecked
        }
        completionListData.forEach {
            it.isChecked = mBind.popupBottomBatchTvCb.isChecked
        }
        // The adapter rows share beans with the lists above, so this loop mostly repeats that
        // work. It matters only where the adapter holds beans the lists do not.
        mAdapter?.data.apply {
            if (this != null) {
                for (bean in this) {
                    bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
                }
            }
        }
        if (mReadAdapter != null) {
            selectReadData.forEach {
                it.isChecked = mBind.popupBottomBatchTvCb.isChecked
            }
            mReadAdapter?.data?.forEach {
                it.isChecked = mBind.popupBottomBatchTvCb.isChecked
            }
            mReadAdapter?.notifyDataSetChanged()
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun onChoiceTabClick(view: View) {
        mBind.popupBottomBatchTvChoice.isSelected = true
        mBind.popupBottomBatchTvCompletion.isSelected = false
        mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        isChoiceList = true
        // Recomputes check-all for the newly shown list, because the other tab may have a
        // different mix of checked items.
        mBind.popupBottomBatchTvCb.isChecked = answerListListData.firstOrNull { !it.isChecked } == null
        updateCheckBoxColor()
        mAdapter?.setList(answerListListData)
    }

    private fun onCompletionTabClick(view: View) {
        mBind.popupBottomBatchTvCompletion.isSelected = true
        mBind.popupBottomBatchTvChoice.isSelected = false
        mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        isChoiceList = false
        // In read mode the adapter is ReadProgressAdapter, so the tab only restyles and the answer
        // adapter is left alone.
        if (isSelectRead) {
            return
        }
        mBind.popupBottomBatchTvCb.isChecked =
            completionListData.firstOrNull { !it.isChecked } == null
        updateCheckBoxColor()
        mAdapter?.setList(completionListData)
    }

    private fun updateCheckBoxColor() {
        when (mBind.popupBottomBatchTvCb.isChecked) {
            true -> mBind.popupBottomBatchTvCb.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
            else -> mBind.popupBottomBatchTvCb.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        }
    }

    /**
     * Copies both inputs into new lists, so the caller's lists are not changed by toggling or
     * reversing here. Only the bean objects are shared.
     */
    fun updateDataLists(
        answerList: List<SubjectReviewProgressEntity.AssignTopicsBean>,
        completionList: List<SubjectReviewProgressEntity.AssignTopicsBean>,
    ) {
        answerListListData = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>().apply {
            answerList.forEach { add(it) }
        }
        completionListData = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>().apply {
            completionList.forEach { add(it) }
        }
        // If the adapter is still empty, it picks the tab from the data. With no completion items
        // it shows the choice list, otherwise the completion list. A non-empty adapter keeps its
        // current tab and only reloads that tab's list.
        mAdapter?.apply {
            val list = data
            if (null == list || list.isNullOrEmpty()) {
                if (this@SubjectBatchPopupWidow.completionListData.size == 0) {
                    isChoiceList = true
                    setList(this@SubjectBatchPopupWidow.answerListListData)
                    setBatchBg(isChoiceList)
                } else {
                    isChoiceList = false
                    setList(this@SubjectBatchPopupWidow.completionListData)
                    setBatchBg(isChoiceList)
                }
            } else {
                if (isChoiceList) {
                    setList(this@SubjectBatchPopupWidow.answerListListData)
                } else {
                    setList(this@SubjectBatchPopupWidow.completionListData)
                }
            }
        }
    }

    /**
     * Shows the popup only when the answer adapter has rows. In read mode, or before onCreate,
     * mAdapter is null, so null == 0 is false and the popup is shown.
     */
    fun dismissOrNotifyEmpty() {
        if (mAdapter?.data?.size == 0) {
            onEmptyAction()
        } else {
            super.showAt(this)
        }
    }

    /**
     * Only highlights the chosen tab. It does not clear the selection or colour of the other tab.
     */
    fun setBatchBg(choiceMode: Boolean) {
        if (choiceMode) {
            mBind.popupBottomBatchTvChoice.isSelected = true
            mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorWhite))

        } else {
            mBind.popupBottomBatchTvCompletion.isSelected = true
            mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        }
    }

    /**
     * Copies the input and gives the new list to the read adapter, so selectReadData and the
     * adapter's data stay the same instance for index lookups in onReadItemClick.
     */
    fun setselectReadData(data: List<ProgressEntity>) {
        selectReadData = ArrayList<ProgressEntity>().apply {
            data.forEach { add(it) }
        }
        mReadAdapter?.setNewInstance(selectReadData)
    }

    inner class ReadProgressAdapter(data: ArrayList<ProgressEntity>) :
        BaseQuickAdapter<ProgressEntity, BaseViewHolder>(
            R.layout.read_item_layout_popup_bottom_batch, data
        ) {
        /**
         * Each tile shows the topic alias, and its selected state follows isChecked.
         */
        override fun convert(holder: BaseViewHolder, item: ProgressEntity) {
            holder.getView<AppCompatTextView>(R.id.item_layout_popup_bottom_batch_tv)
                .apply {
                    text = item.topicAlias
                    isSelected = item.isChecked
                }
        }
    }

    inner class AnswerAdapter(data: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>) :
        BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(
            R.layout.read_item_layout_popup_bottom_batch, data
        ) {
        /**
         * Renders the same tile layout as the read adapter, with selection taken from the bean's
         * isChecked.
         */
        override fun convert(holder: BaseViewHolder, item: SubjectReviewProgressEntity.AssignTopicsBean) {
            holder.getView<AppCompatTextView>(R.id.item_layout_popup_bottom_batch_tv)
                .apply {
                    text = item.topicAlias
                    isSelected = item.isChecked
                }
        }
    }

}
