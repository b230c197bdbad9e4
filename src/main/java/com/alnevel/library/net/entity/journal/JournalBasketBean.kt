/*
 * Holds one basket item's texts, ids, difficulty values and time used, plus a mutable isSelect
 * flag.
 */
package com.alnevel.library.net.entity.journal

/**
 * Data-class equals and hashCode include isSelect, so toggling it changes equality.
 */
data class JournalBasketBean(
    var answer: String,
    var createTime: String,
    var difficulty: Int,
    var difficultyLevel: String,
    var id: String,
    var keywordExpand: String,
    var mtalk: List<String>,
    var parse: String,
    var syntaxParse: String,
    var talk: String,
    var title: String,
    var topicId: String,
    var topicLevel: Int,
    var useTime: Int,
    var isSelect: Boolean
)
