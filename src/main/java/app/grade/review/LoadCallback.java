package app.grade.review;

/**
 * 加载状态回调接口
 *
 */
public interface LoadCallback {
    /**
     * Called before loading begins.
     */
    void onLoadStart();  // 加载开始

    /**
     * Called once loading finishes.
     */
    void onLoadEnd();    // 加载结束
}
