/*
 * RecyclerView decoration that paints a single drawable as a line along the bottom edge and along
 * the right edge of every attached child. It reserves no space, so the lines overlap each child's
 * own area. Both passes measure each child through the layout manager's decorated bounds, written
 * into one shared Rect.
 */
package grade.render;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用 Drawable 在每个子项的底部和右侧绘制分割线
 */

public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The drawable's intrinsic height sets the bottom line's thickness and its intrinsic width
     * sets the right line's thickness.
     */
    private Drawable divider;
    private final Rect bounds = new Rect(); // Reused to prevent repeated allocations

    public DrawableItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets: lines are painted inside the child bounds instead of pushing neighbours
        // apart.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager the decorated bounds can't be measured, so nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left;
        final int right;
        // With clipToPadding the line spans only the padded width and drawing is clipped to the
        // padded area; otherwise it spans the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The line's bottom follows the child's decorated bottom plus its rounded translation,
            // so it moves with animating items: bottom 300 and translationY 2.4 give 302, and a
            // 2px-high drawable spans 300 to 302.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Same for the right edge: right 540 and translationX -10.6 (rounded to -11) give 529,
            // so a 1px-wide drawable spans 528 to 529.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
