package app.request

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 后台请求: runs a suspend block off the main thread; a failure goes to onError instead of crashing.
 */
class ApiLauncher {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, {})

    fun launch(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
}
