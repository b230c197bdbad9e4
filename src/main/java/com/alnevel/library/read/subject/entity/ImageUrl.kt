/*
 * An image path with a type flag marking network or local.
 */
package com.alnevel.library.read.subject.entity

data class ImageUrl(
    var url: String,
    var type: Int,//0网络 1本地
)
