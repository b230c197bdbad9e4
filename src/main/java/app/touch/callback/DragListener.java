/*
 * Receives item moves during a drag, and completed swipes, from DefaultTouchCallback.
 */
package app.touch.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface DragListener {

    boolean onMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onDragCleared(RecyclerView.ViewHolder source);
}
