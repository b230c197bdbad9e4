/*
 * Pairs an integer productId with an integer hasOrder value, compared by value.
 */
package com.alnevel.library.paper.subject.entity

data class ProductEntity constructor(var hasOrder: Int, var productId: Int)
