package base;

/**
 * A BaseView2 for pages that load in steps (by index): it also hears when a reload starts and how
 * the step ended (3: done, 4: failed). Each of these has an empty default.
 */
public interface CourseDetailListView<T> extends BaseView2<T> {

    default void onRefreshStart() {
    }

    default void finishRefresh() {
    }

    default void setPageState(int state) {
    }

    default void setLoadMoreState(int state) {
    }
}
