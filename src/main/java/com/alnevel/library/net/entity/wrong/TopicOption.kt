/*
 * Holds one option's number, content and right flag as immutable non-null values.
 */
package com.alnevel.library.net.entity.wrong

data class TopicOption(
    val optionContent: String,
    val optionNo: String,
    val right: Boolean
)
