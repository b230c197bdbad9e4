/*
 * Supplies per-item drag and swipe direction flags, which replace DefaultTouchCallback's
 * layout-based defaults.
 */
package app.touch.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface MovementFlagsProvider {

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
