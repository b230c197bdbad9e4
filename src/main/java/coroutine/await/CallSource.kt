/*
 * Supplies an OkHttp Call that ParserKt's extensions pair with a parser.
 */
package coroutine.await

import okhttp3.Call

interface CallSource {
    fun getCall(): Call
}
