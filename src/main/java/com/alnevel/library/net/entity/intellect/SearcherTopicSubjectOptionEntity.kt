package com.alnevel.library.net.entity.intellect

/**
 * score is typed Any, so callers must check its runtime type before use.
 */
data class SearcherTopicSubjectOptionEntity(
    /**选项内容*/
    var content: String,
    /**正确答案 true-是 false-不是*/
    var correct: Boolean,
    /**选项标识(ABCD)*/
    var optionNo: String,
    /**分值*/
    var score: Any
)
