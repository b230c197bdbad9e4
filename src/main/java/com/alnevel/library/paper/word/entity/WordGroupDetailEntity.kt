/*
 * Holds a word group's full detail: the fields of WordGroupEntity except the teacher card path,
 * plus its words and selected unit ids.
 */
package com.alnevel.library.paper.word.entity

data class WordGroupDetailEntity(
    var wordGroupId: String,
    var name: String,

    var updateTime: String,

    // 单词数量
    var wordNum: Int,

    // 打过卡次数
    var checkCardNum: Int,

    // 单词发音合集
    var wordAudiosUrl: String,

    var words: ArrayList<WordInfoEntity>,
    var isNew: Int,

    //是否选中单元
    var isSelectUnit: Int,

    //选中的单元id
    var textbookUnitIds: ArrayList<Int>,
)
