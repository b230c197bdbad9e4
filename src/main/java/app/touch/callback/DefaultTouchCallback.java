/*
 * Configures ItemTouchHelper for dragging and swiping RecyclerView items, with switches for
 * long-press drag and swipe and optional listeners. Movement flags come from a
 * MovementFlagsProvider when one is set, and otherwise from the layout manager's type and
 * orientation. Moves and completed swipes go to the DragListener. The ActionStateListener hears
 * each non-idle state from onSelectedChanged and the idle state from clearView.
 */
package app.touch.callback;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class DefaultTouchCallback extends ItemTouchHelper.Callback {

    /**
     * When set, its flags replace the layout-based choice in getMovementFlags.
     */
    private MovementFlagsProvider flagsProvider;
    private DragListener dragListener;
    private ActionStateListener actionStateListener;
    /**
     * Both switches start false, so neither long-press drag nor swipe works until it is enabled.
     */
    private boolean longPressDragEnabled;
    private boolean itemViewSwipeEnabled;

    public DefaultTouchCallback() {
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    public void setFlagsProvider(MovementFlagsProvider provider) {
        flagsProvider = provider;
    }

    public void setActionStateListener(ActionStateListener listener) {
        actionStateListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A provider's drag and swipe flags are used as given, for every holder.
        if (flagsProvider != null) {
            int dragFlags = flagsProvider.getDragFlags(recyclerView, viewHolder);
            int swipeFlags = flagsProvider.getSwipeFlags(recyclerView, viewHolder);
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
        int dragFlags;
        int swipeFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Tested before LinearLayoutManager because GridLayoutManager extends it. Grids drag in
        // all four directions and swipe across their scroll axis.
        if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
            if (llManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
            // A vertical list drags up and down and swipes sideways; a horizontal list does the
            // reverse.
            if (llManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager, or none, gets no flags, so its items can be neither dragged
        // nor swiped.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Without a listener onMove answers false, and the dragged item is not moved.
        if (dragListener != null) {
            return dragListener.onMove(source, target);
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A completed swipe is reported through onDragCleared; this callback does not remove the
        // item itself.
        if (dragListener != null) {
            dragListener.onDragCleared(viewHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fades a swiped item by how far it has moved across itself. Example: in a vertical list,
        // dX = 270 on a 1080-wide item gives alpha 1 - 270/1080 = 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float alpha = 1.0f;
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                // Horizontal lists swipe vertically, so dY over the item's height drives the fade.
                // Grid managers take this path as well.
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    alpha = 1.0f - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // The super call still applies the translation, so the item moves as well as fades.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle state is skipped here, and clearView reports it instead, after super has reset
        // the item's view.
        if (actionStateListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            actionStateListener.onActionStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (actionStateListener != null) {
            actionStateListener.onActionStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }
}
