/*
 * Holds a word group's summary: name, update time, word and check-in counts, audio link and
 * teacher card path.
 */
package com.alnevel.library.paper.word.entity

data class WordGroupEntity(
    var wordGroupId: String,
    var name: String,

    var updateTime: String,

    // 单词数量
    var wordNum: Int,

    // 打过卡次数
    var checkCardNum: Int,

    // 单词发音合集
    var wordAudiosUrl: String,

    //教师通用卡文件
    var teacherGeneralPdfPath: String,

    var isNew: Int,

    //是否选中单元
    var isSelectUnit: Int
)
