/*
 * Marks an item position as added or removed; add defaults true.
 */
package com.alnevel.library.paper.subject.entity

data class BasketUpdateEntity(
    var position: Int,
    var add: Boolean = true
)
