package util

import app.util.JsonUtils
import com.google.gson.reflect.TypeToken

/**
 * [data] read again as a [T] through its JSON, e.g. a page of collected topics as a page of
 * selectable topics with the same fields. Null when [data] is null.
 */
inline fun <reified T> toJsonData(data: Any?): T? =
    data?.let { JsonUtils.fromJson<T>(JsonUtils.toJson(it), object : TypeToken<T>() {}.type) }
