/*
 * Splits a list of items into at most two horizontal rows of removable tags, sized to the screen
 * width minus this view's start and end margins. setItems turns each item into text through the
 * transform and measures each tag's width. It sorts the tags by width and picks a row split from
 * the total width, then gives each row a copy to its own adapter. A tap on a tag's close view asks
 * delAction, removes the item and runs setItems again.
 */
package com.alnevel.library.paper.intellect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutTwoLinesTagViewBinding
import util.DensityUtils
import app.ext.divider
import app.ext.setGone
import app.ext.linear
import app.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import app.layout.LayoutType
import app.screen.ScreenUtils

class TwoLinesTagView<T>(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Holds the caller's list itself rather than a copy, so a tag deletion also removes the item
     * from that list.
     */
    var data = ArrayList<T>() //每一条标签
        private set

    private val tagAdapterOne by lazy { TagAdapter() }

    private val tagAdapterTwo by lazy { TagAdapter() }

    val mBind by lazy { LayoutTwoLinesTagViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Reused buffers that are cleared on each layout; the adapters always receive copies of them.
     */
    private val rowOneItems = ArrayList<TagEntity>()

    private val rowTwoItems = ArrayList<TagEntity>()

    /**
     * Tags in each row come out ordered by ascending width, not in the order of nodes.
     */
    fun setItems(nodes: ArrayList<T>, transform: (T) -> String) {
        this.transform = transform
        data = nodes
        if (nodes.isEmpty()) {
            this.tagAdapterOne.setNewInstance(ArrayList())
            this.tagAdapterTwo.setNewInstance(ArrayList())
            // With no tags, both rows are emptied and the first row loses its bottom gap.
            val params = mBind.intellectCustomTagViewRv1.layoutParams as MarginLayoutParams
            params.bottomMargin = 0
            mBind.intellectCustomTagViewRv1.layoutParams = params
            return
        }
        // 可用宽度 = 屏幕宽度 - margin
        val margin = marginStart + marginEnd
        val containerWidth = ScreenUtils.getScreenWidth(context) - margin
        val tempTextView = TextView(context).also { it.textSize = 14f }
        val entities =
            ArrayList(nodes.map { TagEntity(transform.invoke(it)) })
                .onEachIndexed { index, entity ->
                    // 标签宽度 = 文字宽度 + 38dp + 间隔（最后一个没有间隔）
                    val margin = if (index == nodes.lastIndex) 0 else DensityUtils.dp2px(itemSpacing)
                    entity.width = measureTextWidth(tempTextView, entity.text) + DensityUtils.dp2px(38) + margin
                }
        val tagsTotalWidth = entities.map { it.width }.sum()
        // 升序排列
        if (entities.size > 1) {
            // Ascending order lets the greedy fills below take the narrowest tags first.
            entities.sortWith { o1, o2 -> compareValues(o1.width, o2.width) }
        }
        // 父布局减去子view左右的间隔得到实际的宽度，分两行，换算得到每行标签应该分到的宽度
        val rowOneWidth = tagsTotalWidth / 2
        // 标签所占最大宽度超过控件宽度
        if (rowOneWidth > containerWidth) {
            // 清空行数据
            rowOneItems.clear()
            rowTwoItems.clear()
            // 行宽度
            var rowWidth = 0f
            // The half-width target is wider than the screen: a tag joins row one only while the
            // sum stays strictly under half, e.g. half 1500 with sum 1450 sends a 60 tag to row
            // two.
            entities.forEach {
                rowWidth = if (rowWidth < rowOneWidth - it.width) {
                    rowOneItems.add(it)
                    rowWidth + it.width
                } else {
                    // 放到第二行
                    rowTwoItems.add(it)
                    rowWidth
                }
            }
            this.tagAdapterOne.setNewInstance(ArrayList(rowOneItems))
            this.tagAdapterTwo.setNewInstance(ArrayList(rowTwoItems))
            val params = mBind.intellectCustomTagViewRv1.layoutParams as MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(itemSpacing)
            mBind.intellectCustomTagViewRv1.layoutParams = params

            mBind.intellectCustomTagViewRv2.setVisible()
        } else if (rowOneWidth < containerWidth && tagsTotalWidth > containerWidth) {
            // 清空行数据
            rowOneItems.clear()
            rowTwoItems.clear()
            // 行宽度
            var rowWidth = 0f
            // 空闲宽度限制，当前行宽度不大于此限制时直接加入第一行
            val freeWidth = tagsTotalWidth / 4
            // Example with container 1000 and widths 100,200,300,400,500 (total 1500, free 375):
            // 100, 200 and 300 fill to 600, then 400 reaches exactly 1000 and still fits, while
            // 500 goes to row two.
            entities.forEach {

                // Until the row passes a quarter of the total, tags are added without checking the
                // container width.
                rowWidth = if (rowWidth <= freeWidth) {
                    rowOneItems.add(it)
                    rowWidth + it.width
                } else {
                    // 加入后不超过控件宽度仍放在第一行，否则放到第二行
                    if (it.width + rowWidth <= containerWidth) {
                        rowOneItems.add(it)
                        rowWidth + it.width
                    } else {
                        rowTwoItems.add(it)
                        rowWidth
                    }
                }

            }
            this.tagAdapterOne.setNewInstance(ArrayList(rowOneItems))
            this.tagAdapterTwo.setNewInstance(ArrayList(rowTwoItems))
            val params = mBind.intellectCustomTagViewRv1.layoutParams as MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(itemSpacing)
            mBind.intellectCustomTagViewRv1.layoutParams = params

            mBind.intellectCustomTagViewRv2.setVisible()
        } else {
            // Reached when all tags fit on one line or half the total equals the container width
            // exactly, so everything goes into row one.
            rowOneItems.clear()
            rowOneItems.addAll(entities)
            this.tagAdapterOne.setNewInstance(ArrayList(rowOneItems))
            this.tagAdapterTwo.setNewInstance(ArrayList())
            val params = mBind.intellectCustomTagViewRv1.layoutParams as MarginLayoutParams
            params.bottomMargin = 0
            mBind.intellectCustomTagViewRv1.layoutParams = params

            mBind.intellectCustomTagViewRv2.setGone()
        }
    }

    /**
     * Replaced by the function passed to setItems; the click handler also uses it to match tags
     * back to items.
     */
    var transform: (T) -> String = { it.toString() }

    /**
     * Called with the item whose close view was tapped; returning false keeps the tag.
     */
    var delAction: (T) -> Boolean = { true }

    private fun measureTextWidth(textView: TextView, text: String): Float {
        return textView.paint.measureText(text)
    }

    /**
     * A dp value, converted to pixels wherever it feeds tag widths or the row gap.
     */
    private val itemSpacing = 8

    inner class TagAdapter :
        BaseQuickAdapter<TagEntity, BaseViewHolder>(R.layout.layout_item_tag) {

        init {
            // 点击陈宫内部view是触发的点击事件，需要悬着给view
            addChildClickViewIds(R.id.intellect_item_exam_class_close)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.intellect_item_exam_class_close) {
                    // Matches by displayed text, so with duplicate texts the first such item in
                    // data is the one removed.
                    this@TwoLinesTagView.data.firstOrNull { transform.invoke(it) == this@TagAdapter.data[position].text }?.let {
                        if (delAction.invoke(it)) {
                            this@TwoLinesTagView.data.remove(it)
                            // Runs the full layout again, so the remaining tags can move between
                            // rows.
                            setItems(this@TwoLinesTagView.data, transform)
                        }
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: TagEntity) {
            holder.setText(R.id.intellect_item_exam_class_type, item.text)
        }
    }

    data class TagEntity(val text: String, var width: Float = 0f)

    /**
     * Both rows are horizontal linear lists with dividers and no nested scrolling; the first row's
     * bottom margin, set in setItems, spaces the two rows.
     */
    init {
        mBind.intellectCustomTagViewRv1.linear().run {
            divider {
                setDivider(itemSpacing, true)
                setOrientation(LayoutType.HORIZONTAL)
                setIncludeVisible(false)
            }
            isNestedScrollingEnabled = false
            adapter = tagAdapterOne
        }
        mBind.intellectCustomTagViewRv2.linear().run {
            divider {
                setDivider(8, true)
                setOrientation(LayoutType.HORIZONTAL)
                setIncludeVisible(false)
            }
            isNestedScrollingEnabled = false
            adapter = tagAdapterTwo
        }
    }
}
