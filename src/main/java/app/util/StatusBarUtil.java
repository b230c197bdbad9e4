package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏: its colour, and dark or light icons on it. Icons turn dark on a light colour
 * (luminance above one half) so they stay readable.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        controller(activity).setAppearanceLightStatusBars(isLight(color));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * The colour with dark icons whatever the colour.
     */
    public static void setLightColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
        controller(activity).setAppearanceLightStatusBars(true);
    }

    /**
     * Dark icons (for a light page) and the colour.
     */
    public static void setDarkModeAndColor(Activity activity, int color) {
        setLightColor(activity, color);
    }

    /**
     * 0: light page, dark icons; any other mode: dark page, light icons.
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        if (activity != null) {
            controller(activity).setAppearanceLightStatusBars(mode == 0);
        }
    }

    /**
     * A transparent status bar with dark icons (mode 0) or light icons.
     */
    public static void setStatusBar(Activity activity, int mode) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setStatusBarMode(activity, mode);
    }

    private static WindowInsetsControllerCompat controller(Activity activity) {
        Window window = activity.getWindow();
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }

    private static boolean isLight(int color) {
        if (Color.alpha(color) < 128) {
            return true;
        }
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
