/*
 * Extension functions on TextView and EditText read, trim and test text, move the cursor, listen
 * for edits, and apply size, color and bold spans. The EditTextUtils object repeats them as static
 * calls for Java, and each of those accepts a null view. Every text reader goes through
 * getTextString. Emptiness checks use that raw string, while blank checks use the trimmed text.
 */
package ui.ext

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 输入改变回调
 */
fun TextView.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    // Only afterTextChanged forwards; the other two callbacks are empty. Each call adds one more
    // watcher, and a null Editable reaches the lambda as the string "null".
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}


/**
 * 移动光标到最后
 */
fun EditText.moveCursorToEnd() {
    // Puts the caret after the last character, so an empty field gets position 0.
    setSelection(getTextString().length)
}


/**
 * 文本
 */
fun TextView.getTrimmedText(): String = getTextString().trim()


/**
 * 文本
 */
fun TextView.getTextString(): String {
    return text.toString()
}

/**
 * 是否为空
 */
fun TextView.isEmptyText(): Boolean = getTextString().isEmpty()

/**
 * 是否为空白
 */
fun TextView.isBlankText(): Boolean = getTrimmedText().isEmpty()

/**
 * 绘制特殊文本
 * @param str 字符串
 * @param start 开始
 * @param end 结尾
 * @param textSize 文本大小
 * @param textColor 文本颜色
 */
@SuppressLint("SetTextI18n")
fun TextView.setStyledText(str: String, start: Int = 0, end: Int = str.length, textSize: Int = 30, @ColorInt textColor: Int? = null) {
    // All spans cover the same start..end range with exclusive bounds, so text typed at either
    // edge stays unstyled. textSize is in dp because AbsoluteSizeSpan gets true, and start and end
    // must lie within str.
    SpannableStringBuilder(str).apply {
        setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span is added only when a color is given; otherwise the view's own text color
        // shows.
        textColor?.apply {
            setSpan(ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //绑定数据
        text = this
    }
}

/**
 * The same helpers as static calls: `EditTextUtils.getText(view)`. Texts never come back null.
 */
object EditTextUtils {

    @JvmStatic
    fun getText(view: TextView?): String = view?.getTextString() ?: ""

    @JvmStatic
    fun getTextString(view: TextView?): String = getText(view)

    @JvmStatic
    fun getContent(view: TextView?): String = getText(view)

    /** The text without surrounding blanks. */
    @JvmStatic
    fun trimToEmpty(view: TextView?): String = view?.getTrimmedText() ?: ""

    @JvmStatic
    fun inputText(view: TextView?): String = trimToEmpty(view)

    /**
     * Checks the untrimmed text, so a field holding only spaces is not empty;
     * trimToEmpty(view).isEmpty() tests for blank.
     */
    @JvmStatic
    fun isEmpty(view: TextView?): Boolean = getText(view).isEmpty()

    @JvmStatic
    fun isTextEmpty(view: TextView?): Boolean = isEmpty(view)

    @JvmStatic
    fun moveCursorToEnd(view: EditText?) {
        view?.moveCursorToEnd()
    }

    @JvmStatic
    fun afterTextChanged(view: TextView?, afterTextChanged: (String) -> Unit) {
        view?.addAfterTextChangedListener(afterTextChanged)
    }

    /**
     * Shows the text with start..end in `textSize` dp and `textColor`.
     */
    @JvmStatic
    fun setColorSpan(view: TextView?, text: String?, start: Int, end: Int, textSize: Int, @ColorInt textColor: Int) {
        // A null view returns before anything is built, and a null text is treated as empty.
        // Unlike setSpanText, no bold span is added.
        view ?: return
        val value = text ?: ""
        view.text = SpannableStringBuilder(value).apply {
            setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun setSizeColorSpan(view: TextView?, text: String?, start: Int, end: Int, textSize: Int, @ColorInt textColor: Int) =
        setColorSpan(view, text, start, end, textSize, textColor)

    /**
     * Shows the text with start..end large (30 dp) and bold.
     */
    @JvmStatic
    fun setSpanText(view: TextView?, text: String, start: Int, end: Int) {
        // Uses setStyledText's default size of 30 and no color.
        view?.setStyledText(text, start, end)
    }
}
