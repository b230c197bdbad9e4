/*
 * Pairs a name with a num, both kept as mutable strings.
 */
package com.alnevel.library.net.entity.wrong

data class ExamScoreDetail(
    var num : String,
    var name : String
)
