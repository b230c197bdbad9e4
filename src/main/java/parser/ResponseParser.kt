package parser

import com.alnevel.library.net.entity.BaseEntity
import convert.ResponseConverter
import exception.ResponseCodeException
import io.ParameterizedTypes
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/**
 * Parses the response envelope (BaseEntity) and returns its data; any code other than "00" is thrown as a
 * ResponseCodeException. The data type comes from the subclass's type argument, so it is used as
 * `object : ResponseParser<T>() {}` or subclassed.
 */
open class ResponseParser<T> : Parser<T> {

    val type: Type

    protected constructor() {
        type = actualTypeArgument(javaClass)
    }

    constructor(type: Type) {
        this.type = type
    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val entity = ResponseConverter.convert<BaseEntity<T>>(response, ParameterizedTypes.create(BaseEntity::class.java, type))
        if (entity.code != "00") {
            throw ResponseCodeException(entity.code.toString(), entity.message, response)
        }
        return entity.data
    }

    companion object {
        /**
         * The first type argument given to ResponseParser (or a subclass) on the way up from clazz.
         */
        private fun actualTypeArgument(clazz: Class<*>): Type {
            var current: Class<*>? = clazz
            while (current != null && current != Any::class.java) {
                val superType = current.genericSuperclass
                if (superType is ParameterizedType) {
                    val argument = superType.actualTypeArguments[0]
                    if (argument !is java.lang.reflect.TypeVariable<*>) return argument
                }
                current = current.superclass
            }
            return Any::class.java
        }
    }
}
