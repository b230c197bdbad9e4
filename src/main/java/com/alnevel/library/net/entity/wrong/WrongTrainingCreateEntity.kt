/*
 * Mutable holder pairing an exam group id with its source exam id.
 */
package com.alnevel.library.net.entity.wrong

data class WrongTrainingCreateEntity(
    var examGroupId: String,
    var fromExamId: String
)
