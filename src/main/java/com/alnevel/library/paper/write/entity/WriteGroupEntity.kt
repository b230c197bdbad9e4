/*
 * Holds a writing group's id, name, content, topic and source codes with their names, card count
 * and update time.
 */
package com.alnevel.library.paper.write.entity

data class WriteGroupEntity(
        var ewgId: String,
        var name: String,
        var topicType: Int,
        var topicTypeName: String,
        var content: String,
        var writingCardNum: Int,
        var source: Int,
        var sourceName: String,
        var updateTime: String
)
