/*
 * Measures an EditText against a very large AT_MOST height instead of the parent's height spec, so
 * the view's height follows its content.
 */
package com.alnevel.library.paper.write.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText 支持内部滚动
 */
class ScrollableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The value is shifted right by 2 because MeasureSpec keeps the mode in the top two bits,
        // and this keeps the size inside the bits left for it.
        val expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        requestLayout()
    }
}
