/*
 * Helpers for running work on the main thread and for starting coroutines.
 */
package app.ext

import android.os.Handler
import android.os.Looper
import com.alnevel.libary.jetpack.ext.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun runOnMainThread(block: () -> Unit){
    // On the main looper the block runs at once; otherwise it is posted, so it runs later and this
    // call returns first.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block.invoke()
    } else {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            block.invoke()
        }
    }
}

fun launchAndroidScope(dispatcher:CoroutineDispatcher = Dispatchers.Main,block: suspend CoroutineScope.() -> Unit) : AndroidScope{
    return AndroidScope(dispatcher = dispatcher).launch(block)
}
