/*
 * Holds a writing group's content, id, name and type codes, each with a default so construction
 * may omit any.
 */
package com.alnevel.library.paper.write.entity

data class WriteGroupBody(
        var content: String = "",
        var ewgId: String = "",
        var name: String = "",
        var version: String = "2.3",
        var source: Int = 0,
        var topicType: Int = 0,
        var formworkType: Int = 0
)
