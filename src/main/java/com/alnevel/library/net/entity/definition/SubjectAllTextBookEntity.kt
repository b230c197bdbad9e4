/*
 * Holds a textbook node whose child textbooks nest recursively as the same type.
 */
package com.alnevel.library.net.entity.definition

data class SubjectAllTextBookEntity(
    var textbookId: Int,
    var textbookName: String,
    var textBookResDTOList: ArrayList<SubjectAllTextBookEntity>

)
