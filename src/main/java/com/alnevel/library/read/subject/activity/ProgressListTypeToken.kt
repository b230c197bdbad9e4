/*
 * Captures the generic type List<ProgressEntity> so Gson can deserialize a JSON array into that
 * list type.
 */
package com.alnevel.library.read.subject.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.ProgressEntity

class ProgressListTypeToken internal constructor() :
    TypeToken<List<ProgressEntity>>()
