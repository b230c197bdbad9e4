/*
 * Immutable record of one entry keyed by topicSlaveId, with its answer, answer details,
 * difficulty, options, parse content and title. Only difficultyDegree is nullable, and it defaults
 * to null, so it may be omitted.
 */
package com.alnevel.library.paper.stage.entity

data class StageWrongSalveList(val answer: String,
                               val answerDtl: List<String>,
                               val difficulty: Int,
                               val difficultyDegree: Double? = null,
                               val listType: Int,
                               val options: List<StageWrongOption>,
                               val parseContent: String,
                               val title: String,
                               val topicSlaveId: String)
