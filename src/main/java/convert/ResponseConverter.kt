package convert

import com.google.gson.Gson
import exception.ResponseCodeException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import parser.ResponseParser

/**
 * A ResponseParser that callers subclass by this name; convert reads a response body as JSON of the given
 * type. A status outside 2xx is thrown as a ResponseCodeException carrying the HTTP status, and an empty
 * body as an IOException.
 */
open class ResponseConverter<T> : ResponseParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    companion object {

        private val gson = Gson()

        @JvmStatic
        @Throws(IOException::class)
        fun <T> convert(response: Response, type: Type): T {
            response.use {
                if (!it.isSuccessful) {
                    throw ResponseCodeException(it.code.toString(), it.message, it)
                }
                val json = it.body?.string() ?: throw IOException("empty response body: " + it.request.url)
                val result: T? = gson.fromJson<T>(json, type)
                return result ?: throw IOException("empty response: " + it.request.url)
            }
        }
    }
}
