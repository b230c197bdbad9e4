/*
 * Static helpers that build coloured SpannableStringBuilder text for progress and task counts:
 * each builds the plain string first, then lays ForegroundColorSpan (and, in one case,
 * AbsoluteSizeSpan) over computed character ranges.
 */
package com.alnevel.library.read.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.alnevel.library.read.R;

import app.util.AppUtils;

public class SpanTextUtils {
    /**
     * 分配已分配任务数量
     */
    public static SpannableStringBuilder formatBriraRexNum(int completeTaskCount, int totalTaskCount, boolean isEllipsis) {
        // Ellipsis mode keeps only the first 5 plus digit-count characters of the formatted text,
        // e.g. 12 completed keeps 7 characters, so the text ends one character after the completed
        // number, which starts at index 4.
        String completeText = String.format(AppUtils.getString(R.string.read_pairs_allot_task_num_format), completeTaskCount, totalTaskCount).substring(0, 5 + String.valueOf(completeTaskCount).length());
        String requestText = String.format(AppUtils.getString(R.string.read_pairs_allot_task_num_format), completeTaskCount, totalTaskCount);
        SpannableStringBuilder builder = new SpannableStringBuilder(isEllipsis ? completeText : requestText);
        int orangeColor = AppUtils.getColor(R.color.colorOrange);
        // Offsets assume the format resource puts the completed count at index 4; for 12 the
        // orange span covers indices 4 to 5.
        int orangeStart = 4;
        int orangeEnd = 4 + String.valueOf(completeTaskCount).length();
        builder.setSpan(new ForegroundColorSpan(orangeColor), orangeStart, orangeEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if (!isEllipsis) {
            int redColor = AppUtils.getColor(R.color.colorRed_10);
            // The red span covers the total's digits just before the final character, e.g. total
            // 300 in a 20-character string colours indices 16 to 18.
            int redStart = requestText.length() - 1 - String.valueOf(totalTaskCount).length();
            int redEnd = requestText.length() - 1;
            builder.setSpan(new ForegroundColorSpan(redColor), redStart, redEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * 格式化进度
     */
    public static SpannableStringBuilder formatFractionSpan(int completeValue, int totalValue, @ColorInt int color) {
        StringBuilder builder = new StringBuilder()
                .append(completeValue)
                .append("/")
                .append(totalValue);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(builder);
        int colorStart = 0;
        // Only the completed value is coloured: 3/10 colours index 0 alone.
        int colorEnd = String.valueOf(completeValue).length();
        mBuilder.setSpan(new ForegroundColorSpan(color), colorStart, colorEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return mBuilder;
    }

    public static SpannableStringBuilder colorSpan(String text, int start, int end, @ColorInt int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder colorAndSizeSpan(String text, int start, int end, @ColorInt int color, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Size is in dip; text inserted at either edge extends the colour span, but only text
        // inserted at the end extends the size span.
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

}
