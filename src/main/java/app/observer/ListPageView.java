/*
 * View contract for paged loading: page success and failure, refresh start, end of data, loaded
 * notice, and the paging mode that callbacks read.
 */
package app.observer;

import base.BaseView2;

public interface ListPageView<T> extends BaseView2<T> {

    void onPageLoaded(int page);

    void onRefreshStart();

    void onLoadMoreEmpty();

    void onPageError(int page);

    int getPageMode();

    void onDataLoaded();

}
