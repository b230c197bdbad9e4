/*
 * Holds one popup option: an id, its text, and a changeable checked flag.
 */
package com.alnevel.library.paper.subject.entity

data class SubjectPopupEntity(
    var id: Int, var content: String, var isChecked: Boolean
)
