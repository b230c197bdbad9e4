/*
 * Writes debug messages to Logcat only when enabled is set and the message is non-empty.
 */
package net.calnovan;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static boolean enabled;

    public static void debugLog(String tag, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Log.d(tag, message);
        }
    }
}
