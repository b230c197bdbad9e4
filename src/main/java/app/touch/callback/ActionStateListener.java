/*
 * Callback for changes in a RecyclerView item's drag or swipe state.
 */
package app.touch.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface ActionStateListener {

    /**
     * @param actionState 为0时表示拖拽或滑动已结束
     */
    void onActionStateChanged(RecyclerView.ViewHolder source, int actionState);
}
