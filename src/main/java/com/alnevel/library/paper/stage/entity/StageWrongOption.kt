/*
 * One answer choice with its content, correctness flag, id and score.
 */
package com.alnevel.library.paper.stage.entity

data class StageWrongOption(val content: String, val correct: Boolean, val id: Int, val score: Double)
