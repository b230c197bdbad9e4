/*
 * Closes a nullable resource; when an error is already pending, any close failure is added to it
 * as suppressed.
 */
package app.io

import java.io.Closeable

fun Closeable?.closeFinally(e: Throwable?) = when {
    this == null -> {
    }
    e == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            e.addSuppressed(closeException)
        }
}
