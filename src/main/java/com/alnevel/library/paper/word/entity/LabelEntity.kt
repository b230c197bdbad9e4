/*
 * Holds a label tree node: nested child labels plus a selection flag.
 */
package com.alnevel.library.paper.word.entity

data class LabelEntity(
    var labelId: Int,
    var content: String,

    //子标签
    var children: ArrayList<LabelEntity>,
    var isSelect: Boolean = false,
)
