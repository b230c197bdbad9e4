/*
 * Holds a tagged key-value pair whose selection flag starts false.
 */
package com.alnevel.library.paper.subject.entity

data class SubjectKeyValueEntity(
    var tagType: String,
    var key: String,
    var value: String,
    var isSelect: Boolean = false
)
