/*
 * Exposes the main coroutine dispatcher, or null when resolving it throws, and builds Handlers on
 * a given Looper. For async handlers it picks a creation path by API level through reflection.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherLoader {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val dispatcher: MainCoroutineDispatcher? = try {
        val mainLooper = Looper.getMainLooper()
        Dispatchers.Main
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A non-async request always gets a plain Handler on the given looper.
        return if (!async) Handler(looper) else {
            // On API 28 and above, the public static createAsync factory is called through
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Below API 28, the hidden (Looper, Callback, boolean) constructor is tried with
                // async true. Only NoSuchMethodException is caught, so other reflection failures
                // reach the caller.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async construction.
                    Handler(looper)
                }
            }
        }
    }
}
