/*
 * Extension option of a topic tag with a mutable selected flag.
 */
package com.alnevel.library.net.entity.subject

data class SubjectTopicTagExtendEntity(
    var tagExtendId: Int,
    var tagExtendName: String,
    var selected: Boolean
)
