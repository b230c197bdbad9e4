package com.alnevel.library.paper.write.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity

/**
 * Type token for a single group in write third flow.
 */
class WriteThirdGroupToken : TypeToken<WriteThirdGroupEntity>()
