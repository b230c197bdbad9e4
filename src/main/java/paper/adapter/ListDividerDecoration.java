/*
 * Draws a horizontal divider under list items, using the theme's listDivider drawable or one set
 * later. getItemOffsets reserves the drawable's intrinsic height below every item, and onDraw
 * paints the divider inside that space for each visible child except the last. With no drawable,
 * no space is reserved and nothing is drawn.
 */
package paper.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * Reused for every child in drawVertical rather than allocated on each draw.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;

    public ListDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // This is null when the theme has no listDivider, and the other methods then reserve and
        // draw nothing.
        divider = a.getDrawable(0);
        a.recycle();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding, dividers span the padded width and are clipped to the padded area;
        // otherwise they run the full width of the list.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        // Stops before the last child, so the last visible item gets its offset but no line.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY keeps the divider attached to items that are moving. For
            // example, bounds bottom 200, translation 0 and height 2 give a divider from 198 to
            // 200, inside the item's reserved offset.
            final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        // Restores the canvas saved above, which removes the padding clip.
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        drawVertical(c, parent);

    }

    /**
     * Passing null makes getItemOffsets reserve no space and makes onDraw return early.
     */
    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }
}
