/*
 * Keeps a key and its value as strings, plus a string naming the value's type.
 */
package com.alnevel.library.bridge.entity

data class ValueTypeEntity(
    var key: String,      // 键
    var value: String,    // 值
    var valueType: String // 值类型
)
