package app.contract

import android.content.Context
import android.content.Intent

/**
 * A pair of input/output types for launching an [Intent] and reading back its result.
 *
 *  * [createIntent] - converts from [I] to [android.content.Intent]
 *  * [parseResult] - converts from [Int], [Intent] to [O]
 *
 * [getSynchronousResult] is an optional method that lets a contract return a result
 * without launching the [Intent].
 */
abstract class ResultContract<I, O> {
    /**
     * Create an intent that can be used for [Activity] to launch.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts intent as returned by [Activity.setResult] to a structured output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A pre-flight method to see if the operation can be completed synchronously without actually
     * launching the [Intent] returned by [createIntent].
     *
     * Returns `null` by default.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // A null result tells the caller to launch the intent from createIntent; a non-null
        // SynchronousResult skips the launch entirely.
        return null
    }

    /**
     * Container for synchronous result, which is returned by [getSynchronousResult].
     */
    class SynchronousResult<T>(val value: T)
}
