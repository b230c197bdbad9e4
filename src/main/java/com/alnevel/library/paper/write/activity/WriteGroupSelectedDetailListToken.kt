package com.alnevel.library.paper.write.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.write.entity.GroupDetailBean

/**
 * Type token for group detail list in write flow.
 */
class WriteGroupSelectedDetailListToken : TypeToken<ArrayList<GroupDetailBean>>()
