/*
 * Read-only topic record holding an id, name, parent id and sort order.
 */
package com.alnevel.library.net.entity.home

data class SonEntity(
    val mpId: Int,
    val name: String,
    val parentId: Int,
    val sort: Int
)
