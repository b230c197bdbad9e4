package app.stream

/**
 * A destination that values are passed to.
 */
interface Sink {
    /**
     * Suspending, so an implementation may pause the caller until accepted.
     */
    suspend fun emit(value: Any?)

    /**
     * Not suspending, so callable outside a coroutine.
     */
    fun end(value: Any?)
}
