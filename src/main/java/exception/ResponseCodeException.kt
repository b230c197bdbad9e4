package exception

import java.io.IOException
import okhttp3.Response

/**
 * A response the server refused: errorCode is the envelope's code (or the HTTP status), message its text.
 * "99999" stands for an empty first page of a list.
 */
class ResponseCodeException(
    val errorCode: String,
    message: String?,
    @Transient val response: Response? = null
) : IOException(message) {

    val requestUrl: String? get() = response?.request?.url?.toString()

    override fun toString(): String = "ResponseCodeException(code=$errorCode, message=$message, url=$requestUrl)"
}
