/*
 * Holds a named group of topics, each a LayeredModeEntity, under an identifier.
 */
package com.alnevel.library.paper.aijob.entity

data class TopicGroupEntity(
    var id: String, var topicGroupName: String, var topicResDTOList: ArrayList<LayeredModeEntity>,
)
