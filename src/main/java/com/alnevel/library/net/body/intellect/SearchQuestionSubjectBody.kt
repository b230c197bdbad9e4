/*
 * Has the same four required fields as SearchQuestionBody, except that this text field is spelled
 * keyword.
 */
package com.alnevel.library.net.body.intellect

data class SearchQuestionSubjectBody(
    var subjectId: Int,
    var keyword: String,
    var pageIndex: Int,
    var sort: Int
)
