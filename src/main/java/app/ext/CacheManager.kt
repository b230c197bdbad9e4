package app.ext

import app.util.JsonUtils
import com.tencent.mmkv.MMKV

/**
 * Created on first access, once, even when first touched from several threads; MMKV must already
 * be initialized by then.
 */
val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("MMKV_APP_KEY")
}

/**
 * 应用缓存: the app's key-value store ([mmkv], id "MMKV_APP_KEY") with typed reads. Every value is kept
 * as text (true/false and numbers as their text, other objects as JSON), so any key reads back as
 * text too. getInstance(), get(), storage() and getMmkv() all give this store.
 */
object CacheManager {

    @JvmStatic
    fun getInstance(): CacheManager = this

    @JvmStatic
    fun get(): CacheManager = this

    @JvmStatic
    fun storage(): CacheManager = this

    @JvmStatic
    fun getMmkv(): CacheManager = this

    @JvmOverloads
    fun getString(key: String, defValue: String? = ""): String? = mmkv.getString(key, defValue)

    /** The text stored under the key, "" when none. */
    fun decodeString(key: String): String = mmkv.getString(key, null) ?: ""

    fun putString(key: String, value: String?): Boolean {
        mmkv.putString(key, value)
        return true
    }

    /** "true" is true; anything else stored is false; nothing stored gives the default. */
    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        mmkv.getString(key, null)?.toBoolean() ?: defValue

    fun isTrue(key: String): Boolean = getBoolean(key)

    fun putBoolean(key: String, value: Boolean): Boolean = putString(key, value.toString())

    /**
     * Text as it is, numbers and true/false as their text, anything else as JSON; null removes the key.
     */
    fun put(key: String, value: Any?): Boolean {
        val text = when (value) {
            null -> null
            is String -> value
            is Boolean, is Number -> value.toString()
            else -> JsonUtils.toJson(value)
        }
        return putString(key, text)
    }

    fun putObject(key: String, value: Any?) = put(key, value)

    /** The object stored as JSON under the key, or null. */
    fun <T> getObject(key: String, clazz: Class<T>): T? = JsonUtils.fromJson(mmkv.getString(key, null), clazz)

    fun clear() {
        mmkv.clearAll()
    }
}
