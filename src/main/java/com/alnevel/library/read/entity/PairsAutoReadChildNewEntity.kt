/*
 * Holds one student's scoring value with an answer URL as a mutable record.
 */
package com.alnevel.library.read.entity

data class PairsAutoReadChildNewEntity(var scoring: Double, var answerUrl: String, var studentId: String)
