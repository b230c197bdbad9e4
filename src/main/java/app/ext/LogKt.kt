/*
 * Logging shortcuts on any object: each sends one priority level, the message, the fixed value 7
 * and the receiver object to AudioLogger.logger.d.
 */
package app.ext

import android.util.Log
import audio.AudioLogger

fun Any.logVerbose(message: String? = null) {
    AudioLogger.logger.d(
        Log.VERBOSE,
        message,
        7,
        this)
}

fun Any.logWarn(message: String? = null) {
    AudioLogger.logger.d(
        Log.WARN,
        message,
        7,
        this)
}

fun Any.logError(message: String? = null) {
    AudioLogger.logger.d(
        Log.ERROR,
        message,
        7,
        this)
}
