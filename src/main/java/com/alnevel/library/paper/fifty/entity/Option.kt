/*
 * Pairs an option's content text with its optionNo string, both mutable.
 */
package com.alnevel.library.paper.fifty.entity

data class Option(
    var content: String,
    var optionNo: String
)
