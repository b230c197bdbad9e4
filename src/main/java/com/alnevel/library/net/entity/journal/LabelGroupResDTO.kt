/*
 * Holds one label tree node whose children nest recursively, unselected by default.
 */
package com.alnevel.library.net.entity.journal

data class LabelGroupResDTO(
    var content: String,
    var depth: Int,
    var id: Int,
    var labelGroupResDTOList: List<LabelGroupResDTO>,
    var parentId: Int,
    var selected: Boolean = false
)
