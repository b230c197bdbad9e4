/*
 * Mutable data class of table header values; difficultyDegreeText defaults to empty.
 */
package com.alnevel.library.paper.intellect.entity

data class IntellectBilateralTableHeader(
    var totalScore: String,
    var difficultyDegree: String,
    var difficultyDegreeText: String = "",
    var topicCount: Int
)
