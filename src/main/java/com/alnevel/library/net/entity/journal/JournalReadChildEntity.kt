/*
 * Holds one journal reading record as a mutable data class of text, difficulty, timing and topic
 * values, plus the isAdd flag.
 */
package com.alnevel.library.net.entity.journal

/**
 * Only id may be null, and isAdd takes part in the generated equals, so two records that differ
 * only in that flag are unequal.
 */
data class JournalReadChildEntity(
    var answer: String,
    var createTime: String,
    var difficulty: Int,
    var difficultyLevel: String,
    var id: String?,
    var keywordExpand: String,
    var mtalk: List<String>,
    var parse: String,
    var syntaxParse: String,
    var talk: String,
    var title: String,
    var topicId: String,
    var topicLevel: Int,
    var useTime: Int,
    var isAdd: Boolean
)
