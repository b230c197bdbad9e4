/*
 * Holds an option's content text together with its option number string.
 */
package com.alnevel.library.net.entity.intellect

data class Option(
    val content: String,
    val optionNo: String
)
