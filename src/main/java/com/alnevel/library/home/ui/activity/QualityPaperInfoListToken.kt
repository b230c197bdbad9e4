/*
 * Captures the generic type List<HomeQualityPaperInfoEntity> as a Gson TypeToken so that lists can
 * be deserialized.
 */
package com.alnevel.library.home.ui.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity

class QualityPaperInfoListToken internal constructor() : TypeToken<List<HomeQualityPaperInfoEntity>>()
