/*
 * Holds a difficulty option's name, type code and selected state.
 */
package com.alnevel.library.net.entity.journal

data class DifficultEntity(var name: String, var type: Int, var selected: Boolean)
