/*
 * Holds a count, paper info entries and banners together; every field defaults to zero or an empty
 * list.
 */
package com.alnevel.library.paper.intellect.entity

import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity

data class IntellectHomeZipEntity(
    var notMarkNum: Int = 0,
    var paperInfoList: List<HomeQualityPaperInfoEntity> = ArrayList(),
    var bannerList: ArrayList<BannerEntity> = ArrayList()
)
