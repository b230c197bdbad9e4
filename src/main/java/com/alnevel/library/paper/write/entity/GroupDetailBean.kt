package com.alnevel.library.paper.write.entity

import com.google.gson.annotations.SerializedName

/**
 * desc: 材料详情
 */
data class GroupDetailBean(
    @SerializedName("write_score")
    var writeScore: Int = 0,
    @SerializedName("words_type")
    var wordsType: Int = 0,
    @SerializedName("write_min_count")
    var writeMinCount: Int = 0,
    @SerializedName("write_max_count")
    var writeMaxCount: Int = 0,
    var title: String = "",
    @SerializedName("is_write")
    var isWrite: Int = 0,
    @SerializedName("write_type")
    var writeType: Int = 0,
    var content: String = "",
    @SerializedName("write_answer_img_url")
    var writeAnswerImgUrl: String = "",
    @SerializedName("write_title_img_url")
    var writeTitleImgUrl: String = "",
    @SerializedName("sr_id")
    var srId: String = "",
    var depth: Int = 0,
    @SerializedName("section_id")
    var sectionId: String = "",
    var answer: String = "", //答案
    @SerializedName("write_words_count")
    var writeWordsCount: Int = 0,
    @SerializedName("is_required")
    var isRequired: Int = 0,
    /*代表parentId = 0 为主题*/
    @SerializedName("parent_id")
    var parentId: Int = 0,
    /* 仅对parentId = 0 的项生效，题号 */
    var order: Int = 0,
    /*子集*/
    var child: ArrayList<GroupDetailBean> = ArrayList(),
    var check: Boolean = false
)
