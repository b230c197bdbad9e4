/*
 * Layout-side configuration that a refresh component can call to create animators, set the header,
 * listener and finish delay, and reach the kernel.
 */
package app.refresh2;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayoutConfig {

    ValueAnimator createAnimator(int offset);

    RefreshLayoutConfig resetConfig();

    RefreshLayoutConfig setRefreshHeader(RefreshComponent component, int value);

    RefreshKernel getKernel();

    RefreshLayoutConfig setOnRefreshListener(OnRefreshListener listener);

    RefreshLayoutConfig setFinishDelay(int loadMoreDelay, boolean success);
}
