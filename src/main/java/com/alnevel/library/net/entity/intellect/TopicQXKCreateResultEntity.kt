package com.alnevel.library.net.entity.intellect

import com.google.gson.annotations.SerializedName

/**
 * Is Describe: 题卷组成结果
 */
data class TopicQXKCreateResultEntity(
    @SerializedName("id")
    var examGroupId: String, //题组id
    var examName: String,//题组名称
    var homework: String?, //作业id
    var examType: Int, //试卷分类
    var grade: Int, //适用年级
    //所有子类信息
    var a: ArrayList<TopicResultBean> = ArrayList(),
    var b: ArrayList<TopicResultBean> = ArrayList(),
    var c: ArrayList<TopicResultBean> = ArrayList()
)
