/*
 * Plain mutable holder for a title, info text and two drawable ints.
 */
package com.alnevel.library.paper.operation.entity

class OperationHomeEntity(
    var leftDrawable: Int,
    var title: String,
    var info: String,
    var rightDrawable: Int,
)
