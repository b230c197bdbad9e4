/*
 * Converts between px, dp and sp using the given context's display metrics, reads the screen size
 * in pixels, and tells tablets from phones by smallest width. init copies the density and the
 * screen size in px and dp into the static fields of ScreenInfo.
 */
package app.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 功能: 获得屏幕相关的辅助类
 *
 */

public class ScreenUtils
{

    /**
     * Fills the static fields on ScreenInfo; a null context returns early and leaves them at
     * their previous values.
     */
    public static void init(Context context)
    {
        if (context == null)
        {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 屏幕密度
        ScreenInfo.density = dm.density;
        ScreenInfo.densityDpi = dm.densityDpi;
        // 屏幕宽度
        int screenWidth = dm.widthPixels;
        // 屏幕高度
        int screenHeight = dm.heightPixels;
        ScreenInfo.screenWidth = screenWidth;
        ScreenInfo.screenHeight = screenHeight;
        // 屏幕宽度转换为屏幕宽度单位
        ScreenInfo.screenWidthDp = ScreenInfo.px2dp(context, screenWidth);
        ScreenInfo.screenHeightDp = ScreenInfo.px2dp(context, screenHeight);

    }

    public static int dp2px(Context context, float dp)
    {
        // applyDimension multiplies dp by the display density, and the result is rounded to the
        // nearest pixel; for example, 10.5dp at density 1.5 gives 15.75, so 16.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp)
    {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px)
    {
        // Divides by density and rounds, so 100px at density 3.0 gives 33.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * px to sp, for TextView.setTextSize(float), which takes sp.
     */
    public static float pxToSp(Context context, float px)
    {
        // scaledDensity includes the user's font scale, and the result is not rounded; for
        // example, 42px at 3.0 gives 14sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context)
    {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A tablet: the smallest screen width is 600dp or more.
     */
    public static boolean isPad(Context context)
    {
        // smallestScreenWidthDp does not change on rotation, so the answer is the same in portrait
        // and landscape.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet(Context context)
    {
        return isPad(context);
    }

}
