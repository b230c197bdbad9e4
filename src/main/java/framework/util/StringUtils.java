package framework.util;

/**
 * 字符串工具: null-safe text for views, and the mime type and encoding that web views load HTML
 * strings with.
 */
public class StringUtils {

    private static final String MIME_TYPE = "text/html";
    private static final String ENCODING = "utf-8";

    private StringUtils() {
    }

    /**
     * The text itself, or "" for null.
     */
    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * The text for display: null becomes "" and surrounding blanks are dropped.
     */
    public static String formatText(String text) {
        return emptyIfNull(text).trim();
    }

    public static String getMimeType() {
        return MIME_TYPE;
    }

    public static String getEncoding() {
        return ENCODING;
    }
}
