/*
 * A suspending source of one result, used by async and parse.
 */
package coroutine.await

interface Awaitable<T> {
    suspend fun await(): T
}
