/*
 * Holds one question record: title, answer, explanation texts, difficulty, topic fields and time
 * used.
 */
package com.alnevel.library.net.entity.journal

/**
 * As a data class, equality and copy cover all fourteen properties, and id accepts any type.
 */
data class JournalItemEntity(
        var answer: String,
        var createTime: String,
        var difficulty: Int,
        var difficultyLevel: String,
        var id: Any,
        var keywordExpand: String,
        var mtalk: String,
        var parse: String,
        var syntaxParse: String,
        var talk: String,
        var title: String,
        var topicId: Int,
        var topicLevel: Int,
        var useTime: Int
)
