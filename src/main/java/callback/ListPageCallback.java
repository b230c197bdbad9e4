package callback;

/**
 * Paging hooks of a list screen that loads page by page (the pairs problem-paper list): which page
 * comes next, and how the list adapter shows a page's result.
 */
public interface ListPageCallback {

    /** Asks for the next page. */
    void loadMore();

    /** Reloads from the first page. */
    void refresh();

    /** The load-more footer takes this state. */
    void notifyItemChanged(int pos);

    void finishLoadMore();

    void finishRefresh();

    /** The refresh header takes this state. */
    void notifyItemInserted(int pos);

    /** The page the next load asks for (one-based). */
    int getPageNum();

    /** Moves on to the following page after one came in. */
    void nextPage();
}
