/*
 * Holds a banner image URL and its list of config entries.
 */
package com.alnevel.library.paper.subject.entity

data class BannerEntity(
        //图片
        var imageUrl: String,
        //列表内容
        var configList: ArrayList<ConfigListEntity>,
)
