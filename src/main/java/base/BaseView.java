package base;

import java.util.List;

/**
 * A BaseView2 for paged lists: besides the page's items it hears how the paging went. Each method
 * has an empty default, so a view takes only the ones it needs.
 */
public interface BaseView<T> extends BaseView2<List<T>> {

    /** 1: a load replaces the list (refresh); otherwise pages are added. */
    default int getPageMode() {
        return 1;
    }

    default int getPageIndex() {
        return 0;
    }

    /** 0: nothing to show; 1: the first page failed. */
    default void setViewState(int state) {
    }

    default void onStateChanged(int state) {
    }

    default void onRefreshStart() {
    }

    default void onRefreshFinish() {
    }

    default void onDataLoaded() {
    }

    default void onPageLoaded(int page) {
    }

    default void onPageError(int page) {
    }

    default void onLoadError(int error) {
    }

    default void onLoadComplete() {
    }

    default void onLoadMoreEmpty() {
    }

    default void onNoMoreData() {
    }

    default void onResultCount(int results) {
    }
}
