/*
 * Holds one tree node, linked to its parent through parentId, with label groups.
 */
package com.alnevel.library.net.entity.journal

/**
 * selected defaults to false when omitted.
 */
data class JournalNodeEntity(
        var content: String,
        var depth: Int,
        var id: Int,
        var labelGroupResDTOList: MutableList<LabelGroupResDTO>,
        var parentId: Int,
        var selected: Boolean = false
)
