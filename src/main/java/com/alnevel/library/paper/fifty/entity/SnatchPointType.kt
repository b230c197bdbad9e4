/*
 * Bundles content text, an Enclosure, a FiftySnatchPointTopicEntity and an Int type, all
 * reassignable.
 */
package com.alnevel.library.paper.fifty.entity

data class SnatchPointType(
    var content: String,
    var enclosure: Enclosure,
    var snatchPointTopic: FiftySnatchPointTopicEntity,
    var type: Int
)
