/*
 * Runs suspend blocks directly on the calling thread until their first suspension, with no
 * dispatch. startCoroutineUndispatched sends an immediate value or failure to the completion
 * itself. startUndispatchedResult passes the block's outcome through the scope coroutine and
 * returns it to the caller, or COROUTINE_SUSPENDED when the final state must arrive later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts coroutine with receiver type [R] and result type [T]
 * and executes it directly until its first suspension.
 */
@Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>,
) {
    val wrapped = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        // The context's thread-local elements are installed only for the direct call and are
        // restored in the finally block, even when the block throws.
        val oldValue = updateThreadContext(context, null)
        val result = try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
        } finally {
            restoreThreadContext(context, oldValue)
        }
        result
    } catch (e: Throwable) {
        wrapped.resumeWithException(e)
        return
    }

    // COROUTINE_SUSPENDED means the block will resume the completion on its own later, so only an
    // immediate value is delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        wrapped.resume(result as T)
    }
}

/**
 * Runs [block] directly in [coroutine] and returns its unboxed result,
 * or [COROUTINE_SUSPENDED] if it suspended or still waits for children.
 */
internal fun <T, R> startUndispatchedResult(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw is wrapped so that it goes through makeCompletingOnce like any value and is
        // rethrown by the state check below.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.makeCompletingOnce(result)
    // Children are still running, so the final state arrives later through the coroutine and the
    // caller sees a suspension.
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}
