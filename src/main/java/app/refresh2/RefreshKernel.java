/*
 * Gives a refresh component access to the layout and lets it switch refresh, load-more and
 * over-scroll on or off.
 */
package app.refresh2;

import android.view.ViewGroup;

public interface RefreshKernel {

    ViewGroup getLayout();

    RefreshKernel setEnableRefresh(boolean refreshable);

    RefreshKernel setEnableLoadMore(boolean refreshable);

    RefreshKernel setEnableOverScroll(boolean overScrollEnable);
}
