/*
 * Reads the JSON string cached under "yearId" in MMKV and parses it with Gson into a
 * YearListEntity list. It returns null when parsing throws, and also when no string is stored,
 * since Gson returns null for null input.
 */
package com.alnevel.library.paper.truetopic.activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import app.ext.CacheManager

object YearListSupplier : () -> ArrayList<YearListEntity>? {
    override fun invoke(): ArrayList<YearListEntity>? {
        val yearId = CacheManager.getMmkv().decodeString("yearId")
        val typeToken = object : TypeToken<ArrayList<YearListEntity>>() {}.type
        return try {
            Gson().fromJson(yearId, typeToken)
        } catch (e: Exception) {
            null
        }
    }
}
