/*
 * Renders a favorites-manager list in which each row's view type picks both its layout and how it
 * is bound. Types 5 and 6 fill text from the row's objectBean, while types 7 and 8 treat
 * objectBean as a list of favorite entries and build a nested RecyclerView for it. Selection
 * clicks in the nested lists are reported to the FavoriteActionListener passed to the constructor,
 * together with the outer row position.
 */
package intellect.home.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnevel.library.paper.R
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteItemTitleEntity
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteMultiItemEntity
import adapter.RecyclerAdapterBuilder
import holder.ViewHolder
import app.observer.BaseItemAdapter

class IntellectFavoriteAdapter(private val listener: FavoriteActionListener) :
    BaseItemAdapter<IntellectFavoriteMultiItemEntity>() {

    /**
     * Types 7 and 8 share one layout because both only need the nested RecyclerView, and any
     * unknown type falls back to the line layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        if (viewType == 5) {
            return R.layout.intellect_item_favorite_manager_title
        }
        if (viewType == 6) {
            return R.layout.intellect_item_favorite_manager_tips
        }
        return if (viewType == 7 || viewType == 8) {
            R.layout.intellect_item_favorite_manager_school
        } else {
            R.layout.intellect_item_home_line
        }
    }

    override fun convert(
        holder: ViewHolder,
        entity: IntellectFavoriteMultiItemEntity,
        viewType: Int,
        position: Int
    ) {
        val pos = position
        // View types other than 5 to 8 are left unbound, so their layout shows whatever it holds
        // by default.
        when (viewType) {
            5 -> bindTitleItem(holder, entity)
            6 -> bindTipsItem(holder, entity)
            7 -> bindGridItems(holder, entity, pos)
            8 -> bindFlexItems(holder, entity, pos)
        }
    }

    private fun bindTitleItem(holder: ViewHolder, entity: IntellectFavoriteMultiItemEntity) {
        // The cast throws if a type-5 row's objectBean is not an IntellectFavoriteItemTitleEntity,
        // so row type and payload must be kept in step.
        val itemTitle = entity.objectBean as IntellectFavoriteItemTitleEntity
        holder.setText(R.id.intellect_item_favorite_manager_title, itemTitle.leftStr)
        holder.setText(R.id.intellect_item_favorite_manager_tips, itemTitle.rightStr)
    }

    private fun bindTipsItem(holder: ViewHolder, entity: IntellectFavoriteMultiItemEntity) {
        val tips = holder.getTextView(R.id.intellect_item_favorite_manager_tips)
        // A type-6 row must carry a String as objectBean, or this cast fails at bind time.
        tips.text = entity.objectBean as String
    }

    private fun bindGridItems(
        holder: ViewHolder?,
        entity: IntellectFavoriteMultiItemEntity,
        index: Int
    ) {
        // This list is the same one the click handler below rewrites, so selection changes land
        // directly in the row's data.
        val list = entity.objectBean as MutableList<IntellectFavoriteItemEntity>
        val recyclerView =
            holder!!.getView(R.id.intellect_item_favorite_recycler_view) as RecyclerView
        // A new nested adapter is built on every bind, so nothing carries over from an earlier use
        // of the recycled holder.
        val builder = RecyclerAdapterBuilder<IntellectFavoriteItemEntity>()
            .recyclerView(recyclerView)
            .layout(R.layout.intellect_item_favorite_local_content)
            .bindItem { holder, position, entity ->
                val title = holder.getTextView(R.id.intellect_item_favorite_local_value)
                title.isSelected = entity.isSelect
                title.text = entity.content
                entity.content
                holder.itemView.setOnClickListener { v: View ->
                    if (entity.ItemType == 0) {
                        // For ItemType 0 only the view's selected state flips, which lets several
                        // entries be selected at once, and entity.isSelect is left as it was.
                        v.isSelected = !v.isSelected
                    } else {
                        // single choice: only the clicked item toggles, all others are cleared
                        for (i in list.indices) {
                            // If position 1 is already selected and is clicked again, the
                            // expression gives false for every entry, so that click clears the
                            // selection.
                            list[i].isSelect = !list[i].isSelect && (i == position)
                        }
                    }
                    // The index passed here is the outer row position, not the clicked entry's
                    // position in the nested list.
                    listener.onGridItemSelected(
                        entity.ItemType,
                        entity,
                        index
                    )
                }
            }
        builder.items.clear()
        builder.setItems(list)
        // The grid always uses three columns.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(holder!!.context, 3)
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = builder
    }

    private fun bindFlexItems(
        holder: ViewHolder?,
        entity: IntellectFavoriteMultiItemEntity,
        index: Int
    ) {
        val recyclerView =
            holder!!.getView(R.id.intellect_item_favorite_recycler_view) as RecyclerView
        // Same pattern as the grid rows, but with a different entry layout and no single-choice
        // branch.
        val builder = RecyclerAdapterBuilder<IntellectFavoriteItemEntity>()
            .recyclerView(recyclerView)
            .layout(R.layout.intellect_item_favorite_content)
            .bindItem { holder, position, entity ->
                val title = holder!!.getTextView(R.id.intellect_item_favorite_value)
                title.isSelected = entity.isSelect
                title.text = entity.content
                holder.itemView.setOnClickListener { v: View ->
                    v.isSelected = !v.isSelected
                    listener.onFlexItemSelected(
                        entity.ItemType,
                        entity,
                        index
                    )
                }
            }
        builder.items.clear()
        builder.setItems(entity.objectBean as MutableList<IntellectFavoriteItemEntity>)
        // A row-direction flexbox that wraps lets entries of different widths flow onto as many
        // lines as they need.
        val manager: RecyclerView.LayoutManager = FlexboxLayoutManager(holder.context).apply {
            setFlexDirection(FlexDirection.ROW)
            setFlexWrap(FlexWrap.WRAP)
        }

        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = builder
    }

    /**
     * Both callbacks receive the entry's ItemType, the entry itself, and the position of the outer
     * row that holds it.
     */
    interface FavoriteActionListener {
        fun onGridItemSelected(itemType: Int, entity: IntellectFavoriteItemEntity, position: Int)
        fun onFlexItemSelected(itemType: Int, entity: IntellectFavoriteItemEntity, position: Int)
    }
}
