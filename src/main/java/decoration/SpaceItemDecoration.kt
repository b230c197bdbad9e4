/*
 * Gives every list item a top and bottom gap and, when a colour is set, paints those gaps.
 * getItemOffsets reserves the space, and onDraw works out the same top gap for each visible child
 * so the painted bands line up with it. Both methods apply the same rule to the first item.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves marginTop px above and marginBottom px below every item. With isFirstItemDecoration
 * false the first item gets no top gap. A colour, when given, fills the gaps.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val marginTop: Int,
    private val marginBottom: Int,
    private val isFirstItemDecoration: Boolean = true,
    private val color: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * The paint's colour is set only when a colour is given; with none, onDraw returns at once and
     * the paint is never used.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color?.let { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With marginTop 8 and isFirstItemDecoration false, position 0 gets a top of 0 and
        // position 1 gets 8. A view with no adapter position (-1) gets marginTop.
        outRect.top = if (position == 0 && !isFirstItemDecoration) 0 else marginTop
        outRect.bottom = marginBottom
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == null) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val top = if (position == 0 && !isFirstItemDecoration) 0 else marginTop
            // A band is drawn only for a gap wider than 0. The top band fills the space just above
            // child.top and the bottom band the space just below child.bottom, across the child's
            // width.
            if (top > 0) {
                c.drawRect(child.left.toFloat(), (child.top - top).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
            if (marginBottom > 0) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + marginBottom).toFloat(), paint)
            }
        }
    }
}
