/*
 * The one-pixel gap made in getItemOffsets and the rectangle painted in onDraw must stay the same
 * height, or the line overlaps a row or leaves a blank strip. onDraw paints beneath the rows, so
 * the line only shows inside that gap.
 */
package table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

/**
 * Grid line under every row of a wide table, 1px, starting insetLeft pixels from the left edge.
 */
public class TableItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int insetLeft;

    public TableItemDecoration(Context context, int insetLeft) {
        this.insetLeft = insetLeft;
        paint.setColor(ContextCompat.getColor(context, R.color.grade_color_keyboard_divider));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A bottom offset of 1 pushes the next row down one pixel, leaving the space the line is
        // drawn in.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            // The line runs from child.getBottom() to one pixel lower, exactly the reserved gap.
            // With left padding 16 and insetLeft 48 it starts at x=64 and ends at the inner right
            // padding edge. Only attached children get a line.
            c.drawRect(parent.getPaddingLeft() + insetLeft, top, right, top + 1, paint);
        }
    }
}
