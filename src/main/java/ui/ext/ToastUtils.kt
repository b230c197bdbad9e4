/*
 * Top-level helpers forward resource lookups to AppUtils, compare strings, and hide the soft
 * keyboard for a dialog's focused view. They also build download locations through CacheDirUtils
 * and convert HTML, collections and objects to JSON.
 */
package ui.ext

import android.content.Context
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.JsonUtils
import com.google.gson.Gson
import androidx.core.text.HtmlCompat
import java.io.File

private val gson: Gson by lazy { Gson() }

fun <T : Any?> T.logDebug() {
    // Passes the receiver, null included, to toast.ToastUtils.show.
    toast.ToastUtils.show(this)
}

/**
 * 获取颜色
 */
fun getColor(@ColorRes id: Int): Int {
    return AppUtils.getColor(id)
}

/**
 * 获取drawable
 */
fun getDrawable(@DrawableRes id: Int): Drawable {
    return AppUtils.getDrawable(id)
}

/**
 * 获取字符串数组
 */
fun getStringArray(@ArrayRes id: Int): Array<String> {
    return AppUtils.getStringArray(id)
}

/**
 * 验证不为空,"equals"
 */
fun equalsNonEmpty2(str1: String?, str2: String?): Boolean {
    // Two nulls or two empty strings give false, unlike TextUtils.equals. For example, ("a","a")
    // gives true and ("","") gives false.
    return when {
        str1.isNullOrEmpty() || str2.isNullOrEmpty() -> false
        else -> TextUtils.equals(str1, str2)
    }
}

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(context: Context, dialog: Dialog?) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no dialog or no focused view, the window token passed is null.
    manager.hideSoftInputFromWindow(dialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 确保目录存在
 */
fun AppCompatActivity.ensureDirectory(path: String) {
    val directory = File(path)

    if (!directory.exists()) {
        // mkdirs also creates any missing parent directories.
        directory.mkdirs()
    }

    CacheDirUtils.setupDirectory(this, directory, CacheDirUtils.resolvePath(path), 1)
}

fun AppCompatActivity.getPaperDownloadPath(id: String, url: String): String {

    // The name is everything after the first slash, so "a/b/c.pdf" gives "b/c.pdf", and an empty
    // URL or one without a slash gives "". The result is the cache directory, then id, then that
    // name.
    val pdfName = if (TextUtils.isEmpty(url) || (!TextUtils.isEmpty(url) && url.indexOf("/") == -1)) {
        ""
    } else {
        url.substring(url.indexOf("/") + 1)
    }

    return CacheDirUtils.getCacheDir(this, "paper_download_paper").toString() + File.separator + id + File.separator + pdfName
}

fun String?.toHtmlText(flag: Int = 0): CharSequence {
    // Null or empty input returns "" without calling HtmlCompat.fromHtml.
    return if (isNullOrEmpty()) "" else HtmlCompat.fromHtml(this, flag)
}

/**
 * 转换为ArrayList
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    // Copies the elements into a new list, so later changes to either one do not reach the other.
    return ArrayList(this)
}

/**
 * 将传入类型转换为Json
 */
fun Any.toJson(): String {
    return JsonUtils.getDeserializer().toJson(this)
}
