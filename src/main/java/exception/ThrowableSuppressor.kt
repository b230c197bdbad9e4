/*
 * Attaches one throwable to another as suppressed, either by calling addSuppressed directly or by
 * looking it up reflectively, depending on an SDK level that SdkVersion reads reflectively once.
 */
package exception

import android.annotation.SuppressLint
import android.os.Build

/**
 * Adds suppressed exceptions through Throwable.addSuppressed when the running SDK supports it.
 */
open class ThrowableSuppressor {
    private fun isSdkAtLeast(minSdk: Int): Boolean {
        // A null level, whether unreadable or non-positive, counts as new enough. For example, 18
        // checked against KITKAT (19) gives false.
        return (SdkVersion.sdkInt?.let { version ->
            version >= minSdk
        }) ?: true
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            // Finds the method by name; if none is found, nothing is attached and no error is
            // raised.
            Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
        }
    }

    private object SdkVersion {
        val sdkInt: Int? =
            try {
                @SuppressLint("PrivateApi")
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    .let { it as? Int }
            } catch (ignore: Throwable) {
                null
            }.takeIf { it?.let { version -> version > 0 } ?: false }
    }
}
