/*
 * Pairs a method identifier string with its display name.
 */
package com.alnevel.library.net.entity.intellect

data class Method(
    val methodId: String,
    val methodName: String
)
