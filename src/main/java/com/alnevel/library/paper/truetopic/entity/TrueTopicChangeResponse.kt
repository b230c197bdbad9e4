package com.alnevel.library.paper.truetopic.entity

/**
 * 排除  + 包括 方法
 */
data class TrueTopicChangeResponse(
    var methodContrastAddList: ArrayList<MethodContrast>,
    var methodContrastSubList: ArrayList<MethodContrast>
)
