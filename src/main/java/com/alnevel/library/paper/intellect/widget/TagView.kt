/*
 * Custom LinearLayout that shows KpsBean and MethodsBean nodes as removable tags in up to two
 * horizontal RecyclerView rows. Setting data measures each node's label width plus fixed padding,
 * sorts the nodes by width in ascending order, and splits them between the two row adapters by
 * comparing the total width with the screen width. A tag's close icon passes the node to
 * selectAction, removes it from data and reassigns data, so the setter rebuilds both rows; clear
 * does the same for every node.
 */
package com.alnevel.library.paper.intellect.widget

import adapter.RecyclerAdapterBuilder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.paper.R
import app.tree.TreeNode
import app.screen.ScreenUtils

class TagView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
        LinearLayout(context, attr) {

    /**
     * Every assignment, including self-assignment after an in-place edit, rebuilds both rows. The
     * list is kept by reference and sorted in place, so the caller's list is reordered too.
     */
    var data  = ArrayList<TreeNode>()
        set(value) {
            field = value
            // An empty list empties both adapters and skips measuring.
            if (field.isEmpty()) {

                firstAdapter.clear()
                secondAdapter.clear()
                return
            }
            // A detached 14sp TextView serves only as a paint for measuring. Each node's width is
            // its text width plus 51dp in pixels, and nodes of any other type keep their existing
            // width but still count toward totalX.
            val totalWidth = ScreenUtils.screenWidth(context)
            val textView = TextView(context)
            val dp2px = ScreenUtils.dp2px(context, 51f)
            var totalX  = 0f
            textView.textSize = 14f
            field.forEach {
                    if (it.value is TextBookModuleTreeEntity.SectionsBean.KpsBean) {

                            it.width = measureTextWidth(
                                textView,
                                    (it.value as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpName
                            ) + dp2px
                    } else  if (it.value is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {

                            it.width = measureTextWidth(
                                textView,
                                    (it.value as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodName
                            ) + dp2px
                    }
                    totalX += it.width
            }

            if (field.size > 1) {
                //宽度升序排列
                field.sortWith(WidthComparator<TreeNode>())
            }
            var firstRowWidth = 0f
            // Used when the total is more than twice the screen width. A node joins row one while
            // the row is narrower than half the total minus that node's width. Example: widths
            // 300, 700, 1000, 1000 give a total of 3000 and a half of 1500; 300 goes in (0 <
            // 1200), 700 goes in (300 < 800), and both 1000s go to row two (1000 < 500 fails).
            if (totalX / 2 > totalWidth) {
                firstRowNodes.clear()
                secondRowNodes.clear()
                field.forEach {
                    if (firstRowWidth < totalX / 2 - it.width) {
                        firstRowNodes.add(it)
                        firstRowWidth += it.width
                    } else {
                        secondRowNodes.add(it)
                    }
                }
                firstAdapter.clear()
                firstAdapter.addAll(firstRowNodes)
                secondAdapter.clear()
                secondAdapter.addAll(secondRowNodes)
            } else if (totalX / 2 < totalWidth && totalX > totalWidth) {
                firstRowNodes.clear()
                secondRowNodes.clear()
                val halfFloat = totalX / 4
                field.forEach {
                    if (firstRowWidth <= halfFloat) {
                        firstRowNodes.add(it)
                        firstRowWidth += it.width
                    } else {
                        if (firstRowWidth + it.width <= totalWidth) {
                            firstRowWidth += it.width
                            firstRowNodes.add(it)
                        } else {
                            secondRowNodes.add(it)
                        }
                    }
                }
                firstAdapter.clear()
                firstAdapter.addAll(firstRowNodes)
                secondAdapter.clear()
                secondAdapter.addAll(secondRowNodes)
            } else {
                firstRowNodes.clear()
                firstRowNodes.addAll(field)
                firstAdapter.clear()
                firstAdapter.addAll(firstRowNodes)

                secondAdapter.clear()
            }

        }

    private val firstRecyclerView: RecyclerView
    private val secondRecyclerView: RecyclerView

    private val firstAdapter: RecyclerAdapterBuilder<TreeNode>
    private val secondAdapter: RecyclerAdapterBuilder<TreeNode>

    private val firstRowNodes: ArrayList<TreeNode> = ArrayList()
    private val secondRowNodes: ArrayList<TreeNode> = ArrayList()


    /**
     * Receives a node just before its close icon removes it from data; the default does nothing.
     */
    var selectAction: (TreeNode) -> Unit = {}


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.intellect_custom_tag_view, this, true)
        firstRecyclerView = view.findViewById(R.id.intellect_custom_tag_view_rv1)
        secondRecyclerView = view.findViewById(R.id.intellect_custom_tag_view_rv2)
        ///设置adapter
        firstAdapter = RecyclerAdapterBuilder<TreeNode>().setRecyclerView(firstRecyclerView)
            .setLayoutRes(R.layout.intellect_item_exam_range)
            .setBinder { holder, position, entity ->
                if (entity.value is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {
                    holder.setText(
                        R.id.intellect_item_exam_class_type,
                        (entity.value as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodName
                    )
                } else if (entity.value is TextBookModuleTreeEntity.SectionsBean.KpsBean) {
                    holder.setText(
                        R.id.intellect_item_exam_class_type,
                        (entity.value as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpName
                    )
                }
                val imageView = holder.getView<AppCompatImageView>(R.id.intellect_item_exam_class_close)
                // Self-assigning data after the removal re-runs the setter, so the remaining tags
                // are re-split across the rows.
                imageView.setOnClickListener {
                    selectAction.invoke(entity)
                    data.remove(entity)
                    data = data
                }
            }
        secondAdapter = RecyclerAdapterBuilder<TreeNode>().setRecyclerView(secondRecyclerView)
            .setLayoutRes(R.layout.intellect_item_exam_range)
            .setBinder { holder, position, entity ->
                if (entity.value is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {
                    holder.setText(
                        R.id.intellect_item_exam_class_type,
                        (entity.value as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodName
                    )
                } else if (entity.value is TextBookModuleTreeEntity.SectionsBean.KpsBean) {
                    holder.setText(
                        R.id.intellect_item_exam_class_type, (entity.value as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpName
                    )
                }
                val imageView = holder.getView<AppCompatImageView>(R.id.intellect_item_exam_class_close)
                imageView.setOnClickListener {
                    selectAction.invoke(entity)
                    data.remove(entity)
                    data = data
                }
            }


        // Both rows scroll horizontally, and nested scrolling is off so they do not take scroll
        // events from an enclosing scroller.
        firstRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        firstRecyclerView.adapter = firstAdapter
        firstRecyclerView.isNestedScrollingEnabled = false
        secondRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        secondRecyclerView.isNestedScrollingEnabled = false
        secondRecyclerView.adapter = secondAdapter
    }

    private fun measureTextWidth(view: TextView, text: String): Float {
        return view.paint.measureText(text)
    }

    /**
     * Clears in place, then self-assigns so the setter's empty branch clears both adapters.
     */
    fun clear() {
        data.clear()
        data = data
    }
}
