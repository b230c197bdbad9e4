/*
 * Extensions that pair a CallSource with an RxHttp Parser: toParser and toBitmap only build an
 * AwaitImpl, while parse and parseString also await it and return the parsed value.
 */
package coroutine.await

import android.graphics.Bitmap
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.BitmapParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

fun CallSource.toBitmap(): Awaitable<Bitmap> = toParser(BitmapParser())

suspend fun CallSource.parseString() = parse(this, object : SimpleParser<String>() {})

fun <T> CallSource.toParser(parser: Parser<T>): Awaitable<T> = AwaitImpl<T>(this, parser)

suspend fun <T> parse(source: CallSource, parser: Parser<T>): T {
    return source.toParser(parser).await()
}
