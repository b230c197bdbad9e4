/*
 * Holds static helpers whose bodies are empty, so notifying a listener through them does nothing.
 */
package grade.read.callback;

/**
 * PageChangeListener 的默认空实现。
 */
public final class PagerUtils {

    public static void notifyPageScrolled(PageChangeListener listener,
            int position, float positionOffset, int positionOffsetPixels) {

    }

    public static void notifyPageSelected(PageChangeListener listener, int position) {
    }
}
