/*
 * Plain mutable class keyed by a HomeTabType; it is not a data class, so instances compare by
 * reference.
 */
package com.alnevel.library.paper.subject.entity

class SubjectTopicNavEntity(
    var id: HomeTabType,
    var title: String,
    var icon: Int
)
