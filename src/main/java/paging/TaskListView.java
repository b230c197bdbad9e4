package paging;

import java.util.List;

import base.BaseView2;

/**
 * A paged list of marking tasks that callback.BaseTopicActivity fills. Each load has a mode:
 * 0 for the first (or retry) load, 1 for a pull-to-refresh and 2 for load-more.
 */
public interface TaskListView<T> extends BaseView2<List<T>> {

    /** A refresh (mode 1) or load-more failed; the mode is passed on to the list footer. */
    void onRefreshResult(int mode);

    /** A refresh (mode 1) or a further page loaded well; the mode is passed on to the list footer. */
    void onLoadResult(int mode);

    /** A further page failed to load. */
    void onLoadError();

    /** A further page came back empty: nothing more to load. */
    void onLoadComplete();

    /** The page being asked for. */
    int getPageIndex();

    /** A page arrived: the next load asks for the page after it. */
    void incrementPage();
}
