/*
 * Holds a method code together with a parameter string and a URL.
 */
package com.alnevel.library.bridge.entity

data class DataBlockEntity(
    var method: Int,
    var param: String,
    var url: String
)
