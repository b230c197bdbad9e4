/*
 * Reports a collect flag for the item at position, with parentPosition defaulting to 0.
 */
package com.alnevel.library.paper.aijob.entity

class AiJobCollectEventEntity(
    var source: String,
    var isCollect: Boolean,
    var position: Int,
    var parentPosition: Int = 0
)
