/*
 * Holds one config entry made of a type code, a value and a parameter string.
 */
package com.alnevel.library.bridge.entity

data class ConfigListEntity(
    var configType: Int,
    var value: String,
    var parameter: String,
)
