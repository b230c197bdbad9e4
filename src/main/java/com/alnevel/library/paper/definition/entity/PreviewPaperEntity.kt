/*
 * Carries a move-up flag plus a position and child position.
 */
package com.alnevel.library.paper.definition.entity

data class PreviewPaperEntity(
    var isMoveUp: Boolean,
    var position: Int,
    var childPosition: Int
)
