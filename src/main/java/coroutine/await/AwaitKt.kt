/*
 * Starts an Awaitable inside scope.async and returns its Deferred; the default SupervisorJob
 * becomes the parent job, so a failure is not passed on to the scope.
 */
package coroutine.await

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

suspend fun <T> async(awaitable: Awaitable<T>, scope: CoroutineScope, context: CoroutineContext = SupervisorJob(), start: CoroutineStart = CoroutineStart.DEFAULT): Deferred<T> {
    return scope.async(context, start) {
        awaitable.await()
    }
}
