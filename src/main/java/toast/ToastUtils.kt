package toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import app.support.ListConfig
import app.util.AppUtils

/**
 * 吐司工具: one short toast at a time, shown on the main thread; a new text replaces the one showing.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {

    private var application: Context? = null
    private var style: ListConfig? = null
    private var toast: Toast? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        init(application, null)
    }

    /**
     * Keeps the application context and the style (gravity and y offset) every later toast uses.
     */
    @JvmStatic
    fun init(application: Application, style: ListConfig?) {
        this.application = application.applicationContext
        this.style = style
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        show(text, style?.gravity ?: -1, style?.yOffset ?: 0)
    }

    @JvmStatic
    fun show(@StringRes id: Int) {
        show(context()?.getString(id))
    }

    /**
     * Any other object shows its text.
     */
    @JvmStatic
    fun show(obj: Any?) {
        show(obj?.toString())
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)

    @JvmStatic
    fun showShort(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showTip(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRes(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showToastRes(@StringRes id: Int) = show(id)

    @JvmStatic
    fun showMessageRes(@StringRes id: Int) = show(id)

    /**
     * 屏幕中间显示
     */
    @JvmStatic
    fun toastMidShort(text: CharSequence?) {
        show(text, Gravity.CENTER, 0)
    }

    /**
     * The last toast shown, or null before the first.
     */
    @JvmStatic
    fun getToast(): Toast? = toast

    private fun context(): Context? = application ?: AppUtils.getAppContext()

    private fun show(text: CharSequence?, gravity: Int, yOffset: Int) {
        // Empty text shows nothing.
        if (TextUtils.isEmpty(text)) return
        val context = context() ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(text, gravity, yOffset) }
            return
        }
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).apply {
            if (gravity != -1) setGravity(gravity, 0, yOffset)
            show()
        }
    }
}

/** Shows this text as a toast: `"请先添加试题".toast()`. */
fun CharSequence?.toast() = ToastUtils.show(this)

/** Shows [text] as a toast. */
@JvmName("toastText")
fun toast(text: CharSequence?) = ToastUtils.show(text)
