/*
 * Pairs a URL with an integer position in one mutable holder.
 */
package com.alnevel.library.paper.definition.entity

data class DownloadWordEntity(
    var url: String,
    var position: Int
)
