/*
 * Renders a filter list of multi-type rows: titles, a difficulty grid, a node grid and a wrapping
 * set of labels. Each nested list is driven by its own XRecyclerViewAdapter. These nested adapters
 * are kept in fields so callers can read the selections through the getters, and each one is
 * reused when its RecyclerView is bound again. Choosing a node replaces the contents of the label
 * row and saves that node's labels in chosenLabels, so a later bind of the label row still shows
 * them. Difficulties and nodes allow one choice at a time, while labels toggle independently.
 */
package app.journal.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observer.BaseItemAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.net.entity.journal.DifficultEntity
import com.alnevel.library.net.entity.journal.JournalItemTitleEntity
import com.alnevel.library.net.entity.journal.JournalNodeEntity
import com.alnevel.library.net.entity.journal.LabelGroupResDTO
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.xadapter.holder.XViewHolder
import adapter.MultiItemAdapter
import holder.ViewHolder

class JournalFilterAdapter(private var listener: Listener) : BaseItemAdapter<PaperMultiItemEntity<Any>>() {
    private var adapterDiff: XRecyclerViewAdapter<DifficultEntity>? = null
    private var adapterNode: XRecyclerViewAdapter<JournalNodeEntity>? = null
    private var adapterLabels: XRecyclerViewAdapter<LabelGroupResDTO>? = null
    /**
     * Labels of the last chosen node. It is null until a node is clicked, and while it is null the
     * label row uses its entity's own list.
     */
    private var chosenLabels: List<LabelGroupResDTO>? = null
    /**
     * Both are fetched once from the listener when the adapter is constructed.
     */
    private var datas: List<PaperMultiItemEntity<Any>> = listener.getData()
    private var pool: MultiItemAdapter<PaperMultiItemEntity<Any>>? = listener.getItemAdapter()

    /**
     * View types 0 to 3 each have their own layout; any other type gets the line layout.
     */
    override fun getLayoutId(itemType: Int): Int {
        return when (itemType) {
            0 -> R.layout.journal_item_filter_title
            1 -> R.layout.journal_item_filter_difficulty
            2 -> R.layout.journal_item_filter_first_label
            3 -> R.layout.journal_item_filter_second_label
            else -> R.layout.journal_item_filter_line
        }
    }

    /**
     * Each getter returns null until its row has been bound at least once.
     */
    fun getAdapterDiff() = adapterDiff
    fun getAdapterNode() = adapterNode
    fun getAdapterLabels() = adapterLabels

    /**
     * Types other than 0 to 3 are inflated but get no binding.
     */
    override fun convert(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, type: Int, position: Int) {
        when (type) {
            0 -> bindTitleView(holder, entity, position)
            1 -> bindDifficulties(holder, entity, position)
            2 -> bindNodeView(holder, entity, position)
            3 -> bindLabelView(holder, entity, position)
        }
    }

    private fun bindTitleView(viewHolder: XViewHolder, data: PaperMultiItemEntity<Any>, position: Int) {
        if (data.objectBean == null) return
        val item = data.objectBean as JournalItemTitleEntity
        val tvLeft = viewHolder.getTextView(R.id.tv_journal_item_left_title)
        val tvRight = viewHolder.getTextView(R.id.tv_journal_item_right_title)
        // The title at adapter position 5 gets 16sp text; every other title gets 18sp.
        if (5 != position) {
            tvLeft.textSize = 18f
        } else {
            tvLeft.textSize = 16f
        }
        tvLeft.text = item.leftStr
        tvRight.text = item.rightStr
    }

    private fun bindDifficulties(viewHolder: XViewHolder, data: PaperMultiItemEntity<Any>, position: Int) {
        if (data.objectBean == null) return
        val diffs = data.objectBean as List<DifficultEntity>

        val difficulty = viewHolder.getView(R.id.rv_journal_item_difficulty) as RecyclerView
        // A recycled holder already carries its adapter, so that adapter is reused instead of a
        // new one being made; in either case its data is cleared and refilled below.
        adapterDiff = if (difficulty.adapter == null) {
            XRecyclerViewAdapter<DifficultEntity>()
                .addRecyclerView(difficulty)
                .setLayoutId(R.layout.journal_item_filter_difficulty_content)
                .onXBind { holder, index, item -> bindDiffViews(holder, index, item) }
        } else {
            difficulty.adapter as XRecyclerViewAdapter<DifficultEntity>
        }
        adapterDiff?.let {
            adapterDiff!!.data.clear()
            adapterDiff!!.addAll(diffs)
            // Single choice: clicking an unselected difficulty selects it and clears all the
            // others. Clicking the selected one does nothing, so a choice cannot be undone by
            // clicking it again.
            adapterDiff!!.setOnItemClickListener { view, pos, item ->
                if (!item.selected) {
                    it.data.forEachIndexed { index, entity ->
                        entity.selected = pos == index
                    }
                    it.notifyDataSetChanged()
                }
            }
        }
        // Difficulties are laid out four to a row.
        val layoutManager = GridLayoutManager(viewHolder.getContext(), 4)
        difficulty.layoutManager = layoutManager
        difficulty.setHasFixedSize(true)
        difficulty.adapter = adapterDiff
    }

    /**
     * The selected state is shown through the text view's selected flag.
     */
    private fun bindDiffViews(holder: XViewHolder, position: Int, item: DifficultEntity) {
        holder.setText(R.id.tv_journal_item_difficulty_content, item.name)
        holder.getTextView(R.id.tv_journal_item_difficulty_content).isSelected = item.selected
    }

    private fun bindNodeView(viewHolder: XViewHolder, data: PaperMultiItemEntity<Any>, position: Int) {
        if (data.objectBean == null) return
        val nodes = data.objectBean as List<JournalNodeEntity>
        val nodeRv = viewHolder.getView(R.id.rv_journal_item_first_label) as RecyclerView
        adapterNode = if (nodeRv.adapter == null) {
            XRecyclerViewAdapter<JournalNodeEntity>()
                .addRecyclerView(nodeRv)
                .setLayoutId(R.layout.journal_item_filter_difficulty_content)
                .onXBind { holder, index, item -> bindNodeViews(holder, index, item) }
        } else {
            nodeRv.adapter as XRecyclerViewAdapter<JournalNodeEntity>
        }
        adapterNode?.let {
            adapterNode!!.data.clear()
            adapterNode!!.addAll(nodes)
            // Works the same single-choice way as difficulties. A new choice also resets the
            // node's labels to unselected before they replace the label row.
            adapterNode!!.setOnItemClickListener { view, pos, item ->
                if (!item.selected) {
                    it.data.forEachIndexed { index, entity ->
                        if (pos != index) {
                            entity.selected = false
                        } else {
                            item.selected = true
                        }
                    }
                    it.notifyDataSetChanged()
                    // The label adapter may still be null if the label row has not been bound yet;
                    // then the chosen node's labels are shown when that row binds.
                    adapterLabels?.removeAll()
                    item.labelGroupResDTOList.forEach {
                        it.selected = false
                    }
                    // Saved so that a later bind of the label row shows this node's labels instead
                    // of the row's initial list.
                    chosenLabels = item.labelGroupResDTOList
                    adapterLabels?.addAll(item.labelGroupResDTOList)
                }
            }
        }
        nodeRv.layoutManager = GridLayoutManager(viewHolder.getContext(), 4)
        nodeRv.setHasFixedSize(true)
        nodeRv.adapter = adapterNode
    }

    private fun bindNodeViews(holder: XViewHolder, position: Int, item: JournalNodeEntity) {
        holder.setText(R.id.tv_journal_item_difficulty_content, item.content)
        holder.getTextView(R.id.tv_journal_item_difficulty_content).isSelected = item.selected
    }

    private fun bindLabelView(viewHolder: XViewHolder, data: PaperMultiItemEntity<Any>, position: Int) {
        if (data.objectBean == null) return
        // chosenLabels takes priority over the row's own data, so after a node is picked a rebind
        // keeps that node's labels.
        val labels = chosenLabels ?: data.objectBean as List<LabelGroupResDTO>
        val labelRv = viewHolder.getView(R.id.rv_journal_item_second_label) as RecyclerView
        adapterLabels = if (labelRv.adapter == null) {
            XRecyclerViewAdapter<LabelGroupResDTO>()
                .addRecyclerView(labelRv)
                .setLayoutId(R.layout.journal_item_filter_second_content)
                .onXBind { holder, index, item -> bindLabelViews(holder, index, item) }
        } else {
            labelRv.adapter as XRecyclerViewAdapter<LabelGroupResDTO>
        }
        adapterLabels?.let {
            adapterLabels!!.data.clear()
            adapterLabels!!.addAll(labels)
            // Labels are multi-choice: each click flips only the label that was clicked.
            adapterLabels!!.setOnItemClickListener { view, pos, item ->
                item.selected = !item.selected
                it.notifyDataSetChanged()
            }
        }
        // Labels flow left to right and wrap to the next line when a row is full.
        val layoutManager = FlexboxLayoutManager(viewHolder.getContext())
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        labelRv.layoutManager = layoutManager
        labelRv.setHasFixedSize(true)
        labelRv.adapter = adapterLabels
    }

    private fun bindLabelViews(holder: XViewHolder, position: Int, item: LabelGroupResDTO) {
        holder.setText(R.id.tv_journal_item_second_content, item.content)
        holder.getTextView(R.id.tv_journal_item_second_content).isSelected = item.selected
    }

    /**
     * Supplies the row data and the item adapter, which are read once into fields at construction.
     */
    interface Listener {
        fun getData(): List<PaperMultiItemEntity<Any>>

        fun getItemAdapter(): MultiItemAdapter<PaperMultiItemEntity<Any>>?
    }
}
