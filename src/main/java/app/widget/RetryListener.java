/*
 * Callback LoadMoreAdapter calls when a failed page load is retried.
 */
package app.widget;

public interface RetryListener {

    /**
     * 当分页加载数据失败的时候来实现重试
     */
    void onRetry();

}
