package grade.read.callback;

/** 
 * 缩放控制回调接口定义，提供放大/缩小/适配等动作。
 */
public interface ZoomCallback {
    /** 放大图片 */
    void zoomIn();

    /** 缩小图片 */
    void zoomOut();

    /** 重置缩放比例 */
    void resetZoom();

    /** 适配宽度到屏幕宽度。*/
    void fitWidth();

    /** 是否处于缩放状态 */
    boolean isZoomed();

    /** 恢复默认缩放状态。*/
    void restoreScale();

    /** 适配屏幕大小 */
    void fitScreen();

    /** 
     * 设置缩放比例
     * @param scale 缩放比例
     * @param animate 是否使用动画
     */
    void setZoom(float scale, boolean animate);

    /**
     * 显示缩放提示。
     */
    void showZoomHint();

    /**
     * Applies the zoom state again without taking a scale argument.
     */
    void refreshZoom();
}
