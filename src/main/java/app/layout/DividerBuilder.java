/*
 * Reserves gaps around RecyclerView items in getItemOffsets and, for lists, paints those same gaps
 * in onDraw with one shared Paint. Every setter only stores a field that is read on the next
 * layout and draw, so changes show once the list is laid out again. Many setters are aliases that
 * route to setColor, setDivider or setOrientation, or write the same visibility flag.
 */
package app.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线: a RecyclerView decoration set up by its setters. A VERTICAL list gets a line under each
 * item, a HORIZONTAL one a line after each item, a GRID the same gap between cells in both
 * directions. The line before the first item (start), after the last (end) and, in a grid, on the
 * outer edges (include) are off unless turned on. Default: 1 px, light grey, VERTICAL.
 */
public class DividerBuilder extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in px, used both as the offset reserved and as the width of the painted rectangle.
     */
    private int size = 1;
    private LayoutType orientation = LayoutType.VERTICAL;
    private boolean startVisible;
    private boolean endVisible;
    private boolean includeVisible;
    /**
     * Only affects onDraw; offsets are still reserved when false.
     */
    private boolean drawLine = true;
    /**
     * In px; for VERTICAL they shorten the line left and right, for HORIZONTAL top and bottom.
     */
    private int marginStart;
    private int marginEnd;

    public DividerBuilder(Context context) {
        this.context = context;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    // ---- colour ----

    /**
     * A colour; a colour resource id (0x7f...) is looked up instead.
     */
    public void setColor(int color) {
        // App resource ids have 0x7f as their top byte, so such a value is tried as a resource
        // first; a colour whose alpha is 0x7f matches too, and when the lookup throws the value is
        // kept as the colour itself.
        if ((color >>> 24) == 0x7f) {
            try {
                color = ContextCompat.getColor(context, color);
            } catch (Exception ignored) {
                // Not a resource: a colour with alpha 0x7f.
            }
        }
        paint.setColor(color);
    }

    public void color(int color) {
        setColor(color);
    }

    public void setDividerColor(int color) {
        setColor(color);
    }

    public void setColorRes(int colorRes) {
        // Unlike setColor there is no fallback: an id that is not a colour resource throws.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    // ---- size ----

    /**
     * The line's thickness in px, or in dp when {@code dp} is true.
     */
    public void setDivider(int size, boolean dp) {
        // Rounded rather than truncated, so 2 dp at density 3 gives 6 px and 1 dp at density 0.75
        // gives 1 px instead of 0.
        this.size = dp ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                context.getResources().getDisplayMetrics())) : size;
    }

    public void setDivider(int size) {
        setDivider(size, false);
    }

    public void setDividerSize(int size, boolean dp) {
        setDivider(size, dp);
    }

    public void setDividerSize(int size) {
        setDivider(size, false);
    }

    public void setDividerWidth(int size) {
        setDivider(size, false);
    }

    public void setWidth(int size, boolean dp) {
        setDivider(size, dp);
    }

    public void setHeight(int size, boolean dp) {
        setDivider(size, dp);
    }

    public void thickness(int size, boolean dp) {
        setDivider(size, dp);
    }

    /**
     * Insets each drawn line from the start and end of its row, in px or in dp when {@code dp} is true.
     */
    public void margin(int start, int end, boolean dp) {
        // Converts by density alone; 8 dp at density 2.75 gives 22 px on each side.
        float scale = dp ? context.getResources().getDisplayMetrics().density : 1f;
        marginStart = Math.round(start * scale);
        marginEnd = Math.round(end * scale);
    }

    public int getSize() {
        return size;
    }

    // ---- layout ----

    public void setOrientation(LayoutType orientation) {
        this.orientation = orientation;
    }

    public void orientation(LayoutType orientation) {
        setOrientation(orientation);
    }

    public void setLayoutType(LayoutType orientation) {
        setOrientation(orientation);
    }

    public void setType(LayoutType orientation) {
        setOrientation(orientation);
    }

    public LayoutType getOrientation() {
        return orientation;
    }

    // ---- which lines ----

    public void setStartVisible(boolean visible) {
        startVisible = visible;
    }

    public void setFirstSideLine(boolean visible) {
        startVisible = visible;
    }

    public void setEndVisible(boolean visible) {
        endVisible = visible;
    }

    public void setLastSideLine(boolean visible) {
        endVisible = visible;
    }

    public void setLastDivider(boolean visible) {
        endVisible = visible;
    }

    public boolean getShowLastDivider() {
        return endVisible;
    }

    public void setShowLastDivider(boolean visible) {
        endVisible = visible;
    }

    /**
     * A grid's outer edges get the gap too.
     */
    public void setIncludeVisible(boolean visible) {
        includeVisible = visible;
    }

    public void setHasSide(boolean visible) {
        includeVisible = visible;
    }

    public void setHorizontal(boolean visible) {
        includeVisible = visible;
    }

    /**
     * false leaves the gaps empty (no line drawn).
     */
    public void setDivide(boolean drawLine) {
        this.drawLine = drawLine;
    }

    // ---- decoration ----

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Views being removed have no adapter position; they keep a zero offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The state's count is the one this layout pass uses, so "last" means last in that pass.
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        switch (orientation) {
            case HORIZONTAL:
                // Left gap only before the first item and only with startVisible; right gap after
                // every item except the last, unless endVisible.
                outRect.set(first && startVisible ? size : 0, 0, !last || endVisible ? size : 0, 0);
                break;
            case GRID:
                // Other layout managers count as one column.
                int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                // Column and first row assume each item fills one span.
                int column = position % spanCount;
                boolean firstRow = position < spanCount;
                if (includeVisible) {
                    // With 3 spans and size 30, left is 30, 20, 10 and right 10, 20, 30 across the
                    // columns, so each pair of neighbours adds up to 30 and the outer edges also
                    // get 30.
                    outRect.left = size - column * size / spanCount;
                    outRect.right = (column + 1) * size / spanCount;
                    outRect.top = firstRow ? size : 0;
                    outRect.bottom = size;
                } else {
                    // Without outer edges, 3 spans and size 30 give left 0, 10, 20 and right 20,
                    // 10, 0, so inner gaps stay 30 while the sides are 0; the gap between rows
                    // comes from top on every row but the first.
                    outRect.left = column * size / spanCount;
                    outRect.right = size - (column + 1) * size / spanCount;
                    outRect.top = firstRow ? 0 : size;
                }
                break;
            case VERTICAL:
            default:
                outRect.set(0, first && startVisible ? size : 0, 0, !last || endVisible ? size : 0);
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Grids only get spacing; a size of 0 or less has nothing to paint.
        if (!drawLine || size <= 0 || orientation == LayoutType.GRID) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean last = position == count - 1;
            if (orientation == LayoutType.HORIZONTAL) {
                if (position == 0 && startVisible) {
                    // Painted into the offset getItemOffsets left before the first item, between
                    // its top and bottom less the margins.
                    canvas.drawRect(child.getLeft() - size, child.getTop() + marginStart, child.getLeft(), child.getBottom() - marginEnd, paint);
                }
                if (!last || endVisible) {
                    canvas.drawRect(child.getRight(), child.getTop() + marginStart, child.getRight() + size, child.getBottom() - marginEnd, paint);
                }
            } else {
                if (position == 0 && startVisible) {
                    canvas.drawRect(child.getLeft() + marginStart, child.getTop() - size, child.getRight() - marginEnd, child.getTop(), paint);
                }
                // Same rule as the bottom offset, so each line fills exactly the gap reserved
                // under its item.
                if (!last || endVisible) {
                    canvas.drawRect(child.getLeft() + marginStart, child.getBottom(), child.getRight() - marginEnd, child.getBottom() + size, paint);
                }
            }
        }
    }
}
