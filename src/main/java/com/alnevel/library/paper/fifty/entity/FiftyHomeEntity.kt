/*
 * Pairs an Int categoryId with a categoryName string as a mutable data class.
 */
package com.alnevel.library.paper.fifty.entity

data class FiftyHomeEntity(
    var categoryId: Int,
    var categoryName: String
)
