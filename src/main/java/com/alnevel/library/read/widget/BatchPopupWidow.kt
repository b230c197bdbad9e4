/*
 * Shows a bottom popup with a five-column grid of numbered items that the user ticks in a batch
 * and then confirms. The mode is picked once in onCreate: self-read mode lists
 * PairsMyProgressEntity items through ReadAdapter, and review mode lists ProgressesBean items
 * through ReviewAdapter under two tabs, choice (answerListListData) and completion
 * (completionListData). Item taps, tab switches and the select-all box all change isChecked on the
 * bean objects the lists share, and keep the box ticked exactly when no shown item is unticked.
 * Confirm passes the whole current list, ticked and unticked items alike, to the matching callback
 * and then dismisses.
 */
package com.alnevel.library.read.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.net.entity.PairsMyProgressEntity
import com.alnevel.library.net.entity.PairsReviewProgressEntity.ProgressesBean
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadLayoutPopupBottomBatchBinding
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
/**
 * selectRead is read when onCreate builds the adapter, and again by showPopup, confirm and the
 * completion tab.
 */
class BatchPopupWidow(context: Context, private var selectRead: Boolean) : PopBottomPopupView(context) {

    /**
     * Bound on first access from popupImplView, so it refers to the inflated
     * read_layout_popup_bottom_batch layout.
     */
    private val mBind: ReadLayoutPopupBottomBatchBinding by lazy { ReadLayoutPopupBottomBatchBinding.bind(popupImplView) }
    /**
     * Only one adapter is ever created, and both stay null until onCreate. Earlier calls through
     * ?. do nothing, and onCreate then builds from the stored lists.
     */
    var mAdapter: ReviewAdapter? = null
    var mReadAdapter: ReadAdapter? = null

    /** When set, a new read list arrives with "select all" already ticked. */
    var isAutoCheckAll = false

    /**
     * 当前是否为选择题
     */
    private var choiceSelected = false
    /**
     * Both inputs are copied into new lists, so later changes to the caller's lists are not seen,
     * though the bean objects are shared. If the completion list is empty, the popup switches to
     * the choice tab. For example, 4 answers and 0 completions shows the 4 answers; 4 and 2 shows
     * the 2 completions.
     */
    fun setProgressData(answerList: List<ProgressesBean>, completionList: List<ProgressesBean>) {
        val list: ArrayList<ProgressesBean> = ArrayList()
        for (bean in answerList) {
            list.add(bean)
        }
        answerListListData = list
        val listSelecte: ArrayList<ProgressesBean> = ArrayList()
        for (bean in completionList) {
            listSelecte.add(bean)
        }
        completionListData = listSelecte
        if (completionListData.size == 0) {
            choiceSelected = true
            mAdapter?.setList(answerListListData)
        } else {
            mAdapter?.setList(completionListData)
        }
    }

    /**
     * 选择自阅
     */
    var selectReadData: ArrayList<PairsMyProgressEntity> = ArrayList()
    /**
     * Stores a copy of the list and hands that same copy to the adapter, so item taps and the
     * adapter see one list.
     */
    fun setselectReadData(data: List<PairsMyProgressEntity>) {
        val list: ArrayList<PairsMyProgressEntity> = ArrayList()
        for (bean in data) {
            list.add(bean)
        }
        selectReadData = list
        mReadAdapter?.setNewInstance(list)
        // Only the box and its colour change here; each item keeps its own isChecked.
        if (isAutoCheckAll && mBind.popupBottomBatchTvCb != null) {
            mBind.popupBottomBatchTvCb.isChecked = true
            updateSelectAllColor()
        }
    }

    /**
     * Row positions in onAnswerItemClick index these lists directly, so their order must match
     * what the adapter shows.
     */
    var answerListListData: ArrayList<ProgressesBean> = ArrayList()
    var completionListData: ArrayList<ProgressesBean> = ArrayList()

    //no data
    var onEmptyAction: () -> Unit = {}

    //点击确定的回调
    var onSelectAction: (ArrayList<ProgressesBean>) -> Unit = {}

    //点击确定的回调
    var onSelectReadAction: (ArrayList<PairsMyProgressEntity>) -> Unit = {}

    /**
     * Sets which tab is highlighted and built in onCreate, so it only affects the starting tab if
     * called before then.
     */
    fun setChoiceList(choiceList: Boolean) {
        choiceSelected = choiceList
    }

    /**
     * The adapter type is already fixed once onCreate has run; a later change only affects
     * showPopup, confirm and the completion tab.
     */
    fun setSelectRead(selectRead: Boolean) {
        this.selectRead = selectRead
    }

    override fun getImplLayoutId(): Int {
        return R.layout.read_layout_popup_bottom_batch
    }

    override fun onCreate() {
        super.onCreate()
        mBind.popupBottomBatchTvStart.setOnClickListener { v -> this.onConfirmClick(v) }

        // Highlights the tab that matches choiceSelected, as set by setChoiceList or
        // setProgressData.
        if (choiceSelected) {
            mBind.popupBottomBatchTvChoice.isSelected = true
            mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        } else {
            mBind.popupBottomBatchTvCompletion.isSelected = true
            mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        }
        mBind.popupBottomBatchTvChoice.setOnClickListener { v -> this.onChoiceTabClick(v) }
        mBind.popupBottomBatchTvCompletion.setOnClickListener { v -> this.onCompletionTabClick(v) }
        if (selectRead) {
            mReadAdapter = ReadAdapter(selectReadData).apply {
                setOnItemClickListener { adapter, view, position ->
                    onReadItemClick(this, adapter, view, position)
                }
            }
        } else {
            // Reverses the stored answer list in place, so the choice tab and the list passed on
            // confirm are in reversed order.
            answerListListData.reverse()
            // The adapter gets a new list holding the same beans, so toggling a bean in the field
            // list also changes the row it draws.
            mAdapter = ReviewAdapter(ArrayList(if (choiceSelected) answerListListData else completionListData)).apply {
                setOnItemClickListener { adapter, view, position ->
                    onAnswerItemClick(this, adapter, view, position)
                }
            }
        }
        RecyclerViewUtils.setGridManager(mBind.popupBottomBatchRv, 5).adapter = if (selectRead) mReadAdapter else mAdapter

        mBind.popupBottomBatchTvCancel.setOnClickListener { v -> this.onCancelClick(v) }
        mBind.popupBottomBatchTvCb.setOnClickListener { v -> this.onSelectAllClick(v) }
        // The box starts ticked without touching the items, whose highlight still comes from each
        // bean's isChecked.
        mBind.popupBottomBatchTvCb.isChecked = true
        if (selectRead) {
            ViewVisibility.gone(mBind.popupBottomBatchTvChoice)
        } else {
            // In review mode, a tab whose list is empty is hidden. In self-read mode only the
            // choice tab is hidden.
            if (answerListListData.size == 0) {
                ViewVisibility.gone(mBind.popupBottomBatchTvChoice)
            }
            if (completionListData.size == 0) {
                ViewVisibility.gone(mBind.popupBottomBatchTvCompletion)
            }
        }
    }

    // 列表为空时只回调，不弹出
    fun showPopup() {
        // Only the review items are checked. In self-read mode the condition is false and the
        // popup is always shown, even with no items.
        if (!selectRead && (mAdapter?.data ?: if (choiceSelected) answerListListData else completionListData).isEmpty()) {
            onEmptyAction()
        } else {
            super.showAt(this)
        }
    }

    // 点击确定
    private fun onConfirmClick(v: View) {
        // In self-read mode a copy of every item is passed, ticked or not, so the receiver must
        // filter on isChecked.
        if (selectRead) {
            val list: ArrayList<PairsMyProgressEntity> = ArrayList()
            for (bean in selectReadData) {
                list.add(bean)
            }
            onSelectReadAction(list)
        } else {
            if (choiceSelected) {
                // Review mode passes the field list itself for the active tab, not a copy.
                onSelectAction(answerListListData)
            } else {
                onSelectAction(completionListData)
            }
        }
        dismiss()
    }

    //点击选项
    private fun onAnswerItemClick(thisApply: ReviewAdapter, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The tapped position indexes the active field list directly, relying on the adapter
        // showing that list in the same order.
        if (choiceSelected) {
            answerListListData[position].isChecked = !answerListListData[position].isChecked
        } else {
            completionListData[position].isChecked = !completionListData[position].isChecked
        }
        if (choiceSelected) {
            // The box is ticked only when no unticked item remains. With three items, two ticked,
            // tapping the third leaves none unticked and ticks the box. An empty list also counts
            // as all ticked.
            mBind.popupBottomBatchTvCb.isChecked = answerListListData.firstOrNull { !it.isChecked } == null
        } else {
            mBind.popupBottomBatchTvCb.isChecked = completionListData.firstOrNull { !it.isChecked } == null
        }
        updateSelectAllColor()
        thisApply.notifyDataSetChanged()
    }

    //点击自阅选项
    private fun onReadItemClick(thisApply: ReadAdapter, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        selectReadData[position].isChecked = !selectReadData[position].isChecked
        mBind.popupBottomBatchTvCb.isChecked = selectReadData.firstOrNull { !it.isChecked } == null
        updateSelectAllColor()
        thisApply.notifyDataSetChanged()
    }

    // 点击取消
    private fun onCancelClick(v: View) {
        dismiss()
    }

    // 点击全选
    private fun onSelectAllClick(v: View) {
        // Reads the box's state as it stands when the listener runs and copies it to every item.
        updateSelectAllColor()
        // Both tab lists are set, whichever tab is showing, so switching tabs afterwards shows the
        // same choice.
        for (bean in answerListListData) {
            bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
        }
        for (bean in completionListData) {
            bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
        }

        mAdapter?.data?.let {
            for (bean in it) {
                bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
            }
        }
        // Self-read items are only touched when the self-read adapter exists.
        if (mReadAdapter != null) {
            for (bean in selectReadData) {
                bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
            }
            mReadAdapter?.data?.let {
                for (bean in it) {
                    bean.isChecked = mBind.popupBottomBatchTvCb.isChecked
                }
            }
            mReadAdapter?.notifyDataSetChanged()
        }
        mAdapter?.notifyDataSetChanged()
    }

    //选择选择题
    private fun onChoiceTabClick(v: View) {
        mBind.popupBottomBatchTvChoice.isSelected = true
        mBind.popupBottomBatchTvCompletion.isSelected = false
        mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        choiceSelected = true
        // Recomputes the box from the answer list, because the two tabs can differ in how many
        // items are ticked.
        mBind.popupBottomBatchTvCb.isChecked = answerListListData.firstOrNull { !it.isChecked } == null

        updateSelectAllColor()
        mAdapter?.setList(answerListListData)
    }

    //选择填空题
    private fun onCompletionTabClick(v: View) {
        mBind.popupBottomBatchTvCompletion.isSelected = true
        mBind.popupBottomBatchTvChoice.isSelected = false
        mBind.popupBottomBatchTvChoice.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        mBind.popupBottomBatchTvCompletion.setTextColor(ResourceUtils.getColor(R.color.colorWhite))

        choiceSelected = false
        // In self-read mode this tab only changes its styling and choiceSelected; the grid and the
        // box stay as they are.
        if (!selectRead) {
            mBind.popupBottomBatchTvCb.isChecked = completionListData.firstOrNull { !it.isChecked } == null
            updateSelectAllColor()
            mAdapter?.setList(completionListData)
        }
    }

    private fun updateSelectAllColor() {
        if (mBind.popupBottomBatchTvCb.isChecked) {
            mBind.popupBottomBatchTvCb.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
        } else {
            mBind.popupBottomBatchTvCb.setTextColor(ResourceUtils.getColor(R.color.colorBlackGry))
        }
    }

    inner class ReviewAdapter(data: ArrayList<ProgressesBean>) : BaseQuickAdapter<ProgressesBean, BaseViewHolder>(R.layout.read_item_layout_popup_bottom_batch, data) {
        override fun convert(holder: BaseViewHolder, item: ProgressesBean) {
            val view = holder.getView<AppCompatTextView>(R.id.item_layout_popup_bottom_batch_tv)
            view.text = item.topicNo
            view.isSelected = item.isChecked
        }
    }

    inner class ReadAdapter(data: ArrayList<PairsMyProgressEntity>) : BaseQuickAdapter<PairsMyProgressEntity, BaseViewHolder>(R.layout.read_item_layout_popup_bottom_batch, data) {
        override fun convert(holder: BaseViewHolder, item: PairsMyProgressEntity) {
            val view = holder.getView<AppCompatTextView>(R.id.item_layout_popup_bottom_batch_tv)
            // TextUtils.isEmpty is true for both null and "", and in either case the item falls
            // back to getTopicNoText().
            view.text = if (TextUtils.isEmpty(item.topicIndexName)) item.getTopicNoText() else item.topicIndexName
            view.isSelected = item.isChecked
        }
    }
}
