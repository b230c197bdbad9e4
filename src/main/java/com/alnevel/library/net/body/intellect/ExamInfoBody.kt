/*
 * Holds exam settings where every field has a default, so an instance can start empty and be
 * filled in later through its mutable properties; examDuration and homework start at zero.
 */
package com.alnevel.library.net.body.intellect

data class ExamInfoBody(
    var answerType: String? = null,
    var paperType: String? = null,
    var examDate: String? = null,
    var examDuration: Long = 0,
    var examGroupId: String? = null,
    var examName: String? = null,
    var paperFormat: String? = null,
    var markingType: String? = null,
    var isSecret: String? = null,
    var paper: String = "",
    var homework: Int = 0
)
