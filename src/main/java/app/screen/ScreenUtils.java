package app.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 功能: 获得屏幕相关的辅助类
 *
 */

public class ScreenUtils
{

    /**
     * Fills the static fields on ka.ScreenInfo; a null context returns early and leaves them at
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
        ka.ScreenInfo.density = dm.density;
        ka.ScreenInfo.densityDpi = dm.densityDpi;
        // 屏幕宽度
        int screenWidth = dm.widthPixels;
        // 屏幕高度
        int screenHeight = dm.heightPixels;
        ka.ScreenInfo.screenWidth = screenWidth;
        ka.ScreenInfo.screenHeight = screenHeight;
        // 屏幕宽度转换为屏幕宽度单位
        ka.ScreenInfo.screenWidthDp = ka.ScreenInfo.px2dp(context, screenWidth);
        ka.ScreenInfo.screenHeightDp = ka.ScreenInfo.px2dp(context, screenHeight);

    }

}
