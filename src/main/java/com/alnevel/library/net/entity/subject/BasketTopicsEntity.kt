package com.alnevel.library.net.entity.subject

import java.util.ArrayList

/**
 * 试题篮
 */
data class BasketTopicsEntity(
    var basketTopicTypeList: ArrayList<BasketTopicType>,//题型列表
    var subjectId: Int,//学科Id
)
