/*
 * Final holder of two static hooks taking a page-change listener, the current page and, for
 * scrolling, offsets.
 */
package qd;

public final class PagerUtils {
    public static void bindPager(PageChangeListener adapter, int current) {

    }


    public static void syncPageScroll(PageChangeListener adapter, int current, float offset, int offsetPixels) {

    }
}
