package base;

/**
 * What a presenter's requests report to their screen: progress, the result or the error, and the
 * state to show ("StatusLayout:Success", "StatusLayout:Loading", "StatusLayout:Empty",
 * "StatusLayout:Error").
 */
public interface BaseView2<T> {

    void onViewSuccess(T entity);

    void onViewError(Throwable throwable);

    void showProgress();

    void hideProgress();

    void onChangeRootUI(String status);

    /** The screen is being closed: its presenter lets go. */
    default void destroy() {
    }
}
