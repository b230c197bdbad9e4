/*
 * Mutable string key-value pair with an isSelect flag defaulting to false.
 */
package com.alnevel.library.bridge.entity

data class KeyValueEntity(
    var key: String,
    var value: String,
    var isSelect: Boolean = false
)
