/*
 * Holds one topic and its options; every property must be passed to the constructor, because none
 * has a default.
 */
package com.alnevel.library.paper.fifty.entity

data class FiftySnatchPointTopicEntity(
    var listType: Int,
    var optionList: List<Option>,
    var parseVideoUrl: String,
    var source: String,
    var title: String,
    var topiNo: String,
    var topicId: Int,
    var topicType: Int,
    var updateTime: String
)
