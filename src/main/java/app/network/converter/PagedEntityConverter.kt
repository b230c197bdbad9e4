/*
 * Unwraps a BaseEntity response and returns its data, checking the page before the status code.
 * Data that is a ListEntity with current equal to 1, or a NewListEntity whose isFirstPage is true,
 * needs a non-null, non-empty list. Because this check runs first, an empty first page throws even
 * when the code is "00", and it wins over a bad code. Later pages may be empty.
 */
package app.network.converter

import com.alnevel.library.net.entity.BaseEntity
import com.alnevel.library.net.entity.ListEntity
import com.alnevel.library.net.entity.NewListEntity
import convert.ResponseConverter
import exception.ResponseCodeException
import io.ParameterizedTypes
import java.io.IOException
import okhttp3.Response
import parser.ResponseParser

open class PagedEntityConverter<T> protected constructor() : ResponseParser<T>() {

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val entity = ResponseConverter.convert<BaseEntity<T>>(response, ParameterizedTypes.Companion.create(BaseEntity::class.java, type))
        val data = entity.data
        // An empty first page is reported as an error with code "99999"
        val listEntity = data as? ListEntity<*>
        if (listEntity != null) {
            // Null is tested before isEmpty, so the next branch only calls isEmpty on a non-null
            // list. For example, current 2 with an empty list passes.
            if (listEntity.current == 1 && listEntity.list == null)
                throw ResponseCodeException("99999", entity.message, response)
            else if (listEntity.current == 1 && listEntity.list.isEmpty())
                throw ResponseCodeException("99999", entity.message, response)
        }
        val newListEntity = data as? NewListEntity<*>
        if (newListEntity != null) {
            if (newListEntity.isFirstPage && newListEntity.list == null)
                throw ResponseCodeException("99999", entity.message, response)
            else if (newListEntity.isFirstPage && newListEntity.list.isEmpty())
                throw ResponseCodeException("99999", entity.message, response)
        }
        if (entity.code != "00") {
            throw ResponseCodeException(entity.code.toString(), entity.message, response)
        }
        return data
    }
}
