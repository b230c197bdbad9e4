/*
 * Carries one topic record whose Gson annotations map snake_case JSON keys onto these properties.
 */
package com.alnevel.library.paper.write.entity

import com.google.gson.annotations.SerializedName

/**
 * Only sort and isNew have defaults, so direct construction must pass the rest.
 */
data class TopicListBean(
    @SerializedName("sr_id")
    var srId: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("parent_id")
    var parentId: Int,
    @SerializedName("sr_name")
    var srName: String,
    var sort: Int = 0,
    var child: TreasureTopicBean,
    var isNew: Int = 0 //是否有最新作文
)
