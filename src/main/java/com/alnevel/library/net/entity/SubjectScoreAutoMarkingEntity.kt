/*
 * Carries a list of per-question automatic scores, an overall autoScore and a comment; checkType
 * is the only property with a default, so callers may omit it.
 */
package com.alnevel.library.net.entity

data class SubjectScoreAutoMarkingEntity(
    var autoQuestionScores: ArrayList<Double>,
    var autoScore: Double,
    var checkType: String = "",
    var comment: String
)
