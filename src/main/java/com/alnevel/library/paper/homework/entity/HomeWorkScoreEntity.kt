package com.alnevel.library.paper.homework.entity

import java.util.ArrayList

/**
 * 阅卷平台 布置作业 评分
 */
data class HomeWorkScoreEntity(
    var type: Int,
    var countTip: String,
    var childList: ArrayList<HomeWorkNumberEntity>,
    var autoRead: Boolean = false
)
