/*
 * Holds a named column's value and description together with its position.
 */
package com.alnevel.library.paper.aijob.entity

data class CustomColumnBean(var position: Int, var name: String, var value: String, var describe: String)
