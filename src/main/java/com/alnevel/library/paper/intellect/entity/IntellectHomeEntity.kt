/*
 * Data class of textbook and subject ids and names, defaulting to zero or empty.
 */
package com.alnevel.library.paper.intellect.entity

data class IntellectHomeEntity(
    var textBookId : Int = 0,
    var subjectId : Int = 0,
    var subjectName : String = "",
    var textbookModuleName : String = "",
)
