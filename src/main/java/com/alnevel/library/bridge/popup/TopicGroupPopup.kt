/*
 * Shows topic groups in a bottom popup as an outer list, where each group row holds an 8-column
 * grid of topic numbers that toggle when tapped. On create, the popup counts the topics already in
 * the basket; if there are any, it asks the user to confirm and then generates with cover set to
 * true, and otherwise it generates directly. Generation sends the selected and unselected topic
 * ids to the view model, and when the observed result arrives it dismisses the popup and hands the
 * id to onEndAction. The popup only appears after showDialog is called.
 */
package com.alnevel.library.bridge.popup

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cache.BasketCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.bridge.R
import com.alnevel.library.bridge.databinding.LayoutTopicGroupPopupBinding
import com.alnevel.library.bridge.entity.TopicGroupPopupChildEntity
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity
import com.alnevel.library.db.entity.DbTopicBasketEntity
import app.layout.LayoutType
import util.DensityUtils
import app.ext.RecyclerViewUtils
import app.shared.getBasketId
import app.util.AppUtils

class TopicGroupPopup(
    context: AppCompatActivity,
    var data: ArrayList<TopicGroupPopupEntity>,
    var paperId: String
) : BottomPopupView(context) {

    /**
     * Scoped to the activity's ViewModelStore, so the view model is shared with the activity and
     * outlives this popup.
     */
    private val vm by ViewModelLazy(
        TopicGroupViewModel::class,
        { context.viewModelStore },
        { context.defaultViewModelProviderFactory })
    var onEndAction: (intelligenceBasketId: String) -> Unit = {}
    var context: AppCompatActivity = context
    /**
     * Indexed by adapter position to prefix each group title, so it needs at least as many entries
     * as there are groups or binding throws an index error.
     */
    val definitionRalroDexNum: Array<String> by lazy { AppUtils.getStringArray(R.array.paper_topic_num) }
    /**
     * Lazy because popupImplView exists only after the layout from getImplLayoutId is inflated;
     * onCreate is the first place it is read.
     */
    private val mBind by lazy { LayoutTopicGroupPopupBinding.bind(popupImplView) }

    /**
     * The ids come from mAdapter.data, the merged list whose selected flags the child adapters
     * toggle, while the list passed on is the constructor's data, which merge may already have
     * changed in place.
     */
    private fun generatePaper(isCover: Boolean = false) {
        val noSelectedTopic = arrayListOf<String>()
        val selectedTopic = arrayListOf<String>()
        mAdapter.data.forEach { bigEntity ->
            noSelectedTopic.addAll(bigEntity.topicList.filterNot { it.selected }.map { it.topicId })
            selectedTopic.addAll(bigEntity.topicList.filter { it.selected }.map { it.topicId })
        }
        // If the call returns null, nothing is observed and the popup stays open; the observer is
        // bound to the activity's lifecycle.
        vm.loadIntelligenceBasket(
            data,
            selectedTopic,
            noSelectedTopic,
            isCover,
            paperId
        )?.observe(context) {
            dismiss()
            onEndAction.invoke(it)
        }
    }

    /**
     * 确认生成
     */
    private fun onCreateClicked(view: View) {
        // The early return keeps generation from running before the user answers; only the confirm
        // button generates, with covering, and cancel does nothing.
        if (countTopics(BasketCache.getBasket(getBasketId())) > 0) {//做一个是否覆盖的dialog提示
            XPopup.Builder(context)
                .asConfirm(
                    "提示",
                    "生成试卷将会清空试题篮已有试题，请确认！",
                    "取消", "确认",
                    { onConfirmCreate() }, null, false
                )
                .show()
            return
        }
        generatePaper()
    }

    private fun onConfirmCreate() {
        generatePaper(true)
    }

    /**
     * 取消创建
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * 统计题数
     * @param entity DbTopicBasketEntity? 试题篮实体类
     * @return Int 题数
     */
    fun countTopics(entity: DbTopicBasketEntity?): Int {
        // A missing basket counts as zero, so generation runs without a prompt. Each of the five
        // lists adds its size only when it is non-null and non-empty, so 3 choice and 2 answer
        // topics give 5.
        if (entity == null) return 0
        var count = 0
        if (entity.choiceTopics != null && !AppUtils.isEmpty(entity.choiceTopics)) {
            count += entity.choiceTopics.size
        }
        if (entity.certaintyChoiceTopics != null && !AppUtils.isEmpty(entity.certaintyChoiceTopics)) {
            count += entity.certaintyChoiceTopics.size
        }
        if (entity.completionTopics != null && !AppUtils.isEmpty(entity.completionTopics)) {
            count += entity.completionTopics.size
        }
        if (entity.answerTopics != null && !AppUtils.isEmpty(entity.answerTopics)) {
            count += entity.answerTopics.size
        }
        if (entity.chooseToDoTopics != null && !AppUtils.isEmpty(entity.chooseToDoTopics)) {
            count += entity.chooseToDoTopics.size
        }
        return count
    }

    fun showDialog() {
        with(XPopup.Builder(context)) {
            asCustom(this@TopicGroupPopup).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_topic_group_popup
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen gives 1360 px.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mBind.groupTopicPopupCreat.setOnClickListener {
            onCreateClicked(it)
        }
        mBind.groupTopicPopupCancel.setOnClickListener {
            onCancelClicked(it)
        }
        // Reading mAdapter here first creates it, which runs the merge over data.
        RecyclerViewUtils.linear(mBind.groupTopicPopupRv).adapter = mAdapter
    }

    //内层 adapter
    inner class TopicGroupChildAdapter(data: ArrayList<TopicGroupPopupChildEntity>) :
        BaseQuickAdapter<TopicGroupPopupChildEntity, BaseViewHolder>(
            R.layout.item_topic_group_child,
            data
        ) {
        init {
            //1.点击切换选中状态
            setOnItemClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: TopicGroupPopupChildEntity) {
            //1.设置标题
            holder.setText(R.id.topicGroupChildNo, item.topicNo)

            //2.设置背景
            val textView = holder.getView<TextView>(R.id.topicGroupChildNo)
            textView.text = item.topicNo
            // The selected state lets a state-based background show the toggle.
            textView.isSelected = item.selected
        }
    }

    //外层 adapter
    inner class TopicGroupBigAdapter(data: ArrayList<TopicGroupPopupEntity>) :
        BaseQuickAdapter<TopicGroupPopupEntity, BaseViewHolder>(
            R.layout.item_topic_group_big,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: TopicGroupPopupEntity) {
            //1.标题
            holder.setText(
                R.id.topicGroupBigTitle, "${
                    definitionRalroDexNum[holder.absoluteAdapterPosition]
                }、${item.topicName}"
            )
            //2.内层Rv
            val recycler = holder.getView<RecyclerView>(R.id.topicGroupBigRv)
            RecyclerViewUtils.grid(recycler, 8)
            // Recycled rows keep their decorations, so adding one again on every bind would stack
            // the spacing.
            if (recycler.itemDecorationCount == 0) {
                RecyclerViewUtils.divider(recycler) {
                    setDivider(8, true)
                    setIncludeVisible(true)
                    setOrientation(LayoutType.GRID)
                }
            }
            // A new child adapter on each bind wraps the group's own topicList, so toggles write
            // straight into that entity.
            val childAdapter = TopicGroupChildAdapter(item.topicList)
            recycler.adapter = childAdapter
        }
    }

    val mAdapter by lazy { TopicGroupBigAdapter(TopicGroupMerger.merge(data)) }

}
