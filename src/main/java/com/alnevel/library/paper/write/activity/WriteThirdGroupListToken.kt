package com.alnevel.library.paper.write.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity

/**
 * Type token for group list in write third flow.
 */
class WriteThirdGroupListToken : TypeToken<ArrayList<WriteThirdGroupEntity>>()
