/*
 * Holds a detailed journal reading record with the child record's fields minus isAdd, plus titleM
 * and the slaveM and syntaxParsM lists.
 */
package com.alnevel.library.net.entity.journal

/**
 * Only id is nullable, so every other argument must be non-null, and the generated equals compares
 * the lists element by element.
 */
data class JournalReadDetailEntity(
    var answer: String,
    var createTime: String,
    var difficulty: Int,
    var difficultyLevel: String,
    var id: String?,
    var keywordExpand: String,
    var mtalk: List<String>,
    var parse: String,
    var slaveM: List<SlaveM>,
    var syntaxParsM: List<SyntaxParsM>,
    var syntaxParse: String,
    var talk: String,
    var title: String,
    var titleM: String,
    var topicId: String,
    var topicLevel: Int,
    var useTime: Int
)
