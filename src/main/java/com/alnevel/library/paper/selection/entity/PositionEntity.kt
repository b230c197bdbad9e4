/*
 * A mutable pair holding an item position and the position of its fragment.
 */
package com.alnevel.library.paper.selection.entity

data class PositionEntity(var position: Int, var fragmentPosition: Int)
