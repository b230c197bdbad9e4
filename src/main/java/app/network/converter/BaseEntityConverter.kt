/*
 * Reads an OkHttp Response as a BaseEntity wrapping the parser's type and returns only its data.
 * Any code other than "00" throws ResponseCodeException with that code, the message and the
 * response.
 */
package app.network.converter

import com.alnevel.library.net.entity.BaseEntity
import convert.ResponseConverter
import exception.ResponseCodeException
import io.ParameterizedTypes
import java.io.IOException
import okhttp3.Response
import parser.ResponseParser

open class BaseEntityConverter<T> protected constructor() : ResponseParser<T>() {

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // The type is wrapped in BaseEntity so that the data field is read as T.
        val entity = ResponseConverter.convert<BaseEntity<T>>(response, ParameterizedTypes.Companion.create(BaseEntity::class.java, type))
        val data = entity.data
        if (entity.code != "00") {
            throw ResponseCodeException(entity.code.toString(), entity.message, response)
        }
        return data
    }
}
