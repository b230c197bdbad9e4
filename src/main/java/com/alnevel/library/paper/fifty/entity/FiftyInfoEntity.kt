/*
 * Groups a creator, a name, several Int counters, an Int isThumbsUp value and a SnatchPointType
 * list.
 */
package com.alnevel.library.paper.fifty.entity

data class FiftyInfoEntity(
    var creator: String,
    var downloadNum: Int,
    var isThumbsUp: Int,
    var name: String,
    var schoolNum: Int,
    var snatchPointTypeList: List<SnatchPointType>,
    var teacherNum: Int,
    var thumbsNum: Int
)
