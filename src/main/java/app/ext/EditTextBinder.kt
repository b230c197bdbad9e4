/*
 * Text helpers for TextView and EditText: reading and trimming text, emptiness checks, after-edit
 * callbacks, and a watcher that clamps numeric input to optional bounds. The extensions hold the
 * logic, and EditTextBinder forwards to them as static calls. EditTextBinder accepts a null view,
 * which reads as empty text and gets no listener. Both callback helpers add a TextWatcher that
 * reports the whole text as a String after each edit.
 */
package app.ext

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util.NumberUtils

/**
 * Each call adds another watcher and none is removed here, so two calls on one view run two
 * callbacks per edit.
 */
fun EditText.addAfterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun TextView.textString(): String {
    return text.toString()
}

fun TextView.getTrimmedText(): String {
    return textString().trim().toString()
}

fun TextView.isTextEmpty(): Boolean {
    return textString().isEmpty()
}

/**
 * Whitespace-only text such as "  " is blank but not empty.
 */
fun TextView.isTextBlank(): Boolean {
    return getTrimmedText().isEmpty()
}

/**
 * 输入范围限制
 * min 为 -1234.0、max 为 1234.0 时表示不限制
 */

fun EditText.addNumberRangeWatcher(
    min: Double = -1234.0,
    max: Double = 1234.0,
    afterTextChanged: (String) -> Unit = {},
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Checks the class of the input type, so a type that combines flags,
            // such as number plus decimal, is clamped as well.
            if ((inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER || inputType == InputType.TYPE_NUMBER_FLAG_SIGNED || inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
                // A lone "." skips both bound checks.
                if (!".".equals(editable.toString())) {
                    if (max != 1234.0) {
                        if (editable.toString().length > 0) {
                            // Text that does not parse, such as "-", falls back to the bound
                            // itself, which is not beyond that bound, so the text stays. With max
                            // 100, "150" gives 150.0 > 100.0 and is replaced.
                            if ((editable.toString().toDoubleOrNull() ?: max) > max) {
                                // setText runs this watcher again on the new text, which goes
                                // through these checks afresh.
                                setText(NumberUtils.format(max.toString()))
                                // Puts the cursor after the replaced text so typing continues from
                                // its end.
                                this@addNumberRangeWatcher.setSelection(
                                    this@addNumberRangeWatcher.getText().length
                                )
                                // Returns so the out-of-range text never reaches the callback.
                                return
                            }
                        }
                    }
                    if (min != -1234.0) {
                        if (editable.toString().length > 0) {
                            // With min 10, typing "5" gives 5.0 < 10.0, so the text becomes the
                            // formatted min at once.
                            if ((editable.toString().toDoubleOrNull() ?: min) < min) {
                                setText(NumberUtils.format(min.toString()))
                                this@addNumberRangeWatcher.setSelection(
                                    this@addNumberRangeWatcher.getText().length
                                )
                                return
                            }
                        }
                    }
                }
            }
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * The same helpers as static calls: `EditTextBinder.isEmpty(view)`. Texts never come back null.
 */
object EditTextBinder {

    @JvmStatic
    fun textString(view: TextView?): String = view?.textString() ?: ""

    @JvmStatic
    fun getText(view: TextView?): String = textString(view)

    @JvmStatic
    fun getString(view: TextView?): String = textString(view)

    @JvmStatic
    fun textOf(view: TextView?): String = textString(view)

    @JvmStatic
    fun contentOf(view: TextView?): String = textString(view)

    /** The text without surrounding blanks. */
    @JvmStatic
    fun getTrimmedText(view: TextView?): String = view?.getTrimmedText() ?: ""

    @JvmStatic
    fun getTrimmedEditText(view: TextView?): String = getTrimmedText(view)

    /**
     * A null view counts as empty, and isBlank(null) is true as well.
     */
    @JvmStatic
    fun isEmpty(view: TextView?): Boolean = textString(view).isEmpty()

    @JvmStatic
    fun isNotEmpty(view: TextView?): Boolean = !isEmpty(view)

    /** Empty or only blanks. */
    @JvmStatic
    fun isBlank(view: TextView?): Boolean = getTrimmedText(view).isEmpty()

    /** Calls back with the whole text after every change. */
    @JvmStatic
    fun afterTextChanged(view: EditText?, afterTextChanged: (String) -> Unit) {
        // A null view gets no watcher, and the callback never runs.
        view?.addAfterTextChanged(afterTextChanged)
    }

    @JvmStatic
    fun addTextChangedListener(view: EditText?, afterTextChanged: (String) -> Unit) = afterTextChanged(view, afterTextChanged)

    @JvmStatic
    fun onTextChanged(view: EditText?, afterTextChanged: (String) -> Unit) = afterTextChanged(view, afterTextChanged)

    @JvmStatic
    fun bind(view: EditText?, afterTextChanged: (String) -> Unit) = afterTextChanged(view, afterTextChanged)
}
