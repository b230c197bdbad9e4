/*
 * Mutable record of one item's text, creator, counts, flag and a list of DetailsEntity entries.
 */
package com.alnevel.library.net.entity.home

import java.util.ArrayList

data class HomeMathMicroDetailNewEntity(
    var content: String,
    var creator: String,
    var details: ArrayList<DetailsEntity>,
    var downloadNum: Int,
    var flag: Boolean,
    var mpId: Int,
    var name: String,
    var schoolNum: Int,
    var teacherNum: Int,
    var thumbsNum: Int
)
