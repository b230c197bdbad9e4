package text;

import android.text.SpannedString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

/**
 * Html工具
 */
public class HtmlUtils {

    /**
     * Empty or null text gives an empty Spanned.
     */
    public static Spanned fromHtml(String text, int flags) {
        if (TextUtils.isEmpty(text)) {
            return new SpannedString("");
        }
        return HtmlCompat.fromHtml(text, flags);
    }

    public static Spanned fromHtml(String text) {
        return fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Wraps an HTML fragment in a page that fits the WebView's width (null gives an empty body).
     */
    public static String wrap(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }
}
