/*
 * Static display metrics; each one stays 0 until it is set. px2dp only forwards to ScreenUtils.
 */
package app.screen;

import android.content.Context;

/**
 * 屏幕信息: the display metrics ScreenUtils.init records at start-up.
 */
public class ScreenInfo {

    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static int px2dp(Context context, float px) {
        return ScreenUtils.px2dp(context, px);
    }
}
