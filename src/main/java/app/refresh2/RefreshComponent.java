/*
 * Contract for a header or footer view in a pull-to-refresh layout, built on the library's
 * OnStateChangedListener. It reports drag movement, release, animation start, finish and
 * horizontal drag, and receives a RefreshKernel on initialisation.
 */
package app.refresh2;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 多功能组件接口
 */
@SuppressWarnings("unused")
public interface RefreshComponent extends OnStateChangedListener {

    /**
     * 获取视图
     */
    View getView();

    /**
     * 获取变换方式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... colors);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshKernel kernel, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayoutConfig layout, int height, int maxDragHeight);

    /**
     * 完成刷新
     */
    int onFinish(RefreshKernel kernel, boolean success);

    void onHorizontalDrag(float percent, int offset, int maxOffset);

    /**
     * 支持水平拖动
     *
     * @return 是否支持水平方向拖动
     */
    boolean isSupportHorizontalDrag();

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);
}
