// Stand-in for KLog's BaseLog (com.socks.library.klog, not served): prints one message at a log
// level through android.util.Log, split into chunks that fit logcat's line limit.
package com.socks.library.klog;

import android.util.Log;

public class BaseLog {

    private static final int MAX_LENGTH = 4000;

    /** type 1..6 = verbose, debug, info, warn, error, assert (KLog's order). */
    public static void printDefault(int type, String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        int index = 0;
        int length = msg.length();
        int countOfSub = length / MAX_LENGTH;
        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                printSub(type, tag, msg.substring(index, index + MAX_LENGTH));
                index += MAX_LENGTH;
            }
            printSub(type, tag, msg.substring(index, length));
        } else {
            printSub(type, tag, msg);
        }
    }

    private static void printSub(int type, String tag, String sub) {
        switch (type) {
            case 1:
                Log.v(tag, sub);
                break;
            case 2:
                Log.d(tag, sub);
                break;
            case 3:
                Log.i(tag, sub);
                break;
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
            default:
                Log.d(tag, sub);
                break;
        }
    }
}
