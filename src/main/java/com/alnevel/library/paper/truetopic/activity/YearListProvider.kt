/*
 * Reads the cached JSON stored under the key yearId and parses it with Gson into a list of
 * YearListEntity, using YearListTypeToken so the generic element type survives deserialization.
 */
package com.alnevel.library.paper.truetopic.activity

import com.google.gson.Gson
import com.alnevel.library.paper.truetopic.entity.YearListEntity

import app.ext.CacheManager

internal object YearListProvider : () -> ArrayList<YearListEntity>? {
    override fun invoke(): ArrayList<YearListEntity>? {
        val yearListStr: String =
            CacheManager.getInstance().decodeString("yearId")
        val type = YearListTypeToken().type
        // Unparsable cached JSON yields null
        val yearList: ArrayList<YearListEntity>? = try {
            Gson().fromJson(yearListStr, type)
        } catch (e: Exception) {
            null
        }
        return yearList
    }
}
