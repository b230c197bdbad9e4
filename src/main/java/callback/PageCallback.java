package callback;

/**
 * Hooks of a paged list screen that the view model or presenter does not cover: the list learnt
 * there is nothing more to load, and a load ended with nothing to show.
 */
public interface PageCallback {

    /** Nothing more is left to load. */
    void onNoMoreData();

    /** A load ended without changing the list. */
    void onIdle();
}
