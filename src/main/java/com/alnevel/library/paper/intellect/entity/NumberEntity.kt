/*
 * Holds min, max and now integers with a type name and code.
 */
package com.alnevel.library.paper.intellect.entity

data class NumberEntity(var min: Int, var max: Int, var now: Int, var typeName: String, var type: Int)
