package app.grade.review;

/**
 * 页面导航回调接口
 *
 */
@Deprecated
public interface PageNavCallback {
    /**
     * 上一页回调
     */
    void onPrevPage();

    /**
     * 下一页回调
     */
    void onNextPage();
}
