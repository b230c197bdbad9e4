/*
 * Mutable column record holding a description, a name, a position and a string value.
 */
package com.alnevel.library.paper.collect.entity

data class CustomColumn(
    var describe: String,
    var name: String,
    var position: Int,
    var value: String
)
