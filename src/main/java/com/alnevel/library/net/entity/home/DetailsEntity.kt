/*
 * Holds the flat fields of one home detail item; topicId is a String while the other ids are Int.
 */
package com.alnevel.library.net.entity.home

data class DetailsEntity(
    var catalogId: Int,
    var catalogName: String,
    var ccdId: Int,
    var columnDetailId: Int,
    var columnId: Int,
    var content: String,
    var fileName: String,
    var fileUrl: String,
    var paperId: Int,
    var paperName: String,
    var tagExtendId: Int,
    var tagExtendName: String,
    var topicId: String
)
