package com.alnevel.library.paper.homework.entity

import java.io.File
import java.util.ArrayList

/**
 * 阅卷平台 布置作业 解析
 */
data class HomeWorkParseEntity(
    var topicNo: String = "",
    var answerImages: ArrayList<String> = ArrayList(),
    var parseImages: ArrayList<String> = ArrayList(),
    var answerFile: File? = null,
    var parseFile: File? = null,
    var no: Int,
    var type: Int,
    var autoRead: Boolean = false,
    var answerText: String = ""

)
