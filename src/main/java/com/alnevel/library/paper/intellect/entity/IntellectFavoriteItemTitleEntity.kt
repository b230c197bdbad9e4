/*
 * Data class holding a left and a right string, both defaulting to empty.
 */
package com.alnevel.library.paper.intellect.entity

data class IntellectFavoriteItemTitleEntity(var leftStr : String = "", var rightStr : String = "")
