/*
 * Read-only topic record with parent id, sort order and SonEntity children.
 */
package com.alnevel.library.net.entity.home

data class HomeMicroTopicsEntity(
    val mpId: Int,
    val name: String,
    val parentId: Int,
    val son: List<SonEntity>,
    val sort: Int
)
