package app.ext

import android.util.Log

/**
 * Log helpers under one default tag; log and debug take any value and print its toString.
 */
object LogUtils {

    private const val TAG = "LogUtils"

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun printError(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun log(message: Any?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }
}
