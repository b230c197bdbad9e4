package grade.read.callback;

/**
 * 旧版缩放控制回调接口。
 */
@Deprecated
public interface LegacyZoomCallback {
    /** 放大显示 */
    void zoomIn();
    /** 缩小显示 */
    void zoomOut();
    /** 重置缩放到默认状态 */
    void resetZoom();
    /** 适配到屏幕宽度 */
    void fitWidth();
    /** 判断当前是否处于缩放状态 */
    boolean isScaled();
    /** 恢复缩放为正常状态 */
    void restoreScale();
    /** 适配到屏幕大小 */
    void fitScreen();
    /**
     * 手动设置缩放比例。
     */
    void setScale(float scale);
}
