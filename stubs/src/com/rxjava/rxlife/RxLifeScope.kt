// Stand-in for RxLife-Coroutine (com.github.liujingxing.rxlife:rxlife-coroutine, not served):
// com.rxjava.rxlife.RxLifeScope, a coroutine scope with start/error/finally callbacks.
package com.rxjava.rxlife

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs blocks in the given scope (main thread, ended with its owner). onStart runs first, then the block;
 * a failure other than cancellation goes to onError (or is printed), and onFinally runs in every case.
 */
class RxLifeScope(private val coroutineScope: CoroutineScope) {

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = coroutineScope.launch {
        try {
            coroutineScope {
                onStart?.invoke()
                block()
            }
        } catch (e: Throwable) {
            if (e !is CancellationException && isActive) {
                if (onError != null) onError(e) else e.printStackTrace()
            }
        } finally {
            onFinally?.invoke()
        }
    }
}
