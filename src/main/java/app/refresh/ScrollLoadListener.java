/*
 * Asks for the next page when a RecyclerView stops scrolling near its end. onScrolled records the
 * last visible adapter position for linear, grid or staggered layouts. onScrollStateChanged
 * compares that position with the item count when scrolling goes idle, so the value it uses comes
 * from the latest scroll event.
 */
package app.refresh;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollLoadListener extends RecyclerView.OnScrollListener {

    private ScrollLoadListener.OnLoadMoreListener loadMoreListener;

    private int[] staggeredPositions;
    private ScrollLoadListener.LayoutType layoutType = null;
    /**
     * How many trailing items may remain unseen: with 20 items and threshold 1, loading starts
     * once position 19, the last, is visible; with threshold 3 it starts at position 17.
     */
    private int preloadThreshold = 1;
    private int lastVisiblePosition;


    public ScrollLoadListener(ScrollLoadListener.OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Returns the largest entry of a span-position array, so {7, 9} gives 9; the array must hold
     * at least one element.
     */
    private int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int i : positions) {
            if (i > maxPosition) {
                maxPosition = i;
            }
        }
        return maxPosition;
    }


    public ScrollLoadListener setPreloadThreshold(int preloadThreshold) {
        this.preloadThreshold = preloadThreshold;
        return this;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This fires on every idle stop while the end is in view, so the listener may be asked
            // to load more than once for the same page.
            if (lastVisiblePosition >= totalItemCount - preloadThreshold) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The kind of layout manager is worked out on the first scroll and then reused, so it must
        // not change to another kind later.
        if (layoutType == null) {
            // GridLayoutManager is tested before LinearLayoutManager because it is a subclass and
            // would otherwise be classed as linear.
            if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutType) {
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Sized once from the span count, then refilled on each scroll.
                if (staggeredPositions == null) {
                    staggeredPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(staggeredPositions);
                lastVisiblePosition = findMaxPosition(staggeredPositions);
                break;
        }


    }


    private enum LayoutType {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }


    public interface OnLoadMoreListener {
        public void onLoadMore();
    }
}
