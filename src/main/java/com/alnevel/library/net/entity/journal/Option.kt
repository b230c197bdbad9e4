/*
 * Holds a pair of strings: an option and its content.
 */
package com.alnevel.library.net.entity.journal

data class Option(
    var option: String,
    var option_content: String
)
