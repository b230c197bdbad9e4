package contract;

import base.BaseView2;

/**
 * A paged list that app.net.callback.LiveListCallback fills: the load mode is 1 for the first page,
 * each page arrives as JSON (the list, and the nearest live course), and the result of each load
 * goes back to the list's footer.
 */
public interface ListSource<T> extends BaseView2<T> {

    /** 1 while the first page is loaded (a refresh); another value for a further page. */
    int getLoadMode();

    /** The first page arrived: what the list holds so far goes. */
    void finishRefresh();

    /** The last page came back empty: nothing more to load. */
    void finishLoadMore();

    void showLiveList(String list, String nearLive);

    /** A page was shown: the next load asks for the page after it. */
    void notifyDataChanged();

    /** A page other than the first loaded well. */
    void finishLoad(int state);

    void onLoadFailed(int state);
}
