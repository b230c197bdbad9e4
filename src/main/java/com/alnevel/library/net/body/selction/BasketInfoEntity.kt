/*
 * Mutable data holder that pairs a topic type and its name with a count and a score.
 */
package com.alnevel.library.net.body.selction

data class BasketInfoEntity(
    var count: Int,
    var score: Int,
    var topicType: Int,//试题组中试题类型
    var topicTypeName: String,//试题组中试题类型名称
)
