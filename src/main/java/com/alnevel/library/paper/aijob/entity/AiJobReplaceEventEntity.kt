/*
 * Carries a data string for one item; the constructor takes parentPosition before position.
 */
package com.alnevel.library.paper.aijob.entity

data class AiJobReplaceEventEntity(
    var source: String,
    var data: String,
    var parentPosition: Int,
    var position: Int
)
