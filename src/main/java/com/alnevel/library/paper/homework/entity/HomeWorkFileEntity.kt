/*
 * Pairs answer and parse files or URLs for one numbered item with an autoRead flag; every field
 * has a default.
 */
package com.alnevel.library.paper.homework.entity

import java.io.File

data class HomeWorkFileEntity(
    var answerFile: File? = null,
    var parseFile: File? = null,
    var answerUrl: String = "",
    var parseUrl: String = "",
    var no: Int = 0,
    var autoRead: Boolean = false
)
