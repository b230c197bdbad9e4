/*
 * Formats log calls and hands them to the KLog printers. Public debug and error methods map to
 * printLog types 2 and 5; printLog exits early when disabled, asks buildLogParts for the tag, the
 * message and a caller header read from the stack, and then sends them to BaseLog. Static flags
 * choose between the caller-derived tag and customTag.
 */
package app.support;

import android.text.TextUtils;

import com.socks.library.klog.BaseLog;
import com.socks.library.klog.JsonLog;
import com.socks.library.klog.XmlLog;

public final class Logger {
    private static boolean useDefaultTag = true;
    private static String customTag;
    /**
     * Cleared by setEnabled(false), which silences every method here.
     */
    private static boolean enabled = true;

    public static void debugExecute() {
        printLog(2, null, "execute");
    }

    public static void debug(Object msg) {
        printLog(2, null, msg);
    }

    public static void debugWithTag(String tag, Object... objects) {
        // Four cases: no tag with objects uses the default tag; a tag with objects uses that tag;
        // a tag alone is logged as the message; nothing at all logs "execute".
        if (TextUtils.isEmpty(tag) && objects.length != 0) {
            printLog(2, null, objects);
        } else if (!TextUtils.isEmpty(tag) && objects.length != 0) {
            printLog(2, tag, objects);
        } else if (!TextUtils.isEmpty(tag) && objects.length == 0) {
            printLog(2, null, tag);
        } else {
            printLog(2, null, "execute");
        }
    }

    public static void error(Object msg) {
        printLog(5, null, msg);
    }

    public static void errorWithTag(String tag, Object... objects) {
        // Same case split as debugWithTag, at type 5.
        if (TextUtils.isEmpty(tag) && objects.length != 0) {
            printLog(5, null, objects);
        } else if (!TextUtils.isEmpty(tag) && objects.length != 0) {
            printLog(5, tag, objects);
        } else if (!TextUtils.isEmpty(tag) && objects.length == 0) {
            printLog(5, null, tag);
        } else {
            printLog(5, null, "execute");
        }
    }

    private static String formatParams(Object... objects) {
        // Several objects become a leading newline plus one "Param[i] = value" line each, e.g.
        // ("a", null) gives "\nParam[0] = a\nParam[1] = null\n"; a single object becomes its
        // toString or "null".
        if (objects.length > 1) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n");
            for (int i = 0; i < objects.length; i++) {
                Object object = objects[i];
                if (object == null) {
                    stringBuilder.append("Param").append("[").append(i).append("]").append(" = ").append("null").append("\n");
                } else {
                    stringBuilder.append("Param").append("[").append(i).append("]").append(" = ").append(object.toString()).append("\n");
                }
            }
            return stringBuilder.toString();
        } else {
            final Object o = objects[0];
            return o != null ? o.toString() : "null";
        }
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    private static void printLog(int type, final String tag, Object... objects) {
        if (!enabled) return;

        // Depth 5 assumes the fixed chain of public method, printLog and buildLogParts; adding or
        // removing a frame between them reports the wrong caller.
        final String[] contents = buildLogParts(5, tag, objects);
        final String tag0 = contents[0];
        final String msg = contents[1];
        final String headString = contents[2];

        // types 1-6 are log levels, 7 and 8 go to their own printers
        switch (type) {
            // Type values outside 1 to 8 match no case and print nothing.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Level types get the header joined in front of the message; the JSON and XML
                // printers take the two separately.
                BaseLog.printDefault(type, tag0, headString + msg);
                break;
            case 7:
                JsonLog.printJson(tag0, msg, headString);
                break;
            case 8:
                XmlLog.printXml(tag0, msg, headString);
                break;
        }
    }

    private static String[] buildLogParts(int stackDepth, String tag, Object... objects) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[stackDepth];

        String className = caller.getClassName();
        String callerFileName = caller.getFileName();
        String suffix = "";
        if (!callerFileName.endsWith(".java")) {
            suffix = "";
        }

        // Keeps the simple class name and then drops any nested-class part, so
        // app.ui.MainActivity$1 becomes MainActivity.
        final String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            className = classNameInfo[classNameInfo.length - 1] + suffix;
        }

        if (className.contains("$")) {
            className = className.split("\\$")[0] + suffix;
        }

        final String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();

        // Negative line numbers, which mean no line is known, are clamped to 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }

        // An explicit tag beats the class name; with useDefaultTag an empty result becomes "KLog",
        // and without it customTag replaces any tag.
        String tag0 = tag == null ? className : tag;
        if (useDefaultTag && TextUtils.isEmpty(tag0)) {
            tag0 = "KLog";
        } else if (!useDefaultTag) {
            tag0 = customTag;
        }

        final String msg = objects == null ? "Log with null object" : formatParams(objects);
        // For example "[ (MainActivity:42)#onCreate ] ".
        final String headString = "[ (" + className + ":" + lineNumber + ")#" + methodName + " ] ";

        return new String[]{tag0, msg, headString};
    }
}
