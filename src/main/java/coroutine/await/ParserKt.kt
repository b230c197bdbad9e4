package coroutine.await

import android.graphics.Bitmap
import eo.a_2
import mo.b_2
import mo.c_2
import mo.d_2

/**
 * Wraps the call in an Awaitable without executing it; the request runs only when await is called.
 */
fun CallSource.toBitmap(): Awaitable<Bitmap> = toParser(b_2())

suspend fun CallSource.parseString() = parse(this, object : d_2<String>() {})

fun <T> CallSource.toParser(parser: c_2<T>): Awaitable<T> = a_2<T>(this, parser)

/**
 * Suspends until the call completes and the parser returns its value.
 */
suspend fun <T> parse(source: CallSource, parser: c_2<T>): T {
    return source.toParser(parser).await()
}
