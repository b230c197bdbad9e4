/*
 * Builds a styled copy of a label with two red foreground spans: one over the given range and one
 * over the label's tail, sized from the text of value.
 */
package hxb.chart;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.alnevel.library.hxb.R;

import app.util.AppUtils;

public class HighlightTextHelper {
    public static SpannableStringBuilder buildHighlightedText(String label, int valueStart, int valueEnd, double value) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        builder.setSpan(
                new ForegroundColorSpan(AppUtils.getColor(R.color.colorProgressRed)),
                valueStart,
                valueEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // The tail span starts one char before the length of String.valueOf(value) from the end:
        // label 'Score: 12.5' (11 chars) with value 12.5 gives start 6, covering the space and
        // 12.5. Both ranges must lie inside the label, or setSpan throws.
        builder.setSpan(
                new ForegroundColorSpan(AppUtils.getColor(R.color.colorProgressRed)),
                label.length() - String.valueOf(value).length() - 1,  // 值的开头前一位
                label.length(),  // 字符串末尾
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        return builder;
    }
}
