/*
 * Holds one exam topic with its score, type and level; Parcelize generates the Parcelable code so
 * it can travel in bundles.
 */
package com.alnevel.library.read.subject.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamDetailsTopicBean(
    var isLarge: Int,//是否是大题-是否拆分题
    var largeTopicId: String,//大题id
    var topicAlias: String,//大题别名
    var topicId: String,//大题id
    var topicScore: Double,
    var topicType: Int,//大题类别
    var topicNum: Int,//大题层级
    var topicTypeName: String,//大题类别名称
    var isChecked: Boolean = false
) : Parcelable
