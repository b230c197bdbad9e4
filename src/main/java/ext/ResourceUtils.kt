package ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.alnevel.libary.jetpack.base.appContext

/**
 * 资源工具: strings, colours, drawables, dimensions and arrays of the app's resources, plus a few
 * text comparisons and activity starts that do not need a caller's context.
 */
object ResourceUtils {

    private fun context(): Context = appContext

    @JvmStatic
    fun getString(@StringRes id: Int): String = context().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = context().getString(id, *formatArgs)

    @JvmStatic
    fun stringOf(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun stringOf(@StringRes id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context(), id)

    @JvmStatic
    fun colorOf(@ColorRes id: Int): Int = getColor(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(context(), id)!!

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = context().resources.getDimension(id)

    @JvmStatic
    fun getStringArray(@ArrayRes id: Int): Array<String> = context().resources.getStringArray(id)

    /**
     * Equal when both are null or their texts are equal: isEqual(1, "1") is true.
     */
    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first?.toString() == second?.toString()

    @JvmStatic
    fun equalsText(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun isSameText(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun textEquals(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun isSameId(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun isSameLetter(first: Any?, second: Any?): Boolean = isEqual(first, second)

    /**
     * False when either is null.
     */
    @JvmStatic
    fun containsText(text: CharSequence?, part: CharSequence?): Boolean =
        text != null && part != null && text.contains(part)

    /**
     * Starts the activity from the application context, in a new task when needed.
     */
    @JvmStatic
    @JvmOverloads
    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context(), clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (bundle != null) intent.putExtras(bundle)
        context().startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun start(clazz: Class<*>, bundle: Bundle? = null) = startActivity(clazz, bundle)

    /**
     * 隐藏软键盘
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Light status bar: dark icons on a light background.
     */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}

/** Color value of a color resource id, e.g. R.color.x.resToColor(). */
fun @receiver:ColorRes Int.resToColor(): Int = ResourceUtils.getColor(this)

/** Text of a string resource id, e.g. R.string.x.resToString(). */
fun @receiver:StringRes Int.resToString(): String = ResourceUtils.getString(this)

/** Size in px of a dimension resource id, e.g. R.dimen.x.resToDimension(). */
fun @receiver:DimenRes Int.resToDimension(): Float = ResourceUtils.getDimension(this)
