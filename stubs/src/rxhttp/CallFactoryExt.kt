// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): the coroutine extensions of
// package rxhttp (CallFactory.toParser, toStr, IAwait.async). The request runs on OkHttp's dispatcher
// and is cancelled with the coroutine.
package rxhttp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as launchAsync
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.toParser(parser: Parser<T>): IAwait<T> = AwaitImpl(this, parser)

fun CallFactory.toStr(): IAwait<String> = toParser(object : Parser<String> {
    override fun onParse(response: Response): String = response.use {
        if (!it.isSuccessful) throw IOException("HTTP " + it.code + " " + it.request.url)
        it.body?.string() ?: ""
    }
})

fun CallFactory.toBitmap(): IAwait<Bitmap> = toParser(object : Parser<Bitmap> {
    override fun onParse(response: Response): Bitmap = response.use {
        if (!it.isSuccessful) throw IOException("HTTP " + it.code + " " + it.request.url)
        val body = it.body ?: throw IOException("empty response body: " + it.request.url)
        BitmapFactory.decodeStream(body.byteStream()) ?: throw IOException("not an image: " + it.request.url)
    }
})

/**
 * Starts the request in scope at once and returns its result as a Deferred. The default context holds
 * a new SupervisorJob, so a failure does not cancel the scope.
 */
fun <T> IAwait<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = SupervisorJob(),
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T> = scope.launchAsync(context, start) { await() }

private class AwaitImpl<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>
) : IAwait<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        parser.onParse(response)
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                        return
                    }
                    continuation.resume(result)
                }
            })
        }
    }
}
