/*
 * Keeps the full generic list type for Gson deserialization of year lists.
 */
package com.alnevel.library.paper.truetopic.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.truetopic.entity.YearListEntity

class YearListTypeToken : TypeToken<ArrayList<YearListEntity>?>()
