/*
 * A small non-focusable popup that shows one fixed tip string in white 12sp text on a dark, partly
 * see-through background, 200dp wide and as tall as its text.
 */
package com.alnevel.library.read.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.library.read.R
import util.DensityUtils

/**
 * Small tip shown under the "reuse review" switch: explains that the last marking setting is
 * kept. Touching outside closes it.
 */
class ReuseReviewTipsPopup(context: Context) : PopupWindow(context) {

    init {
        // Padding and width are given in dp and turned into pixels, so the popup keeps the same
        // size across screen densities.
        val padding = DensityUtils.dp2px(8f)
        val textView = AppCompatTextView(context)
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(Color.WHITE)
        textView.setText(R.string.read_pairs_reuse_review_tips)
        contentView = textView
        width = DensityUtils.dp2px(200f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0xCC333333.toInt()))
        isOutsideTouchable = true
        // Without focus the window underneath keeps keyboard input; an outside touch still closes
        // the popup because it is outside-touchable.
        isFocusable = false
    }
}
