/*
 * Mutable record of a collect change; every field has a default, so it can be created empty and
 * filled in later.
 */
package com.alnevel.library.paper.collect.entity

data class CollectUpdateEntity(
    var topicId: String = "",
    var position: Int = -1,
    var folderId: Int = 0,
    var isSystemAdd: Boolean = false
)
