package listener;

/**
 * 列表的刷新、加载更多与底部点击回调；每个方法默认无操作，实现方只覆盖用到的
 */
public interface ClickBindable {
    /**
     * Pull-to-refresh; by default goes to onRefreshRequested.
     */
    default void onRefresh() {
        onRefreshRequested();
    }

    default void onRefreshRequested() {
    }

    /**
     * The list reached its end with more to load; by default goes to onLoadMoreRequested.
     */
    default void onLoadMore() {
        onLoadMoreRequested();
    }

    default void onLoadMoreRequested() {
    }

    /**
     * The load-more footer was tapped after a failed load; by default loads again.
     */
    default void onRetryClick() {
        onLoadMore();
    }

    /**
     * The footer was tapped when nothing more is left.
     */
    default void onEndClick() {
    }

    /**
     * Called once when the list learns that nothing more is left to load.
     */
    default void onLoadMoreEnd() {
    }
}
