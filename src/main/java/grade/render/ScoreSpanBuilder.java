/*
 * Builds prefix followed by suffix with only the suffix in the primary color. The span runs from
 * the prefix length to the end, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
 * boundary uncolored.
 */
package grade.render;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public class ScoreSpanBuilder {
    public static SpannableStringBuilder buildHighlightedText(String prefix, String suffix) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix + suffix);
        int length = prefix.length();
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(AppUtils.getAppContext(), R.color.colorPrimary));
        spannableStringBuilder.setSpan(span, length, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
