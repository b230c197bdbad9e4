/*
 * Reports an isAdd flag for the item at position, with parentPosition defaulting to 0.
 */
package com.alnevel.library.paper.aijob.entity

class AiJobSchoolEventEntity(
    var source: String,
    var isAdd: Boolean,
    var position: Int,
    var parentPosition: Int = 0
)
