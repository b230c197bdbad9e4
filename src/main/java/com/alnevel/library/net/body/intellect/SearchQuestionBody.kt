/*
 * Has the same four required fields as SearchQuestionSubjectBody, except that this text field is
 * spelled keyWord.
 */
package com.alnevel.library.net.body.intellect

data class SearchQuestionBody(
    var subjectId: Int,
    var keyWord: String,
    var pageIndex: Int,
    var sort: Int
)
