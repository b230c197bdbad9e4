// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): the await extensions that
// rxhttp-compiler generates from the app's @Parser class parser.ResponseParser (toResponse), plus the
// parser-less toParser<T>() the app calls, which parses through the same class.
package rxhttp

import parser.ResponseParser
import rxhttp.wrapper.CallFactory

inline fun <reified T> CallFactory.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})

inline fun <reified T> CallFactory.toParser(): IAwait<T> = toParser(object : ResponseParser<T>() {})
