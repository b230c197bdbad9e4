package com.alnevel.library.paper.write.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.write.entity.WriteSelectSiteBody

/**
 * Type token for WriteSelectSiteBody.
 */
class WriteSelectSiteBodyToken : TypeToken<WriteSelectSiteBody>()
