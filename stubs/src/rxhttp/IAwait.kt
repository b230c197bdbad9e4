// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): rxhttp.IAwait.
package rxhttp

/**
 * A request whose result is fetched by suspending; nothing is sent before await is called.
 */
interface IAwait<T> {
    suspend fun await(): T
}
