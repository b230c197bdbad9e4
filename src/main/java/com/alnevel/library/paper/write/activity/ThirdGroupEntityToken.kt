/*
 * Captures the generic type WriteThirdGroupEntity so Gson can deserialize JSON into it.
 */
package com.alnevel.library.paper.write.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity

class ThirdGroupEntityToken : TypeToken<WriteThirdGroupEntity>()
