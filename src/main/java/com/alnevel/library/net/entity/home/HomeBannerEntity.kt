package com.alnevel.library.net.entity.home

/**
 * 轮播图
 */
data class HomeBannerEntity(
    var haveUrl: String,
    var id: Int,
    var imgUrl: String,
    var name: String,
    var url: String
)
