/*
 * Holds three text fields and two integer identifiers as a plain record.
 */
package com.alnevel.library.net.entity.journal

data class SyntaxParsM(
    var analysis: String,
    var content: String,
    var mean: String,
    var spId: Int,
    var topicNo: Int
)
