/*
 * Each conversion reads the display metrics again on every call, so nothing is cached between
 * calls.
 */
package util

import android.content.res.Resources
import android.util.TypedValue
import app.util.AppUtils

/**
 * 尺寸换算: dp/sp to px and back, and the screen size in px, by the app's display metrics.
 * px results are rounded to the nearest whole pixel.
 */
object DensityUtils {

    /**
     * Without an app context, Resources.getSystem() supplies the metrics, which are the system's
     * rather than the app's.
     */
    private fun resources(): Resources = AppUtils.getAppContext()?.resources ?: Resources.getSystem()

    @JvmStatic
    fun getDensity(): Float = resources().displayMetrics.density

    /**
     * At density 2.75, 10dp gives 27.5, which Math.round turns into 28px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources().displayMetrics))

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp.toFloat())

    /**
     * 100px at density 3 gives 33.33, rounded to 33dp.
     */
    @JvmStatic
    fun px2dp(px: Float): Int = Math.round(px / getDensity())

    @JvmStatic
    fun spToPx(sp: Int): Float = spToPx(sp.toFloat())

    /**
     * Unlike dp2px, the sp result keeps its fraction and follows the user's font scale.
     */
    @JvmStatic
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources().displayMetrics)

    /**
     * scaledDensity includes the font scale, so this inverts spToPx, not dp2px.
     */
    @JvmStatic
    fun pxToSp(px: Float): Float = px / resources().displayMetrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(): Int = resources().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = resources().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()
}
