@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * The continuation is completed with the failure first and the same throwable is then rethrown, so
 * the completion sees the error and the caller still unwinds.
 */
private fun resumeWithExceptionAndThrow(cont: Continuation<*>, e: Throwable) {
    cont.resumeWithException(e)
    throw e
}

/**
 * Starts coroutine with receiver type [R] and result type [T].
 *
 * @param completion [Continuation] for handling completion of the coroutine.
 * @param onCancellation exception handler that is called if the coroutine is cancelled.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null,
) {
    // Any exception from creating, intercepting or first resuming the coroutine goes to completion
    // and is rethrown.
    try {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithExceptionAndThrow(completion, e)
    }
}

/**
 * Resumes this continuation cancellably; a failure while doing so is reported to [receiver] and rethrown.
 */
public fun Continuation<Unit>.startCoroutineCancellable(
    receiver: Continuation<*>,
) {
    try {
        val completion = this
        // The first step runs through the continuation's dispatcher and can be cancelled before
        // any of the body runs.
        completion.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithExceptionAndThrow(receiver, e)
    }
}
